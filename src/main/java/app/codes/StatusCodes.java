/*
 * Holds integer status values as compile-time constants. CODE_1 to CODE_9 are consecutive, and
 * CODE_LAST is set apart above them.
 */
package app.codes;

public final class StatusCodes {
    public static final int CODE_1 = 29600;
    public static final int CODE_2 = 29601;
    public static final int CODE_3 = 29602;
    public static final int CODE_4 = 29603;
    public static final int CODE_5 = 29604;
    public static final int CODE_6 = 29605;
    public static final int CODE_7 = 29606;
    public static final int CODE_8 = 29607;
    public static final int CODE_9 = 29608;
    public static final int CODE_LAST = 29699;
}
