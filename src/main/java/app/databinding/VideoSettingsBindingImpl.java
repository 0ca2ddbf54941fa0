/*
 * Binds a settings screen's checkboxes, layouts and click listeners to three bound objects: a
 * video-settings handler, a BLE view model and a camera view model. Setters and LiveData observers
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of
 * those bits and clears them, then re-reads just the values whose bits are set, re-registers the
 * LiveData it reads and writes only the views those bits guard. Each of the eleven observed
 * LiveData values has a fixed slot, 0 to 10, that ties its updateLiveDataRegistration call to one
 * onFieldChange handler and one dirty bit. Click handling lives in onViewClick, onViewCallback and
 * ClickHandlerImpl, which forward to the settings object or the stabilizer when these are present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import adapter.BindingAdapters;
import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.ViewCallbackAdapter;
import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dialog.more.SetVideoFragment;
import app.observers.ShootConfig;
import camera.setting.DiscreteParam;
import app.camera.viewmodel.StabilizeViewModel;
import app.ui.SafeClickListener;
import app.camera.viewmodel.CameraSettingViewModel;
import app.camera.viewmodel.StabilizeViewModel;

/**
 * Implements both receiver interfaces so the two adapters built in the constructor can be handed
 * this binding together with a source id.
 */
public class VideoSettingsBindingImpl extends CameraSetVideoBinding implements ClickAdapter.ClickReceiver, ViewCallbackAdapter.ViewCallbackReceiver {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each entry pins one view id to its slot in the 55-element bindings array, slots 20 to 54.
     * The constructor casts out of those slots by number, so an entry and its matching cast must
     * change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flash_light, 20);
        sViewsWithIds.put(R.id.cb_video_flash, 21);
        sViewsWithIds.put(R.id.rg_video_flash, 22);
        sViewsWithIds.put(R.id.rb_flash_close, 23);
        sViewsWithIds.put(R.id.rb_flash_auto, 24);
        sViewsWithIds.put(R.id.rb_flash_open, 25);
        sViewsWithIds.put(R.id.rb_flash_torch, 26);
        sViewsWithIds.put(R.id.video_mic, 27);
        sViewsWithIds.put(R.id.rg_video_mic, 28);
        sViewsWithIds.put(R.id.rb_mic_in, 29);
        sViewsWithIds.put(R.id.rb_mic_out, 30);
        sViewsWithIds.put(R.id.rb_mic_sco, 31);
        sViewsWithIds.put(R.id.video_grid_show, 32);
        sViewsWithIds.put(R.id.cb_video_grid, 33);
        sViewsWithIds.put(R.id.rg_video_grid, 34);
        sViewsWithIds.put(R.id.rb_grid_none, 35);
        sViewsWithIds.put(R.id.rb_grid, 36);
        sViewsWithIds.put(R.id.rb_grid_and_diagonal, 37);
        sViewsWithIds.put(R.id.white_balance, 38);
        sViewsWithIds.put(R.id.video_one_key_smart_follow, 39);
        sViewsWithIds.put(R.id.cb_smart_follow, 40);
        sViewsWithIds.put(R.id.video_smart_follow_hint, 41);
        sViewsWithIds.put(R.id.video_intelligent_take, 42);
        sViewsWithIds.put(R.id.camera_setting_anti_shake, 43);
        sViewsWithIds.put(R.id.photo_frame_set, 44);
        sViewsWithIds.put(R.id.cb_photo_frame, 45);
        sViewsWithIds.put(R.id.rg_photo_frame, 46);
        sViewsWithIds.put(R.id.rb_photo_frame_four_to_three, 47);
        sViewsWithIds.put(R.id.rb_photo_frame_sixteen_to_nine, 48);
        sViewsWithIds.put(R.id.rb_photo_frame_eightteen_to_nine, 49);
        sViewsWithIds.put(R.id.rb_photo_frame_one_to_one, 50);
        sViewsWithIds.put(R.id.take_photo_mirror, 51);
        sViewsWithIds.put(R.id.save_panorama_original_film, 52);
        sViewsWithIds.put(R.id.story_countdown, 53);
        sViewsWithIds.put(R.id.tv_selfie_follow, 54);
    }
    /**
     * Created on the first rebind that has a non-null videoSettings and reused afterwards; only
     * its handler is swapped.
     */
    public ClickHandlerImpl mClickHandlerImpl;
    // state
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ScrollView mScrollRoot;
    @NonNull
    public final androidx.cardview.widget.CardView mCardGrid;
    @NonNull
    public final androidx.cardview.widget.CardView mCardPhotoFrame;
    @NonNull
    public final android.widget.LinearLayout mLayoutMic;
    @NonNull
    public final android.widget.LinearLayout mLayoutGrid;
    @NonNull
    public final android.widget.LinearLayout mLayoutFlash;
    @NonNull
    public final android.widget.LinearLayout mLayoutSmartFollow;
    /**
     * Its alpha drops to 0.4 while the recording value is true and returns to 1.0 otherwise.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mCardCameraSetting;
    @NonNull
    public final android.widget.LinearLayout mLayoutAntiShake;
    @NonNull
    public final android.widget.LinearLayout mLayoutIntelligentTake;
    /**
     * Its visibility follows the anti-shake supported value read through slot 1.
     */
    @NonNull
    public final android.widget.LinearLayout mLayoutStoryCountdown;
    /**
     * Built in the constructor with source id 2 and attached to selfieFollowButton whenever bit
     * 0x8000 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallbackSmartFollow;
    /**
     * Built with source id 1 and attached to videoShakeBox under the same 0x8000 bit.
     */
    @Nullable
    public final SafeClickListener mCallbackSettings;
    /**
     * mapBindings walks the root and collects 55 views into an array, using sViewsWithIds for the
     * untagged ones; the array constructor does the rest.
     */
    public VideoSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The count 11 passed to the parent is the number of observed LiveData slots, 0 to 10,
     * matching the cases in onFieldChange. The casts are positional, so each bindings index must
     * line up with the parent's parameter order.
     */
    public VideoSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[43]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            );
        // Tags on the bound views are cleared once the views have been found, so the views carry
        // no binding markers at runtime.
        this.intelligentTakeBox.setTag(null);
        this.savePanoramaBox.setTag(null);
        this.selfieFollowBox.setTag(null);
        this.storyCountdownBox.setTag(null);
        this.takePhotoMirrorBox.setTag(null);
        this.videoMicBox.setTag(null);
        this.videoShakeBox.setTag(null);
        this.selfieFollowButton.setTag(null);
        this.mScrollRoot = (android.widget.ScrollView) bindings[0];
        this.mScrollRoot.setTag(null);
        this.mCardGrid = (androidx.cardview.widget.CardView) bindings[1];
        this.mCardGrid.setTag(null);
        this.mCardPhotoFrame = (androidx.cardview.widget.CardView) bindings[10];
        this.mCardPhotoFrame.setTag(null);
        this.mLayoutMic = (android.widget.LinearLayout) bindings[11];
        this.mLayoutMic.setTag(null);
        this.mLayoutGrid = (android.widget.LinearLayout) bindings[13];
        this.mLayoutGrid.setTag(null);
        this.mLayoutFlash = (android.widget.LinearLayout) bindings[15];
        this.mLayoutFlash.setTag(null);
        this.mLayoutSmartFollow = (android.widget.LinearLayout) bindings[17];
        this.mLayoutSmartFollow.setTag(null);
        this.mCardCameraSetting = (androidx.cardview.widget.CardView) bindings[2];
        this.mCardCameraSetting.setTag(null);
        this.mLayoutAntiShake = (android.widget.LinearLayout) bindings[4];
        this.mLayoutAntiShake.setTag(null);
        this.mLayoutIntelligentTake = (android.widget.LinearLayout) bindings[6];
        this.mLayoutIntelligentTake.setTag(null);
        this.mLayoutStoryCountdown = (android.widget.LinearLayout) bindings[8];
        this.mLayoutStoryCountdown.setTag(null);
        this.whiteBalanceLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallbackSmartFollow = new ClickAdapter(this, 2);
        // Both adapters must exist before invalidateAll, because the first executeBindings
        // attaches them under bit 0x8000.
        mCallbackSettings = new ViewCallbackAdapter(this, 1);
        // Marks everything dirty so the first pass computes every value and writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x8000 is part of every mask in executeBindings, so this
        // bit alone forces each branch to run, and any bits it overwrites are covered.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including bits that observers add after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 126, 30, 17 and 218 are accepted. Any other id returns false so the caller
        // knows the variable was not taken. An object of the wrong type for an accepted id fails
        // at the cast.
        boolean variableSet = true;
        if (126 == variableId) {
            setVideoConfig((ShootConfig) variable);
        }
        else if (30 == variableId) {
            setVideoSettings((com.dorratec.cama.camera.dialog.more.SetVideoFragment.VideoSettings) variable);
        }
        else if (17 == variableId) {
            setBleViewModel((com.dorratec.cama.camera.ble.BleViewModel) variable);
        }
        else if (218 == variableId) {
            setCameraConfig((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoConfig(@Nullable ShootConfig VideoConfig) {
        // Only stores the reference. Unlike the other three setters, it sets no dirty bit, sends
        // no property notification and requests no rebind.
        this.videoConfig = VideoConfig;
    }
    @Override
    public void setVideoSettings(@Nullable com.dorratec.cama.camera.dialog.more.SetVideoFragment.VideoSettings VideoSettings) {
        // Bit 0x1000 appears only in mask 0x9000. A new settings object therefore rebinds just the
        // whiteBalanceLabel listener and skips the large value block guarded by 0xe7ff.
        this.videoSettings = VideoSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setBleViewModel(@Nullable com.dorratec.cama.camera.ble.BleViewModel BleViewModel) {
        // Bit 0x2000 appears only in mask 0xe120. A new BLE model re-reads connectionState and the
        // camera mode and refreshes mLayoutIntelligentTake. The mode-driven layouts are left as
        // they are because 0xc100 does not include this bit.
        this.bleViewModel = BleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCameraConfig(@Nullable CameraViewModel CameraConfig) {
        // Bit 0x4000 is in every mask except 0x8000 and 0x9000, so a new camera model re-reads and
        // re-registers all ten of its LiveData slots and rewrites their views.
        this.cameraConfig = CameraConfig;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each slot maps to one handler that sets one dirty bit, and the casts assume that
        // pairing. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSelfieFollowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onAntiShakeSupportChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onCameraRecordingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFlashEnableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onStoryCountdownChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onBleConnectionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSavePanoramaChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onIntelligentTakeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onCameraModeChanged((androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode>) object, fieldId);
            case 9 :
                return onAntiShakeValueChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onPhotoMirrorChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. Like the ten handlers below, it sets its own bit (here 0x1) only when fieldId is 0
     * and reports whether anything was marked; any other fieldId leaves the flags untouched.
     */
    public final boolean onSelfieFollowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraViewModelSelfieFollowSwitchOnLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which drives the anti-shake supported read and mLayoutStoryCountdown's
     * visibility.
     */
    public final boolean onAntiShakeSupportChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelAntiShakeVSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which drives videoMicBox enablement and the alpha of
     * mCardCameraSetting.
     */
    public final boolean onCameraRecordingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelCameraRecordingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, which drives mCardGrid's visibility.
     */
    public final boolean onFlashEnableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelFlashEnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which drives storyCountdownBox's checked state.
     */
    public final boolean onStoryCountdownChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelStoryCountdownLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. Through mask 0xe120, a connection change refreshes only the
     * intelligent-take layout.
     */
    public final boolean onBleConnectionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleViewModelConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, which drives savePanoramaBox's checked state.
     */
    public final boolean onSavePanoramaChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelSavePanoramaLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which drives intelligentTakeBox's checked state.
     */
    public final boolean onIntelligentTakeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelIntelligentTakeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, which drives the five mode-dependent layouts and, through 0xe120, the
     * intelligent-take layout.
     */
    public final boolean onCameraModeChanged(androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode> CameraViewModelCameraModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which drives videoShakeBox's checked state.
     */
    public final boolean onAntiShakeValueChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelAntiShakeVValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which drives takePhotoMirrorBox's checked state.
     */
    public final boolean onPhotoMirrorChanged(androidx.lifecycle.LiveData<java.lang.Boolean> CameraViewModelCameraSettingPhotoMirrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change that arrives while views are
        // being written sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound objects are copied to locals once, so the whole pass works from one consistent
        // set even if a setter runs meanwhile.
        SetVideoFragment.VideoSettings videoSettings = this.videoSettings;
        BleViewModel bleViewModel = this.bleViewModel;
        CameraViewModel cameraConfig = this.cameraConfig;
        ClickHandlerImpl videoSettingsOnClick;
        // The listener for whiteBalanceLabel is rebuilt on a full rebind or when a new settings
        // object arrives. A null settings object leaves the listener null.
        if ((dirtyFlags & 0x9000L) != 0 && videoSettings != null) {
            ClickHandlerImpl clickHandler = mClickHandlerImpl;
            if (clickHandler == null) {
                clickHandler = new ClickHandlerImpl();
                mClickHandlerImpl = clickHandler;
            }
            videoSettingsOnClick = clickHandler.setHandler(videoSettings);
        } else {
            videoSettingsOnClick = null;
        }
        boolean bleConnected;
        // Mask 0xe120 covers a full rebind, a new camera or BLE model, a connection change and a
        // mode change. Each of these needs bleConnected to compute intelligentTakeVisible.
        if ((dirtyFlags & 0xe120L) != 0) {
            LiveData<Boolean> connectionState;
            if (bleViewModel != null) {
                // read bleViewModel.connectionState
                connectionState = bleViewModel.connectionState;
            } else {
                connectionState = null;
            }
            // Registering under slot 5 moves the observer to the current connectionState. Passing
            // null drops the observer when there is no BLE model.
            updateLiveDataRegistration(5, connectionState);
            // safeUnbox turns a null or unset value into false, so a missing model reads as
            // disconnected.
            bleConnected = ViewDataBinding.safeUnbox(connectionState != null ? connectionState.getValue() : null);
        } else {
            bleConnected = false;
        }
        float cameraSettingAlpha = 0.0F;
        boolean selfieFollowOn;
        boolean hasAwbModels;
        boolean notRecording;
        boolean flashEnabled;
        boolean storyCountdownOn;
        boolean savePanoramaOn;
        boolean intelligentTakeOn;
        boolean antiShakeOn;
        boolean photoMirrorOn;
        int storyVisibility;
        boolean intelligentTakeVisible;
        boolean notStory;
        boolean awbEnabled;
        boolean antiShakeSupported;
        boolean panoramaMode;
        float awbAlpha;
        boolean photograph;
        boolean photographOnly;
        // Mask 0xe7ff holds every bit except 0x800 and 0x1000, so this block is skipped when, for
        // example, only setVideoSettings ran. In that case every local takes its default, and no
        // view write below runs with those defaults.
        if ((dirtyFlags & 0xe7ffL) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<Boolean> selfieFollowLiveData;
                if (cameraConfig != null) {
                    selfieFollowLiveData = cameraConfig.getSelfieFollowSwitchOnLiveData();
                } else {
                    selfieFollowLiveData = null;
                }
                updateLiveDataRegistration(0, selfieFollowLiveData);
                selfieFollowOn = ViewDataBinding.safeUnbox(selfieFollowLiveData != null ? selfieFollowLiveData.getValue() : null);
            } else {
                selfieFollowOn = false;
            }
            long configFlags = dirtyFlags & 0xc000L;
            // Runs only for a new camera model or a full rebind. No LiveData slot feeds awbEnabled
            // or whiteBalance, so a change to them appears only after such a pass.
            if (configFlags != 0) {
                DiscreteParam whiteBalance;
                if (cameraConfig != null) {
                    awbEnabled = cameraConfig.isAwbEnabled();
                    whiteBalance = cameraConfig.whiteBalance;
                } else {
                    awbEnabled = false;
                    whiteBalance = null;
                }
                if (configFlags != 0) {
                    dirtyFlags |= awbEnabled ? 0x200000L : 0x100000L;
                }
                // Example: awbEnabled false gives alpha 0.4 and, further down, a disabled
                // takePhotoMirrorBox; awbEnabled true gives 1.0 and an enabled box.
                awbAlpha = awbEnabled ? 1.0F : 0.4F;
                // A null whiteBalance passes null supported values to hasAwbModels.
                hasAwbModels = CameraModeUtils.hasAwbModels(whiteBalance != null ? whiteBalance.getSupportedValues() : null);
            } else {
                hasAwbModels = false;
                awbEnabled = false;
                awbAlpha = 0.0F;
            }
            long recordingFlags = dirtyFlags & 0xc004L;
            if (recordingFlags != 0) {
                LiveData<Boolean> recordingLiveData;
                if (cameraConfig != null) {
                    recordingLiveData = cameraConfig.recording;
                } else {
                    recordingLiveData = null;
                }
                updateLiveDataRegistration(2, recordingLiveData);
                // The value is negated here, so a true recording value yields notRecordingValue
                // false.
                boolean notRecordingValue = !ViewDataBinding.safeUnbox(recordingLiveData != null ? recordingLiveData.getValue() : null);
                if (recordingFlags != 0) {
                    dirtyFlags |= notRecordingValue ? 0x80000L : 0x40000L;
                }
                // Example: while recording, the alpha is 0.4 and videoMicBox is disabled. When
                // recording is false or unset, the alpha is 1.0 and the box is enabled.
                cameraSettingAlpha = !notRecordingValue ? 0.4F : 1.0F;
                notRecording = ViewDataBinding.safeUnbox(Boolean.valueOf(notRecordingValue));
            } else {
                notRecording = false;
            }
            // This block and the three after it each re-register one slot and unbox its value,
            // falling back to false when the model, the LiveData or its value is null.
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<Boolean> flashEnableLiveData;
                if (cameraConfig != null) {
                    flashEnableLiveData = cameraConfig.getFlashEnableLiveData();
                } else {
                    flashEnableLiveData = null;
                }
                updateLiveDataRegistration(3, flashEnableLiveData);
                flashEnabled = ViewDataBinding.safeUnbox(flashEnableLiveData != null ? flashEnableLiveData.getValue() : null);
            } else {
                flashEnabled = false;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData<Boolean> storyCountdownLiveData;
                if (cameraConfig != null) {
                    storyCountdownLiveData = cameraConfig.getStoryCountdownLiveData();
                } else {
                    storyCountdownLiveData = null;
                }
                updateLiveDataRegistration(4, storyCountdownLiveData);
                storyCountdownOn = ViewDataBinding.safeUnbox(storyCountdownLiveData != null ? storyCountdownLiveData.getValue() : null);
            } else {
                storyCountdownOn = false;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData<Boolean> savePanoramaLiveData;
                if (cameraConfig != null) {
                    savePanoramaLiveData = cameraConfig.getSavePanoramaLiveData();
                } else {
                    savePanoramaLiveData = null;
                }
                updateLiveDataRegistration(6, savePanoramaLiveData);
                savePanoramaOn = ViewDataBinding.safeUnbox(savePanoramaLiveData != null ? savePanoramaLiveData.getValue() : null);
            } else {
                savePanoramaOn = false;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<Boolean> intelligentTakeLiveData;
                if (cameraConfig != null) {
                    intelligentTakeLiveData = cameraConfig.getIntelligentTakeLiveData();
                } else {
                    intelligentTakeLiveData = null;
                }
                updateLiveDataRegistration(7, intelligentTakeLiveData);
                intelligentTakeOn = ViewDataBinding.safeUnbox(intelligentTakeLiveData != null ? intelligentTakeLiveData.getValue() : null);
            } else {
                intelligentTakeOn = false;
            }
            // Mask 0xc202 merges the two anti-shake bits so cameraConfig.antiShake is read once.
            // Each inner block then checks its own bit.
            if ((dirtyFlags & 0xc202L) != 0) {
                StabilizeViewModel antiShake;
                if (cameraConfig != null) {
                    // read cameraConfig.antiShake
                    antiShake = cameraConfig.antiShake;
                } else {
                    antiShake = null;
                }
                if ((dirtyFlags & 0xc002L) != 0) {
                    LiveData<Boolean> antiShakeSupportLiveData;
                    if (antiShake != null) {
                        antiShakeSupportLiveData = antiShake.supportedLive;
                    } else {
                        antiShakeSupportLiveData = null;
                    }
                    // Slot 1 follows antiShake.supportedLive, which only exists while
                    // cameraConfig and its antiShake are non-null. Null unregisters it.
                    updateLiveDataRegistration(1, antiShakeSupportLiveData);
                    antiShakeSupported = ViewDataBinding.safeUnbox(antiShakeSupportLiveData != null ? antiShakeSupportLiveData.getValue() : null);
                } else {
                    antiShakeSupported = false;
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    LiveData<Boolean> antiShakeValueLiveData;
                    if (antiShake != null) {
                        antiShakeValueLiveData = antiShake.valueLive;
                    } else {
                        antiShakeValueLiveData = null;
                    }
                    // A null antiShake registers null in slot 9, which stops observing any earlier
                    // value LiveData, and the checkbox reads false.
                    updateLiveDataRegistration(9, antiShakeValueLiveData);
                    antiShakeOn = ViewDataBinding.safeUnbox(antiShakeValueLiveData != null ? antiShakeValueLiveData.getValue() : null);
                } else {
                    antiShakeOn = false;
                }
            } else {
                antiShakeSupported = false;
                antiShakeOn = false;
            }
            // Uses the same mask as bleConnected, so the camera mode is read for isVideoConnected
            // even when only BLE state changed.
            if ((dirtyFlags & 0xe120L) != 0) {
                LiveData<CameraMode> cameraModeLiveData;
                if (cameraConfig != null) {
                    cameraModeLiveData = cameraConfig.getCameraModeData();
                } else {
                    cameraModeLiveData = null;
                }
                // Slot 8 is re-registered on BLE-only passes too. Re-registering the same LiveData
                // keeps observing it.
                updateLiveDataRegistration(8, cameraModeLiveData);
                CameraMode cameraMode;
                if (cameraModeLiveData != null) {
                    cameraMode = cameraModeLiveData.getValue();
                } else {
                    cameraMode = null;
                }
                // The mode-derived values are recomputed only for a mode change or a new camera
                // model, because their views are written under the same 0xc100 mask.
                long modeFlags = dirtyFlags & 0xc100L;
                if (modeFlags != 0) {
                    panoramaMode = CameraModeUtils.isPanoramaMode(cameraMode);
                    CameraMode story = CameraMode.story;
                    // Example: with the story mode, storyVisibility is VISIBLE and notStory is
                    // false, so mLayoutFlash shows and mLayoutSmartFollow hides. Any other mode,
                    // or null, gives GONE and true.
                    boolean isStory = story == cameraMode;
                    photographOnly = CameraModeUtils.isPhotographOnly(cameraMode);
                    photograph = CameraModeUtils.isPhotograph(cameraMode);
                    notStory = story != cameraMode;
                    if (modeFlags != 0) {
                        dirtyFlags |= isStory ? 0x20000L : 0x10000L;
                    }
                    // read CameraMode.story == cameraMode ? VISIBLE : GONE
                    storyVisibility = isStory ? View.VISIBLE : View.GONE;
                } else {
                    storyVisibility = 0;
                    notStory = false;
                    panoramaMode = false;
                    photographOnly = false;
                    photograph = false;
                }
                // Computed on every 0xe120 pass from the mode (possibly null) and bleConnected,
                // including passes where the mode block above was skipped.
                intelligentTakeVisible = CameraModeUtils.isVideoConnected(cameraMode, bleConnected);
            } else {
                storyVisibility = 0;
                intelligentTakeVisible = false;
                notStory = false;
                panoramaMode = false;
                photographOnly = false;
                photograph = false;
            }
            // cameraSetting sits one level below cameraConfig. A null at either level registers
            // null in slot 10 and reads false.
            if ((dirtyFlags & 0xc400L) != 0) {
                CameraSettingViewModel cameraSetting;
                if (cameraConfig != null) {
                    // read cameraConfig.cameraSetting
                    cameraSetting = cameraConfig.cameraSetting;
                } else {
                    cameraSetting = null;
                }
                LiveData<Boolean> photoMirrorLiveData;
                if (cameraSetting != null) {
                    photoMirrorLiveData = cameraSetting.getPhotoMirrorLiveData();
                } else {
                    photoMirrorLiveData = null;
                }
                updateLiveDataRegistration(10, photoMirrorLiveData);
                photoMirrorOn = ViewDataBinding.safeUnbox(photoMirrorLiveData != null ? photoMirrorLiveData.getValue() : null);
            } else {
                photoMirrorOn = false;
            }
        } else {
            // Defaults for a pass with none of the value bits set. None of these locals reaches a
            // view, because each guarded write below needs one of the skipped bits.
            awbAlpha = 0.0F;
            cameraSettingAlpha = 0.0F;
            awbEnabled = false;
            antiShakeOn = false;
            photographOnly = false;
            photoMirrorOn = false;
            notRecording = false;
            flashEnabled = false;
            selfieFollowOn = false;
            hasAwbModels = false;
            storyCountdownOn = false;
            savePanoramaOn = false;
            intelligentTakeOn = false;
            panoramaMode = false;
            photograph = false;
            storyVisibility = 0;
            notStory = false;
            intelligentTakeVisible = false;
            antiShakeSupported = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.intelligentTakeBox, intelligentTakeOn);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.savePanoramaBox, savePanoramaOn);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selfieFollowBox, selfieFollowOn);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.storyCountdownBox, storyCountdownOn);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // setAlpha needs API 11, hence the SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // The mirror box's alpha and enabled state follow awbEnabled, and mLayoutAntiShake
                // follows hasAwbModels, all under the camera-model mask.
                this.takePhotoMirrorBox.setAlpha(awbAlpha);
            }
            this.takePhotoMirrorBox.setEnabled(awbEnabled);
            ViewBindingAdapter3.setVisible(this.mLayoutAntiShake, hasAwbModels);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The checked state comes from slot 10, separately from the enablement set above.
            CompoundButtonBindingAdapter.setChecked(this.takePhotoMirrorBox, photoMirrorOn);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.videoMicBox.setEnabled(notRecording);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.mCardCameraSetting.setAlpha(cameraSettingAlpha);
            }
        }
        // Listeners are attached only on a full rebind. The adapters are the same objects for the
        // life of the binding, so they need no re-attaching when the bound objects change.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.videoShakeBox.setOnClickListener(mCallbackSettings);
            this.selfieFollowButton.setOnClickListener(mCallbackSmartFollow);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.videoShakeBox, antiShakeOn);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // mCardGrid's visibility follows the flash-enable value from slot 3.
            ViewBindingAdapter3.setVisible(this.mCardGrid, flashEnabled);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            ViewBindingAdapter3.setVisible(this.mCardPhotoFrame, photographOnly);
            ViewBindingAdapter3.setVisible(this.mLayoutMic, photograph);
            ViewBindingAdapter3.setVisible(this.mLayoutGrid, panoramaMode);
            // mLayoutFlash takes the VISIBLE or GONE value directly through setVisibility, while
            // its neighbours go through setVisible with a boolean.
            this.mLayoutFlash.setVisibility(storyVisibility);
            ViewBindingAdapter3.setVisible(this.mLayoutSmartFollow, notStory);
        }
        // Also runs for BLE-only changes (0x20 or 0x2000), unlike the mode block above.
        if ((dirtyFlags & 0xe120L) != 0) {
            ViewBindingAdapter3.setVisible(this.mLayoutIntelligentTake, intelligentTakeVisible);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            ViewBindingAdapter3.setVisible(this.mLayoutStoryCountdown, antiShakeSupported);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            // When videoSettings is null the listener is null, which removes any click listener
            // set earlier.
            this.whiteBalanceLabel.setOnClickListener(videoSettingsOnClick);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // videoSettings
        com.dorratec.cama.camera.dialog.more.SetVideoFragment.VideoSettings videoSettings = this.videoSettings;
        // videoSettings != null
        boolean videoSettingsJavaLangObjectNull = false;

        videoSettingsJavaLangObjectNull = (videoSettings) != (null);
        if (videoSettingsJavaLangObjectNull) {

            videoSettings.onClick();
        }
    }
    @Override
    public final void onViewCallback(int sourceId , android.view.View callbackArg_0) {
        // cameraConfig != null
        boolean cameraConfigJavaLangObjectNull = false;
        // cameraConfig.antiShake != null
        boolean cameraConfigAntiShakeJavaLangObjectNull = false;
        // cameraConfig
        CameraViewModel cameraConfig = this.cameraConfig;
        // cameraConfig.antiShake
        StabilizeViewModel cameraConfigAntiShake = null;

        cameraConfigJavaLangObjectNull = (cameraConfig) != (null);
        if (cameraConfigJavaLangObjectNull) {

            cameraConfigAntiShake = cameraConfig.antiShake;

            cameraConfigAntiShakeJavaLangObjectNull = (cameraConfigAntiShake) != (null);
            if (cameraConfigAntiShakeJavaLangObjectNull) {

                cameraConfigAntiShake.toggleStabilize();
            }
        }
    }
    /**
     * One instance is cached in mClickHandlerImpl and pointed at the current settings object on
     * each rebind that sets the whiteBalanceLabel listener.
     */
    public static class ClickHandlerImpl implements SafeClickListener  {
        public com.dorratec.cama.camera.dialog.more.SetVideoFragment.VideoSettings mHandler;
        public ClickHandlerImpl setHandler(com.dorratec.cama.camera.dialog.more.SetVideoFragment.VideoSettings value) {
            this.mHandler = value;
            // Returning null for a null value lets the caller clear the listener instead of
            // attaching a handler with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onSafeClick(android.view.View arg0) {
            // Calls the onClick overload that takes the view, unlike onViewClick, which calls the
            // no-argument one. executeBindings calls setHandler only with a non-null settings
            // object before attaching this handler.
            this.mHandler.onClick(arg0);
        }
    }
}
