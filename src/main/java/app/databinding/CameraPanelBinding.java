/*
 * Keeps the camera screen's overlay views in step with nine bound variables and thirty-three
 * LiveData sources, and routes ten view clicks to the bound view models and callback. Setters and
 * LiveData change handlers do no view work themselves: they set bits in two long dirty words and
 * ask for a rebind. executeBindings later takes and clears those words under the object lock,
 * reads each dirty source, derives visibility, text, colour and click state, and writes only the
 * views whose masks overlap the dirty bits. Derived conditions add branch bits to the words, so a
 * later stage reads a value such as showTop only when an earlier condition needs it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.camera.remote.RemoteViewModel;
import app.camera.track.GestureViewModel;
import app.config2.LivePlatformInfo;
import app.filter.LiveViewModel;
import adapter.BindingAdapters;
import app.text.TextBindingAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.DelayTime;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.camera.widget.MutiNodeProgress;
import app.binding.ViewBindingAdapter3;

/**
 * Binds the camera panel layout on top of TopHintLayoutBinding, whose constructor receives most of
 * the views and whose fields hold the bound variables read here. It also acts as the ClickReceiver
 * for the ten ClickAdapter listeners it creates, so every click lands in onViewClick with the
 * adapter's id.
 */
public class CameraPanelBinding extends TopHintLayoutBinding implements ClickAdapter.ClickReceiver {

