/*
 * Forwards messages to LogWriter, tagging errors with code 20010 and info messages with 20011.
 */
package app.audio;

import ql.LogWriter;

public class Log2 {
    public static final int CODE_ERROR = 20010;
    public static final int CODE_INFO = 20011;

    public static void logError(String info){
        LogWriter.error(CODE_ERROR, info);
    }

    public static void logInfo(String info){
        LogWriter.info(CODE_INFO, info);
    }

}
