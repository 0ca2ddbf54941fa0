/*
 * Holds the error block that re-stream response entities inherit; a subclass carries it next to
 * its own fields, and it stays null until something assigns it.
 */
package com.dorratec.live.data.api.entity;

import androidx.annotation.NonNull;

public class BaseReStreamInfo {

    public Error error;

    public static class Error {
        public String statusCode;
        public String status;
        public String code;
        public String message;
        public String name;

        @Override
        @NonNull
        public String toString() {
            // Each field is quoted as it stands, so a null field shows as 'null'.
            return "Error{" +
                    "statusCode='" + statusCode + '\'' +
                    ", status='" + status + '\'' +
                    ", code='" + code + '\'' +
                    ", message='" + message + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
