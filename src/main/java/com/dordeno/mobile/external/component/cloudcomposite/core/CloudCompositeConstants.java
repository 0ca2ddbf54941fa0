/*
 * Package-private result codes, a fallback error message and a state key; without a public
 * modifier, only classes in this package can read or change them.
 */
package com.dordeno.mobile.external.component.cloudcomposite.core;

public class CloudCompositeConstants {
    static int SUCCESS_CODE = 200;
    static int ERROR_CODE_TASK_FAILED = 10902003;
    static int ERROR_CODE_TASK_TIMEOUT = 10902002;
    static int ERROR_CODE_UNKNOWN = -1;
    static int ERROR_CODE_SERVER = 20015;
    static String UNKNOWN_ERROR_MESSAGE = "unknown error.";
    static String UPDATE_STATE_KEY = "cloud_comp_update_state";
}
