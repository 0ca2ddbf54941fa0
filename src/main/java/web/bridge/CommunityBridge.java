/*
 * Routes community actions from a web page to a CommunityCallback. handle matches the action name
 * against the constants below, reads positional arguments from the JSON array and calls the
 * matching callback method. It returns true only for a known action with a callback present, so
 * other handlers can be tried for anything else.
 */
package web.bridge;

import org.json.JSONArray;

public class CommunityBridge implements NativeMethodHandler {
    /**
     * Action names sent by the web side; the switch in handle matches each one exactly, case
     * included.
     */
    public static final String COMMUNITY = "nativeCommunity";
    public static final String COLLECT = "nativeCollect";
    public static final String LIKE = "nativeLike";
    public static final String SET_AUTHORITY = "nativeSetAuthority";
    public static final String REMOVE_WORKS = "nativeRemoveWorks";
    public static final String SHARE = "nativeShare";
    public static final String PUBLISH = "nativePublish";
    public static final String COMPLAINT = "nativeComplaint";
    public static final String COMPLAINT_DETAIL = "nativeComplaintDetail";
    public static final String USER_PUNISH = "nativaUserPunish";
    public static final String NETWORK = "nativeNetwork";
    public static final String SWITCH_EDITOR_NAV = "nativeSwitchEditorNav";
    public final CommunityCallback callback;

    public CommunityBridge(CommunityCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean handle(String action, JSONArray data) {
        // Without a callback, every action, known or not, is reported as unhandled.
        if (callback != null) {
            switch (action) {
                case COMMUNITY: {
                    callback.community();
                    return true;
                }
                // These three actions take no arguments, so data is not read.
                case USER_PUNISH: {
                    callback.userPunish();
                    return true;
                }
                case NETWORK: {
                    callback.network();
                    return true;
                }

                case COMPLAINT_DETAIL: {
                    // optString gives an empty string for a missing index, so a short argument
                    // array still reaches the callback, with blanks.
                    String type = data.optString(0);
                    String param1 = data.optString(1);
                    String param2 = data.optString(2);
                    String param3 = data.optString(3);
                    String param4 = data.optString(4);
                    String param5 = data.optString(5);
                    callback.complaintDetail(type, param1, param2, param3, param4, param5);
                    return true;
                }
                case COMPLAINT: {
                    // Same six-string layout as the complaint-detail case, delivered to complaint
                    // instead.
                    String type = data.optString(0);
                    String param1 = data.optString(1);
                    String param2 = data.optString(2);
                    String param3 = data.optString(3);
                    String param4 = data.optString(4);
                    String param5 = data.optString(5);
                    callback.complaint(type, param1, param2, param3, param4, param5);
                    return true;
                }
                case PUBLISH: {
                    // Indices are read out of order: 0 is type, 1 the first string, 3 the second
                    // int and 4 the second string. Index 2 becomes the flag, which is true only
                    // when it equals 2. Example: [1, "a", 2, 5, "b"] calls publish(1, "a", 5, "b",
                    // true).
                    int type = data.optInt(0);
                    String param1 = data.optString(1);
                    int param2 = data.optInt(3);
                    String param3 = data.optString(4);
                    int param4 = data.optInt(2);
                    callback.publish(type, param1, param2, param3, param4 == 2);
                    return true;
                }
                case SHARE: {
                    // Eight positional strings are forwarded unchanged, with missing ones as empty
                    // strings.
                    String shareType = data.optString(0);
                    String param1 = data.optString(1);
                    String param2 = data.optString(2);
                    String param3 = data.optString(3);
                    String param4 = data.optString(4);
                    String param5 = data.optString(5);
                    String param6 = data.optString(6);
                    String param7 = data.optString(7);
                    callback.share(shareType, param1, param2, param3, param4, param5, param6, param7);
                    return true;
                }
                case LIKE: {
                    // optBoolean yields false for a missing entry.
                    boolean param1 = data.optBoolean(0);
                    String param2 = data.optString(1);
                    callback.like(param1, param2);
                    return true;
                }
                case COLLECT: {
                    boolean isCollect = data.optBoolean(0);
                    // Missing numeric entries become 0 through optInt.
                    int workId = data.optInt(1);
                    int type = data.optInt(2);
                    callback.collect(isCollect, workId, type);
                    return true;
                }

                case REMOVE_WORKS: {
                    // The first argument is passed on unparsed, as a single string.
                    String params = data.optString(0);
                    callback.removeWorks(params);
                    return true;
                }
                case SWITCH_EDITOR_NAV: {
                    String name = data.optString(0);
                    callback.switchEditorNav(name);
                    return true;
                }
            }
        }
        // Unknown action names fall through to false.
        return false;
    }

    /**
     * Each method corresponds to one action constant above and receives the arguments exactly as
     * handle decoded them.
     */
    public interface CommunityCallback {
        void collect(boolean isCollect, int workId, int type);

        void removeWorks(String works);

        void community();

        void userPunish();

        void network();

        void complaintDetail(String type, String param1, String param2, String param3, String param4, String param5);

        void complaint(String type, String param1, String param2, String param3, String param4, String param5);

        void publish(int type, String param1, int param2, String param3, boolean isPush);

        void share(String shareType, String param1, String param2, String param3, String param4,
                   String param5, String param6, String param7);

        void like(boolean param1, String param2);

        void switchEditorNav(String param1);
    }
}
