/*
 * Matches a sticker's border color against candidate colors for a picker whose selected index is
 * exposed as LiveData. Each comparison takes red, green and blue from the candidate color but
 * alpha from the border's current color, so a candidate matches whatever its own alpha is.
 */
package color;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.editorsdk.decoration.DecorationUseCases;

import decoration.StickerDecoration;

public class ColorPickerViewModel extends ViewModel {
    public static final int[] presetColors = {};
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    /**
     * Returns false when there is no sticker, no border, or a disabled border, so a disabled
     * border never shows as selected.
     */
    public boolean isColorSelected(StickerDecoration lastInfo, int color) {
        if (lastInfo == null || lastInfo.getBorder() == null || !lastInfo.getBorder().isEnabled()) {
            return false;
        }
        int[] argb = DecorationUseCases.toArgbComponents(color);
        int alpha = getAlpha(lastInfo);
        return lastInfo.getBorder().getColor() == Color.argb(alpha, argb[1], argb[2], argb[3]);
    }

    /**
     * Falls back to fully opaque 255 when the sticker or its border is absent; unlike the other
     * checks, it does not look at whether the border is enabled.
     */
    public int getAlpha(@Nullable StickerDecoration lastInfo) {
        return lastInfo != null && lastInfo.getBorder() != null
            ? DecorationUseCases.toArgbComponents(lastInfo.getBorder().getColor())[0] : 255;
    }

    public int findPresetIndex(@Nullable StickerDecoration lastInfo) {
        if (lastInfo == null || lastInfo.getBorder() == null) {
            return -1;
        }
        if (!lastInfo.getBorder().isEnabled()) {
            return -1;
        }
        int alpha = getAlpha(lastInfo);
        int color = lastInfo.getBorder().getColor();
        // The scan starts at index 1, so the entry at index 0 is never reported; -1 means no match
        // or no enabled border.
        for (int i = 1; i < presetColors.length; i++) {
            int[] argb = DecorationUseCases.toArgbComponents(presetColors[i]);
            if (color == Color.argb(alpha, argb[1], argb[2], argb[3])) {
                return i;
            }
        }
        return -1;
    }

    public int[] getPresetColors() {
        return presetColors;
    }

    public MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }
}
