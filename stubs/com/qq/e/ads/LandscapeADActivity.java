// Stand-in for the GDT (Tencent YLH) ad SDK's LandscapeADActivity (its ad pages): no ad is ever served here.
package com.qq.e.ads;

import android.app.Activity;

public class LandscapeADActivity extends Activity {
}
