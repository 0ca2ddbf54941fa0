/*
 * Mutable pair of an offset and a volume. Its fields are public, so they can be changed directly
 * as well as through the setters.
 */
package media.stream;

public class StreamPosition {

    public float volume;
    public long offsetMs;

    public StreamPosition(long offsetMs, float volume) {
        this.offsetMs = offsetMs;
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public long getOffsetMs() {
        return offsetMs;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setOffsetMs(long offsetMs) {
        this.offsetMs = offsetMs;
    }
}
