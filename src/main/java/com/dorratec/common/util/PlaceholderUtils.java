/*
 * Holds no members and no code, only an empty final class.
 */
package com.dorratec.common.util;

public final class PlaceholderUtils {
}
