// Stand-in for the Pangle (CSJ, ByteDance) ad SDK's download delegate page: it answers that it has no ad.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
