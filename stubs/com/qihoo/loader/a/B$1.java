// Stand-in for the Qihoo 360 ad SDK loader's proxy page B$1: an empty page, as no ad is served.
package com.qihoo.loader.a;

import android.app.Activity;

public class B$1 extends Activity {
}
