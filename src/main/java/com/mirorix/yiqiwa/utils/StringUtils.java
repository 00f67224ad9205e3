package com.mirorix.yiqiwa.utils;

import java.math.BigDecimal;

/**
 * Number formatting for prices and capacities.
 */
public class StringUtils {

    /**
     * Drops trailing zeros of a decimal number ("12.50" gives "12.5", "3.00" gives "3"). A blank value
     * gives "0"; a value that is not a number comes back unchanged.
     */
    public static String formatDecimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "0";
        }
        try {
            BigDecimal d = new BigDecimal(value.trim()).stripTrailingZeros();
            if (d.signum() == 0) {
                return "0";
            }
            return d.toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public static String formatDecimal(double value) {
        return formatDecimal(String.valueOf(value));
    }
}
