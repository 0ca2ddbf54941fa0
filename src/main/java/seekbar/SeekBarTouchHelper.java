/*
 * Swaps a SeekBar between two drawable styles, loading the progress and thumb drawables from the
 * bar's own context. The big style draws at full height and the small style is squashed to half
 * height. The two touch methods take effect only when a listener forwards its start and stop
 * callbacks to them.
 */
package seekbar;

import android.widget.SeekBar;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;

public class SeekBarTouchHelper {

    public static void applyBigStyle(SeekBar seekBar) {
        seekBar.setProgressDrawable(ColorUtils.getDrawable(seekBar.getContext(), ResourceIds.DrawableIds.seekbar_big_style_layout));
        seekBar.setThumb(ColorUtils.getDrawable(seekBar.getContext(), ResourceIds.DrawableIds.seekbar_big_thumb_layout));
        seekBar.setThumbOffset(0);
        // Undoes the half-height scale that the small style sets.
        seekBar.setScaleY(1f);
    }

    public static void applySmallStyle(SeekBar seekBar) {
        seekBar.setProgressDrawable(ColorUtils.getDrawable(seekBar.getContext(), ResourceIds.DrawableIds.seekbar_small_style_layout));
        seekBar.setThumb(ColorUtils.getDrawable(seekBar.getContext(), ResourceIds.DrawableIds.seekbar_small_thumb_layout));
        seekBar.setThumbOffset(0);
        // Scaling changes only the drawing, around the pivot, which defaults to the centre; the
        // view keeps its layout height.
        seekBar.setScaleY(0.5f);
    }

    // While the user drags, the bar takes the big style; it goes back to the small one on release.
    public static void onStartTrackingTouch(SeekBar seekBar) {
        applyBigStyle(seekBar);
    }

    public static void onStopTrackingTouch(SeekBar seekBar) {
        applySmallStyle(seekBar);
    }
}
