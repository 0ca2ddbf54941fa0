/*
 * Holds the UDP chunk size and the error codes reported to listeners.
 */
package app.encode;

/**
 * 流相关的常量类
 **/

public final class StreamConstants {

    /**
     * 包大小
     */
    public static final int PACKET_SIZE = 1024 + 429;


    public static final class ErrorCode {

        /**
         * socket 发送失败
         */
        public static final int PUSH_FAILED = -1;

        /**
         * 编码失败
         */
        public static final int ENCODE_FAILED = -2;
    }
}
