// Stand-in for the Qihoo 360 ad SDK loader's proxy page D$4: an empty page, as no ad is served.
package com.qihoo.loader.a;

import android.app.Activity;

public class D$4 extends Activity {
}
