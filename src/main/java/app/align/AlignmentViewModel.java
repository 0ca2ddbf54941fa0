/*
 * Holds one integer alignment value and exposes it as read-only LiveData. Both setters end in the
 * same setValue call, so they must run on the main thread, and observers receive each new value.
 */
package app.align;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AlignmentViewModel extends ViewModel {

    private final MutableLiveData<Integer> alignment = new MutableLiveData<>();

    public LiveData<Integer> getAlignment() {
        return alignment;
    }

    public void setAlignment(int lrcAlignment) {
        updateAlignment(lrcAlignment);
    }

    public void updateAlignment(int lrcAlignment) {
        this.alignment.setValue(lrcAlignment);
    }
}
