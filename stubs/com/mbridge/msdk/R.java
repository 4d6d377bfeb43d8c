// Stand-in for the Mintegral (mbridge) ad SDK's resource class: only the colour the app borrows, as Android's own white.
package com.mbridge.msdk;

public final class R {
    public static final class color {
        public static final int white = android.R.color.white;
    }
}
