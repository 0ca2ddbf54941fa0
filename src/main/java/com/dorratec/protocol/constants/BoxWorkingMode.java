/*
 * Converts box working modes to and from the int codes 0, 1 and 2.
 */
package com.dorratec.protocol.constants;

public enum BoxWorkingMode {
    SALVE, HOST, UNCONNECTED;
    private static final int CODE_SALVE = 0;
    private static final int CODE_HOST = 1;
    private static final int CODE_UNCONNECTED = 2;

    /**
     * Any code other than 0, 1 or 2 falls back to HOST instead of failing, so from(7) returns
     * HOST.
     */
    public static BoxWorkingMode from(int code) {
        switch (code) {
            case CODE_SALVE:
                return SALVE;
            case CODE_HOST:
                return HOST;
            case CODE_UNCONNECTED:
                return UNCONNECTED;
        }
        return HOST;
    }


    /**
     * A null mode throws NullPointerException at the switch, and every constant has a case, so the
     * final return only satisfies the compiler.
     */
    public static int to(BoxWorkingMode mode) {
        switch (mode) {
            case SALVE:
                return CODE_SALVE;
            case HOST:
                return CODE_HOST;
            case UNCONNECTED:
                return CODE_UNCONNECTED;
        }
        return CODE_HOST;
    }


}
