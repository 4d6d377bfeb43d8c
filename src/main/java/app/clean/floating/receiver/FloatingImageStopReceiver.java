/*
 * Stops the floating image display service when a broadcast arrives whose action matches a decoded
 * string and whose command extra matches one of two decoded values. Both recognised commands make
 * the same stopService call, so the service ends whichever one is sent.
 */
package app.clean.floating.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.text.StringDecoder;

import com.solroto.clean.ui.usercenter.service.FloatingImageDisplayService;

/**
 * 广播：停止悬浮图片服务
 */
public class FloatingImageStopReceiver extends BroadcastReceiver {

    public static final String EXTRA_COMMAND = StringDecoder.decode("");
    public static final String VALUE_STOP = StringDecoder.decode("");
    public static final String VALUE_CLOSE = StringDecoder.decode("");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, and a missing command extra (null) also leads to no action.
        if (intent.getAction().equals(StringDecoder.decode(""))) {
            String type = intent.getStringExtra(EXTRA_COMMAND);
            if (type != null) {
                if (type.equals(VALUE_STOP)) {
                    Intent service = new Intent(context, FloatingImageDisplayService.class);
                    context.stopService(service);
                } else if (type.equals(VALUE_CLOSE)) {
                    Intent service = new Intent(context, FloatingImageDisplayService.class);
                    context.stopService(service);
                }
            }
        }

    }

}
