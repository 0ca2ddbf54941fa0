/*
 * Holds a mutable start and end position; neither the constructor nor the setters check that the
 * start comes first.
 */
package app.resource3;

public class TimeSpan {
    public long startPosition;
    public long endPosition;

    public TimeSpan(long startPosition, long endPosition) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    public long getEndPosition() {
        return endPosition;
    }
    public long getStartPosition() {
        return startPosition;
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

}
