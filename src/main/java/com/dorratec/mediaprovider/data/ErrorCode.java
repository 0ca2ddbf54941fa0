/*
 * Source-only annotation of integer error codes: negative values for remote, missing-data,
 * missing-context and unknown errors, plus zero.
 */
package com.dorratec.mediaprovider.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ErrorCode {
    int REMOTE_EXCEPTION = -1;

    /**
     * No prepared media.
     */
    int NO_PENDING_DATA = -2;

    int NO_CONTEXT_INSTANCE = -3;

    /**
     * Unknown error.
     */
    int UNKNOWN_ERROR = -4;

    int REMOTE_EXCEPTION_ZERO = 0;
}
