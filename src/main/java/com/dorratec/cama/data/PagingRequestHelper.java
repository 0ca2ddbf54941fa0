/*
 * Pairs a status enum with an immutable state holder that adds an error code and message for list
 * screens to observe.
 */
package com.dorratec.cama.data;

/**
 * The state of a paged list request, for the list screens' loading, error and footer views.
 */
public class PagingRequestHelper {

    public enum Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    public static class RequestState {

        public final Status status;

        public final int errorCode;

        public final String errorMessage;

        /**
         * For running and success states: error code 0 and a null message.
         */
        public RequestState(Status status) {
            this(status, 0, null);
        }

        public RequestState(Status status, int errorCode, String errorMessage) {
            this.status = status;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        public Status getStatus() {
            return status;
        }
    }
}