    /**
     * Null because the layout has no included sub-layouts; mapBindings receives it unchanged.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five layout view ids to binding-array slots 38 to 42, so mapBindings places views that
     * have an id but no binding expression at fixed indices the constructor can read.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static block before any instance exists, so every binding shares this
        // same table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_layout, 38);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.padding_view, 39);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_dynamic_zoom_target_modes, 40);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_gesture, 41);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_toast_lock_ae_af, 42);
    }
    // pending binding updates, one bit per dependency, split over two longs
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word for branch bits above the 64 that mDirtyFlags holds; hasPendingBindings
     * and executeBindings treat the two words as one set. The -1 start value never reaches
     * executeBindings, because the constructor ends with invalidateAll, which overwrites both
     * words.
     */
    public long mDirtyFlagsHigh = -1L;
    // views
    @NonNull
    public final android.widget.ImageView ivLeft;
    /**
     * ivLeft and ivRight are assigned in this class's constructor from slots 14 and 19; the other
     * views are handed to the superclass.
     */
    @NonNull
    public final android.widget.ImageView ivRight;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallback field is a ClickAdapter that carries one id from 1 to 10; onViewClick
     * switches on that id, so the number in each field name must match the case that handles it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Builds the binding from an inflated root: mapBindings walks the root and fills an array of
     * 43 views (slots 0 to 42), which the second constructor then casts into typed fields.
     */
    public CameraPanelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already mapped view array; every slot index used below must match the position
     * mapBindings gave that view, or the casts fail or wire the wrong views.
     */
    public CameraPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 33 passed here is the number of LiveData local field ids, matching onFieldChange
        // cases 0 to 32 and every updateLiveDataRegistration id used in executeBindings. The view
        // arguments must follow the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 33
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (MutiNodeProgress) bindings[24]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[6]
            );
        // mapBindings found each bound view through its layout tag; once a view is captured, its
        // tag is set to null.
        this.delaySetCheckBox.setTag(null);
        this.panoramaCloneCheckBox.setTag(null);
        this.liveSignalLayout.setTag(null);
        this.moveInsteadHintLayout.setTag(null);
        this.topTitleLayout.setTag(null);
        this.sportTimeStartCountText.setTag(null);
        this.videoTimeCountText.setTag(null);
        this.panoramaCloneLayout.setTag(null);
        this.dynamicTargetFarText.setTag(null);
        this.dynamicTargetNearText.setTag(null);
        this.gestureButton.setTag(null);
        this.liveSignalImage.setTag(null);
        this.moveInsteadHintCloseImage.setTag(null);
        this.videoVolumeImage.setTag(null);
        this.gestureLayout.setTag(null);
        this.topHintLayout.setTag(null);
        this.videoLayout.setTag(null);
        this.videoDelayLayout.setTag(null);
        this.videoSportLayout.setTag(null);
        // ivLeft and ivRight are captured here before their tags are cleared, the same order used
        // for the inherited views.
        this.ivLeft = (android.widget.ImageView) bindings[14];
        this.ivLeft.setTag(null);
        this.ivRight = (android.widget.ImageView) bindings[19];
        this.ivRight.setTag(null);
        this.delayProgress.setTag(null);
        this.delayIntervalText.setTag(null);
        this.delayTimeText.setTag(null);
        this.delayTimeStartText.setTag(null);
        this.demonstrationText.setTag(null);
        this.liveRoomNoText.setTag(null);
        this.liveTimerText.setTag(null);
        this.moveInsteadHintText.setTag(null);
        this.panoramaCloneCountText.setTag(null);
        this.panoramaCloneTipText.setTag(null);
        this.sportTimeStartText.setTag(null);
        this.videoDelayTimeText.setTag(null);
        this.videoDelayTimeStartText.setTag(null);
        this.panoramaBgView.setTag(null);
        this.sportRedView.setTag(null);
        this.videoDelayRedView.setTag(null);
        this.videoRedView.setTag(null);
        // Links the root view to this binding, after every child view has been captured and
        // untagged.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        // Each adapter is built with this binding as receiver, so a click on any wired view calls
        // onViewClick with the adapter's id. The listeners must exist before invalidateAll,
        // because the first executeBindings pass attaches them to views.
        mCallback10 = new ClickAdapter(this, 10);
        mCallback4 = new ClickAdapter(this, 4);
        mCallback5 = new ClickAdapter(this, 5);
        mCallback2 = new ClickAdapter(this, 2);
        mCallback3 = new ClickAdapter(this, 3);
        mCallback8 = new ClickAdapter(this, 8);
        mCallback9 = new ClickAdapter(this, 9);
        mCallback6 = new ClickAdapter(this, 6);
        mCallback7 = new ClickAdapter(this, 7);
        // Called last so the first rebind finds every field and listener in place; it marks the
        // whole binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000000L;
                mDirtyFlagsHigh = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsHigh != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setBleViewModel((BleViewModel) variable);
        }
        else if (59 == variableId) {
            setDynamicZoomViewModel((DynamicZoomViewModel) variable);
        }
        else if (154 == variableId) {
            setRemoteVM((RemoteViewModel) variable);
        }
        else if (88 == variableId) {
            setVideoDelayState((GestureViewModel) variable);
        }
        else if (218 == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else if (116 == variableId) {
            setPanoramaCloneState((LiveViewModel) variable);
        }
        else if (212 == variableId) {
            setUiViewModel((CameraViewModel2) variable);
        }
        else if (58 == variableId) {
            setTargetModel((DynamicZoomViewModel.TargetModel) variable);
        }
        else if (30 == variableId) {
            setClick((CameraFragment.CameraCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBleViewModel(@Nullable BleViewModel BleViewModel) {
        this.mBleViewModel = BleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDynamicZoomViewModel(@Nullable DynamicZoomViewModel DynamicZoomViewModel) {
        this.mDynamicZoomViewModel = DynamicZoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setRemoteVM(@Nullable RemoteViewModel RemoteVM) {
        this.mRemoteVM = RemoteVM;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setVideoDelayState(@Nullable GestureViewModel GestureViewModel) {
        this.mVideoDelayState = GestureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setPanoramaCloneState(@Nullable LiveViewModel LiveViewModel) {
        this.mPanoramaCloneState = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setUiViewModel(@Nullable CameraViewModel2 UiViewModel) {
        this.mUiViewModel = UiViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setTargetModel(@Nullable DynamicZoomViewModel.TargetModel DynamicZoomTM) {
        this.mTargetModel = DynamicZoomTM;
    }
    @Override
    public void setClick(@Nullable CameraFragment.CameraCallback Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSportRecordingGenerateTimeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onPanoramaChanged((androidx.lifecycle.MutableLiveData<PanoramaSate>) object, fieldId);
            case 2 :
                return onTargetModelChanged((androidx.lifecycle.MutableLiveData<DynamicZoomViewModel.TargetModel>) object, fieldId);
            case 3 :
                return onLiveStreamStateChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onRemoteControlStateChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onDelayTimeChanged((androidx.lifecycle.LiveData<DelayTime>) object, fieldId);
            case 6 :
                return onGestureControlChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onDelayGenerateTimeChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 8 :
                return onPanoramaCloneCountChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 9 :
                return onShowPanoramaCloneTipChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onDemonstrationModeChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onShowTopChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onVolumeDrawableChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onDelayRecordingTimeStrChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14 :
                return onLivePlatformInfoChanged((androidx.lifecycle.MutableLiveData<LivePlatformInfo>) object, fieldId);
            case 15 :
                return onDelayIntervalChanged((androidx.lifecycle.LiveData<DelayInterval>) object, fieldId);
            case 16 :
                return onDelaySetCheckedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onNetworkDrawableChanged((androidx.lifecycle.LiveData<Drawable>) object, fieldId);
            case 18 :
                return onCameraRecordingChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 19 :
                return onRoomNoChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 20 :
                return onPanoramaCloneCheckedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onLiveTimeShowChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 22 :
                return onShowRecordTimeChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 23 :
                return onMHintShowingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 24 :
                return onVideoRecordingTimeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 25 :
                return onPrepareDelayVideoChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 26 :
                return onConnectionStateChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 27 :
                return onDtfMaxWidthChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 28 :
                return onSportRecordingTimeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 29 :
                return onDelayRecordingGenerateTimeChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 30 :
                return onMoveDirectionHintChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 31 :
                return onPanoramaStateChanged((androidx.lifecycle.MutableLiveData<BleViewModel.PanoramaState>) object, fieldId);
            case 32 :
                return onCameraModeChanged((androidx.lifecycle.LiveData<CameraMode>) object, fieldId);
        }
        return false;
    }
    /**
     * Every change handler has this shape: fieldId 0 means the whole LiveData value changed, which
     * sets this source's dirty bit (here 0x1) under the lock and returns true. Any other fieldId
     * leaves the flags alone and returns false. The bit value must equal 1 shifted by the
     * localFieldId that onFieldChange routes here.
     */
    public final boolean onSportRecordingGenerateTimeChanged(androidx.lifecycle.MutableLiveData<String> UiViewModelSportRecordingGenerateTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to the camera view model's panorama LiveData, which feeds panorama clone
     * mode and gesture mode.
     */
    public final boolean onPanoramaChanged(androidx.lifecycle.MutableLiveData<PanoramaSate> ViewModelPanorama, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTargetModelChanged(androidx.lifecycle.MutableLiveData<DynamicZoomViewModel.TargetModel> DynamicZoomViewModelDynamicTargetModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks a live stream state change; executeBindings treats the state value 1 as
     * streaming.
     */
    public final boolean onLiveStreamStateChanged(androidx.lifecycle.MutableLiveData<Integer> LiveViewModelLiveStreamState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks a remote control state change; this bit starts the cascade into gesture
     * visibility and video delay clickability.
     */
    public final boolean onRemoteControlStateChanged(androidx.lifecycle.MutableLiveData<Boolean> RemoteVMRemoteControlState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDelayTimeChanged(androidx.lifecycle.LiveData<DelayTime> ViewModelDelayTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGestureControlChanged(androidx.lifecycle.MutableLiveData<Boolean> GestureViewModelOnGestureControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDelayGenerateTimeChanged(androidx.lifecycle.LiveData<String> ViewModelDelayGenerateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPanoramaCloneCountChanged(androidx.lifecycle.LiveData<Integer> ViewModelPanoramaCloneCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowPanoramaCloneTipChanged(androidx.lifecycle.MutableLiveData<Boolean> UiViewModelShowPanoramaCloneTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 marks a demonstration mode change, which decides whether showTop must be read for
     * the demonstration text.
     */
    public final boolean onDemonstrationModeChanged(androidx.lifecycle.MutableLiveData<Boolean> BleViewModelDemonstrationMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 marks a showTop change; that bit is in the panorama clone, delay, sport, top title
     * and gesture layout masks, so all those layouts are re-evaluated.
     */
    public final boolean onShowTopChanged(androidx.lifecycle.MutableLiveData<Boolean> UiViewModelShowTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVolumeDrawableChanged(androidx.lifecycle.MutableLiveData<Integer> UiViewModelVolumeDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDelayRecordingTimeStrChanged(androidx.lifecycle.MutableLiveData<String> UiViewModelDelayRecordingTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLivePlatformInfoChanged(androidx.lifecycle.MutableLiveData<LivePlatformInfo> LiveViewModelLivePlatformInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDelayIntervalChanged(androidx.lifecycle.LiveData<DelayInterval> ViewModelDelayInterval, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDelaySetCheckedChanged(androidx.lifecycle.MutableLiveData<Boolean> UiViewModelDelaySetChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNetworkDrawableChanged(androidx.lifecycle.LiveData<Drawable> LiveViewModelNetworkSingleDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 marks a recording change, which drives idle and recording visibilities, the red
     * point animation and several layout modes.
     */
    public final boolean onCameraRecordingChanged(androidx.lifecycle.LiveData<Boolean> ViewModelCameraRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRoomNoChanged(androidx.lifecycle.MutableLiveData<String> LiveViewModelRoomNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPanoramaCloneCheckedChanged(androidx.lifecycle.MutableLiveData<Boolean> UiViewModelPanoramaCloneChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveTimeShowChanged(androidx.lifecycle.MutableLiveData<String> LiveViewModelLiveTimeShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowRecordTimeChanged(androidx.lifecycle.LiveData<Boolean> UiViewModelShowRecordTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMHintShowingChanged(androidx.lifecycle.MutableLiveData<Boolean> DynamicZoomViewModelMHintShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoRecordingTimeChanged(androidx.lifecycle.MutableLiveData<String> UiViewModelVideoRecordingTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrepareDelayVideoChanged(androidx.lifecycle.LiveData<Boolean> ViewModelIsPrepareDelayVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConnectionStateChanged(androidx.lifecycle.MutableLiveData<Boolean> BleViewModelConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDtfMaxWidthChanged(androidx.lifecycle.MutableLiveData<Integer> UiViewModelDtfMaxWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSportRecordingTimeChanged(androidx.lifecycle.MutableLiveData<String> UiViewModelSportRecordingTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDelayRecordingGenerateTimeChanged(androidx.lifecycle.MutableLiveData<String> UiViewModelDelayRecordingGenerateTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMoveDirectionHintChanged(androidx.lifecycle.MutableLiveData<Integer> DynamicZoomViewModelMoveDirectionHintStringResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPanoramaStateChanged(androidx.lifecycle.MutableLiveData<BleViewModel.PanoramaState> BleViewModelPanorama, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000000 (bit 32) marks a camera mode change; it is the highest field bit, one above
     * the BLE panorama bit of id 31.
     */
    public final boolean onCameraModeChanged(androidx.lifecycle.LiveData<CameraMode> ViewModelCameraMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        switch (sourceId) {
            // Ids 1 and 2 both open live info; id 1 is wired to liveSignalImage and id 2 to
            // liveTimerText.
            case 1: {
                LiveViewModel liveViewModel = mPanoramaCloneState;
                if (liveViewModel != null) {
                    liveViewModel.onLiveInfoClick();
                }
                break;
            }
            case 2: {
                LiveViewModel liveViewModel = mPanoramaCloneState;
                if (liveViewModel != null) {
                    liveViewModel.onLiveInfoClick();
                }
                break;
            }
            // Id 3 comes from panoramaBgView, which is made clickable only while the BLE panorama
            // is not running.
            case 3: {
                CameraFragment.CameraCallback click = mClick;
                if (click != null) {
                    click.onPanoramaBgClick();
                }
                break;
            }
            case 4: {
                CameraFragment.CameraCallback click = mClick;
                if (click != null) {
                    click.onLeftClick();
                }
                break;
            }
            // Ids 5 and 6 select the far or near target. If that changes the target model
            // LiveData, the target field handler marks it dirty and the two labels are recoloured.
            case 5: {
                DynamicZoomViewModel dynamicZoomViewModel = mDynamicZoomViewModel;
                if (dynamicZoomViewModel != null) {
                    dynamicZoomViewModel.selectFarTarget();
                }
                break;
            }
            case 6: {
                DynamicZoomViewModel dynamicZoomViewModel = mDynamicZoomViewModel;
                if (dynamicZoomViewModel != null) {
                    dynamicZoomViewModel.selectNearTarget();
                }
                break;
            }
            case 7: {
                CameraFragment.CameraCallback click = mClick;
                if (click != null) {
                    click.onRightClick();
                }
                break;
            }
            // Id 8 is wired to the move hint close image.
            case 8: {
                DynamicZoomViewModel dynamicZoomViewModel = mDynamicZoomViewModel;
                if (dynamicZoomViewModel != null) {
                    dynamicZoomViewModel.closeMoveHint();
                }
                break;
            }
            // Id 9 comes from videoDelayLayout, whose click is enabled only when remote control is
            // off and no delay video is being prepared.
            case 9: {
                CameraFragment.CameraCallback click = mClick;
                if (click != null) {
                    click.onVideoDelayClick();
                }
                break;
            }
            case 10: {
                CameraFragment.CameraCallback click = mClick;
                if (click != null) {
                    click.onGestureClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsHigh;
        synchronized (this) {
            // Copies both words and clears them inside the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlagsHigh = mDirtyFlagsHigh;
            mDirtyFlagsHigh = 0L;
        }
        // Each bound variable is read once into a local, so a setter running mid-pass cannot mix
        // two different objects into one update.
        BleViewModel bleViewModel = mBleViewModel;
        DynamicZoomViewModel dynamicZoomViewModel = mDynamicZoomViewModel;
        RemoteViewModel remoteVM = mRemoteVM;
        GestureViewModel gestureViewModel = mVideoDelayState;
        CameraViewModel viewModel = mViewModel;
        LiveViewModel liveViewModel = mPanoramaCloneState;
        CameraViewModel2 uiViewModel = mUiViewModel;
        boolean demonstrationMode;
        MutableLiveData<Boolean> connectionState;
        boolean panoramaClickable;
        float panoramaAlpha;
        // BLE stage, entered when any of invalidate, UI or camera view model, BLE view model, BLE
        // panorama, connection, showTop, demonstration or clone count is dirty. 0x4a284000d00 is
        // exactly the OR of those bits.
        if ((0x4a284000d00L & dirtyFlags) != 0L) {
            long demonstrationModeDirty = dirtyFlags & 0x48200000c00L;
            if (demonstrationModeDirty != 0L) {
                LiveData demonstrationModeData;
                if (bleViewModel != null) {
                    demonstrationModeData = bleViewModel.demonstrationMode;
                } else {
                    demonstrationModeData = null;
                }
                updateLiveDataRegistration(10, demonstrationModeData);
                // safeUnbox turns a missing LiveData or a null value into false, so a null BLE
                // view model reads as demonstration mode off.
                demonstrationMode = ViewDataBinding.safeUnbox(demonstrationModeData != null ? (Boolean) demonstrationModeData.getValue() : null);
                if (demonstrationModeDirty != 0L) {
                    // Records which way demonstration mode went. The true-branch bit (bit 46) is
                    // later tested before showTop is read, so showTop is fetched for the
                    // demonstration text only while demonstration mode is on.
                    dirtyFlags |= demonstrationMode ? 70368744177664L : 35184372088832L;
                }
            } else {
                demonstrationMode = false;
            }
            // Uses the same mask as the clone count read in the view-model stage, so
            // connectionState is fetched and registered whenever calculatePanoramaCloneCount will
            // receive it.
            if ((dirtyFlags & 0x42204000100L) != 0L) {
                if (bleViewModel != null) {
                    connectionState = bleViewModel.connectionState;
                } else {
                    connectionState = null;
                }
                updateLiveDataRegistration(26, connectionState);
            } else {
                connectionState = null;
            }
            long blePanoramaDirty = 0x40280000000L & dirtyFlags;
            if (blePanoramaDirty != 0L) {
                LiveData blePanoramaData;
                if (bleViewModel != null) {
                    blePanoramaData = bleViewModel.panorama;
                } else {
                    blePanoramaData = null;
                }
                updateLiveDataRegistration(31, blePanoramaData);
                BleViewModel.PanoramaState panoramaState = blePanoramaData != null ? (BleViewModel.PanoramaState) blePanoramaData.getValue() : null;
                boolean panoramaRunning;
                if (bleViewModel != null) {
                    // The BLE view model decides from the panorama state whether a panorama is
                    // running; without a BLE view model it counts as not running.
                    panoramaRunning = bleViewModel.isPanoramaRunning(panoramaState);
                } else {
                    panoramaRunning = false;
                }
                if (blePanoramaDirty != 0L) {
                    long flagsWithClick;
                    long alphaFlag;
                    if (panoramaRunning) {
                        flagsWithClick = dirtyFlags | 0x4000000000000L;
                        alphaFlag = 18014398509481984L;
                    } else {
                        flagsWithClick = dirtyFlags | 0x2000000000000L;
                        alphaFlag = 9007199254740992L;
                    }
                    dirtyFlags = flagsWithClick | alphaFlag;
                }
                // Example: a running panorama gives alpha 0.5 and makes panoramaBgView
                // unclickable; otherwise alpha is 1.0 and the view is clickable.
                panoramaClickable = !panoramaRunning;
                panoramaAlpha = panoramaRunning ? 0.5F : 1.0F;
            } else {
                panoramaAlpha = 0.0F;
                panoramaClickable = false;
            }
        } else {
            panoramaAlpha = 0.0F;
            panoramaClickable = false;
            demonstrationMode = false;
            connectionState = null;
        }
        int moveDirectionHintResId;
        int nearTextColor;
        int farTextColor;
        // Dynamic zoom stage: target colours are recomputed when the target model or the view
        // model changes, and the hint string id when the move hint LiveData or the view model
        // changes.
        if ((dirtyFlags & 0x40440000004L) != 0L) {
            long targetModelDirty = dirtyFlags & 0x40400000004L;
            if (targetModelDirty != 0L) {
                LiveData targetModelData;
                if (dynamicZoomViewModel != null) {
                    targetModelData = dynamicZoomViewModel.getDynamicTargetModel();
                } else {
                    targetModelData = null;
                }
                updateLiveDataRegistration(2, targetModelData);
                DynamicZoomViewModel.TargetModel targetModel;
                if (targetModelData != null) {
                    targetModel = (DynamicZoomViewModel.TargetModel) targetModelData.getValue();
                } else {
                    targetModel = null;
                }
                int isFar;
                // Compares by reference against the enum constants, so a null target model is
                // neither FAR nor NEAR and both labels take the dimmed colour.
                if (targetModel == DynamicZoomViewModel.TargetModel.FAR) {
                    isFar = 1;
                } else {
                    isFar = 0;
                }
                int isNear;
                if (targetModel == DynamicZoomViewModel.TargetModel.NEAR) {
                    isNear = 1;
                } else {
                    isNear = 0;
                }
                if (targetModelDirty != 0L) {
                    dirtyFlags |= isFar != 0 ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x40400000004L) != 0L) {
                    dirtyFlagsHigh |= isNear != 0 ? 16777216L : 8388608L;
                }
                TextView farText;
                int farColorRes;
                // The selected target's label gets the full white colour resource and the other
                // gets the 50% one. getColorFromResource resolves the colour through that label's
                // own context.
                if (isFar != 0) {
                    farText = dynamicTargetFarText;
                    farColorRes = ResourceIds.ColorIds.com_color_white;
                } else {
                    farText = dynamicTargetFarText;
                    farColorRes = ResourceIds.ColorIds.com_color_white_50;
                }
                farTextColor = ViewDataBinding.getColorFromResource(farText, farColorRes);
                TextView nearText;
                int nearColorRes;
                if (isNear != 0) {
                    nearText = dynamicTargetNearText;
                    nearColorRes = ResourceIds.ColorIds.com_color_white;
                } else {
                    nearText = dynamicTargetNearText;
                    nearColorRes = ResourceIds.ColorIds.com_color_white_50;
                }
                nearTextColor = ViewDataBinding.getColorFromResource(nearText, nearColorRes);
            } else {
                nearTextColor = 0;
                farTextColor = 0;
            }
            if ((dirtyFlags & 0x40440000000L) != 0L) {
                LiveData hintResData;
                if (dynamicZoomViewModel != null) {
                    hintResData = dynamicZoomViewModel.moveDirectionHintStringResId;
                } else {
                    hintResData = null;
                }
                updateLiveDataRegistration(30, hintResData);
                // A null view model or value unboxes to 0, and 0 is then passed to setTextRes as
                // the hint string id.
                moveDirectionHintResId = ViewDataBinding.safeUnbox(hintResData != null ? (Integer) hintResData.getValue() : null);
            } else {
                moveDirectionHintResId = 0;
            }
        } else {
            nearTextColor = 0;
            farTextColor = 0;
            moveDirectionHintResId = 0;
        }
        boolean remoteControlState;
        boolean remoteControlOff;
        // Remote control stage; its mask unions every consumer of the remote state: the delay
        // click check plus the gesture chain, which runs through showTop, camera mode and the
        // gesture and panorama sources.
        if ((dirtyFlags & 0x4b902000852L) != 0L) {
            LiveData remoteControlData;
            if (remoteVM != null) {
                remoteControlData = remoteVM.remoteControlState;
            } else {
                remoteControlData = null;
            }
            updateLiveDataRegistration(4, remoteControlData);
            remoteControlState = ViewDataBinding.safeUnbox(remoteControlData != null ? (Boolean) remoteControlData.getValue() : null);
            if ((dirtyFlags & 0x42802000010L) != 0L) {
                // When remote control is off, the false-branch bit (bit 51) is set; only then is
                // the prepare-delay LiveData read, because when remote control is on the delay
                // layout is unclickable whatever its value.
                dirtyFlags |= remoteControlState ? 4503599627370496L : 2251799813685248L;
            }
            long remoteOffDirty = dirtyFlags & 0x4b900000852L;
            if (remoteOffDirty != 0L) {
                remoteControlOff = !remoteControlState;
                if (remoteOffDirty != 0L) {
                    // When remote control is off, bit 44 is set, which lets the later stage
                    // compute gesture mode; with remote control on, gesture mode stays false.
                    dirtyFlags |= remoteControlOff ? 17592186044416L : 8796093022208L;
                }
            } else {
                remoteControlOff = false;
            }
        } else {
            remoteControlState = false;
            remoteControlOff = false;
        }
        int idleVisibility;
        LiveData<CameraMode> cameraModeData;
        int isSlowMotion;
        boolean topTitleMode;
        boolean delayMode;
        boolean sportLayoutMode;
        boolean panoramaCloneMode;
        boolean videoLayoutMode;
        String delayTimeFormat;
        LiveData panoramaData;
        CameraMode cameraMode;
        int panoramaCloneCount;
        String delayGenerateTime;
        boolean delayProgressVisible;
        String delayIntervalStr;
        PanoramaSate panorama;
        boolean cameraRecording;
        int recordingVisibility;
        Animation redPointAnimation;
        // Camera view model stage, entered when any source that one of its derived values depends
        // on is dirty. Each sub-read below has its own narrower mask.
        if ((dirtyFlags & 0x4a704c489a2L) != 0L) {
            if ((dirtyFlags & 0x4a100000802L) != 0L) {
                if (viewModel != null) {
                    panoramaData = viewModel.getPanorama();
                } else {
                    panoramaData = null;
                }
                updateLiveDataRegistration(1, panoramaData);
                if (panoramaData != null) {
                    panorama = (PanoramaSate) panoramaData.getValue();
                } else {
                    panorama = null;
                }
            } else {
                panorama = null;
                panoramaData = null;
            }
            DelayTime delayTime;
            // Delay time is fetched for both the progress visibility and the delay time text, but
            // its format string is built only under the narrower mask used to write delayTimeText,
            // and only when the value is non-null.
            if ((dirtyFlags & 0x42100040020L) != 0L) {
                LiveData<DelayTime> delayTimeData;
                if (viewModel != null) {
                    delayTimeData = viewModel.getTimeLiveData();
                } else {
                    delayTimeData = null;
                }
                updateLiveDataRegistration(5, delayTimeData);
                if (delayTimeData != null) {
                    delayTime = delayTimeData.getValue();
                } else {
                    delayTime = null;
                }
                if ((dirtyFlags & 0x42000000020L) != 0L && delayTime != null) {
                    delayTimeFormat = delayTime.getFormatStr();
                } else {
                    delayTimeFormat = null;
                }
            } else {
                delayTime = null;
                delayTimeFormat = null;
            }
            if ((dirtyFlags & 0x42000000080L) != 0L) {
                LiveData<String> delayGenerateTimeData;
                if (viewModel != null) {
                    delayGenerateTimeData = viewModel.getDelayGenerateTime();
                } else {
                    delayGenerateTimeData = null;
                }
                updateLiveDataRegistration(7, delayGenerateTimeData);
                if (delayGenerateTimeData != null) {
                    delayGenerateTime = delayGenerateTimeData.getValue();
                } else {
                    delayGenerateTime = null;
                }
            } else {
                delayGenerateTime = null;
            }
            // Same mask as the connection state read in the BLE stage. calculatePanoramaCloneCount
            // receives the LiveData objects themselves, not their values, and a null view model
            // yields a count of 0.
            if ((dirtyFlags & 0x42204000100L) != 0L) {
                LiveData<Integer> cloneCountData;
                if (viewModel != null) {
                    cloneCountData = viewModel.getPanoramaCloneCount();
                } else {
                    cloneCountData = null;
                }
                updateLiveDataRegistration(8, cloneCountData);
                if (viewModel != null) {
                    panoramaCloneCount = viewModel.calculatePanoramaCloneCount(cloneCountData, connectionState);
                } else {
                    panoramaCloneCount = 0;
                }
            } else {
                panoramaCloneCount = 0;
            }
            if ((dirtyFlags & 0x42000008000L) != 0L) {
                LiveData<DelayInterval> delayIntervalData;
                if (viewModel != null) {
                    delayIntervalData = viewModel.getIntervalLiveData();
                } else {
                    delayIntervalData = null;
                }
                updateLiveDataRegistration(15, delayIntervalData);
                DelayInterval delayInterval;
                if (delayIntervalData != null) {
                    delayInterval = delayIntervalData.getValue();
                } else {
                    delayInterval = null;
                }
                // A null interval leaves delayIntervalStr null, which is still passed to
                // delayIntervalText.
                if (delayInterval != null) {
                    delayIntervalStr = delayInterval.getStr();
                } else {
                    delayIntervalStr = null;
                }
            } else {
                delayIntervalStr = null;
            }
            // Recording is read here, before camera mode, because delay progress, sport layout
            // mode and video layout mode below all take cameraRecording as an input.
            if ((dirtyFlags & 0x4a100440820L) != 0L) {
                LiveData<Boolean> recordingData;
                if (viewModel != null) {
                    recordingData = viewModel.recording;
                } else {
                    recordingData = null;
                }
                updateLiveDataRegistration(18, recordingData);
                cameraRecording = ViewDataBinding.safeUnbox(recordingData != null ? recordingData.getValue() : null);
                if ((dirtyFlags & 0x42000040000L) != 0L) {
                    long highWithVisibility;
                    long animationFlag;
                    if (cameraRecording) {
                        dirtyFlags |= 0x400000000000000L;
                        highWithVisibility = dirtyFlagsHigh | 0x10000L;
                        animationFlag = 262144L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                        highWithVisibility = dirtyFlagsHigh | 0x8000L;
                        animationFlag = 131072L;
                    }
                    dirtyFlagsHigh = highWithVisibility | animationFlag;
                }
                if ((dirtyFlags & 0x42000040000L) != 0L) {
                    if (cameraRecording) {
                        // A new animation is loaded from the root view's context on each pass that
                        // finds recording on; when recording is off, null is passed to the
                        // animation adapter for the red point views.
                        redPointAnimation = AnimationUtils.loadAnimation(getRoot().getContext(),
                                com.dorratec.cama.R.anim.anim_red_point);
                    } else {
                        redPointAnimation = null;
                    }
                    // Example: recording on gives recordingVisibility 0 (VISIBLE) and
                    // idleVisibility 8 (GONE), so the start-time texts show and the setup texts
                    // hide; recording off swaps the two.
                    recordingVisibility = cameraRecording ? 0 : 8;
                    if (cameraRecording) {
                        idleVisibility = 8;
                    } else {
                        idleVisibility = 0;
                    }
                } else {
                    idleVisibility = 0;
                    redPointAnimation = null;
                    recordingVisibility = 0;
                }
            } else {
                recordingVisibility = 0;
                cameraRecording = false;
                redPointAnimation = null;
                idleVisibility = 0;
            }
            if ((dirtyFlags & 0x4a500c40822L) != 0L) {
                if (viewModel != null) {
                    cameraModeData = viewModel.getCameraModeData();
                } else {
                    cameraModeData = null;
                }
                updateLiveDataRegistration(32, cameraModeData);
                if (cameraModeData != null) {
                    cameraMode = cameraModeData.getValue();
                } else {
                    cameraMode = null;
                }
                // Slow motion is checked by reference equality, so a null camera mode is not slow
                // motion. The false-branch high bit 128 is tested later before dolly zoom can hide
                // the volume icon.
                long slowMotionDirty = dirtyFlags & 0x42100000000L;
                if (slowMotionDirty != 0L) {
                    if (CameraMode.slow_motion == cameraMode) {
                        isSlowMotion = 1;
                    } else {
                        isSlowMotion = 0;
                    }
                    if (slowMotionDirty != 0L) {
                        dirtyFlagsHigh |= isSlowMotion != 0 ? 256L : 128L;
                    }
                } else {
                    isSlowMotion = 0;
                }
                // Needs cameraMode, cameraRecording and delayTime together, which is why this call
                // comes after all three reads in this stage.
                if ((dirtyFlags & 0x42100040020L) != 0L) {
                    delayProgressVisible = CameraModeUtils.isDelayProgressVisible(cameraMode, cameraRecording, delayTime);
                } else {
                    delayProgressVisible = false;
                }
                if ((dirtyFlags & 0x4a500c40800L) != 0L) {
                    // Top title mode sets high bit 0x10 when true. That bit forces the video
                    // layout and top title visibility to be recomputed, and with the hint mask it
                    // sets high bit 16384, which is the only path that reads mHintShowing.
                    topTitleMode = CameraModeUtils.isTopTitleMode(cameraMode);
                    if ((dirtyFlags & 0x4a100440800L) != 0L) {
                        if (topTitleMode) {
                            dirtyFlagsHigh |= 0x10L;
                        } else {
                            dirtyFlagsHigh |= 8L;
                        }
                    }
                    if ((dirtyFlags & 0x42500800000L) != 0L) {
                        dirtyFlagsHigh |= topTitleMode ? 16384L : 8192L;
                    }
                } else {
                    topTitleMode = false;
                }
                long delayModeDirty = dirtyFlags & 0x4a100000800L;
                if (delayModeDirty != 0L) {
                    // The true-branch high bit 64 is one of the bits that makes showTop be read,
                    // because the video delay layout shows only when delay mode and showTop are
                    // both true.
                    delayMode = CameraModeUtils.isDelayMode(cameraMode);
                    if (delayModeDirty != 0L) {
                        dirtyFlagsHigh |= delayMode ? 64L : 32L;
                    }
                } else {
                    delayMode = false;
                }
                long sportLayoutDirty = dirtyFlags & 0x4a100040800L;
                if (sportLayoutDirty != 0L) {
                    // The true-branch high bit 1024 likewise requests showTop for the sport
                    // layout.
                    sportLayoutMode = CameraModeUtils.isSportLayoutMode(cameraMode, cameraRecording);
                    if (sportLayoutDirty != 0L) {
                        dirtyFlagsHigh |= sportLayoutMode ? 1024L : 512L;
                    }
                } else {
                    sportLayoutMode = false;
                }
                long panoramaCloneDirty = dirtyFlags & 0x4a100000802L;
                if (panoramaCloneDirty != 0L) {
                    // When panorama clone mode is true, high bit 1 is set, which requests showTop
                    // for the clone layout; the false branch sets the top bit of the low word
                    // instead.
                    panoramaCloneMode = CameraModeUtils.isPanoramaCloneMode(cameraMode, panorama);
                    if (panoramaCloneDirty != 0L) {
                        if (panoramaCloneMode) {
                            dirtyFlagsHigh |= 1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                } else {
                    panoramaCloneMode = false;
                }
                long videoLayoutDirty = dirtyFlags & 0x4a100440000L;
                if (videoLayoutDirty != 0L) {
                    // The true-branch high bit 0x400000 is the only condition under which
                    // showRecordTime is later read from the UI view model.
                    videoLayoutMode = CameraModeUtils.isVideoLayoutMode(cameraMode, cameraRecording);
                    if (videoLayoutDirty != 0L || (dirtyFlagsHigh & 0x10L) != 0L) {
                        dirtyFlagsHigh |= videoLayoutMode ? 4194304L : 2097152L;
                    }
                } else {
                    videoLayoutMode = false;
                }
            } else {
                delayProgressVisible = false;
                isSlowMotion = 0;
                topTitleMode = false;
                cameraModeData = null;
                delayMode = false;
                sportLayoutMode = false;
                panoramaCloneMode = false;
                videoLayoutMode = false;
                cameraMode = null;
            }
        } else {
            delayProgressVisible = false;
            isSlowMotion = 0;
            recordingVisibility = 0;
            redPointAnimation = null;
            cameraRecording = false;
            delayIntervalStr = null;
            idleVisibility = 0;
            panorama = null;
            cameraMode = null;
            panoramaData = null;
            delayGenerateTime = null;
            panoramaCloneCount = 0;
            topTitleMode = false;
            cameraModeData = null;
            delayMode = false;
            sportLayoutMode = false;
            panoramaCloneMode = false;
            videoLayoutMode = false;
            delayTimeFormat = null;
        }
        String liveTimeShow;
        boolean liveStreaming;
        String roomNo;
        Drawable networkDrawable;
        // Live stream stage, entered for the LiveViewModel variable or any of its four LiveData
        // sources (state, platform info, network icon, room number, elapsed time).
        if ((dirtyFlags & 0x440002a4008L) != 0L) {
            long liveStreamDirty = dirtyFlags & 0x44000004008L;
            if (liveStreamDirty != 0L) {
                LiveData liveStreamStateData;
                if (liveViewModel != null) {
                    liveStreamStateData = liveViewModel.getLiveStatusLiveData();
                } else {
                    liveStreamStateData = null;
                }
                updateLiveDataRegistration(3, liveStreamStateData);
                // Streaming means a state value of exactly 1. A null view model or null state
                // unboxes to 0, which counts as not streaming.
                if (ViewDataBinding.safeUnbox(liveStreamStateData != null ? (Integer) liveStreamStateData.getValue() : null) == 1) {
                    liveStreaming = true;
                } else {
                    liveStreaming = false;
                }
                if (liveStreamDirty != 0L) {
                    // High bit 4 marks streaming, and only then is the stream platform info read,
                    // because the room number is shown only while streaming.
                    dirtyFlagsHigh |= liveStreaming ? 4L : 2L;
                }
            } else {
                liveStreaming = false;
            }
            if ((dirtyFlags & 0x44000020000L) != 0L) {
                LiveData<Drawable> networkDrawableData;
                if (liveViewModel != null) {
                    networkDrawableData = liveViewModel.getNetworkIconLiveData();
                } else {
                    networkDrawableData = null;
                }
                updateLiveDataRegistration(17, networkDrawableData);
                if (networkDrawableData != null) {
                    networkDrawable = networkDrawableData.getValue();
                } else {
                    networkDrawable = null;
                }
            } else {
                networkDrawable = null;
            }
            if ((dirtyFlags & 0x44000080000L) != 0L) {
                LiveData roomNoData;
                if (liveViewModel != null) {
                    roomNoData = liveViewModel.getRoomNumberLiveData();
                } else {
                    roomNoData = null;
                }
                updateLiveDataRegistration(19, roomNoData);
                if (roomNoData != null) {
                    roomNo = (String) roomNoData.getValue();
                } else {
                    roomNo = null;
                }
            } else {
                roomNo = null;
            }
            if ((dirtyFlags & 0x44000200000L) != 0L) {
                LiveData liveTimeData;
                if (liveViewModel != null) {
                    liveTimeData = liveViewModel.getElapsedTextLiveData();
                } else {
                    liveTimeData = null;
                }
                updateLiveDataRegistration(21, liveTimeData);
                if (liveTimeData != null) {
                    liveTimeShow = (String) liveTimeData.getValue();
                } else {
                    liveTimeShow = null;
                }
            } else {
                liveTimeShow = null;
            }
        } else {
            liveStreaming = false;
            networkDrawable = null;
            roomNo = null;
            liveTimeShow = null;
        }
        String delayRecordingGenerateTime;
        String sportRecordingGenerateTime;
        boolean showPanoramaCloneTip;
        int volumeDrawable;
        String delayRecordingTime;
        boolean delaySetChecked;
        String videoRecordingTime;
        String sportRecordingTime;
        boolean panoramaCloneChecked;
        int dtfMaxWidth;
        // UI view model stage: ten independent reads, each gated by its own bit plus the UI view
        // model and full-refresh bits, and each registered under its own local field id.
        if ((dirtyFlags & 0x48039113201L) != 0L) {
            if ((dirtyFlags & 0x48000000001L) != 0L) {
                LiveData sportGenerateTimeData;
                if (uiViewModel != null) {
                    sportGenerateTimeData = uiViewModel.sportRecordingGenerateTimeStr;
                } else {
                    sportGenerateTimeData = null;
                }
                updateLiveDataRegistration(0, sportGenerateTimeData);
                if (sportGenerateTimeData != null) {
                    sportRecordingGenerateTime = (String) sportGenerateTimeData.getValue();
                } else {
                    sportRecordingGenerateTime = null;
                }
            } else {
                sportRecordingGenerateTime = null;
            }
            if ((dirtyFlags & 0x48000000200L) != 0L) {
                LiveData cloneTipData;
                if (uiViewModel != null) {
                    cloneTipData = uiViewModel.showPanoramaCloneTip;
                } else {
                    cloneTipData = null;
                }
                updateLiveDataRegistration(9, cloneTipData);
                // Missing data unboxes to false or 0 in each of these primitive reads, so a null
                // UI view model hides the clone tip, unchecks both boxes and passes width 0 and
                // drawable id 0 on.
                showPanoramaCloneTip = ViewDataBinding.safeUnbox(cloneTipData != null ? (Boolean) cloneTipData.getValue() : null);
            } else {
                showPanoramaCloneTip = false;
            }
            if ((dirtyFlags & 0x48000001000L) != 0L) {
                LiveData volumeData;
                if (uiViewModel != null) {
                    volumeData = uiViewModel.volumeDrawable;
                } else {
                    volumeData = null;
                }
                updateLiveDataRegistration(12, volumeData);
                volumeDrawable = ViewDataBinding.safeUnbox(volumeData != null ? (Integer) volumeData.getValue() : null);
            } else {
                volumeDrawable = 0;
            }
            if ((dirtyFlags & 0x48000002000L) != 0L) {
                LiveData delayRecordingTimeData;
                if (uiViewModel != null) {
                    delayRecordingTimeData = uiViewModel.delayRecordingTimeStr;
                } else {
                    delayRecordingTimeData = null;
                }
                updateLiveDataRegistration(13, delayRecordingTimeData);
                if (delayRecordingTimeData != null) {
                    delayRecordingTime = (String) delayRecordingTimeData.getValue();
                } else {
                    delayRecordingTime = null;
                }
            } else {
                delayRecordingTime = null;
            }
            if ((dirtyFlags & 0x48000010000L) != 0L) {
                LiveData delaySetData;
                if (uiViewModel != null) {
                    delaySetData = uiViewModel.delaySetChecked;
                } else {
                    delaySetData = null;
                }
                updateLiveDataRegistration(16, delaySetData);
                delaySetChecked = ViewDataBinding.safeUnbox(delaySetData != null ? (Boolean) delaySetData.getValue() : null);
            } else {
                delaySetChecked = false;
            }
            if ((dirtyFlags & 0x48000100000L) != 0L) {
                LiveData cloneCheckedData;
                if (uiViewModel != null) {
                    cloneCheckedData = uiViewModel.panoramaCloneChecked;
                } else {
                    cloneCheckedData = null;
                }
                updateLiveDataRegistration(20, cloneCheckedData);
                panoramaCloneChecked = ViewDataBinding.safeUnbox(cloneCheckedData != null ? (Boolean) cloneCheckedData.getValue() : null);
            } else {
                panoramaCloneChecked = false;
            }
            if ((dirtyFlags & 0x48001000000L) != 0L) {
                LiveData videoRecordingTimeData;
                if (uiViewModel != null) {
                    videoRecordingTimeData = uiViewModel.videoRecordingTimeStr;
                } else {
                    videoRecordingTimeData = null;
                }
                updateLiveDataRegistration(24, videoRecordingTimeData);
                if (videoRecordingTimeData != null) {
                    videoRecordingTime = (String) videoRecordingTimeData.getValue();
                } else {
                    videoRecordingTime = null;
                }
            } else {
                videoRecordingTime = null;
            }
            if ((dirtyFlags & 0x48008000000L) != 0L) {
                LiveData maxWidthData;
                if (uiViewModel != null) {
                    maxWidthData = uiViewModel.dtfMaxWidth;
                } else {
                    maxWidthData = null;
                }
                updateLiveDataRegistration(27, maxWidthData);
                dtfMaxWidth = ViewDataBinding.safeUnbox(maxWidthData != null ? (Integer) maxWidthData.getValue() : null);
            } else {
                dtfMaxWidth = 0;
            }
            if ((dirtyFlags & 0x48010000000L) != 0L) {
                LiveData sportRecordingTimeData;
                if (uiViewModel != null) {
                    sportRecordingTimeData = uiViewModel.sportRecordingTimeStr;
                } else {
                    sportRecordingTimeData = null;
                }
                updateLiveDataRegistration(28, sportRecordingTimeData);
                if (sportRecordingTimeData != null) {
                    sportRecordingTime = (String) sportRecordingTimeData.getValue();
                } else {
                    sportRecordingTime = null;
                }
            } else {
                sportRecordingTime = null;
            }
            if ((dirtyFlags & 0x48020000000L) != 0L) {
                LiveData delayGenerateData;
                if (uiViewModel != null) {
                    delayGenerateData = uiViewModel.delayRecordingGenerateTimeStr;
                } else {
                    delayGenerateData = null;
                }
                updateLiveDataRegistration(29, delayGenerateData);
                if (delayGenerateData != null) {
                    delayRecordingGenerateTime = (String) delayGenerateData.getValue();
                } else {
                    delayRecordingGenerateTime = null;
                }
            } else {
                delayRecordingGenerateTime = null;
            }
        } else {
            delaySetChecked = false;
            panoramaCloneChecked = false;
            dtfMaxWidth = 0;
            volumeDrawable = 0;
            showPanoramaCloneTip = false;
            sportRecordingGenerateTime = null;
            delayRecordingGenerateTime = null;
            sportRecordingTime = null;
            videoRecordingTime = null;
            delayRecordingTime = null;
        }
        boolean hintShowing;
        // Reached only when the true-branch bit for top title mode was set in the camera mode
        // stage, so the hint-showing LiveData is registered only while top title mode is on.
        if ((dirtyFlagsHigh & 0x4000L) != 0L) {
            LiveData hintShowingData;
            if (dynamicZoomViewModel != null) {
                hintShowingData = dynamicZoomViewModel.mHintShowing;
            } else {
                hintShowingData = null;
            }
            updateLiveDataRegistration(23, hintShowingData);
            hintShowing = ViewDataBinding.safeUnbox(hintShowingData != null ? (Boolean) hintShowingData.getValue() : null);
        } else {
            hintShowing = false;
        }
        boolean visLivePlatform;
        // Reached only when the stream is live. The platform counts as matching only when
        // getPlatform returns exactly "vislive"; a null info or null platform gives false.
        if ((dirtyFlagsHigh & 4L) != 0L) {
            LiveData platformInfoData;
            if (liveViewModel != null) {
                platformInfoData = liveViewModel.streamConfig;
            } else {
                platformInfoData = null;
            }
            updateLiveDataRegistration(14, platformInfoData);
            LivePlatformInfo platformInfo;
            if (platformInfoData != null) {
                platformInfo = (LivePlatformInfo) platformInfoData.getValue();
            } else {
                platformInfo = null;
            }
            visLivePlatform = "vislive".equals(platformInfo != null ? platformInfo.getPlatform() : null);
        } else {
            visLivePlatform = false;
        }
        boolean prepareDelayVideo;
        boolean gestureMode;
        int volumeHidden;
        // Skips this stage unless remote control is off (bit 51 or bit 44) or a high bit shows
        // camera mode is not slow motion or top title mode is on; these are the only cases where
        // prepare-delay, gesture mode, dolly-zoom volume hiding or a video layout recheck is
        // needed.
        if ((dirtyFlags & 0x8100000000000L) == 0L && (dirtyFlagsHigh & 0x90L) == 0L) {
            prepareDelayVideo = false;
            gestureMode = false;
            volumeHidden = 0;
        } else {
            long gestureModeDirty = dirtyFlags & 0x100000000000L;
            if (gestureModeDirty != 0L) {
                // Re-reads the panorama LiveData for gesture mode, because the earlier read ran
                // only under the panorama-clone mask and may have left panorama null.
                LiveData panoramaLiveData = viewModel != null ? viewModel.getPanorama() : panoramaData;
                updateLiveDataRegistration(1, panoramaLiveData);
                if (panoramaLiveData != null) {
                    panorama = (PanoramaSate) panoramaLiveData.getValue();
                }
            }
            // Prepare-delay is read only when remote control is off; with remote control on it
            // would be overridden to true anyway.
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                LiveData<Boolean> prepareDelayData;
                if (viewModel != null) {
                    prepareDelayData = viewModel.getIsPrepareDelayVideo();
                } else {
                    prepareDelayData = null;
                }
                updateLiveDataRegistration(25, prepareDelayData);
                prepareDelayVideo = ViewDataBinding.safeUnbox(prepareDelayData != null ? prepareDelayData.getValue() : null);
            } else {
                prepareDelayVideo = false;
            }
            if (gestureModeDirty != 0L || (dirtyFlagsHigh & 0x90L) != 0L) {
                LiveData<CameraMode> modeData = viewModel != null ? viewModel.getCameraModeData() : cameraModeData;
                updateLiveDataRegistration(32, modeData);
                CameraMode mode = modeData != null ? modeData.getValue() : cameraMode;
                // Dolly zoom hides the volume icon only when camera mode is not slow motion; slow
                // motion hides it separately in the volume step. If the LiveData is null, the
                // camera mode found earlier is used.
                volumeHidden = (dirtyFlagsHigh & 0x80L) != 0L && CameraMode.dolly_zoom == mode ? 1 : 0;
                if (gestureModeDirty != 0L) {
                    gestureMode = CameraModeUtils.isGestureMode(mode, panorama);
                } else {
                    gestureMode = false;
                }
                long topTitleModeDirty = dirtyFlagsHigh & 0x10L;
                if (topTitleModeDirty != 0L) {
                    // Recomputes video layout mode when top title mode is on, because camera mode
                    // was re-read here, and refreshes the same pair of branch bits the camera mode
                    // stage sets.
                    videoLayoutMode = CameraModeUtils.isVideoLayoutMode(mode, cameraRecording);
                    if ((dirtyFlags & 0x4a100440000L) != 0L || topTitleModeDirty != 0L) {
                        dirtyFlagsHigh |= videoLayoutMode ? 4194304L : 2097152L;
                    }
                }
            } else {
                gestureMode = false;
                volumeHidden = 0;
            }
        }
        LiveData showTopData;
        Boolean showTopValue;
        boolean showTop;
        // showTop is read only when some condition needs it: demonstration mode (bit 46), panorama
        // clone mode (high 1), delay mode (high 0x40) or sport layout mode (high 0x400). The boxed
        // value is kept so a later re-read can fall back to it.
        if ((dirtyFlags & 0x400000000000L) == 0L && (dirtyFlagsHigh & 0x441L) == 0L) {
            showTopData = null;
            showTopValue = null;
            showTop = false;
        } else {
            if (uiViewModel != null) {
                showTopData = uiViewModel.getShowTop();
            } else {
                showTopData = null;
            }
            updateLiveDataRegistration(11, showTopData);
            if (showTopData != null) {
                showTopValue = (Boolean) showTopData.getValue();
            } else {
                showTopValue = null;
            }
            showTop = ViewDataBinding.safeUnbox(showTopValue);
        }
        // Gesture mode counts only while remote control is off. Its true-branch high bit
        // 0x10000000 is what makes the gesture control LiveData be read at all.
        long gestureModeBindDirty = dirtyFlags & 0x4b900000852L;
        if (gestureModeBindDirty != 0L) {
            if (!remoteControlOff) {
                gestureMode = false;
            }
            if (gestureModeBindDirty != 0L) {
                dirtyFlagsHigh |= gestureMode ? 268435456L : 134217728L;
            }
        } else {
            gestureMode = false;
        }
        // The demonstration text shows only when demonstration mode and showTop are both true;
        // example: demonstration on, showTop false gives visibility 8 (GONE).
        long demonstrationDirty = dirtyFlags & 0x48200000c00L;
        int demonstrationVisibility;
        if (demonstrationDirty != 0L) {
            boolean showDemonstration;
            if (demonstrationMode) {
                showDemonstration = showTop;
            } else {
                showDemonstration = false;
            }
            if (demonstrationDirty != 0L) {
                dirtyFlagsHigh |= showDemonstration ? 1048576L : 524288L;
            }
            if (!showDemonstration) {
                demonstrationVisibility = 8;
            } else {
                demonstrationVisibility = 0;
            }
        } else {
            demonstrationVisibility = 0;
        }
        // Remote control on counts as preparing, so the delay layout is unclickable; example:
        // remote on gives delayClickable false, remote off with prepare false gives true.
        long delayClickDirty = dirtyFlags & 0x42802000010L;
        boolean delayClickable;
        if (delayClickDirty != 0L) {
            if (remoteControlState) {
                prepareDelayVideo = true;
            }
            if (delayClickDirty != 0L) {
                dirtyFlagsHigh |= prepareDelayVideo ? 67108864L : 33554432L;
            }
            delayClickable = !prepareDelayVideo;
        } else {
            delayClickable = false;
        }
        // Each of these three is true only when its mode and its second condition are both true:
        // clone mode with showTop, streaming with the matching platform, delay mode with showTop.
        boolean panoramaCloneVisible = (dirtyFlags & 0x4a100000802L) != 0L ? panoramaCloneMode ? showTop : false : false;
        boolean liveRoomNoVisible = (dirtyFlags & 0x44000004008L) != 0L ? !liveStreaming ? false : visLivePlatform : false;
        boolean delayLayoutVisible = (dirtyFlags & 0x4a100000800L) != 0L ? delayMode ? showTop : false : false;
        // The volume icon is hidden (8) in slow motion or, through the earlier step, in dolly
        // zoom; otherwise it is visible (0).
        long volumeDirty = dirtyFlags & 0x42100000000L;
        int volumeImageVisibility;
        if (volumeDirty != 0L) {
            if (isSlowMotion != 0) {
                volumeHidden = 1;
            }
            if (volumeDirty != 0L) {
                dirtyFlags |= volumeHidden != 0 ? 72057594037927936L : 36028797018963968L;
            }
            volumeImageVisibility = volumeHidden != 0 ? 8 : 0;
        } else {
            volumeImageVisibility = 0;
        }
        boolean sportLayoutVisible;
        // Sport layout visibility is sport layout mode and showTop; when its mask is clean the
        // result is unused, since the sport layout write uses the same mask.
        if ((dirtyFlags & 0x4a100040800L) != 0L && sportLayoutMode) {
            sportLayoutVisible = showTop;
        } else {
            sportLayoutVisible = false;
        }
        // The move hint shows only when top title mode is on and the hint LiveData is true.
        boolean moveHintVisible = (dirtyFlags & 0x42500800000L) != 0L ? !topTitleMode ? false : hintShowing : false;
        boolean gestureControl;
        // Gesture control is read from the GestureViewModel only when gesture mode came out true;
        // otherwise it stays false.
        if ((dirtyFlagsHigh & 0x10000000L) != 0L) {
            LiveData gestureControlData;
            if (gestureViewModel != null) {
                gestureControlData = gestureViewModel.getGestureControl();
            } else {
                gestureControlData = null;
            }
            updateLiveDataRegistration(6, gestureControlData);
            gestureControl = ViewDataBinding.safeUnbox(gestureControlData != null ? (Boolean) gestureControlData.getValue() : null);
        } else {
            gestureControl = false;
        }
        boolean showRecordTime;
        // showRecordTime is read only when video layout mode is true, via the high bit set in the
        // camera mode stage or in the recheck above.
        if ((dirtyFlagsHigh & 0x400000L) != 0L) {
            LiveData<Boolean> showRecordTimeData;
            if (uiViewModel != null) {
                showRecordTimeData = uiViewModel.getShowRecordTime();
            } else {
                showRecordTimeData = null;
            }
            updateLiveDataRegistration(22, showRecordTimeData);
            showRecordTime = ViewDataBinding.safeUnbox(showRecordTimeData != null ? showRecordTimeData.getValue() : null);
        } else {
            showRecordTime = false;
        }
        long videoLayoutDirty = dirtyFlags & 0x4a100440000L;
        boolean topTitleVisible;
        // The top title hides while the record time is shown: topTitleVisible is the inverse of
        // showRecordTime, and showRecordTime is first forced false outside video layout mode. Its
        // true-branch bit 60 can trigger a second showTop read.
        if (videoLayoutDirty == 0L && (dirtyFlagsHigh & 0x10L) == 0L) {
            showRecordTime = false;
            topTitleVisible = false;
        } else {
            if (!videoLayoutMode) {
                showRecordTime = false;
            }
            if (videoLayoutDirty != 0L) {
                dirtyFlags |= showRecordTime ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlagsHigh & 0x10L) != 0L) {
                topTitleVisible = !showRecordTime;
            } else {
                topTitleVisible = false;
            }
        }
        // Gesture control survives only in gesture mode; when true, high bit 0x1000 is set so
        // showTop is re-read for the gesture layout.
        long gestureControlDirty = dirtyFlags & 0x4b900000852L;
        if (gestureControlDirty != 0L) {
            if (!gestureMode) {
                gestureControl = false;
            }
            if (gestureControlDirty != 0L) {
                dirtyFlagsHigh |= gestureControl ? 4096L : 2048L;
            }
        } else {
            gestureControl = false;
        }
        // Top title visibility also requires top title mode, so a stale true from the record-time
        // step cannot show the title in another mode.
        long topTitleDirty = dirtyFlags & 0x4a100440800L;
        if (topTitleDirty != 0L) {
            if (!topTitleMode) {
                topTitleVisible = false;
            }
            if (topTitleDirty != 0L) {
                dirtyFlags |= topTitleVisible ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            topTitleVisible = false;
        }
        long videoLayoutBindDirty = dirtyFlags & 0x4a100440000L;
        // The video layout shows only when the record time is shown (which already requires video
        // layout mode) and the camera is recording.
        boolean videoLayoutVisible = videoLayoutBindDirty != 0L && showRecordTime ? cameraRecording : false;
        // Re-reads showTop when the top title or gesture layout needs it, because the earlier read
        // depended only on the demonstration, clone, delay and sport conditions. If the LiveData
        // is null, the earlier boxed value is used.
        if ((dirtyFlags & 0x1000000000000000L) != 0L || (dirtyFlagsHigh & 0x1000L) != 0L) {
            if (uiViewModel != null) {
                showTopData = uiViewModel.getShowTop();
            }
            updateLiveDataRegistration(11, showTopData);
            showTop = ViewDataBinding.safeUnbox(showTopData != null ? (Boolean) showTopData.getValue() : showTopValue);
        }
        long topTitleBindDirty = dirtyFlags & 0x4a100440800L;
        // Example: top title mode on, record time hidden and showTop true shows the title; showTop
        // false hides it even in top title mode.
        boolean topTitleShown = topTitleBindDirty != 0L && topTitleVisible ? showTop : false;
        long gestureLayoutDirty = dirtyFlags & 0x4b900000852L;
        boolean gestureLayoutVisible;
        // The gesture layout needs all of: remote control off, gesture mode, gesture control and
        // showTop.
        if (gestureLayoutDirty != 0L) {
            gestureLayoutVisible = !gestureControl ? false : showTop;
        } else {
            gestureLayoutVisible = false;
        }
        // From here on each block writes views only when its own mask overlaps the dirty bits, so
        // untouched views keep their current state.
        if ((dirtyFlags & 0x48000010000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(delaySetCheckBox, delaySetChecked);
        }
        // All recording-driven visibilities and the red point animation are applied together, so
        // the idle and recording variants switch in the same pass.
        if ((dirtyFlags & 0x42000040000L) != 0L) {
            delaySetCheckBox.setVisibility(idleVisibility);
            delayIntervalText.setVisibility(idleVisibility);
            delayTimeText.setVisibility(idleVisibility);
            this.delayTimeStartText.setVisibility(recordingVisibility);
            videoDelayTimeText.setVisibility(idleVisibility);
            videoDelayTimeStartText.setVisibility(recordingVisibility);
            ViewBindingAdapter3.setAnimation(sportRedView, redPointAnimation);
            videoDelayRedView.setVisibility(recordingVisibility);
            ViewBindingAdapter3.setAnimation(videoDelayRedView, redPointAnimation);
            ViewBindingAdapter3.setAnimation(videoRedView, redPointAnimation);
        }
        if ((0x40280000000L & dirtyFlags) != 0L) {
            // View.setAlpha exists only from API 11, so on older platforms the dimming is skipped
            // but the click state below is still set.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.panoramaCloneCheckBox.setAlpha(panoramaAlpha);
                ivLeft.setAlpha(panoramaAlpha);
                panoramaCloneCountText.setAlpha(panoramaAlpha);
            }
            // panoramaBgView gets the id 3 listener with clickable false while a panorama is
            // running, so it ignores taps during that time.
            ViewBindingAdapter.setOnClick(panoramaBgView, mCallback3, panoramaClickable);
        }
        if ((0x48000100000L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.panoramaCloneCheckBox, panoramaCloneChecked);
        }
        if ((0x44000000008L & dirtyFlags) != 0L) {
            ViewBindingAdapter3.setVisible(liveSignalLayout, liveStreaming);
        }
        if ((dirtyFlags & 0x42500800000L) != 0L) {
            ViewBindingAdapter3.setVisible(this.moveInsteadHintLayout, moveHintVisible);
        }
        if (topTitleBindDirty != 0L) {
            ViewBindingAdapter3.setVisible(this.topTitleLayout, topTitleShown);
        }
        if ((0x48010000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(sportTimeStartCountText, sportRecordingTime, null, null);
        }
        if ((0x48001000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(videoTimeCountText, videoRecordingTime, null, null);
        }
        if ((dirtyFlags & 0x4a100000802L) != 0L) {
            ViewBindingAdapter3.setVisible(this.panoramaCloneLayout, panoramaCloneVisible);
        }
        if ((0x48008000000L & dirtyFlags) != 0L) {
            BindingAdapters.setEffectMaxWidth(this.dynamicTargetFarText, dtfMaxWidth);
            BindingAdapters.setEffectMaxWidth(this.dynamicTargetNearText, dtfMaxWidth);
        }
        // Listeners are attached only on a full invalidation, because no other bit reaches this
        // mask. The ClickAdapter instances never change, so once is enough.
        if ((0x40000000000L & dirtyFlags) != 0L) {
            this.dynamicTargetFarText.setOnClickListener(mCallback5);
            this.dynamicTargetNearText.setOnClickListener(mCallback6);
            gestureButton.setOnClickListener(mCallback10);
            this.liveSignalImage.setOnClickListener(mCallback1);
            moveInsteadHintCloseImage.setOnClickListener(mCallback8);
            ivLeft.setOnClickListener(mCallback4);
            ivRight.setOnClickListener(mCallback7);
            liveTimerText.setOnClickListener(mCallback2);
        }
        // Both colours are set together because selecting one target always changes the other's
        // dimming.
        if ((dirtyFlags & 0x40400000004L) != 0L) {
            this.dynamicTargetFarText.setTextColor(farTextColor);
            this.dynamicTargetNearText.setTextColor(nearTextColor);
        }
        if ((0x44000020000L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.liveSignalImage, networkDrawable);
        }
        if ((0x48000001000L & dirtyFlags) != 0L) {
            BindingAdapters.setSrcId(this.videoVolumeImage, volumeDrawable);
        }
        if ((dirtyFlags & 0x42100000000L) != 0L) {
            // Visibility here is the slow motion or dolly zoom result; the icon image itself is
            // set by the separate volume drawable write.
            this.videoVolumeImage.setVisibility(volumeImageVisibility);
        }
        if (gestureLayoutDirty != 0L) {
            ViewBindingAdapter3.setVisible(this.gestureLayout, gestureLayoutVisible);
        }
        if (videoLayoutBindDirty != 0L) {
            ViewBindingAdapter3.setVisible(this.videoLayout, videoLayoutVisible);
        }
        if ((dirtyFlags & 0x4a100000800L) != 0L) {
            ViewBindingAdapter3.setVisible(this.videoDelayLayout, delayLayoutVisible);
        }
        if ((dirtyFlags & 0x42802000010L) != 0L) {
            // Reuses the id 9 listener but passes the current clickability, so remote control or a
            // delay video being prepared disables clicks.
            ViewBindingAdapter.setOnClick(this.videoDelayLayout, mCallback9, delayClickable);
        }
        if ((dirtyFlags & 0x4a100040800L) != 0L) {
            ViewBindingAdapter3.setVisible(videoSportLayout, sportLayoutVisible);
        }
        if ((dirtyFlags & 0x42100040020L) != 0L) {
            ViewBindingAdapter3.setVisible(delayProgress, delayProgressVisible);
        }
        if ((0x42000008000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(delayIntervalText, delayIntervalStr, null, null);
        }
        if ((0x42000000020L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(delayTimeText, delayTimeFormat, null, null);
        }
        if ((0x48000002000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.delayTimeStartText, delayRecordingTime, null, null);
        }
        if ((dirtyFlags & 0x48200000c00L) != 0L) {
            demonstrationText.setVisibility(demonstrationVisibility);
        }
        if ((dirtyFlags & 0x44000004008L) != 0L) {
            ViewBindingAdapter3.setShown(liveRoomNoText, liveRoomNoVisible);
        }
        if ((0x44000080000L & dirtyFlags) != 0L) {
            // Passes a string resource reference as the text together with the room number, which
            // TextBindingAdapter receives as its second argument.
            TextBindingAdapter.setText(liveRoomNoText, "@string/number_dot", roomNo, null);
        }
        if ((0x44000200000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(liveTimerText, liveTimeShow, null, null);
        }
        if ((0x40440000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setTextRes(moveInsteadHintText, moveDirectionHintResId, null, null);
        }
        if ((0x42204000100L & dirtyFlags) != 0L) {
            // Passes the computed clone count as the argument for the clone-count string resource
            // reference.
            TextBindingAdapter.setText(panoramaCloneCountText, "@string/camera_panorama_clone_count", panoramaCloneCount, null);
        }
        if ((0x48000000200L & dirtyFlags) != 0L) {
            ViewBindingAdapter3.setShown(panoramaCloneTipText, showPanoramaCloneTip);
        }
        if ((0x48000000001L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(sportTimeStartText, sportRecordingGenerateTime, null, null);
        }
        if ((0x42000000080L & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(videoDelayTimeText, delayGenerateTime, null, null);
        }
        if ((dirtyFlags & 0x48020000000L) != 0L) {
            TextBindingAdapter.setText(videoDelayTimeStartText, delayRecordingGenerateTime, null, null);
        }
    }

    @Override
    public void setLiveSignalModel(@Nullable RemoteViewModel value) {
        this.mLiveSignalModel = value;
        super.requestRebind();
    }

    @Override
    public void setCameraState(@Nullable CameraFragment.CameraCallback value) {
        this.mCameraState = value;
        super.requestRebind();
    }

    @Override
    public void setSportState(@Nullable CameraViewModel value) {
        this.mSportState = value;
        super.requestRebind();
    }

    @Override
    public void setSportModel(@Nullable CameraViewModel2 value) {
        this.mSportModel = value;
        super.requestRebind();
    }
}
