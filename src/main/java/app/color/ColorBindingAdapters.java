/*
 * A data binding adapter that sets a TextView's text colour from two layout attributes; by default
 * both must be present for it to apply.
 */
package app.color;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

public class ColorBindingAdapters {

    /**
     * With the state on, the text takes the given colour while pressed and keeps its current colour
     * otherwise; with it off, only the current colour is left.
     */
    @BindingAdapter(value = {"textColorState", "textStateColor"})
    public static void setTextColorState(TextView textView, boolean enabled, @ColorInt int stateColor) {
        // The default colour of the current list; after an earlier enabled call that list's
        // default is the colour given at that time, so repeated calls keep the same unpressed
        // colour.
        int current = textView.getTextColors().getDefaultColor();
        if (!enabled) {
            textView.setTextColor(current);
            return;
        }
        // The empty state set matches every state, so it has to come after the pressed set; in the
        // other order the pressed colour would never show.
        textView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{stateColor, current}));
    }
}
