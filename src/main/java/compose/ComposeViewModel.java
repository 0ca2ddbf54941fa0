/*
 * Holds the export page's state in LiveData and runs exports through one ComposeUseCase.
 * startCompose first checks free space, then lazily creates the use case with a listener that
 * posts progress, failure, result path and cover; it resets failure, progress and state on the
 * main thread, picks a new output file and starts the engine with settings parsed from the option
 * labels. resetParams and onCleared stop a running export, and resetParams also clears the result,
 * cover and failure.
 */
package compose;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.common.util.StorageUtils;
import com.dorratec.editorinterface.compose.ComposeEngine;
import com.dorratec.editorinterface.compose.ComposeParams;
import com.dorratec.editorsdk.ComposeUseCase;

import java.io.File;

import app.livedata.LiveDataUpdater;

/**
 * The export page's state: the chosen resolution and frame rate, the export of the current editing
 * session and its result, and the cover of the exported video. Compose states: 0 idle, 1
 * composing, 2 done, 3 failed.
 */
public class ComposeViewModel extends ViewModel {
    /** Free space an export needs at least. */
    private static final long MIN_FREE_BYTES = 200L * 1024 * 1024;

    /**
     * Starts at 0; startCompose sets 1 directly, and the engine callbacks post 2 or 3.
     */
    private final MutableLiveData<Integer> composeState = new MutableLiveData<>(0);
    /**
     * Either a cover picked by chooseCover or, after an export with no cover picked, the exported
     * video's own path; resetParams clears it.
     */
    private final MutableLiveData<String> coverPath = new MutableLiveData<>();
    private final MutableLiveData<String> configPath = new MutableLiveData<>();
    private final MutableLiveData<String> videoSavePath = new MutableLiveData<>();
    /**
     * Cleared at every start and reset; onError fills it with the engine's exception or one built
     * from its message.
     */
    private final MutableLiveData<Exception> composeFailure = new MutableLiveData<>();
    /** The running export's progress, 0 to 100. */
    public final MutableLiveData<Integer> composeProgress = new MutableLiveData<>(0);
    /** False when the storage is too full for an export. */
    public final MutableLiveData<Boolean> storageWarning = new MutableLiveData<>();
    /**
     * The option labels from the last setParams or startCompose call, stored as the buttons show
     * them.
     */
    public String resolution;
    public String frameRate;
    /**
     * Made on the first export and reused for later ones, so its listener is set only once;
     * onCleared detaches it.
     */
    private ComposeUseCase composeUseCase;

    public MutableLiveData<Integer> getComposeState() {
        return composeState;
    }

    public void setComposeState(int state) {
        // setValue must run on the main thread; the engine callbacks use postValueOnMain instead.
        composeState.setValue(state);
    }

    public LiveData<String> getCoverPath() {
        return coverPath;
    }

    public LiveData<String> getConfigPath() {
        return configPath;
    }

    public LiveData<String> getVideoSavePath() {
        return videoSavePath;
    }

    public LiveData<Exception> getComposeFailure() {
        return composeFailure;
    }

    /** The exported video, null until an export has finished. */
    public String getVideoPath() {
        return videoSavePath.getValue();
    }

    public void setParams(String resolution, String frameRate) {
        this.resolution = resolution;
        this.frameRate = frameRate;
    }

    /** Checks that the storage can hold an export; storageWarning turns false when it cannot. */
    public void loadParams() {
        // Sets true when at least MIN_FREE_BYTES are free and false otherwise, whereas
        // startCompose only ever sets false.
        storageWarning.setValue(hasEnoughStorage());
    }

    /** Drops the finished export and its cover, so the next export starts afresh. */
    public void resetParams() {
        // A running export is stopped before its results are cleared.
        if (composeUseCase != null && composeUseCase.isComposing()) {
            composeUseCase.stop();
        }
        videoSavePath.setValue(null);
        coverPath.setValue(null);
        composeFailure.setValue(null);
    }

