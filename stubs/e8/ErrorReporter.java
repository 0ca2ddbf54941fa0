// Stand-in for the analytics SDK's numbered-event reporter (obfuscated package e8): the vendor
// service is not part of this build, so each event id is written to the log instead of being sent.
package e8;

import android.util.Log;

public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(int eventId) {
        Log.i(TAG, "event " + eventId);
    }
}
