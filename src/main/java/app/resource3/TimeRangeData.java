/*
 * Pairs an item with a start and end time on a timeline, plus a title read from the item once.
 */
package app.resource3;

import item.ItemSetter;

public class TimeRangeData<Info extends ItemSetter> {
    public long startTime;
    public long endTime;

    public String title;

    public Info data;

    public TimeRangeData(Info data) {
        this.data = data;
        // data must be non-null here; later title changes on the item are not copied.
        this.title = data.getTitle();
    }

    public Info getData() {
        return data;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getDuration() {
        // No order is enforced, so an end before the start gives a negative duration.
        return endTime - startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
