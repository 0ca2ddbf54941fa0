/*
 * Holds a shared string prefix constant for the bitmap package.
 */
package bitmap;

public class Constants {
    public static final String PREFIX = "ZL";
}
