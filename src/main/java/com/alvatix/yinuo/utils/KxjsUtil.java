/*
 * Does exact decimal arithmetic on numeric strings with `BigDecimal`, so values such as 0.1 + 0.2
 * give 0.3 rather than a binary rounding error. Sums, differences and products are returned as
 * plain strings with trailing zeros removed. Division returns a double rounded half-up to a given
 * scale. A non-numeric string throws `NumberFormatException` from the `BigDecimal` constructor.
 */
package com.alvatix.yinuo.utils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 精度算
 */
public class KxjsUtil {

    // 加法
    public static String add(String a, String b) {
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal a2 = new BigDecimal(b);
        // For example, "1.50" + "2.50" is 4.00, which is returned as "4".
        return clearNoUseZeroForBigDecimal(a1.add(a2)).toPlainString();
    }

    // 减法
    public static String sub(String a, String b) {
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal a2 = new BigDecimal(b);
        return clearNoUseZeroForBigDecimal(a1.subtract(a2)).toPlainString();
    }

    // 乘法
    public static String mul(String a, String b) {
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal a2 = new BigDecimal(b);
        return clearNoUseZeroForBigDecimal(a1.multiply(a2)).toPlainString();
    }

    // 除法 四舍五入
    public static double div(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal a2 = new BigDecimal(b);
        // Rounds half-up at the given scale, e.g. "10" / "3" with scale 2 gives 3.33. A zero
        // divisor throws `ArithmeticException`.
        return a1.divide(a2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static int compare(String a, String b) {
        BigDecimal a1 = new BigDecimal(a);
        BigDecimal a2 = new BigDecimal(b);

        // Compares by value regardless of scale, so "2.0" versus "2" returns 0; otherwise it
        // returns -1 or 1.
        return a1.compareTo(a2);
    }

    /**
     * 去掉多余的零
     */
    public static BigDecimal clearNoUseZeroForBigDecimal(BigDecimal bd) {
        // Stripping 100000 yields 1E+5 internally. Its plain text has no dot, so it is rebuilt
        // with scale 0 and prints as "100000"; 12.500 becomes 12.5.
        if (bd.stripTrailingZeros().toPlainString().indexOf(".") == -1) {
            // 当BigDecimal为整数，如 100000时候，转换为浮点型得到的结果为 1E+5 这里返回整数结果
            return new BigDecimal(bd.stripTrailingZeros().toPlainString());
        }
        return bd.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : bd.stripTrailingZeros();
    }

    /**
     * 去掉多余的零
     */
    public static String clearNoUseZero(String str) {
        // Same trimming as the `BigDecimal` version, applied to a string and returned as plain
        // text, e.g. "2.50" becomes "2.5".
        BigDecimal bd = new BigDecimal(str);
        if (bd.stripTrailingZeros().toPlainString().indexOf(".") == -1) {
            // 当BigDecimal为整数，如 100000时候，转换为浮点型得到的结果为 1E+5 这里返回整数结果
            return new BigDecimal(bd.stripTrailingZeros().toPlainString()).toPlainString();
        }
        return bd.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO.toPlainString() : bd.stripTrailingZeros().toPlainString();
    }


    /**
     * 日期long转换为String
     *
     * @param time long
     * @param str  日期格式
     * @return String
     */
    public static String getLongToString(long time, String str) {
        Date date = new Date(time);
        // A new formatter is built on each call, using the default locale and time zone; `time` is
        // milliseconds since the epoch.
        SimpleDateFormat sdf = new SimpleDateFormat(str);
        String format = sdf.format(date);
        return format;
    }

}
