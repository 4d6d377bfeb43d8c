/*
 * Lenient number helpers that return 0 or a fallback text instead of throwing, plus random ints
 * with both bounds included.
 */
package app.clean.util;

import app.text.StringDecoder;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {
    public static DecimalFormat ROUND_FORMAT = new DecimalFormat(StringDecoder.decode(""));
    public static DecimalFormat DECIMAL_FORMAT = new DecimalFormat(StringDecoder.decode(""));

    static {
        new DecimalFormat(StringDecoder.decode(""));
    }

    /**
     * The text is parsed, then rounded to 4 decimals half-up through BigDecimal, so "1.23456"
     * gives about 1.2346f. Null, unparseable text or "NaN" (BigDecimal rejects it) all give 0.
     */
    public static float parseRoundedFloat(String floatStr) {
        float value = 0;
        try {
            value = Float.parseFloat(floatStr);
            BigDecimal b = new BigDecimal(value);
            return b.setScale(4, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (Exception ignored) {
        }
        return 0;
    }

    public static String formatDouble(double value) {
        String result = "";
        try {
            result = DECIMAL_FORMAT.format(value);
        } catch (Exception ignored) {
            // If formatting throws, a fixed decoded fallback text is returned instead.
            result = StringDecoder.decode("");
        }
        return result;
    }

    /**
     * Null, non-numeric or overflowing input gives 0; for example, "2147483648" exceeds int and
     * yields 0.
     */
    public static int parseIntSafe(String value) {
        int result = 0;
        try {
            result = Integer.parseInt(value);

        } catch (Exception ignored) {
        }
        return result;
    }

    public static long parseLongSafe(String value) {
        long result = 0;
        try {
            result = Long.parseLong(value);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Math.random() lies in [0,1) and is scaled by max-min+1, so min 1 and max 3 yields 1, 2 or 3.
     */
    public static String randomIntString(int min, int max) {
        int value = (int) (Math.random() * (max - min + 1) + min);
        return String.valueOf(value);
    }

    public static int randomInt(int min, int max) {
        return (int) (Math.random() * (max - min + 1) + min);
    }
}
