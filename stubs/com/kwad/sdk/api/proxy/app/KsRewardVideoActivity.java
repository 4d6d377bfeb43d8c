// Stand-in for the Kuaishou (KS) ad SDK's KsRewardVideoActivity (an ad page): it answers that it has no ad.
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
