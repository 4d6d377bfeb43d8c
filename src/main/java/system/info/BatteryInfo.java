/*
 * Reads battery figures from the sticky intent obtained by registering a null receiver, and reads
 * the rated capacity through reflection. The level and temperature getters each fetch a fresh
 * intent.
 */
package system.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.text.StringDecoder;

public class BatteryInfo {
    public final Context context;

    public BatteryInfo(Context context) {
        this.context = context;
    }

    public final int getBatteryLevel() {
        Intent batteryIntent = this.getBatteryIntent();
        int level = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        int scale = batteryIntent.getIntExtra(StringDecoder.decode(""), -1);
        // Float division, scaled to a percent and then truncated: for example, 45/50 gives 90.
        // Missing extras default to -1, so -1/-1 gives 100.
        return (int) ((float) level / (float) scale * 100);
    }

    public final Intent getBatteryIntent() {
        IntentFilter ifilter = new IntentFilter(StringDecoder.decode(""));
        Intent batteryStatus = this.context.registerReceiver(null, ifilter);
        // A missing sticky intent becomes an empty Intent, so callers get the extra defaults
        // instead of null.
        return batteryStatus == null ? new Intent() : batteryStatus;
    }

    public final float getBatteryTemperature() {
        // The raw extra is divided by 10.0, so 315 becomes 31.5; an absent extra yields 0.
        return (float) (getBatteryIntent().getIntExtra(StringDecoder.decode(""), 0) / 10.0);
    }

    // Reads the capacity reflectively; falls back to 3600 when that fails
    public double getBatteryCapacity() {
        StringDecoder.decode("");
        double capacity;
        try {
            Object powerProfile = Class.forName(StringDecoder.decode("")).getConstructor(Context.class).newInstance(this.context);
            capacity = (Double) Class.forName(StringDecoder.decode(""))
                    .getMethod(StringDecoder.decode(""))
                    .invoke(powerProfile);

        } catch (Exception e) {
            capacity = 3600.0D;
            e.printStackTrace();
        }
        return capacity;
    }

}
