package app.setup;

import android.content.Context;

import ad.init.AdSdkInitializer;

import com.together.yyfc.R;

/** Starts the ad SDK with the app's id. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Context context) {
        AdSdkInitializer.init(context, context.getString(R.string.BQT_APPID));
    }
}