    public void chooseCover(String path) {
        coverPath.setValue(path);
    }

    /** Exports the current editing session with the given options. */
    public void startCompose(String resolution, String frameRate) {
        setParams(resolution, frameRate);
        // Checked before any state change: a full disk leaves composeState as it was and only
        // raises the warning.
        if (!hasEnoughStorage()) {
            storageWarning.setValue(false);
            return;
        }
        if (composeUseCase == null) {
            composeUseCase = new ComposeUseCase();
            // Each callback updates LiveData through postValueOnMain rather than setValue, so it
            // works whichever thread the engine calls from.
            composeUseCase.setListener(new ComposeEngine.ComposeEngineListener() {
                @Override
                public void onProgress(int value) {
                    LiveDataUpdater.postValueOnMain(composeProgress, value);
                }

                @Override
                public void onError(@Nullable Exception ex, @Nullable String message) {
                    // A null exception is replaced by one carrying the message, so observers
                    // always receive a non-null failure.
                    LiveDataUpdater.postValueOnMain(composeFailure, ex != null ? ex : new Exception(message));
                    LiveDataUpdater.postValueOnMain(composeState, 3);
                }

                @Override
                public void onComplete(@NonNull String path) {
                    LiveDataUpdater.postValueOnMain(videoSavePath, path);
                    // Until one is chosen, the cover is the video's first frame.
                    if (TextUtils.isEmpty(coverPath.getValue())) {
                        LiveDataUpdater.postValueOnMain(coverPath, path);
                    }
                    LiveDataUpdater.postValueOnMain(composeState, 2);
                }
            });
        }
        // Reset on the calling thread before the engine starts, so a previous failure or progress
        // never shows with the new run; these setValue calls need the main thread.
        composeFailure.setValue(null);
        composeProgress.setValue(0);
        composeState.setValue(1);
        // Each export gets its own file path from StorageUtils in its storage directory, set on
        // the engine before start.
        File output = StorageUtils.createOutputPath(StorageUtils.getDirectory().getAbsolutePath());
        composeUseCase.setOutputPath(output.getAbsolutePath());
        composeUseCase.start(toParams(resolution, frameRate));
    }

    /** The export settings that the option labels name ("720P", "1080P", "4K"; "24", "30", "60"). */
    static ComposeParams toParams(String resolution, String frameRate) {
        ComposeParams params = new ComposeParams();
        // Checks run from the largest label down and the first match wins, so "1080P" gives
        // RESOLUTION_1080P; a label matching none leaves setResolution uncalled, and a null label
        // throws NullPointerException.
        if (resolution.contains("4K")) {
            params.setResolution(ComposeParams.Resolution.RESOLUTION_4K);
        } else if (resolution.contains("1080")) {
            params.setResolution(ComposeParams.Resolution.RESOLUTION_1080P);
        } else if (resolution.contains("720")) {
            params.setResolution(ComposeParams.Resolution.RESOLUTION_720P);
        } else if (resolution.contains("480")) {
            params.setResolution(ComposeParams.Resolution.RESOLUTION_480P);
        }
        // Every non-digit is stripped before parsing: "30fps" gives 30, and a label with no digits
        // gives 0; a digit run too long for an int throws NumberFormatException.
        String digits = frameRate.replaceAll("\\D", "");
        // setFrameRate returns the params, so its result is this method's result.
        return params.setFrameRate(digits.isEmpty() ? 0 : Integer.parseInt(digits));
    }

    private static boolean hasEnoughStorage() {
        // The free size is compared with MIN_FREE_BYTES, and exactly that amount counts as enough.
        return StorageUtils.getAvailableSize() >= MIN_FREE_BYTES;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (composeUseCase != null) {
            // Dropping the listener first cuts the link from the engine to this model's LiveData
            // before the export is stopped.
            composeUseCase.setListener(null);
            if (composeUseCase.isComposing()) {
                composeUseCase.stop();
            }
        }
    }
}
