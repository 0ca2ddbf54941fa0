/*
 * Adds a name, a priority and an expiry check to a socket-sender base. touch stamps the current
 * time, and isExpired reports whether more than the timeout has passed since that stamp.
 */
package task.callback;

import androidx.annotation.NonNull;
import app.udp.BaseSocketSender;

public abstract class ExpiringTask extends BaseSocketSender {
    // Compared against elapsed milliseconds; 0 disables expiry
    public int timeoutSeconds;
    public long lastUpdateTime;

    public boolean isExpired() {
        if (timeoutSeconds == 0L) {
            return false;
        }
        long currentTime = System.currentTimeMillis();
        long timeSinceLastUpdate = currentTime - lastUpdateTime;
        // With a timeout of 5000 and a last touch 6000 ms ago, 6000 > 5000 gives true. A task
        // never touched has a stamp of 0, so it counts as expired.
        return timeSinceLastUpdate > timeoutSeconds;
    }

    public void setTaskName(@NonNull String name) {
        this.taskName = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
    public void setTimeout(int timeout) {
        this.timeoutSeconds = timeout;
    }
    public void touch() {
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public abstract void execute();
    public String taskName;
    public int priority;

}
