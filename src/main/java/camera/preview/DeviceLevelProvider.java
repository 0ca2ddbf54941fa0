/*
 * Tracks a device level for each lens and exposes the selected one as an observable Integer.
 * addDeviceLevel records a lens's level and also makes it current, and selectLens switches the
 * current value to a stored lens level.
 */
package camera.preview;

import android.util.ArrayMap;

import com.dorratec.camera.parameter.preview.PreviewId;

import app.util3.Log2;

import app.observable.ObservableValue;

public class DeviceLevelProvider extends ObservableValue<Integer> {

    public final ArrayMap<PreviewId.LensType, Integer> lensLevels = new ArrayMap<>(10);

    // Maps a device level to its rank for ordering comparisons.
    public final ArrayMap<Integer, Integer> levelRanks = new ArrayMap<>(10);

    public DeviceLevelProvider() {
        // The ranks order level 2 lowest, then 0, then 1, then 3.
        levelRanks.put(2, 0);
        levelRanks.put(0, 1);
        levelRanks.put(1, 2);
        levelRanks.put(3, 3);
    }

    public void addDeviceLevel(int level, final PreviewId.LensType lensType) {
        Log2.logVerbose("addDeviceLevel ,level=" + level);
        value = level;
        lensLevels.put(lensType, level);
    }

    @Override
    public Integer get() {
        Log2.logVerbose("DeviceLevel get level=" + value);
        return value;
    }

    /**
     * For example, current level 1 (rank 2) checked against expected level 0 (rank 1) returns
     * true. If either level is missing from levelRanks, the result is false.
     */
    public boolean isLevelAtLeast(int expectedLevel) {
        Integer expectedLevelRank = levelRanks.get(expectedLevel);
        Integer currentLevelRank = levelRanks.get(value);
        return expectedLevelRank != null && currentLevelRank != null &&
                currentLevelRank >= expectedLevelRank;
    }

    public void selectLens(PreviewId.LensType lensType) {
        value = lensLevels.get(lensType);
    }
}
