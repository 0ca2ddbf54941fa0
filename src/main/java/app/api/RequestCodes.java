/*
 * Holds two distinct integer request codes, 10000 and 10001.
 */
package app.api;

public class RequestCodes {
    public static final int REQUEST_CODE_PRIMARY = 10000;
    public static final int REQUEST_CODE_SECONDARY = 10001;
}
