/*
 * Runs a service that places a small app-logo image over other apps, on the right edge and
 * vertically centred. The window is added on the first start command if overlays are allowed, and
 * removed in onDestroy. The static isStarted flag is true from onCreate until onDestroy. A tap
 * opens the app's launch activity and sends FloatingImageStopReceiver its close command.
 */
package com.solroto.clean.ui.usercenter.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import app.clean.floating.receiver.FloatingImageStopReceiver;
import app.text.StringDecoder;

import com.together.yyfc.R;

/**
 * Shows the app's floating image over other apps while it runs (when the user allowed overlays);
 * a tap opens the app; FloatingImageStopReceiver stops it.
 */
public class FloatingImageDisplayService extends Service {

    public static boolean isStarted;
    private WindowManager windowManager;
    private ImageView imageView;

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showFloatingWindow();
        // If the system kills the service, it is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    private void showFloatingWindow() {
        // Returns if the image is already shown, so repeated start commands add only one window.
        if (imageView != null || windowManager == null) return;
        // From Android 6, overlays need the user's permission; without it nothing is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) return;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android 8 and later require TYPE_APPLICATION_OVERLAY for app overlays, while older
        // versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        // Touches outside the image pass to the apps below, and the window never takes key focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Converts 56 dp to pixels: at density 3.0 that is 168 px.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        params.width = size;
        params.height = size;
        imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.applogo);
        imageView.setOnClickListener(v -> {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                // Needed because the activity is started from a service, not from another
                // activity.
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launch);
            }
            sendBroadcast(new Intent(StringDecoder.decode(""))
                    .setClass(this, FloatingImageStopReceiver.class)
                    .putExtra(FloatingImageStopReceiver.EXTRA_COMMAND, FloatingImageStopReceiver.VALUE_CLOSE));
        });
        windowManager.addView(imageView, params);
    }

    @Override
    public void onDestroy() {
        if (imageView != null && windowManager != null) {
            windowManager.removeView(imageView);
            imageView = null;
        }
        isStarted = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
