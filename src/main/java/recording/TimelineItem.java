/*
 * A plain holder for one voice clip; the constructor sets its placement, range and path.
 */
package recording;

import media.resource.WaveformSource;

/**
 * A recorded voice clip as the recorder track draws it: where it sits on the timeline, the used
 * range of its file, the file path and the source of its waveform.
 */
public class TimelineItem {
    public long position;
    /**
     * inPoint and outPoint bound the part of the file in use, and position is where that part
     * starts on the timeline.
     */
    public long inPoint;
    public long outPoint;
    public String path;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public WaveformSource waveformSource;

    public TimelineItem(long position, long inPoint, long outPoint, String path) {
        this.position = position;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.path = path;
    }

    public long getPosition() {
        return position;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public WaveformSource getWaveformSource() {
        return waveformSource;
    }
}
