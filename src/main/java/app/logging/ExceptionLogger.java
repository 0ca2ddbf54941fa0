/*
 * Appends the exception message to the caller's builder, changing it, and logs the result at error
 * level under the given tag.
 */
package app.logging;

import com.tencent.mm.opensdk.utils.Log;

public final class ExceptionLogger {
    public static void logException(Exception e, StringBuilder sb, String str) {
        sb.append(e.getMessage());
        Log.e(str, sb.toString());
    }
}
