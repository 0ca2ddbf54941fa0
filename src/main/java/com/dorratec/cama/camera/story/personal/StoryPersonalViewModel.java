/*
 * Holds what the personal story pages share through the activity: whether templates are shown, and
 * the selected position of each page, which findSelectedPosition restores when that page's list
 * arrives again.
 */
package com.dorratec.cama.camera.story.personal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State shared by the pages of the personal story screen: whether the visible page has
 * templates (which shows the apply button), and the selected position of each page, kept until a
 * reset is pending.
 */
public class StoryPersonalViewModel extends ViewModel {
    public final MutableLiveData<Boolean> showMyTitle = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasItems = new MutableLiveData<>(false);
    /**
     * The same LiveData object as hasItems, so setting either one changes both.
     */
    public final MutableLiveData<Boolean> showApplyBtn = hasItems;
    public final MutableLiveData<Boolean> pendingReset = new MutableLiveData<>(false);

    /**
     * Keyed by type name and id joined with an underscore.
     */
    public final Map<String, Integer> selectedPositions = new HashMap<>();

    /**
     * The position a page had selected before its list was delivered again, or 0 when it is new,
     * out of range or a reset is pending.
     */
    public int findSelectedPosition(String typeStr, long typeId, List<TemplatePOJO> list) {
        String key = typeStr + "_" + typeId;
        Integer position = selectedPositions.get(key);
        if (Boolean.TRUE.equals(pendingReset.getValue()) || position == null || list == null
                || position < 0 || position >= list.size()) {
            position = 0;
        }
        // Written back even when reset to 0, so a reset or out-of-range position is also
        // remembered; for example, a stored 5 with a 3-item list becomes 0.
        selectedPositions.put(key, position);
        return position;
    }
}
