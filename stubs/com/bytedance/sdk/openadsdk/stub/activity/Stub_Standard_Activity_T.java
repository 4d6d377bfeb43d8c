// Stand-in for the Pangle (CSJ, ByteDance) ad SDK's Stub_Standard_Activity_T (an ad page): it answers that it has no ad.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Activity_T extends Activity {
}
