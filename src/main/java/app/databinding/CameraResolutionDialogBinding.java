/*
 * Binds the camera resolution dialog layout to a CameraViewModel, a CameraMode and a
 * ResolutionDialogFragment.ActionHandler. Each setter stores its variable, sets its dirty bit and
 * requests a rebind. LiveData observers registered during executeBindings set bits 0x1 to 0x8
 * through onFieldChange. executeBindings takes and clears mDirtyFlags under the lock, derives row
 * visibilities from cameraMode, and derives the experiment checkbox state and the resolution
 * layout's enabled state from cameraConfig. It then writes only the views whose input bits are
 * set. The back button and experiment icon reach the action handler through two ClickAdapter
 * listeners, which read the handler when clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import adapter.BindingAdapters;
import app.callback.ClickAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.CaptureFollowMode;
import com.dorratec.cama.camera.dialog.ResolutionDialogFragment;
import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel;
import app.binding.ViewBindingAdapter3;
import app.camera.viewmodel.CaptureModeViewModel;
import app.camera3.FeatureSwitch;
import app.camera3.CameraLens;
import app.camera.viewmodel.LensTypeParam;

public class CameraResolutionDialogBinding extends CameraResolutionBinding implements ClickAdapter.ClickReceiver {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // These views carry an id but no bound expression, and each maps to a slot from 20 to 26
        // in the bindings array. The bound views fill slots 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 20);
        sViewsWithIds.put(R.id.ll_resolution, 21);
        sViewsWithIds.put(R.id.video_resolution, 22);
        sViewsWithIds.put(R.id.rg_resolution, 23);
        sViewsWithIds.put(R.id.video_frame_rate, 24);
        sViewsWithIds.put(R.id.speed, 25);
        sViewsWithIds.put(R.id.tv_experimental, 26);
    }

    // views
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * layoutBottom comes from slot 11 and takes multipleVisibility, so it shows only for
     * sport_delay.
     */
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * layoutResolution comes from slot 17, and executeBindings sets its enabled state from
     * getCanFenriTixBack.
     */
    @NonNull
    public final LinearLayout layoutResolution;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickPrimary;
    /**
     * onClickPrimary, built with id 1, goes on backButton and calls dismiss. This one, built with
     * id 2, goes on experimentIcon and calls toggleExperimentPopup.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickSecondary;

    /**
     * mapBindings walks root and fills a 27-slot array, locating bound views by their tags and the
     * rest through sViewsWithIds.
     */
    public CameraResolutionDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public CameraResolutionDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The 4 is the number of observed local fields, matching localFieldId 0 to 3 in
        // onFieldChange. Each cast assumes the view type at that slot, so changing a view's type
        // in the layout fails here with ClassCastException.
        super(bindingComponent, root, 4
                , (CheckBox) bindings[19]
                , (ImageButton) bindings[18]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[21]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[6]
                , (RadioGroup) bindings[12]
                , (RadioGroup) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[20]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
        );
        // This clears the tags that mapBindings used to locate each bound view.
        this.experimentButton.setTag(null);
        this.experimentIcon.setTag(null);
        this.backButton.setTag(null);
        this.frameRow.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[11];
        this.layoutBottom.setTag(null);
        this.layoutResolution = (LinearLayout) bindings[17];
        this.layoutResolution.setTag(null);
        this.frame24.setTag(null);
        this.frame25.setTag(null);
        this.frame30.setTag(null);
        this.frame60.setTag(null);
        this.multiple10x.setTag(null);
        this.multiple15x.setTag(null);
        this.multiple30x.setTag(null);
        this.multiple5x.setTag(null);
        this.resolution1080.setTag(null);
        this.resolution4k.setTag(null);
        this.resolution720.setTag(null);
        this.frameRateGroup.setTag(null);
        this.multipleGroup.setTag(null);
        // This attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        onClickPrimary = new ClickAdapter(this, 1);
        onClickSecondary = new ClickAdapter(this, 2);
        // This replaces the all-ones field initializer with 0x80 alone. The first executeBindings
        // then takes every branch, since every mask includes 0x80, and attaches the click
        // listeners and focus adapters.
        invalidateAll();
    }

    @Override
    public void setResolutionListener(@Nullable com.dorratec.cama.camera.dialog.ResolutionDialogFragment.ActionHandler Click) {
        // Only bit 0x20 is set, and no mask in executeBindings includes it. onViewClick reads
        // mResolutionListener when a click happens, so a new handler takes effect without any view
        // update.
        this.mResolutionListener = Click;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 30 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCameraMode(@Nullable CameraMode Mode) {
        this.mCameraMode = Mode;
        synchronized (this) {
            // Bit 0x10 is part of mask 0x90, so a new mode recomputes the frame rate and
            // multiple-speed visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setCameraConfig(@Nullable app.camera3.CameraViewModel ViewModel) {
        this.mCameraConfig = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in masks 0xce and 0xc1. Swapping the view model therefore re-registers
            // all four LiveData observers and recomputes both derived values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the experiment
        // switch, 1 recording, 2 camera mode and 3 follow mode. A true result tells the base class
        // to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onExperimentSwitchChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1:
                return onRecordingChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onModeChanged((androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode>) object, fieldId);
            case 3:
                return onFollowModeChanged((androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CaptureFollowMode>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 reaches only mask 0xc1, so it refreshes the experiment checkbox without re-reading
     * the other LiveData.
     */
    public final boolean onExperimentSwitchChanged(androidx.lifecycle.LiveData<Boolean> ViewModelExperimentFunctionUseCaseExperimentFunctionSwitchOn, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 falls in mask 0xce, so a recording change recomputes getCanFenriTixBack.
     */
    public final boolean onRecordingChanged(androidx.lifecycle.LiveData<Boolean> ViewModelCameraRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is also only in 0xce. The frame rate rows follow the cameraMode variable (bit 0x10),
     * not this LiveData, so a change here leaves them as they are.
     */
    public final boolean onModeChanged(androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode> ViewModelCameraMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 likewise triggers only the getCanFenriTixBack pass.
     */
    public final boolean onFollowModeChanged(androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CaptureFollowMode> ViewModelModeUseCaseCaptureFollowModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId matches the id each ClickAdapter was built with. The handler is copied into a
        // local once, so the null check and the call see the same object. With no handler set, the
        // click does nothing.
        switch (sourceId) {
            case 1: {
                // listener read
                final com.dorratec.cama.camera.dialog.ResolutionDialogFragment.ActionHandler viewModelResolutionListener = mResolutionListener;
                // listener null check
                boolean viewModelResolutionListenerJavaLangObjectNull = false;



                viewModelResolutionListenerJavaLangObjectNull = (viewModelResolutionListener) != (null);
                if (viewModelResolutionListenerJavaLangObjectNull) {




                    viewModelResolutionListener.dismiss();
                }
                break;
            }
            // The experiment icon uses the same null-guarded read but calls toggleExperimentPopup.
            case 2: {
                // listener read
                final com.dorratec.cama.camera.dialog.ResolutionDialogFragment.ActionHandler viewModelResolutionListener = mResolutionListener;
                // listener null check
                boolean viewModelResolutionListenerJavaLangObjectNull = false;



                viewModelResolutionListenerJavaLangObjectNull = (viewModelResolutionListener) != (null);
                if (viewModelResolutionListenerJavaLangObjectNull) {




                    viewModelResolutionListener.toggleExperimentPopup();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs during this
        // pass sets fresh bits and triggers another rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // cameraMode
        com.dorratec.cama.camera.data.CameraMode cameraMode = this.mCameraMode;
        // cameraConfig
        app.camera3.CameraViewModel cameraConfig = this.mCameraConfig;
        // visibility of the frame rate row and group
        int frameRateVisibility = 0;
        // cameraMode == CameraMode.video
        boolean cameraModeVideo;
        // visibility of the speed multiple views
        int multipleVisibility;

        // 0x90 is bit 4 (cameraMode) plus bit 7 (full invalidation). Bits 8 to 15 are only ever
        // set on this local copy, to record which branch was taken for the later steps. For
        // example, sport_delay sets 0x2000 and 0x100 and gives multipleVisibility VISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {
            // cameraMode == CameraMode.sport_delay
            boolean cameraModeSportDelay = CameraMode.sport_delay == cameraMode;
            cameraModeVideo = CameraMode.video == cameraMode;
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= cameraModeSportDelay ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (cameraModeVideo) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            multipleVisibility = cameraModeSportDelay ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // Both values are placeholders, since views read them only under mask 0x90.
            multipleVisibility = 0;
            cameraModeVideo = false;
        }

        boolean cameraConfigCanFenriTixBack;
        boolean experimentSwitchOn;
        // 0xcf covers the four LiveData bits plus cameraConfig and full invalidation. 0xce drops
        // the experiment switch bit, so a change to that LiveData alone skips the
        // getCanFenriTixBack inputs.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xceL) != 0) {
                CaptureModeViewModel cameraConfigCaptureModeViewModel;
                CameraLens cameraConfigLensType;
                androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode> cameraConfigCameraMode;
                androidx.lifecycle.LiveData<Boolean> cameraConfigCameraRecording;
                boolean cameraConfigRecordingActive;
                // A null view model yields null LiveData, a null lens and a false recordingActive.
                if (cameraConfig != null) {
                    // read cameraConfig.getCaptureModeViewModel()
                    cameraConfigCaptureModeViewModel = cameraConfig.captureModeViewModel;
                    // read cameraConfig.recording
                    cameraConfigCameraRecording = cameraConfig.recording;
                    // read cameraConfig.isRecordingActive()
                    cameraConfigRecordingActive = cameraConfig.isRecording();
                    // read cameraConfig.getLensType()
                    cameraConfigLensType = cameraConfig.lens;
                    // read cameraConfig.getCameraMode()
                    cameraConfigCameraMode = cameraConfig.getCameraModeData();
                } else {
                    cameraConfigRecordingActive = false;
                    cameraConfigLensType = null;
                    cameraConfigCameraMode = null;
                    cameraConfigCameraRecording = null;
                    cameraConfigCaptureModeViewModel = null;
                }
                // Registering the current LiveData on each pass moves the observer when
                // cameraConfig changes. A null argument leaves that slot unobserved.
                updateLiveDataRegistration(1, cameraConfigCameraRecording);
                updateLiveDataRegistration(2, cameraConfigCameraMode);
                androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CaptureFollowMode> cameraConfigCaptureFollowModeLive;
                if (cameraConfigCaptureModeViewModel != null) {
                    // read cameraConfig.getCaptureModeViewModel().getCaptureFollowModeLive()
                    cameraConfigCaptureFollowModeLive = cameraConfigCaptureModeViewModel.getCaptureFollowModeLive();
                } else {
                    cameraConfigCaptureFollowModeLive = null;
                }
                updateLiveDataRegistration(3, cameraConfigCaptureFollowModeLive);
                // A null recording value unboxes to false through safeUnbox, and a null lens maps
                // to facing index 0.
                java.lang.Boolean cameraConfigCameraRecordingValue = cameraConfigCameraRecording != null ? cameraConfigCameraRecording.getValue() : null;
                int cameraConfigLensTypeFacing = cameraConfigLensType != null ? cameraConfigLensType.getLensIndex() : 0;
                com.dorratec.cama.camera.data.CameraMode cameraConfigCameraModeValue = cameraConfigCameraMode != null ? cameraConfigCameraMode.getValue() : null;
                // read CameraModeUtils.getCanFenriTixBack(followMode, cameraMode, facing, recording, recordingActive)
                cameraConfigCanFenriTixBack = CameraModeUtils.getCanFenriTixBack(
                        cameraConfigCaptureFollowModeLive != null ? cameraConfigCaptureFollowModeLive.getValue() : null,
                        cameraConfigCameraModeValue, cameraConfigLensTypeFacing,
                        androidx.databinding.ViewDataBinding.safeUnbox(cameraConfigCameraRecordingValue),
                        cameraConfigRecordingActive);
            } else {
                // The value is not computed here, because it is read only under mask 0xce, which
                // is clear in this branch.
                cameraConfigCanFenriTixBack = false;
            }
            // 0xc1 covers the experiment LiveData, cameraConfig and full invalidation.
            if ((dirtyFlags & 0xc1L) != 0) {
                FeatureSwitch cameraConfigExperimentUseCase;
                if (cameraConfig != null) {
                    // read cameraConfig.getExperimentUseCase()
                    cameraConfigExperimentUseCase = cameraConfig.experiment;
                } else {
                    cameraConfigExperimentUseCase = null;
                }
                androidx.lifecycle.LiveData<Boolean> cameraConfigFunctionSwitchOn;
                if (cameraConfigExperimentUseCase != null) {
                    // read cameraConfig.getExperimentUseCase().getFunctionSwitchOn()
                    cameraConfigFunctionSwitchOn = cameraConfigExperimentUseCase.getEnabled();
                } else {
                    cameraConfigFunctionSwitchOn = null;
                }
                // A missing FeatureSwitch, a missing LiveData or a null value all give an
                // unchecked box.
                updateLiveDataRegistration(0, cameraConfigFunctionSwitchOn);
                experimentSwitchOn = androidx.databinding.ViewDataBinding.safeUnbox(cameraConfigFunctionSwitchOn != null ? cameraConfigFunctionSwitchOn.getValue() : null);
            } else {
                experimentSwitchOn = false;
            }
        } else {
            experimentSwitchOn = false;
            cameraConfigCanFenriTixBack = false;
        }

        // cameraMode == CameraMode.video || cameraMode == CameraMode.delay_video
        boolean cameraModeVideoOrDelayVideo;
        // Bit 0x100 was set above only when cameraMode isn't video, so delay_video is tested only
        // in that case. The block below then adds video.
        if ((dirtyFlags & 0x100L) != 0 && CameraMode.delay_video == cameraMode) {
            cameraModeVideoOrDelayVideo = true;
        } else {
            cameraModeVideoOrDelayVideo = false;
        }
        // Outside mask 0x90 the result is forced to false, but no view reads it then.
        if ((dirtyFlags & 0x90L) != 0) {
            if (cameraModeVideo) {
                cameraModeVideoOrDelayVideo = true;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                if (cameraModeVideoOrDelayVideo) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            cameraModeVideoOrDelayVideo = false;
        }
        // video, delay_video or dolly_zoom
        boolean showFrameRate;
        // Bit 0x400 means the mode is neither video nor delay_video, so dolly_zoom is tested last.
        // For dolly_zoom, 0x100 is set, the delay_video test fails, 0x400 is set, this test passes
        // and frameRateVisibility becomes VISIBLE. A mode that is none of the three leaves it
        // GONE.
        if ((dirtyFlags & 0x400L) != 0 && CameraMode.dolly_zoom == cameraMode) {
            showFrameRate = true;
        } else {
            showFrameRate = false;
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (cameraModeVideoOrDelayVideo) {
                showFrameRate = true;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= showFrameRate ? 0x8000L : 0x4000L;
            }
            // The frame rate views end up visible only for video, delay_video and dolly_zoom.
            frameRateVisibility = showFrameRate ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on full invalidation. The listeners and focus adapters take constant
            // arguments, so they are set once after invalidateAll.
            this.experimentIcon.setOnClickListener(onClickSecondary);
            this.backButton.setOnClickListener(onClickPrimary);
            BindingAdapters.setRequestFocusOnClick(this.frame24, true);
            BindingAdapters.setRequestFocusOnClick(this.frame25, true);
            BindingAdapters.setRequestFocusOnClick(this.frame30, true);
            BindingAdapters.setRequestFocusOnClick(this.frame60, true);
            BindingAdapters.setRequestFocusOnClick(this.multiple10x, true);
            BindingAdapters.setRequestFocusOnClick(this.multiple15x, true);
            BindingAdapters.setRequestFocusOnClick(this.multiple30x, true);
            BindingAdapters.setRequestFocusOnClick(this.multiple5x, true);
            BindingAdapters.setRequestFocusOnClick(this.resolution1080, true);
            BindingAdapters.setRequestFocusOnClick(this.resolution4k, true);
            BindingAdapters.setRequestFocusOnClick(this.resolution720, true);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
            // state, which avoids firing its change listener needlessly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.experimentButton, experimentSwitchOn);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // frameRow and frameRateGroup share one visibility, and layoutBottom and multipleGroup
            // share the other.
            this.frameRow.setVisibility(frameRateVisibility);
            this.layoutBottom.setVisibility(multipleVisibility);
            this.frameRateGroup.setVisibility(frameRateVisibility);
            this.multipleGroup.setVisibility(multipleVisibility);
        }
        // Bits 0x2, 0x4, 0x8 and 0x40 all feed getCanFenriTixBack, so any of them, or full
        // invalidation, re-applies the enabled state.
        if ((dirtyFlags & 0xceL) != 0) {
            // Resolution choices are enabled only when CameraModeUtils.getCanFenriTixBack
            // allows it. A null cameraConfig passes null, 0 and false inputs.
            ViewBindingAdapter3.setEnabled(this.layoutResolution, cameraConfigCanFenriTixBack);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending, including 0x20 alone, even though that bit updates no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 0x80 alone already enables every branch.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. Any other id returns
        // false.
        if (127 == variableId) {
            setCameraMode((com.dorratec.cama.camera.data.CameraMode) variable);
        } else if (30 == variableId) {
            setResolutionListener((com.dorratec.cama.camera.dialog.ResolutionDialogFragment.ActionHandler) variable);
        } else if (218 == variableId) {
            setCameraConfig((app.camera3.CameraViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraConfig.experimentUseCase.functionSwitchOn
        flag 1 (0x2L): cameraConfig.cameraRecording
        flag 2 (0x4L): cameraConfig.cameraMode
        flag 3 (0x8L): cameraConfig.captureModeViewModel.captureFollowModeLive
        flag 4 (0x10L): cameraMode
        flag 5 (0x20L): resolutionListener
        flag 6 (0x40L): cameraConfig
        flag 7 (0x80L): null
        flag 8 (0x100L): cameraMode != CameraMode.video
        flag 9 (0x200L): cameraMode == CameraMode.video
        flag 10 (0x400L): cameraMode is neither video nor delay_video
        flag 11 (0x800L): cameraMode == CameraMode.video || cameraMode == CameraMode.delay_video
        flag 12 (0x1000L): cameraMode != CameraMode.sport_delay
        flag 13 (0x2000L): cameraMode == CameraMode.sport_delay
        flag 14 (0x4000L): frame rate views GONE
        flag 15 (0x8000L): frame rate views VISIBLE
    flag mapping end*/
}
