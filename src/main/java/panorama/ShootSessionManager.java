package panorama;

import android.content.Context;
import android.os.SystemClock;

/**
 * The shooting session of the camera screen: open while the screen is in front, with the time
 * spent shooting since the last reset.
 */
public class ShootSessionManager {
    private static ShootSessionManager instance;

    public Context appContext;
    public boolean active;
    public long startedAt;
    public long elapsed;

    public static synchronized ShootSessionManager getInstance() {
        if (instance == null) {
            instance = new ShootSessionManager();
        }
        return instance;
    }

    public void start(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (active) {
            return;
        }
        active = true;
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (!active) {
            return;
        }
        active = false;
        elapsed += SystemClock.elapsedRealtime() - startedAt;
    }

    /**
     * Starts counting again from now; an open session stays open.
     */
    public void reset() {
        elapsed = 0;
        startedAt = SystemClock.elapsedRealtime();
    }

    public long getDuration() {
        return active ? elapsed + SystemClock.elapsedRealtime() - startedAt : elapsed;
    }

    public boolean isActive() {
        return active;
    }
}
