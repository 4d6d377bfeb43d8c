/*
 * Turns byte counts into strings scaled to a unit in 1024 steps, and can also put a unit label on
 * a TextView. All three format methods use the same ladder: under 1024, under 1024², under 1024³,
 * and gigabytes for anything larger. Each branch divides as a double and formats with the default
 * locale and a decoded format string. The static files and imageList fields hold FileEntity lists
 * shared through the class.
 */
package app.clean.util;

import android.widget.TextView;

import app.text.StringDecoder;

import com.solroto.clean.ui.main.bean.FileEntity;

import java.util.List;
import java.util.Locale;

public class FileSizeUtil {

  public static List<FileEntity> files;

  public static List<FileEntity> imageList;

  static {
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
    StringDecoder.decode("");
  }

  /**
   * 将字节数格式化为带单位的字符串。
   *
   * @param bytes 字节数
   * @return 格式化后的字符串
   */
  public static String formatBytes(long bytes) {
    // Negative input returns a fixed decoded string at once instead of being formatted.
    if (bytes < 0) {
      return StringDecoder.decode("");
    }

    if (bytes < 1024) {
      return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) bytes);
    } else if (bytes < 1024 * 1024) {
      // Example: 1536 bytes falls in this branch and gives kb = 1.5.
      double kb = (double) bytes / 1024;
      return String.format(Locale.getDefault(), StringDecoder.decode(""), kb);
    } else if (bytes < 1024 * 1024 * 1024) {
      // The branch limit 1024 * 1024 * 1024 equals 1073741824. That is still below
      // Integer.MAX_VALUE, so the int arithmetic does not overflow.
      double mb = (double) bytes / (1024 * 1024);
      return String.format(Locale.getDefault(), StringDecoder.decode(""), mb);
    } else {
      // Every count from 1073741824 bytes upward is shown in gigabytes, with no larger unit. For
      // example, 3221225472 bytes gives gb = 3.0.
      double gb = (double) bytes / (1024 * 1024 * 1024);
      return String.format(Locale.getDefault(), StringDecoder.decode(""), gb);
    }
  }

  /**
   * 将字节数格式化为带单位的字符串。
   *
   * @param bytes 字节数
   * @return 格式化后的字符串
   */
  public static String formatBytesShort(long bytes) {
    // Uses the same limits and the same double division as formatBytes, with its own decoded
    // format string in each branch.
    if (bytes < 0) {
      return StringDecoder.decode("");
    }

    if (bytes < 1024) {
      return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) bytes);
    } else if (bytes < 1024 * 1024) {
      double kb = (double) bytes / 1024;
      return String.format(Locale.getDefault(), StringDecoder.decode(""), kb);
    } else if (bytes < 1024 * 1024 * 1024) {
      double mb = (double) bytes / (1024 * 1024);
      return String.format(Locale.getDefault(), StringDecoder.decode(""), mb);
    } else {
      double gb = (double) bytes / (1024 * 1024 * 1024);
      return String.format(Locale.getDefault(), StringDecoder.decode(""), gb);
    }
  }

  /**
   * 将字节数格式化为字符串，并按数值所在范围设置 TextView 的文本。
   *
   * @param bytes 字节数
   * @param textView 要设置文本内容的 TextView
   * @return 格式化后的字符串
   */
  public static String formatBytesToView(long bytes, TextView textView) {
    // Negative input returns before the TextView is touched, so the view keeps its old text. For
    // any other input, textView must not be null.
    if (bytes < 0) {
      return StringDecoder.decode("");
    }

    if (bytes < 1024) {
      // The view gets a label for the range, while the returned string carries only the scaled
      // number.
      textView.setText(StringDecoder.decode(""));
      return String.format(Locale.getDefault(), StringDecoder.decode(""), (double) bytes);
    } else if (bytes < 1024 * 1024) {
      textView.setText(StringDecoder.decode(""));
      double kb = (double) bytes / 1024;
      return String.format(Locale.getDefault(), StringDecoder.decode(""), kb);
    } else if (bytes < 1024 * 1024 * 1024) {
      textView.setText(StringDecoder.decode(""));
      double mb = (double) bytes / (1024 * 1024);
      return String.format(Locale.getDefault(), StringDecoder.decode(""), mb);
    } else {
      textView.setText(StringDecoder.decode(""));
      double gb = (double) bytes / (1024 * 1024 * 1024);
      return String.format(Locale.getDefault(), StringDecoder.decode(""), gb);
    }

  }

}
