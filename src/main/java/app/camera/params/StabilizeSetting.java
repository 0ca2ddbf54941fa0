/*
 * Holds the chosen stabilization mode as an integer, starting at STABILIZE_0, with a list of
 * supported modes for each lens. addStabilizeModes registers a lens's list. selectLens makes that
 * list the one getList returns, and marks the setting active only when the lens offers a real
 * choice.
 */
package app.camera.params;

import android.util.ArrayMap;

import androidx.annotation.RestrictTo;

import com.dorratec.camera.parameter.preview.PreviewId;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import app.observable.ListValue;
import app.util3.Log2;

public class StabilizeSetting extends ListValue<Integer> {

    public static final int STABILIZE_0 = 0;
    public static final int STABILIZE_1 = 1;
    public static final int STABILIZE_2 = 2;
    public static final int STABILIZE_3 = 3;
    public static final int STABILIZE_4 = 4;

    public StabilizeSetting() {
        value = STABILIZE_0;
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface StabilizeDef {

    }

    /**
     * Set by selectLens; it is null when the selected lens has no registered list.
     */
    public List<Integer> currentModes = new ArrayList<>();

    public final ArrayMap<PreviewId.LensType, List<Integer>> modesByLens = new ArrayMap<>(10);

    @Override
    public List<Integer> getList() {
        return currentModes;
    }

    public void addStabilizeModes(List<Integer> stabilizes, PreviewId.LensType lensType) {
        // A null list or lens is skipped silently, leaving any earlier entry in place.
        if (stabilizes != null && lensType != null) {
            Log2.logVerbose("addStabilizeList ,list=" + stabilizes);
            modesByLens.put(lensType, stabilizes);
        }
    }


    public List<Integer> getModesForLens(PreviewId.LensType lensType) {
        return modesByLens.get(lensType);
    }


    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void set(Integer value) {
        Log2.logVerbose("set RecordStabilize integer=" + value);
        super.set(value);
    }

    public void selectLens(final PreviewId.LensType lens) {
        currentModes = modesByLens.get(lens);
        // With a single supported mode there is nothing to pick, so the setting is inactive: [0]
        // gives false, [0, 2] gives true, and an unregistered lens gives false. The current value
        // is not checked against the new list.
        setActive(currentModes != null && currentModes.size() > 1);
    }

}
