package app.binding;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Checks the option of a RadioGroup whose tag holds the given mode.
 */
public final class HitchcockSelectModeBinding {

    private HitchcockSelectModeBinding() {
    }

    /** Leaves the group as it is when no option carries the mode. */
    public static void setCheckedMode(RadioGroup group, int mode) {
        View option = group.findViewWithTag(mode);
        if (option != null) {
            group.check(option.getId());
        }
    }
}
