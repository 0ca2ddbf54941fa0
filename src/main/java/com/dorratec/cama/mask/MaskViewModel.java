/*
 * Holds the selected list position as LiveData, which the mask fragment and its list items
 * observe; -1 means no selection.
 */
package com.dorratec.cama.mask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The mask list's selection: the item at the selected position shows its border.
 */
public class MaskViewModel extends ViewModel {
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>(-1);

    public LiveData<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(Integer position) {
        // setValue must be called on the main thread and notifies active observers at once.
        selectedPosition.setValue(position);
    }
}
