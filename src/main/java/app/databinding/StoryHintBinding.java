/*
 * Shows or hides a single HintLayout, the root view. It is hidden when a StoryViewModel reports
 * story mode for the current camera mode and story state, and also when a CameraViewModel2 says
 * the top bar is not shown. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the flags, registers the LiveData it reads and
 * sets the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.gesture.StoryViewModel;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.widget.HintLayout;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

public class StoryHintBinding extends CameraExceptionHintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public StoryHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root itself, so the array has one slot and no view id
        // map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public StoryHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of local field ids, 0 to 2, handled in onFieldChange.
        super(bindingComponent, root, 3
                , (HintLayout) bindings[0]
        );
        this.exceptionHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside the 0x7f mask used throughout executeBindings, so it forces the
            // visibility to be recomputed.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id changes
        // nothing and returns false.
        if (187 == variableId) {
            setSessionState((StoryViewModel) variable);
        } else if (212 == variableId) {
            setShootSettings((CameraViewModel2) variable);
        } else if (218 == variableId) {
            setCameraConfig((CameraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSessionState(@Nullable StoryViewModel storyViewModel) {
        // The view models are not registered here; their LiveData are registered in
        // executeBindings. Bits 0x8, 0x10 and 0x20 all fall inside 0x7f, so any setter triggers a
        // full recompute.
        this.mSessionState = storyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public void setShootSettings(@Nullable CameraViewModel2 uiViewModel) {
        this.mShootSettings = uiViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setCameraConfig(@Nullable CameraViewModel viewModel) {
        this.mCameraConfig = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the story state and camera mode LiveData and 2 the showTop LiveData,
        // matching the updateLiveDataRegistration calls; each handler sets its bit only for
        // fieldId 0.
        switch (localFieldId) {
            case 0:
                return onStoryStateChange((MutableLiveData<StoryState>) object, fieldId);
            case 1:
                return onCameraModeChange((LiveData<CameraMode>) object, fieldId);
            case 2:
                return onShowTopChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onStoryStateChange(MutableLiveData<StoryState> storyViewModelStoryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCameraModeChange(LiveData<CameraMode> viewModelCameraMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShowTopChange(MutableLiveData<Boolean> uiViewModelShowTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoryViewModel sessionState = this.mSessionState;
        CameraViewModel2 shootSettings = this.mShootSettings;
        CameraViewModel cameraConfig = this.mCameraConfig;
        boolean sessionStateIsStoryMode;
        int hintVisibility = View.VISIBLE;

        // Every flag bit lies in 0x7f, so any pending change re-reads and re-registers both the
        // story state and the camera mode LiveData.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // read sessionState.storyState
            LiveData<StoryState> sessionStateStoryState = sessionState != null ? sessionState.getStoryStateLiveData() : null;
            updateLiveDataRegistration(0, sessionStateStoryState);
            // read cameraConfig.cameraMode
            LiveData<CameraMode> cameraConfigCameraMode = cameraConfig != null ? cameraConfig.getCameraModeData() : null;
            updateLiveDataRegistration(1, cameraConfigCameraMode);

            StoryState sessionStateStoryStateGetValue = sessionStateStoryState != null ? sessionStateStoryState.getValue() : null;
            CameraMode cameraConfigCameraModeGetValue = cameraConfigCameraMode != null ? cameraConfigCameraMode.getValue() : null;

            if (sessionState != null) {
                // Either value may still be null when its LiveData is missing or unset; a null
                // sessionState always counts as not story mode.
                sessionStateIsStoryMode = sessionState.isStoryModeNotList(cameraConfigCameraModeGetValue, sessionStateStoryStateGetValue);
            } else {
                sessionStateIsStoryMode = false;
            }
            if ((dirtyFlags & 0x7fL) != 0L) {
                if (sessionStateIsStoryMode) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            sessionStateIsStoryMode = false;
        }

        boolean topHidden;
        // 0x200 is set above only when not in story mode, so showTop is read and registered only
        // when it can change the result.
        if ((dirtyFlags & 0x200L) != 0L) {
            // read shootSettings.showTop, only needed outside story mode
            LiveData<Boolean> shootSettingsShowTop = shootSettings != null ? shootSettings.getShowTop() : null;
            updateLiveDataRegistration(2, shootSettingsShowTop);
            // safeUnbox turns a null LiveData or value into false, which makes topHidden true.
            // Example: outside story mode with showTop unset the hint becomes GONE, and with
            // showTop true it stays VISIBLE.
            topHidden = !ViewDataBinding.safeUnbox(shootSettingsShowTop != null ? shootSettingsShowTop.getValue() : null);
        } else {
            topHidden = false;
        }

        if ((dirtyFlags & 0x7fL) != 0L) {
            // the hint is hidden in story mode or while the top bar is not shown
            boolean hidden = sessionStateIsStoryMode ? true : topHidden;
            if ((dirtyFlags & 0x7fL) != 0L) {
                dirtyFlags |= hidden ? 0x100L : 0x80L;
            }
            if (hidden) {
                hintVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Written on every pass, because any flag that can be set lies inside 0x7f.
            this.exceptionHint.setVisibility(hintVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionState.storyState
        flag 1 (0x2L): cameraConfig.cameraMode
        flag 2 (0x4L): shootSettings.showTop
        flag 3 (0x8L): sessionState
        flag 4 (0x10L): shootSettings
        flag 5 (0x20L): cameraConfig
        flag 6 (0x40L): null
    flag mapping end*/
}
