package com.dorratec.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds a float to a number of decimals, half up.
 */
public class FloatRounder {

    public static float round(float value, int decimals) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }
}
