/*
 * Pairs the list of recording slots with the index of the next slot to capture; the list is stored
 * as passed in, not copied, so later changes to it show through here.
 */
package app.follow;

import java.util.List;

public class RecordState {
    public final int nextIndex;
    public final List<RecordInfo> records;

    public RecordState(int nextCaptureIndex, List<RecordInfo> recordInfoList) {
        nextIndex = nextCaptureIndex;
        records = recordInfoList;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public List<RecordInfo> getRecords() {
        return records;
    }
}
