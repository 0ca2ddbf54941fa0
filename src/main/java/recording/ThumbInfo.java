/*
 * A plain holder for one strip cell, filled through its public fields and read through getters.
 */
package recording;

/**
 * One thumbnail cell of the recording screen's clip strip: the clip path, the time inside the clip
 * the frame is taken at, the cell width in pixels and whether it opens or closes its clip.
 */
public class ThumbInfo {
    public String path;
    /**
     * The time inside the clip whose frame the cell shows, not the cell's place on the strip.
     */
    public long startTime;
    public int width;
    public boolean first;
    public boolean last;

    public String getPath() {
        return path;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isLast() {
        return last;
    }
}
