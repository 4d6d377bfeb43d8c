/*
 * Compares and formats millisecond timestamps by turning them into Date and Calendar objects in
 * the default time zone. When the class loads, the static block fills the public pattern fields
 * from StringDecoder.decode results, so callers can pass them to formatDate. Each comparison
 * method builds its own Calendar instances on every call, so the methods share no state.
 */
package app.clean.util;

import app.text.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

  public static final String patternFull;
  public static String patternDay;
  public static String patternMonth;
  public static String patternTime;
  public static String patternShort;
  public static String patternLong;

  static {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    patternFull = StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    patternDay = StringDecoder.decode("");
    patternMonth = StringDecoder.decode("");
    patternTime = StringDecoder.decode("");
    patternShort = StringDecoder.decode("");
    patternLong = StringDecoder.decode("");
    new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
  }

  // 判断给定的两个时间戳是否属于同一天
  public static boolean isSameDay(long time1, long time2) {
    // The Calendar fields follow the device time zone, so 23:00 one evening and 01:00 the next
    // morning give different DAY_OF_MONTH values and the method returns false.
    Date date1 = new Date();
    date1.setTime(time1);
    Date date2 = new Date();
    date2.setTime(time2);
    Calendar cal1 = Calendar.getInstance();
    cal1.setTime(date1);
    Calendar cal2 = Calendar.getInstance();
    cal2.setTime(date2);
    // All three fields must match, because day and month alone would also match the same date in
    // another year.
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
        && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
        && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
  }

  // 只比较月份字段，不比较年份
  public static boolean isSameMonth(long time1, long time2) {
    Date date1 = new Date();
    date1.setTime(time1);
    Date date2 = new Date();
    date2.setTime(time2);
    Calendar cal1 = Calendar.getInstance();
    cal1.setTime(date1);
    Calendar cal2 = Calendar.getInstance();
    cal2.setTime(date2);
    // Example: 15 March 2023 and 2 March 2024 both give MONTH 2 (months are zero-based), so this
    // returns true.
    return cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
  }

  /**
   * 判断给定的时间戳是否是前一天
   */
  public static boolean isYesterday(long time) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date(System.currentTimeMillis()));
    Calendar yesterday = Calendar.getInstance();
    yesterday.setTime(new Date(time));
    // The timestamp must be in the current year and its day of year must be exactly one less than
    // today's. With today on day 101, a time on day 100 gives true, while times on day 101 or day
    // 99 give false.
    return yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
        && yesterday.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR) == -1;
  }

  /**
   * 根据指定的格式格式化时间戳
   */
  public static String formatDate(long timestamp, String pattern) {
    // A new formatter is made on every call because SimpleDateFormat is not thread-safe. It uses
    // the default locale and time zone.
    SimpleDateFormat formatter = new SimpleDateFormat(pattern);
    Date date = new Date(timestamp);
    return formatter.format(date);
  }
}
