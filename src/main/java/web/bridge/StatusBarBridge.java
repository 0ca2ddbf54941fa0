/*
 * Turns the web call nativeSetStatusBar into a StatusBarStyle through fromValue and hands it to a
 * StatusBarCallback.
 */
package web.bridge;

import com.dorratec.cama.cordova.StatusBarStyle;

import org.json.JSONArray;

public class StatusBarBridge implements NativeMethodHandler {
    public static final String SET_STATUS_BAR = "nativeSetStatusBar";
    public final StatusBarCallback callback;

    public StatusBarBridge(StatusBarCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handle(String action, JSONArray data) {
        if (callback != null) {
            switch (action) {
                case SET_STATUS_BAR: {
                    String params = data.optString(0);
                    StatusBarStyle style = StatusBarStyle.fromValue(params);
                    // When fromValue yields null, the callback is skipped, yet true is still
                    // returned, so the call counts as handled.
                    if (style != null) {
                        callback.setStatusBar(style);
                    }
                    return true;
                }
            }
        }
        // Any other action, or a null callback, returns false.
        return false;
    }

    public interface StatusBarCallback {
        void setStatusBar(StatusBarStyle style);
    }
}
