/*
 * Converts function events to and from their public int codes, and BACK_CENTER with code 0 is the
 * default in both directions.
 */
package com.dorratec.protocol.constants;

public enum FunctionEvent {
    BACK_CENTER, BACK_HEAD;
    public static final int BACK_CENTER_CODE = 0;
    public static final int BACK_HEAD_CODE = 1;

    /**
     * Codes other than 0 and 1 map to BACK_CENTER, so from(5) gives the same result as from(0).
     */
    public static FunctionEvent from(int code) {
        FunctionEvent functionEvent = BACK_CENTER;
        switch (code) {
            case BACK_CENTER_CODE:
                functionEvent = BACK_CENTER;
                break;
            case BACK_HEAD_CODE:
                functionEvent = BACK_HEAD;
                break;
        }
        return functionEvent;
    }

    /**
     * A null argument throws NullPointerException at the switch, and each existing constant hits a
     * case, so the initial value is only returned if a new constant is added without a case.
     */
    public static int to(FunctionEvent functionEvent) {
        int buttonEvent = BACK_CENTER_CODE;
        switch (functionEvent) {
            case BACK_CENTER:
                buttonEvent = BACK_CENTER_CODE;
                break;
            case BACK_HEAD:
                buttonEvent = BACK_HEAD_CODE;
                break;
        }
        return buttonEvent;
    }
}
