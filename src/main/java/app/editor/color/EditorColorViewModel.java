/*
 * Holds the colour and opacity choices of an editor colour panel and matches a sticker
 * decoration's shadow colour against a fixed preset palette. Matching takes the shadow's alpha and
 * recombines it with each preset's red, green and blue, so a preset still matches after its
 * opacity has changed. Two LiveData hold the current colour and opacity, and each falls back to
 * 100 when empty.
 */
package app.editor.color;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.editorsdk.decoration.DecorationUseCases;

import decoration.StickerDecoration;

public class EditorColorViewModel extends ViewModel {

    /**
     * Palette as ARGB ints; getColorIndex starts at index 1, so the entry at index 0 is never
     * reported as a match.
     */
    public static final int[] PRESET_COLORS = {
            16777215,
            -1, -3355444, -5000269, -6710887, -8355712,
            -10066330, -11711155, -16777216,
            -12846, -17997, -92007, -30080, -110254,
            -59336, -131072, -4842468, -9752, -15398,
            -25407, -21823, -40548, -120706, -1370644,
            -7397814, -10042, -13133, -17767, -350339,
            -358837, -30688, -36607, -5551561, -396349,
            -3960, -70544, -2679, -8704, -16617,
            -22528, -5540813, -4655670, -7536697, -10950751,
            -9834322, -16718218, -13308339, -14818498, -15103681,
            -1447224, -1643104, -2629262, -3944633, -7758045,
            -10844900, -11437773, -12821449, -4132363, -6096643,
            -8528156, -6953235, -10363676, -16724763, -16668210,
            -16683128, -4727562, -7553553, -8734732, -7355655,
            -12083724, -16483585, -16702465, -13807468, -1580289,
            -4278799, -5529371, -3816194, -7372571, -7838721,
            -7252481, -12437862, -2436914, -5398375, -7831686,
            -5003616, -7833747, -8953518, -9741744, -11910856};

    public final MutableLiveData<Integer> colorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> opacityLiveData = new MutableLiveData<>();

    /**
     * @see #PRESET_COLORS
     */
    public int[] getColors() {
        return PRESET_COLORS;
    }

    public MutableLiveData<Integer> getColorLiveData() {
        return colorLiveData;
    }

    /** The stroke screen keeps its stroke size in the colour live data. */
    public MutableLiveData<Integer> getStrokeWidthLiveData() {
        return colorLiveData;
    }

    public int getColorValue() {
        // Falls back to 100 when nothing has been set.
        return colorLiveData.getValue() == null ? 100 : colorLiveData.getValue();
    }

    public boolean isColorSelected(StickerDecoration info, int color) {
        // False when there is no shadow or it is disabled. Example: a shadow of argb(128, r, g, b)
        // matches a preset with the same r, g and b whatever the preset's own alpha, because the
        // preset is rebuilt with alpha 128 before the comparison.
        if (info != null && info.getShadow() != null && info.getShadow().isEnabled()) {
            int[] rgb = DecorationUseCases.splitArgb(color);
            // splitArgb's element 0 is used as alpha and elements 1 to 3 as red, green and blue.
            int alpha = getAlphaFor(info);
            return info.getShadow().getColor() == Color.argb(alpha, rgb[1], rgb[2], rgb[3]);
        } else {
            return false;
        }
    }

    public int getColorIndex(@Nullable StickerDecoration decoration) {
        if (decoration != null && decoration.getShadow() != null) {
            if (!decoration.getShadow().isEnabled()) {
                // Shadow disabled
                return -1;
            } else {
                // Color alpha
                int alpha = getAlphaFor(decoration);
                // Target color
                int color = decoration.getShadow().getColor();
                // Returns the first matching index, so a colour listed twice reports its lower
                // position; no match, a missing decoration or a missing shadow gives -1.
                for (int i = 1; i < PRESET_COLORS.length; i++) {
                    int[] rgb = DecorationUseCases.splitArgb(PRESET_COLORS[i]);
                    if (color == Color.argb(alpha, rgb[1], rgb[2], rgb[3])) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Returns the alpha of the decoration's shadow color, or 255 when there is no shadow.
     */
    public int getAlphaFor(@Nullable StickerDecoration decoration) {
        if (decoration != null && decoration.getShadow() != null) {
            return DecorationUseCases.splitArgb(decoration.getShadow().getColor())[0];
        } else {
            return 255;
        }
    }

    public int getOpacity(@Nullable StickerDecoration info) {
        if (info != null && info.getShadow() != null) {
            // Shadow opacity as stored; 100 when there is no decoration or shadow.
            return info.getShadow().getOpacity();
        } else {
            return 100;
        }
    }

    public MutableLiveData<Integer> getOpacityLiveData() {
        return opacityLiveData;
    }

    public int getOpacityValue() {
        // Defaults to 100 when unset, like getColorValue.
        return opacityLiveData.getValue() == null ? 100 : opacityLiveData.getValue();
    }
}
