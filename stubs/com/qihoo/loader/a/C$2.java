// Stand-in for the Qihoo 360 ad SDK loader's proxy page C$2: an empty page, as no ad is served.
package com.qihoo.loader.a;

import android.app.Activity;

public class C$2 extends Activity {
}
