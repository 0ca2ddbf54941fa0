/*
 * Routes UI requests from a web page to a UiCallback: login, a login toast, the user center, an
 * alert, an external browser and screen orientation. Each is decoded from positional JSON
 * arguments. handle returns true only when the action is known and a callback exists.
 */
package web.bridge;

import org.json.JSONArray;

public class NativeUiBridge implements NativeMethodHandler {
    public static final String LOGIN = "nativeLogin";
    public static final String LOGIN_TOAST = "nativeLoginToast";
    public final UiCallback callback;
    public static final String USER_CENTER = "nativeUserCenter";
    public static final String ALERT = "nativeAlert";
    public static final String BROWSER = "nativeBrowser";
    public static final String SCREEN_ORIENTATION = "nativeScreenOrientation";
    /**
     * LANDSCAPE is an argument value for SCREEN_ORIENTATION, not an action name.
     */
    public static final String LANDSCAPE = "landscape";

    public NativeUiBridge(UiCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handle(String action, JSONArray data) {
        if (callback != null) {
            switch (action) {
                case LOGIN: {
                    callback.login();
                    return true;
                }
                case LOGIN_TOAST: {
                    callback.showLoginToast();
                    return true;
                }
                case USER_CENTER: {
                    // A missing first argument reaches the callback as an empty string.
                    String params = data.optString(0);
                    callback.openUserCenter(params);
                    return true;
                }
                case ALERT: {
                    String title = data.optString(0);
                    // The title is index 0 and the message index 1; either may arrive empty.
                    String message = data.optString(1);
                    callback.showAlert(title, message);
                    return true;
                }
                case BROWSER: {
                    String url = data.optString(0);
                    callback.openBrowser(url);
                    return true;
                }
                case SCREEN_ORIENTATION: {
                    String mode = data.optString(0);
                    // Only the exact string landscape turns landscape on. Any other value,
                    // including a missing one, passes false.
                    callback.setLandscape(LANDSCAPE.equals(mode));
                    return true;
                }
            }
        }
        // Unknown actions, or a null callback, report false.
        return false;
    }

    public interface UiCallback {
        void login();

        void showLoginToast();

        void openUserCenter(String userId);

        void showAlert(String title, String content);

        void openBrowser(String url);

        void setLandscape(boolean isLandscape);
    }
}
