// Stand-in for the Baidu Mobads (BQT) SDK's landing page: it answers that it has no ad.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {
}
