/*
 * Collects unique sequence numbers in ascending order while enabled is false. Setting enabled to
 * true stops further additions, and reset clears both the set and the flag.
 */
package device.ble;

import java.util.Set;
import java.util.TreeSet;

/**
 * 包确认追踪器。
 * <p>
 * 记录已接收的包序列号；enabled 置为 true 后不再接受新的序列号。
 */
public final class AckTracker {
    public volatile boolean enabled;
    public final Set<Integer> receivedSeqs = new TreeSet<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 尝试接受一个包序列号。
     *
     * @param seq 包序列号
     * @return 是否成功接受（未启用且未重复）
     */
    public boolean tryAccept(Integer seq) {
        // Returns false when enabled is true or when seq is already present.
        return !enabled && receivedSeqs.add(seq);
    }

    public void reset() {
        enabled = false;
        receivedSeqs.clear();
    }

    public Set<Integer> getReceivedSeqs() {
        return receivedSeqs;
    }

    public int getReceivedCount() {
        return receivedSeqs.size();
    }
}
