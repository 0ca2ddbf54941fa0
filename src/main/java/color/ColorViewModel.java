package color;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.editor.color.EditorColorViewModel;
import app.livedata.LiveDataUpdater;

import decoration.StickerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Text colour swatches: the selected swatch index (-1 for none), the opacity slider in percent and
 * the colour last applied to the text.
 */
public class ColorViewModel extends ViewModel {
    public final MutableLiveData<Integer> colorLive = new MutableLiveData<>(-1);
    public final MutableLiveData<Integer> opacityLive = new MutableLiveData<>(100);
    public Integer appliedColor;

    public MutableLiveData<Integer> getColorLive() {
        return colorLive;
    }

    public MutableLiveData<Integer> getOpacityLive() {
        return opacityLive;
    }

    /** The swatch drawn as checked is the selected one. */
    public LiveData<Integer> getCheckedPosition() {
        return colorLive;
    }

    public void selectColor(Integer position, Integer color) {
        LiveDataUpdater.postValueOnMain(colorLive, position);
    }

    public int getSelectedColorIndex() {
        return colorLive.getValue() == null ? -1 : colorLive.getValue();
    }

    /** The swatch colours, skipping the transparent first preset. */
    public List<Integer> getColorIds() {
        List<Integer> colors = new ArrayList<>();
        for (int i = 1; i < EditorColorViewModel.PRESET_COLORS.length; i++) {
            colors.add(EditorColorViewModel.PRESET_COLORS[i]);
        }
        return colors;
    }

    public boolean isSameColor(@Nullable StickerDecoration decoration, int color) {
        return decoration != null && appliedColor != null && appliedColor == color;
    }

    /** Alpha of the decoration, 0 to 255; 255 without one. */
    public int getOpacity(@Nullable StickerDecoration decoration) {
        return decoration == null ? 255 : Math.round(decoration.getAlpha() * 255);
    }

    public void updateColorChange(@Nullable StickerDecoration old, @Nullable StickerDecoration newConfig, List<Integer> colorMap) {
        int index = getSelectedColorIndex();
        if (newConfig != null && index >= 0 && index < colorMap.size()) {
            appliedColor = colorMap.get(index);
        }
    }

    public int findColorPosition(@Nullable StickerDecoration decoration, List<Integer> colorMap) {
        return decoration == null || appliedColor == null ? -1 : colorMap.indexOf(appliedColor);
    }
}
