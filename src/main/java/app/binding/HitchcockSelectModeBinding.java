/*
 * Links RadioGroup options to int modes through view tags. createRadioButton builds tagged options
 * with localized labels, and setCheckedMode later finds the option tagged with a mode and checks
 * it.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.text.LocalizedStrings;

/**
 * Checks the option of a RadioGroup whose tag holds the given mode.
 */
public final class HitchcockSelectModeBinding {

    private HitchcockSelectModeBinding() {
    }

    /** Leaves the group as it is when no option carries the mode. */
    public static void setCheckedMode(RadioGroup group, int mode) {
        // findViewWithTag compares with equals, so an Integer tag matches first. Buttons from
        // createRadioButton carry String tags and are found by the second lookup: mode 2 misses
        // Integer 2, then matches "2".
        View option = group.findViewWithTag(mode);
        if (option == null) {
            option = group.findViewWithTag(String.valueOf(mode));
        }
        if (option != null) {
            group.check(option.getId());
        }
    }

    /**
     * An option for the group with the given name and tag; it gets its own id so the group can
     * check it. The caller adds it to the group.
     */
    public static RadioButton createRadioButton(Context context, RadioGroup group, int nameRes, String tag) {
        RadioButton button = new RadioButton(context);
        // RadioGroup.check works by view id, so without a generated id the button could never be
        // checked.
        button.setId(View.generateViewId());
        button.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        button.setText(LocalizedStrings.getString(context.getResources(), nameRes));
        button.setTag(tag);
        return button;
    }
}
