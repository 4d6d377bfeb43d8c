/*
 * Turns a timestamp into a local day number: it adds the zone offset for that instant, then
 * divides by 86,400,000 ms.
 */
package clean.wx.scan;

import java.util.TimeZone;

/**
 * 把文件修改时间换算成本地日期的天序号（越新越大），用来按天分组
 */
public class ScanDayUtils {

    public static int getDays(long timeMillis) {
        long local = timeMillis + TimeZone.getDefault().getOffset(timeMillis);
        return (int) (local / (24L * 60 * 60 * 1000));
    }
}
