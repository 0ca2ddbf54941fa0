/*
 * Connects the camera screen's views to a camera callback and sixteen optional models. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings reads
 * and clears the bits, attaches fixed click listeners on full invalidation, and shows or hides the
 * camera bars from the gesture model's story state. That state is a LiveData watched in observed
 * slot 0, and its changes come back through onFieldChange as bit 0x40000. Clicks reach onViewClick
 * with the number of the ClickAdapter that fired and are forwarded to the callback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import app.callback.ClickAdapter;
import app.bottom.BottomModel;
import app.camera.remote.RemoteViewModel;
import app.camera.track.FaceTrackingViewModel;
import app.camera.track.GestureViewModel;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.filter.LiveViewModel;
import app.fenritix.FenriTixViewModel;
import app.gesture.StoryViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.android.CameraView;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.CameraFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.widget.CameraActionView;
import com.dorratec.cama.camera.widget.ModeSwitch;
import com.dorratec.cama.camera.widget.PartitionSeekBar;
import com.dorratec.cama.camera.widget.TrackView;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.viewmodel.DeviceViewModel;

/**
 * Concrete binding for the camera_frag layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields, stores each variable for its getter and routes the buttons' clicks to the camera
 * callback, with no values written into the views.
 */
public class CameraFragBindingImpl extends CameraFragBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A ViewStub keeps no tag, so the stubs are found by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 25 is a stub as well; the constructor wraps it in a ViewStubProxy, as it does slots
        // 28 to 31.
        sViewsWithIds.put(R.id.panorama_clone_layout, 25);
        sViewsWithIds.put(R.id.stub_exception_hint, 28);
        sViewsWithIds.put(R.id.stub_guide_draw_rectangle, 29);
        sViewsWithIds.put(R.id.stub_stabilizer_state, 30);
        sViewsWithIds.put(R.id.stub_top_hint, 31);
    }

    /**
     * Bits 0x1 to 0x10000 belong to the seventeen setters in the order they appear, 0x20000 to
     * full invalidation and 0x40000 to a story state change. The value stays -1 until
     * invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener carries the number that onViewClick switches on. For example, 1 is wired to
     * actionView and reaches onRecordClick, and 15 is wired to intelligentTakeAnimation and
     * reaches onSmartListClick.
     */
    public final View.OnClickListener mCallback1 = new ClickAdapter(this, 1);
    public final View.OnClickListener mCallback2 = new ClickAdapter(this, 2);
    public final View.OnClickListener mCallback3 = new ClickAdapter(this, 3);
    public final View.OnClickListener mCallback4 = new ClickAdapter(this, 4);
    public final View.OnClickListener mCallback5 = new ClickAdapter(this, 5);
    public final View.OnClickListener mCallback6 = new ClickAdapter(this, 6);
    public final View.OnClickListener mCallback7 = new ClickAdapter(this, 7);
    public final View.OnClickListener mCallback8 = new ClickAdapter(this, 8);
    public final View.OnClickListener mCallback9 = new ClickAdapter(this, 9);
    public final View.OnClickListener mCallback10 = new ClickAdapter(this, 10);
    public final View.OnClickListener mCallback11 = new ClickAdapter(this, 11);
    public final View.OnClickListener mCallback12 = new ClickAdapter(this, 12);
    public final View.OnClickListener mCallback13 = new ClickAdapter(this, 13);
    public final View.OnClickListener mCallback14 = new ClickAdapter(this, 14);
    public final View.OnClickListener mCallback15 = new ClickAdapter(this, 15);

    public CameraFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root at 0 and views at 1 to 40. Slots 25 and 28 to 31 come from the id map
        // and the rest from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    public CameraFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot, which executeBindings fills with
        // the story state LiveData. The casts and proxies must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (CameraView) bindings[1]
            , (CameraActionView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (Group) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (FrameLayout) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LottieAnimationView) bindings[23]
            , (ModeSwitch) bindings[24]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (PartitionSeekBar) bindings[26]
            , (ImageView) bindings[27]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[28])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , (TrackView) bindings[32]
            , (ZYTextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (View) bindings[39]
            , (View) bindings[40]
            );
        // Giving each proxy this binding means a layout inflated from the stub is bound with this
        // binding's component.
        this.panoramaCloneStub.setContainingBinding(this);
        this.exceptionHintStub.setContainingBinding(this);
        this.guideRectangleStub.setContainingBinding(this);
        this.stabilizerStateStub.setContainingBinding(this);
        this.topHintStub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 start value with 0x20000, so the first executeBindings
        // attaches the click listeners and evaluates the story state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so earlier setter bits are dropped; 0x20000 alone
            // still triggers both blocks in executeBindings.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the four properties whose setters call notifyPropertyChanged have ids here (18, 50,
        // 59, 143). The other models must be set through their typed setters, and an unknown id
        // returns false. A value of the wrong type fails the cast with a ClassCastException.
        if (18 == variableId) {
            setBleViewModel((BleViewModel) variable);
        }
        else if (50 == variableId) {
            setDeviceViewModel((DeviceViewModel) variable);
        }
        else if (59 == variableId) {
            setDynamicZoomViewModel((DynamicZoomViewModel) variable);
        }
        else if (143 == variableId) {
            setPreviewModel((RemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBleEventModel(@Nullable KeyViewModel bleEventModel) {
        // Like most models here, this one is never read by executeBindings; its bit is set and
        // then cleared by the next rebind without any view being touched.
        this.mBleEventModel = bleEventModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setBleViewModel(@Nullable BleViewModel bleViewModel) {
        this.mBleViewModel = bleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The same id 18 is accepted by setVariable, so both routes announce the change.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setCameraCallback(@Nullable CameraFragment.CameraCallback cameraCallback) {
        // Bit 0x4 on its own triggers no listener work in executeBindings; a new callback takes
        // effect on the next click.
        this.mCameraCallback = cameraCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setDeviceViewModel(@Nullable DeviceViewModel deviceViewModel) {
        this.mDeviceViewModel = deviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setTargetModel(@Nullable DynamicZoomViewModel.TargetModel targetModel) {
        this.mTargetModel = targetModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setDynamicZoomViewModel(@Nullable DynamicZoomViewModel dynamicZoomViewModel) {
        this.mDynamicZoomViewModel = dynamicZoomViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setCameraSettingModel(@Nullable FenriTixViewModel cameraSettingModel) {
        this.mCameraSettingModel = cameraSettingModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setBottomModel(@Nullable BottomModel bottomModel) {
        this.mBottomModel = bottomModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public void setModeModel(@Nullable GestureViewModel modeModel) {
        this.mModeModel = modeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void setIntelligentTakeViewModel(@Nullable IntelligentTakeViewModel intelligentTakeViewModel) {
        this.mIntelligentTakeViewModel = intelligentTakeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public void setFilterModel(@Nullable LiveViewModel filterModel) {
        this.mFilterModel = filterModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }

    @Override
    public void setPreviewModel(@Nullable RemoteViewModel previewModel) {
        this.mPreviewModel = previewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setStoryTrackModel(@Nullable StoryTrackViewModel storyTrackModel) {
        this.mStoryTrackModel = storyTrackModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        super.requestRebind();
    }

    @Override
    public void setGestureModel(@Nullable StoryViewModel gestureModel) {
        // 0x2000 is part of the 0x62000 mask, so a new gesture model makes the next rebind read
        // its story state and re-register slot 0.
        this.mGestureModel = gestureModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        super.requestRebind();
    }

    @Override
    public void setRecordModel(@Nullable FaceTrackingViewModel recordModel) {
        this.mRecordModel = recordModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public void setFocusModel(@Nullable CameraViewModel2 focusModel) {
        this.mFocusModel = focusModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        super.requestRebind();
    }

    @Override
    public void setExposureModel(@Nullable CameraViewModel exposureModel) {
        this.mExposureModel = exposureModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the story state LiveData. A change there sets 0x40000, which the 0x62000
        // mask picks up, and returning true makes the base class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // Reading the callback once into a local makes the null check and the call below use the
        // same object; with no callback the click is dropped.
        CameraFragment.CameraCallback cameraCallback = mCameraCallback;
        if (cameraCallback == null) {
            return;
        }
        // Example: flipButton holds mCallback4, so a tap reaches case 4 and calls onCameraClick. A
        // number outside 1 to 15 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                cameraCallback.onRecordClick();
                break;
            case 2:
                cameraCallback.onAlbumClick();
                break;
            case 3:
                cameraCallback.onHomeClick();
                break;
            case 4:
                cameraCallback.onCameraClick();
                break;
            case 5:
                cameraCallback.onSettingsClick();
                break;
            case 6:
                cameraCallback.onShootParamsClick();
                break;
            case 7:
                cameraCallback.onBeautyClick();
                break;
            case 8:
                cameraCallback.onCountdownClick();
                break;
            case 9:
                cameraCallback.onPanoramaClick();
                break;
            case 10:
                cameraCallback.onResolutionClick();
                break;
            case 11:
                cameraCallback.onRemoteClick();
                break;
            case 12:
                cameraCallback.onDemoVideoClick();
                break;
            case 13:
                // Only this case passes the tapped view on to the callback.
                cameraCallback.onGestureOptionClick(callbackArg_0);
                break;
            case 14:
                cameraCallback.onStoryClick();
                break;
            case 15:
                cameraCallback.onSmartListClick();
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the lock, so a bit set during the bind waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are fixed objects that read the camera callback when clicked, so they are
        // attached once, on full invalidation.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.actionView.setOnClickListener(mCallback1);
            this.photoBackground.setOnClickListener(mCallback2);
            this.homeButton.setOnClickListener(mCallback3);
            this.flipButton.setOnClickListener(mCallback4);
            this.settingButton.setOnClickListener(mCallback5);
            this.cameraSetButton.setOnClickListener(mCallback6);
            this.beautyButton.setOnClickListener(mCallback7);
            this.countdownButton.setOnClickListener(mCallback8);
            this.panoramaButton.setOnClickListener(mCallback9);
            this.dpiButton.setOnClickListener(mCallback10);
            this.remoteButton.setOnClickListener(mCallback11);
            this.demonstrationButton.setOnClickListener(mCallback12);
            this.gestureButton.setOnClickListener(mCallback13);
            this.scriptButton.setOnClickListener(mCallback14);
            this.intelligentTakeAnimation.setOnClickListener(mCallback15);
        }
        // The story review has its own controls: the camera's bars and mode strip give way to it.
        if ((dirtyFlags & 0x62000L) != 0) {
            // With no gesture model there is no LiveData, and registering null drops any earlier
            // observation in slot 0. Updates are delivered only once a lifecycle owner is set on
            // the binding.
            LiveData<StoryState> storyState = mGestureModel != null ? mGestureModel.getStoryStateLiveData() : null;
            updateLiveDataRegistration(0, storyState);
            // getValue returns the current value, or null before one is set; null counts as not
            // reviewing.
            StoryState state = storyState != null ? storyState.getValue() : null;
            // Example: STORY_REVIEW or STORY_DRAFT_TO_REVIEW gives GONE, and any other state or
            // null gives VISIBLE. The next line casts topLayout's parent, so that parent must be a
            // View.
            int cameraBars = state == StoryState.STORY_REVIEW || state == StoryState.STORY_DRAFT_TO_REVIEW ? View.GONE : View.VISIBLE;
            ((View) this.topLayout.getParent()).setVisibility(cameraBars);
            this.modeSwitch.setVisibility(cameraBars);
            this.pointView.setVisibility(cameraBars);
        }
    }
}
