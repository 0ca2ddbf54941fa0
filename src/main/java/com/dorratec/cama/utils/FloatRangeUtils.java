/*
 * Maps a value through a piecewise-linear curve defined by two parallel arrays: the first holds
 * ascending breakpoints and the second their outputs. findRangeIndex locates the segment, and
 * mapValueInRange interpolates within it.
 */
package com.dorratec.cama.utils;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import logging.Logger;

public class FloatRangeUtils {

    /**
     * Returns the index of the last breakpoint strictly below x. For {0,10,20}, x=15 gives 1, x=10
     * gives 0, and both x=0 or below and x above 20 give -1.
     */
    public static int findRangeIndex(float x, float[] totalValueArray) {
        if (totalValueArray != null) {
            for(int i = 0; i < totalValueArray.length; i++) {
                float x0 = totalValueArray[i];
                if (x0 >= x) {
                    return i - 1;
                }
            }
        }
        return -1;
    }

    /**
     * mapValueInRange 映射数值到指定数值范围
     */
    @Nullable
    public static Float mapValueInRange(float value1, float[] value1Array, @FloatRange(from = 0.0, to = 1.0) float[] value2Array) {
        float value2;
        if (value1Array == null) {
            return null;
        }
        if (value2Array == null) {
            return null;
        }
        int range_start_idx = findRangeIndex(value1, value1Array);
        // values above the whole range map to the last entry
        if (range_start_idx < 0 && value1Array.length > 0 && value1 > value1Array[value1Array.length - 1]) {
            range_start_idx = value1Array.length - 1;
        }
        if (range_start_idx < 0) {
            value2 = value2Array[0];
        } else if (range_start_idx >= value1Array.length - 1) {
            value2 = value2Array[value1Array.length - 1];
        } else {
            float v = value1;
            // Mapping {0,10,20} to {0,0.5,1}, the value 15 lies in segment 1: 0.5 +
            // (15-10)/(20-10)*(1-0.5) = 0.75.
            value2 = value2Array[range_start_idx] + (v - value1Array[range_start_idx])/(value1Array[range_start_idx+1] - value1Array[range_start_idx]) * (value2Array[range_start_idx+1]-value2Array[range_start_idx]);
        }
        Logger.log("value:%s to value2:%s", value1, value2);
        return value2;
    }

}
