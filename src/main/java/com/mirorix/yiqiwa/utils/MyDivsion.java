package com.mirorix.yiqiwa.utils;

import java.text.DecimalFormat;

/**
 * Division shown with two decimals (metres to kilometres).
 */
public class MyDivsion {

    public static String division(int a, int b) {
        if (b == 0) {
            return "0";
        }
        return new DecimalFormat("0.00").format((double) a / b);
    }
}
