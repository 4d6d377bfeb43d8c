/*
 * Measures download speed on a timer and posts it as text to the Handler given to the constructor.
 * The caller schedules updateTask on a Timer. Each run reads the received-kilobyte total, divides
 * the change by the elapsed milliseconds, and keeps both values for the next run.
 */
package app.clean.util;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.TimerTask;

import app.text.StringDecoder;

/**
 * 定时计算下载网速，并通过 Handler 发送结果
 */
public class NetworkSpeedMonitor {

    public long lastRxBytes = 0;
    /**
     * Both start at 0, so the first run measures from the epoch and reports close to zero.
     */
    public long lastTime = 0;
    public Context context;
    public Handler handler;
    public TimerTask updateTask = new TimerTask() {
        @Override
        public void run() {
            long rxTotal = getTotalRxKb();
            long nowTime = System.currentTimeMillis();
            if( nowTime != lastTime ) {
                // Kilobytes per second, split into a whole part and hundredths: 5 KB in 800 ms
                // gives 5000 / 800 = 6 with remainder 200, and 200 * 100 / 800 = 25.
                long rxSpeed = ( rxTotal - lastRxBytes ) * 1000 / ( nowTime - lastTime );
                long rxSpeed2 = ( rxTotal - lastRxBytes ) * 1000 % ( nowTime - lastTime ) * 100 / ( nowTime - lastTime );
                lastTime = nowTime;
                lastRxBytes = rxTotal;
                Message msg = handler.obtainMessage();
                // The receiving Handler has to check for what == 100.
                msg.what = 100;
                if ( rxSpeed == 0 && rxSpeed2 == 0 ) {
                    msg.obj = StringDecoder.decode("");
                } else {
                    String format = StringDecoder.decode("");
                    String speedTail;
                    // Pads a single digit to two, so 7 becomes 07; values stay below 100, so the
                    // substring keeps both digits.
                    if( rxSpeed2 <= 0 ) speedTail = StringDecoder.decode("");
                    else if( String.valueOf( rxSpeed2 ).length() < 2 ) speedTail = "0" + rxSpeed2;
                    else speedTail = String.valueOf( rxSpeed2 ).substring( 0, 2 );
                    msg.obj = rxSpeed + StringDecoder.decode("") + speedTail + StringDecoder.decode("");
                }
                handler.sendMessage( msg );
            }
        }
    };

    public NetworkSpeedMonitor( Context context, Handler handler ) {
        this.context = context;
        this.handler = handler;
    }

    public final long getTotalRxKb() {
        if( context == null ) {
            return 0;
        }
        // Support is tested with this app's UID counter, but the value returned is the device-wide
        // received total in kilobytes.
        return ( TrafficStats.getUidRxBytes( context.getApplicationInfo().uid ) == TrafficStats.UNSUPPORTED )
                ? 0 : ( TrafficStats.getTotalRxBytes() / 1024 );
    }

}
