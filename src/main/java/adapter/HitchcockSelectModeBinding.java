/*
 * Static helpers that select an option of a group by matching its view tag to a string. When no
 * option matches, the group is left unchanged.
 */
package adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.dorratec.cama.camera.widget.CheckedGroup;

/**
 * Checks the option of a CheckedGroup or RadioGroup whose tag holds the given value.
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

    /**
     * Checks the option itself rather than through RadioGroup.check, so the group's listener hears
     * only the new option, not the old one going off.
     */
    public static void setDirection(RadioGroup group, String direction) {
        View option = group.findViewWithTag(direction);
        // The tagged view must be a CompoundButton, or the cast throws ClassCastException.
        if (option != null) {
            ((CompoundButton) option).setChecked(true);
        }
    }
}
