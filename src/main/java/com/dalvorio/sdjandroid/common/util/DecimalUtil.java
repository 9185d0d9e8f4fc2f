/*
 * Performs double arithmetic through BigDecimal, built from each double's shortest decimal string,
 * to avoid binary rounding artefacts. Multiplication is also rounded half-up to four decimal
 * places through divide.
 */
package com.dalvorio.sdjandroid.common.util;

import java.math.BigDecimal;

public class DecimalUtil {
    public static double subtract(double num1, double num2) {
        BigDecimal bd1 = BigDecimal.valueOf(num1);
        BigDecimal bd2 = BigDecimal.valueOf(num2);
        // For example, 0.3 minus 0.1 gives 0.2 here rather than 0.19999999999999998.
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     */
    public static double multiply(double average, double ticket) {
        BigDecimal b1 = BigDecimal.valueOf(average);
        BigDecimal b2 = BigDecimal.valueOf(ticket);
        try {
            // Dividing by 1 at scale 4 only rounds, so 1.23456 times 1 becomes 1.2346. Because the
            // scale is fixed at 4, divide's negative-scale check never throws here.
            return divide(b1.multiply(b2).doubleValue(),1d,4);
        } catch (Exception e) {

        }
        return 0;
    }

    public static double divide(double v1, double v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // ROUND_HALF_UP rounds ties away from zero, so 2 divided by 3 at scale 2 gives 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
