/*
 * Routes page navigation from a web page to a NavigationCallback. nativeGoPage and nativeLeavePage
 * each pass their first argument on as an unparsed string.
 */
package web.bridge;

import org.json.JSONArray;

/**
 * 跳转页面
 */
public class NavigationBridge implements NativeMethodHandler {
    public final NavigationCallback callback;

    public static final String GO_PAGE = "nativeGoPage"; // 去到某个页面
    public static final String LEAVE_PAGE = "nativeLeavePage"; // 离开当前页面

    public NavigationBridge(NavigationCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handle(String action, JSONArray data) {
        // A null callback or any other action name returns false, so another handler may take the
        // call.
        if (callback != null) {
            switch (action) {
                case LEAVE_PAGE: {
                    // A missing argument arrives as an empty string.
                    String params = data.optString(0);
                    callback.leavePage(params);
                    return true;
                }
                case GO_PAGE: {
                    String params = data.optString(0);
                    callback.goPage(params);
                    return true;
                }
            }
        }
        return false;
    }


    public interface NavigationCallback {

        // 离开当前页面
        void leavePage(String params);

        // 去到某个页面
        void goPage(String params);

    }
}
