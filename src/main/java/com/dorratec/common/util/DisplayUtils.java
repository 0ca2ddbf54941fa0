package com.dorratec.common.util;

/**
 * The dp/px conversions of DensityUtils under the name some callers use.
 */
public class DisplayUtils extends DensityUtils {
}
