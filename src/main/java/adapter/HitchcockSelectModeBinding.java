package adapter;

import android.view.View;

import com.dorratec.cama.camera.widget.CheckedGroup;

/**
 * Checks the option of a CheckedGroup whose tag holds the given value.
 */
public final class HitchcockSelectModeBinding {

    private HitchcockSelectModeBinding() {
    }

    /** Leaves the group as it is when no option carries the value. */
    public static void setCheckedValue(CheckedGroup group, String value) {
        View option = group.findViewWithTag(value);
        if (option != null) {
            group.check(option.getId());
        }
    }
}
