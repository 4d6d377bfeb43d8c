// Stand-in for the GDT (Tencent YLH) ad SDK's RewardvideoPortraitADActivity (its ad pages): no ad is ever served here.
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoPortraitADActivity extends Activity {
}
