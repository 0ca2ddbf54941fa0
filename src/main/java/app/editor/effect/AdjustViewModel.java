/*
 * Holds the state of an adjust panel: which adjustment is selected, the slider value, a loading
 * flag and the current FrameEffect wrapped in a Box. The selected index picks the slot that
 * getSelectedValue reads, and slot values are scaled to whole numbers for the UI. createFrameItems
 * turns three parallel resource arrays into list entries with separator rows between groups.
 */
package app.editor.effect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.editortemplate.TemEditorConfig;

import java.util.ArrayList;
import java.util.List;

import app.effect2.FrameEffect;

import wrapper.Box;

import holder.ValueHolder;

public class AdjustViewModel extends ViewModel {
    /**
     * Starts at 0, so before any selection the first adjustment is used.
     */
    public MutableLiveData<Integer> selectedFrameEffect = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public MutableLiveData<Integer> adjustValue = new MutableLiveData<>();

    public ValueHolder<Box<FrameEffect>> adjustInfoCallbacks = new ValueHolder<>();

    /**
     * frameIcons, frameNames and frameOrder are parallel arrays: createFrameItems walks frameIcons
     * by index and reads the other two at the same index, so all three must keep the same length.
     */
    public final int[] frameIcons = new int[]{ResourceIds.DrawableIds.ic_editor_frame_exposure, ResourceIds.DrawableIds.ic_editor_frame_contrast, ResourceIds.DrawableIds.ic_zf_ts_highlights, ResourceIds.DrawableIds.ic_zf_ts_shadow, ResourceIds.DrawableIds.ic_editor_frame_saturation, ResourceIds.DrawableIds.ic_zf_ts_temperature, ResourceIds.DrawableIds.ic_zf_ts_tone, ResourceIds.DrawableIds.ic_zf_ts_fade, ResourceIds.DrawableIds.ic_zf_bjq_adjustment_sharpening, ResourceIds.DrawableIds.ic_zf_bjq_adjustment_signette, ResourceIds.DrawableIds.ic_zf_ts_noise};

    public final int[] frameNames = new int[]{ResourceIds.StringIds.edit_exposure, ResourceIds.StringIds.edit_contrast, ResourceIds.StringIds.edit_high_lights, ResourceIds.StringIds.edit_shadow, ResourceIds.StringIds.edit_saturation, ResourceIds.StringIds.edit_color_temperature, ResourceIds.StringIds.edit_tone, ResourceIds.StringIds.edit_fade, ResourceIds.StringIds.edit_sharpen, ResourceIds.StringIds.edit_signette, ResourceIds.StringIds.edit_noise};
    public final int[] frameOrder = new int[]{0, 1, 7, 8, 2, 9, 10, 11, 6, 5, 12};

    /**
     * Eleven entries plus two separators give thirteen items. After the first insert at 4, entries
     * 0 to 3 stay in place and entries 4 to 10 shift to 5 to 11.
     */
    public List<EffectItem> createFrameItems() {
        List<EffectItem> data = new ArrayList<>();
        for (int i = 0; i < frameIcons.length; i++) {
            data.add(new EffectItem(i, frameIcons[i], frameNames[i], frameOrder[i], false));
        }
        // separators between the item groups
        data.add(4, new EffectItem(-1, -1, -1, -1, true));
        // Index 9 counts the separator already inserted, so this row lands after the eighth entry
        // (edit_fade) and before edit_sharpen. The groups end up four, four and three long.
        data.add(9, new EffectItem(-1, -1, -1, -1, true));
        return data;
    }

    public int getFrameValue(int frameEffect, FrameEffect info) {
        int current = 0;
        if (info != null && info.getSlots() != null) {
            // The cast truncates toward zero. If VALUE_SCALE were 100, a slot of 0.257 would
            // become 25.
            current = (int) (info.getSlots().get(frameEffect) * TemEditorConfig.VALUE_SCALE);
        }
        return current;
    }

    public int getSelectedValue(FrameEffect info) {
        int current = 0;

        if (info != null && info.getSlots() != null) {
            current = (int) (info.getSlots().get(getSelectedIndex()) * TemEditorConfig.VALUE_SCALE);
        }
        return current;
    }

    public MutableLiveData<Integer> getValueLive() {
        return adjustValue;
    }

    public MutableLiveData<Integer> getSelectedLive() {
        return selectedFrameEffect;
    }

    public int getSelectedIndex() {
        // A LiveData that holds null is treated as index 0.
        return getSelectedLive().getValue() == null ? 0 : getSelectedLive().getValue();
    }

    public Box<FrameEffect> getAdjustInfoObservable() {
        return adjustInfoCallbacks.getValue();
    }

    /**
     * Replaces the held Box rather than adding to it, so only the last one passed in is returned
     * by getAdjustInfoObservable.
     */
    public void addAdjustInfoObserver(Box<FrameEffect> frameEffectInfo) {
        adjustInfoCallbacks.setValue(frameEffectInfo);
    }
}
