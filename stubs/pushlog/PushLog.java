// Stand-in for the push library's log switch.
package pushlog;

import android.util.Log;

public final class PushLog {
    public static boolean enabled;

    public static void d(String message) {
        if (enabled) {
            Log.d("Push", message);
        }
    }
}
