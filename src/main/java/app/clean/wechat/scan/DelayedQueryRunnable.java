/*
 * Runnable that waits 200 ms, then measures a folder with WxFolderSizer using host.view cast to
 * Activity, and logs the returned count.
 */
package app.clean.wechat.scan;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import app.text.StringDecoder;
import clean.wx.scan.WxFolderSizer;

public final class DelayedQueryRunnable implements Runnable {

    public final WechatScanner host;

    public DelayedQueryRunnable(WechatScanner host) {
        this.host = host;
    }

    @Override
    public void run() {
        // SystemClock.sleep blocks the calling thread for 200 ms, so this belongs off the main
        // thread; host.view must also be an Activity or the cast throws.
        SystemClock.sleep(200);

        WxFolderSizer wxFolderSizer = new WxFolderSizer();
        Long folderNum = wxFolderSizer.computeSize((Activity) host.view, StringDecoder.decode(""), -1);
        Log.e(StringDecoder.decode(""), "" + folderNum);
    }
}
