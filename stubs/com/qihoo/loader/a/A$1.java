// Stand-in for the Qihoo 360 ad SDK loader's proxy page A$1: an empty page, as no ad is served.
package com.qihoo.loader.a;

import android.app.Activity;

public class A$1 extends Activity {
}
