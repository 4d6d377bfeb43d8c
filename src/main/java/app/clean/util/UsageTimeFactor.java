/*
 * Turns the time since a stored last-use timestamp into a weight: 0.5 under 6 minutes, 0.7 under
 * 10 minutes, otherwise 1.
 */
package app.clean.util;

import android.content.SharedPreferences;

import app.text.StringDecoder;

import app.prefs.PreferenceUtils;

import com.solroto.clean.CleanModule;

import java.util.Calendar;

public class UsageTimeFactor {
    public final SharedPreferences prefs;

    public UsageTimeFactor() {
        prefs = PreferenceUtils.getPreferences(CleanModule.getContext(), StringDecoder.decode(""));
    }

    public static double getTimeFactor() {
        long lastUseTime = PreferenceUtils.getPreferences(CleanModule.getContext(),
                StringDecoder.decode("")).getLong(StringDecoder.decode(""), 0);
        long now = System.currentTimeMillis();

        int minute = TimeDiffUtils.MINUTE;
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(now);
        Calendar lastUseTimeCalendar = Calendar.getInstance();
        lastUseTimeCalendar.setTimeInMillis(lastUseTime);
        int diffminute = currentCalendar.get(Calendar.MINUTE) - lastUseTimeCalendar.get(Calendar.MINUTE);
        // 相差的天数换算为小时，再加上小时差
        int diffHour = TimeDiffUtils.daysBetween(now, lastUseTime) * 24
                + (currentCalendar.get(Calendar.HOUR_OF_DAY) - lastUseTimeCalendar.get(Calendar.HOUR_OF_DAY));
        // Elapsed minutes are rebuilt from the day, hour and minute fields, so seconds are
        // ignored. With a day term of 0, last use at 10:58 and now 11:03 give 1 hour and -55
        // minutes, so 60 - 55 = 5 minutes and a factor of 0.5.
        diffminute = 60 * diffHour + diffminute;
        if (diffminute < 6) {
            return 0.5d;
        } else if (diffminute < 10) {
            return 0.7;
        }
        return 1;
    }
}
