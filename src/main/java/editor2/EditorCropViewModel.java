/*
 * Keeps the crop screen's selected cutRatio and two holders for size options and crop parameters,
 * and sends frame checks to a FrameSizeUseCase created from the MainUseCase. The constructor
 * registers frameSizeListener on the MainUseCase and onCleared removes it, so those two calls stay
 * paired. The listener's onIndexChanged has an empty body.
 */
package editor2;

import androidx.lifecycle.ViewModel;

import com.dorratec.editorsdk.MainUseCase;
import com.dorratec.editorsdk.frame.FrameSizeUseCase;

import editor.timeline.EditorListener;

import rotation.CropConfig;

import wrapper.Box;

import holder.ValueHolder;

public class EditorCropViewModel extends ViewModel {
    public MainUseCase editorUseCase;
    public final FrameSizeUseCase frameSizeUseCase;

    public int cutRatio = 0;

    public ValueHolder<Box<CropConfig>> sizeOptions = new ValueHolder<>();
    public ValueHolder<Box<CropParams>> cutRatioData = new ValueHolder<>();

    public EditorListener frameSizeListener = new EditorListener() {
        @Override
        public void onIndexChanged(int index) {

        }
    };

    // Generic entry points used when the view model is created from untyped arguments
    public EditorCropViewModel(Object param) {
        // Casts without a check, so an argument that is not a MainUseCase throws
        // ClassCastException.
        this((MainUseCase) param);
    }

    /**
     * Uses only the first argument: an empty array throws ArrayIndexOutOfBoundsException, and any
     * extra arguments are ignored.
     */
    public EditorCropViewModel(Object... params) {
        this(params[0]);
    }

    public EditorCropViewModel(MainUseCase useCase) {
        editorUseCase = useCase;

        // frameSizeUseCase is final and assigned only here, so the null checks below only matter
        // if createUseCase returns null.
        frameSizeUseCase = useCase.createUseCase(FrameSizeUseCase.class);
        editorUseCase.addListener(frameSizeListener);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        editorUseCase.removeListener(frameSizeListener);
    }

    /**
     * A request equal to the current ratio is ignored. Otherwise the ratio is stored only when the
     * use case says the frames at mediaIndex can take it, so a refused ratio leaves the old one in
     * place. Example: current 0, request 2, canSwapFrames false, and cutRatio stays 0.
     */
    public void applyCutRatio(int mediaIndex, int cutRatio) {
        if (cutRatio == getCutRatio()) {
            return;
        }
        if (frameSizeUseCase != null && frameSizeUseCase.canSwapFrames(mediaIndex, cutRatio)) {
            setCutRatio(cutRatio);
        }
    }

    public int getCutRatio() {
        return cutRatio;
    }

    /**
     * Sets the ratio to 0 before resetting frames, and does so even when there is no use case.
     */
    public void reset() {
        setCutRatio(0);
        if (frameSizeUseCase != null) {
            frameSizeUseCase.resetFrames();
        }
    }

    public Box<CropConfig> getSizeOptions() {
        return sizeOptions.getValue();
    }

    public Box<CropParams> getCutRatioData() {
        return cutRatioData.getValue();
    }

    public void selectMedia(int mediaIndex) {
        if (frameSizeUseCase != null) {
            frameSizeUseCase.isFrameEnabled(mediaIndex);
        }
    }

    public void setCutRatio(int cutRatio) {
        this.cutRatio = cutRatio;
    }

    /**
     * Writes through ValueHolder.setValue and never replaces the holder itself, so references to
     * sizeOptions stay valid.
     */
    public void setSizeOptions(Box<CropConfig> sizeOptions) {
        this.sizeOptions.setValue(sizeOptions);
    }

    public void setCutRatioData(Box<CropParams> cutRatioData) {
        this.cutRatioData.setValue(cutRatioData);
    }

    public void prepareMedia(int mediaIndex) {
        if (frameSizeUseCase != null) {
            frameSizeUseCase.isFrameLocked(mediaIndex);
        }
    }
}
