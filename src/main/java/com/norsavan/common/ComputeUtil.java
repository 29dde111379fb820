/*
 * Adds doubles through BigDecimal so binary rounding does not show in the sum.
 */
package com.norsavan.common;

import java.math.BigDecimal;

public class ComputeUtil {

    /**
     * 精确的十进制加法，例如 0.1 + 0.2 得 0.3
     */
    public static double add(double a, double b) {
        // valueOf goes through Double.toString, so each operand counts at its shortest decimal
        // form.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }
}
