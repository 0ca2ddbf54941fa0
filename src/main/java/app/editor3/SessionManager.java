/*
 * Keeps one shared registry of editing sessions, each a PlayerBridge stored under an id, and
 * tracks the most recently created bridge as current. The single instance comes from the nested
 * holder class. Creating a session makes it current; removing one releases its bridge.
 */
package app.editor3;

import java.util.HashMap;

/** 管理多个编辑会话 */
public class SessionManager {

    public final HashMap<String, PlayerBridge> sessions =
            new HashMap<>();
    public PlayerBridge current;

    public static SessionManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public final static SessionManager instance = new SessionManager();

        public static SessionManager getInstance() {
            return instance;
        }
    }

    public PlayerBridge createSession(String id) {
        PlayerBridge bridge = new PlayerBridge();
        // A duplicate id replaces the earlier bridge in the map without releasing it, and the new
        // bridge still becomes current.
        sessions.put(id, bridge);
        current = bridge;
        return bridge;
    }
    public PlayerBridge getCurrent() { return current; }
    /**
     * Releases the bridge if one was present. current is cleared if it was that bridge.
     */
    public void removeSession(String id) {
        PlayerBridge b = sessions.remove(id);
        if (b != null) b.release();
        if (b != null && b == current) current = null;
    }
}
