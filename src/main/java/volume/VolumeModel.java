/*
 * Holds two values for one edit: volume, an observable that stays null until first set, and
 * originalVolume, a plain float that reads 0 until setOriginalVolume is called and notifies
 * nobody.
 */
package volume;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Volume of the item being edited (0.0 to 1.0), and the volume it had when editing began so that
 * cancel can put it back.
 */
public class VolumeModel extends ViewModel {
    private final MutableLiveData<Float> volume = new MutableLiveData<>();
    private float originalVolume;

    public MutableLiveData<Float> getVolume() {
        return volume;
    }

    public float getOriginalVolume() {
        return originalVolume;
    }

    public void setOriginalVolume(float originalVolume) {
        this.originalVolume = originalVolume;
    }
}
