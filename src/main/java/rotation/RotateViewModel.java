/*
 * Holds rotate screen state across configuration changes: per-clip fill flags, the snapshot box
 * and index the screen stores, and positionData for the ruler. The two compute methods are plain
 * arithmetic that the screen calls with its current values.
 */
package rotation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.editorsdk.MainUseCase;

import app.livedata.LiveDataUpdater;

import java.util.HashMap;

import wrapper.Box;

/**
 * State of the rotate screen: the per-clip "fill" selection, the snapshot taken on entry and the
 * angle the scale ruler shows.
 */
public class RotateViewModel extends ViewModel {
    public static final int MODE_LEFT = 0;

    public final MainUseCase mainUseCase;
    /**
     * A key that is missing, or mapped to null, reads as not selected in isSelected.
     */
    public final HashMap<Integer, Boolean> selected = new HashMap<>();
    /**
     * Starts at 0 so observers get an angle before the first setRotationAngle.
     */
    public final MutableLiveData<Integer> positionData = new MutableLiveData<>(0);
    public Box<CropConfig> rotationBox;
    public int rotationIndex;

    /** Made by ViewModelFactory, which hands over the editor's MainUseCase. */
    public RotateViewModel(Object mainUseCase) {
        // Throws ClassCastException if anything other than a MainUseCase is passed in.
        this.mainUseCase = (MainUseCase) mainUseCase;
    }

    public HashMap<Integer, Boolean> getSelected() {
        return selected;
    }

    public boolean isSelected(int index) {
        return Boolean.TRUE.equals(selected.get(index));
    }

    public void setSelected(int index, boolean flag) {
        selected.put(index, flag);
    }

    public Box<CropConfig> getRotationBox() {
        return rotationBox;
    }

    public void setRotationBox(Box<CropConfig> box) {
        rotationBox = box;
    }

    public void setRotationIndex(int index) {
        rotationIndex = index;
    }

    public MutableLiveData<Integer> getPositionData() {
        return positionData;
    }

    public void setRotationAngle(int angle) {
        LiveDataUpdater.postValueOnMain(positionData, angle);
    }

    /** Turns the frame a quarter left for MODE_LEFT, else a quarter right, within 0 to 359. */
    public int computeRotateMode(int current, int type) {
        int step = type == MODE_LEFT ? -90 : 90;
        // Java's % keeps the sign, so the +360 and the second % fold negatives back. Turning 0
        // left gives -90 % 360 = -90, then +360 = 270; turning 270 right gives 360 % 360 = 0.
        return ((current + step) % 360 + 360) % 360;
    }

    /** The clockwise angle after turning base by angle degrees. */
    public int computeRotateAngle(int base, int angle) {
        // No wrapping here: a base of 350 and an angle of 20 give 370.
        return base + angle;
    }
}
