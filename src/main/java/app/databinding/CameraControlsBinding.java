/*
 * Binds a camera screen's status views (a stabilizer layout, a Bluetooth icon, a state layout, two
 * battery icons, a lens/flash icon and a working-mode icon) to LiveData exposed by several view
 * models. Each setter stores its model and sets a bit in mDirtyFlags. LiveData changes come in
 * through onFieldChange, which maps each observed slot to its own bit, and requestRebind then
 * leads to executeBindings. That method snapshots and clears the flags and recomputes only the
 * values whose masks meet them. Clicks on the Bluetooth icon go through a ClickAdapter to
 * onViewClick, and every read or write of the flags is synchronized on the binding itself.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import adapter.BindingAdapters;
import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.camera.remote.RemoteViewModel;
import app.fenritix.FenriTixViewModel;
import app.gesture.StoryViewModel;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.protocol.constants.WorkingMode;
import app.camera3.CameraLens;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.camera3.IconResolver;
import setting.SettingViewModel;
import state.ShootStateViewModel;
import shoot.ShootViewModel;

/**
 * Extends the stabilizer-state binding, which holds the first three views and the model fields
 * written below. It implements ClickReceiver so that the ClickAdapter created with id 1 can call
 * back into onViewClick.
 */
public class CameraControlsBinding extends CameraStabilizerStateBinding implements ClickAdapter.ClickReceiver {

    /**
     * Both static tables are null because the layout has no included layouts and no views found
     * only by id, so mapBindings locates every view by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Target of the phone battery drawable computed from the device view model.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    /**
     * Target of the battery drawable computed from the BLE view model's battery state.
     */
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Receives two independent updates: its enabled state follows the lens index, and its image
     * follows the flash drawable id.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    /**
     * Receives the working mode read from the BLE view model.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    /**
     * Single listener for the Bluetooth icon, built once in the constructor and attached during
     * the first full pass of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * The 7 is the number of bound views, so the mapped array holds indices 0 to 6 as cast by the
     * second constructor.
     */
    public CameraControlsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CameraControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed LiveData slots, matching the cases 0 to 10 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag that mapBindings used to find each view, once the view has been captured
        // in its field.
        this.stabilizerLayout.setTag(null);
        this.bluetoothIcon.setTag(null);
        this.stabilizerStateLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new app.callback.ClickAdapter(this, 1);
        // Runs last, so that every view field and the click listener exist before the first pass
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x80000 is part of every top-level mask in executeBindings, so a full pass
                // recomputes every value and attaches the click listener; assignment rather than
                // OR replaces the all-ones starting value of the field.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and there are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id to the matching setter; for an unknown id nothing is
        // stored and false tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (18 == variableId) {
            setBleViewModel((com.dorratec.cama.camera.ble.BleViewModel) variable);
        }
        else if (212 == variableId) {
            setBleHandler((app.camera3.CameraViewModel2) variable);
        }
        else if (154 == variableId) {
            setCameraModel((app.camera.remote.RemoteViewModel) variable);
        }
        else if (83 == variableId) {
            setStabilizerModel((app.fenritix.FenriTixViewModel) variable);
        }
        else if (187 == variableId) {
            setStabilizerHandler((app.gesture.StoryViewModel) variable);
        }
        else if (50 == variableId) {
            setDeviceViewModel((com.dorratec.common.viewmodel.DeviceViewModel) variable);
        }
        else if (30 == variableId) {
            setCameraFragment((com.dorratec.cama.camera.CameraFragment.CameraCallback) variable);
        }
        else if (218 == variableId) {
            setConnectHandler((app.camera3.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBleViewModel(@Nullable com.dorratec.cama.camera.ble.BleViewModel BleViewModel) {
        // Bit 0x800 belongs to the working-mode mask 0x80820, the BLE battery mask 0x80880 and the
        // visibility chain mask 0xcb857, so a new BLE model refreshes all three.
        this.mBleViewModel = BleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBleHandler(@Nullable app.camera3.CameraViewModel2 BleHandler) {
        // Bit 0x1000 is in the flash mask 0x81100 and the chain mask 0xcb857, where this model
        // supplies the show-top flag.
        this.mBleHandler = BleHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setCameraModel(@Nullable app.camera.remote.RemoteViewModel CameraModel) {
        // Bit 0x2000 is only in the chain mask, which starts from this model's remote-control
        // state.
        this.mCameraModel = CameraModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setStabilizerModel(@Nullable app.fenritix.FenriTixViewModel StabilizerModel) {
        // Bit 0x4000 only feeds mask 0x84008, which sets whether the stabilizer layout is enabled.
        this.mStabilizerModel = StabilizerModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setStabilizerHandler(@Nullable app.gesture.StoryViewModel StabilizerHandler) {
        // Bit 0x8000 is in the chain mask, where this model supplies the story state and the
        // story-recording test.
        this.mStabilizerHandler = StabilizerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public void setDeviceViewModel(@Nullable com.dorratec.common.viewmodel.DeviceViewModel DeviceViewModel) {
        // Bit 0x10000 only feeds the phone battery mask 0x90400.
        this.mDeviceViewModel = DeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCameraFragment(@Nullable com.dorratec.cama.camera.CameraFragment.CameraCallback CameraFragment) {
        // Bit 0x20000 appears in no executeBindings mask, because the callback is read at click
        // time in onViewClick rather than during binding.
        this.mCameraFragment = CameraFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setConnectHandler(@Nullable app.camera3.CameraViewModel ConnectHandler) {
        // Bit 0x40000 is in the lens mask 0xc0200 and the chain mask, where this model supplies
        // the camera mode.
        this.mConnectHandler = ConnectHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; a true result means a bit
        // was set, which makes the data binding library schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            // The registrations in executeBindings decide what each slot observes: 0 connection
            // state, 1 story state, 2 show-top, 3 recording done, 4 camera mode, 5 working mode, 6
            // remote control, 7 BLE battery, 8 flash drawable, 9 lens index, 10 phone battery.
            case 0 :
                return onChangeBleViewModelIsConnected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBleHandlerGetStoryStateLiveData((androidx.lifecycle.MutableLiveData<com.dorratec.cama.camera.data.StoryState>) object, fieldId);
            case 2 :
                return onChangeStabilizerHandlerGetVisibleFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCameraModelHideViews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeConnectHandlerGetCameraMode((androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode>) object, fieldId);
            case 5 :
                return onChangeStabilizerModelWorkingMode((androidx.lifecycle.MutableLiveData<com.dorratec.protocol.constants.WorkingMode>) object, fieldId);
            case 6 :
                return onChangeCameraModelIsRemoteControl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBleViewModelLiveBatteryInfo((androidx.lifecycle.MutableLiveData<Pair<java.lang.Boolean, java.lang.Integer>>) object, fieldId);
            case 8 :
                return onChangeStabilizerHandlerGetFlashDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBleHandlerGetLensValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeDeviceViewModelBattery((androidx.lifecycle.LiveData<Pair<java.lang.Boolean, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the change of the LiveData value itself, and sets bit
     * 1 shifted left by its slot number, here 0x1 for slot 0.
     */
    public final boolean onChangeBleViewModelIsConnected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BleViewModelIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBleHandlerGetStoryStateLiveData(androidx.lifecycle.MutableLiveData<com.dorratec.cama.camera.data.StoryState> BleHandlerGetStoryStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStabilizerHandlerGetVisibleFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StabilizerHandlerGetVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered from the stabilizer model's recordingDone, so bit 0x8 reaches only mask
     * 0x84008 and the stabilizer layout's enabled state.
     */
    public final boolean onChangeCameraModelHideViews(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraModelHideViews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConnectHandlerGetCameraMode(androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode> ConnectHandlerGetCameraMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered from the BLE view model's workingMode, so bit 0x20 refreshes only the
     * working-mode icon through mask 0x80820.
     */
    public final boolean onChangeStabilizerModelWorkingMode(androidx.lifecycle.MutableLiveData<com.dorratec.protocol.constants.WorkingMode> StabilizerModelWorkingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCameraModelIsRemoteControl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CameraModelIsRemoteControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBleViewModelLiveBatteryInfo(androidx.lifecycle.MutableLiveData<Pair<java.lang.Boolean, java.lang.Integer>> BleViewModelLiveBatteryInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStabilizerHandlerGetFlashDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> StabilizerHandlerGetFlashDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes the lens index; bit 0x200 is in mask 0xc0200, which re-reads it and
     * re-enables or disables the lens icon.
     */
    public final boolean onChangeBleHandlerGetLensValue(androidx.lifecycle.LiveData<java.lang.Integer> BleHandlerGetLensValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeviceViewModelBattery(androidx.lifecycle.LiveData<Pair<java.lang.Boolean, java.lang.Integer>> DeviceViewModelBattery, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one set of models even if a setter
        // runs at the same time.
        BleViewModel bleViewModel = this.mBleViewModel;
        CameraViewModel2 bleHandler = this.mBleHandler;
        RemoteViewModel cameraModel = this.mCameraModel;
        FenriTixViewModel stabilizerModel = this.mStabilizerModel;
        StoryViewModel stabilizerHandler = this.mStabilizerHandler;
        DeviceViewModel deviceViewModel = this.mDeviceViewModel;
        CameraViewModel connectHandler = this.mConnectHandler;
        Animation noAnimation = null;
        WorkingMode workingMode;
        Drawable bleBatteryDrawable;
        // Skips both BLE model reads unless the invalidation bit, the model bit or one of their
        // two LiveData bits is set.
        if ((0x808a0L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x80820L) != 0) {
                LiveData<WorkingMode> workingModeLiveData;
                if (bleViewModel != null) {
                    workingModeLiveData = bleViewModel.workingMode;
                } else {
                    workingModeLiveData = null;
                }
                // Points slot 5 at whatever LiveData the current model exposes, so replacing the
                // model moves observation to the new LiveData.
                updateLiveDataRegistration(5, workingModeLiveData);
                if (workingModeLiveData != null) {
                    workingMode = workingModeLiveData.getValue();
                } else {
                    workingMode = null;
                }
            } else {
                workingMode = null;
            }
            if ((dirtyFlags & 0x80880L) != 0) {
                LiveData<Pair<Boolean, Integer>> batteryLiveData;
                if (bleViewModel != null) {
                    batteryLiveData = bleViewModel.batteryState;
                } else {
                    batteryLiveData = null;
                }
                updateLiveDataRegistration(7, batteryLiveData);
                Pair<Boolean, Integer> battery = batteryLiveData != null ? batteryLiveData.getValue() : null;
                // The Pair is null when the model, the LiveData or its value is missing, and is
                // passed to IconResolver unchanged.
                bleBatteryDrawable = IconResolver.getBatteryIcon(getRoot().getContext(), battery);
            } else {
                bleBatteryDrawable = null;
            }
        } else {
            workingMode = null;
            bleBatteryDrawable = null;
        }
        int flashDrawableId;
        if ((dirtyFlags & 0x81100L) != 0) {
            LiveData<Integer> flashDrawableLiveData;
            if (bleHandler != null) {
                flashDrawableLiveData = bleHandler.flashDrawable;
            } else {
                flashDrawableLiveData = null;
            }
            updateLiveDataRegistration(8, flashDrawableLiveData);
            // A missing LiveData or value unboxes to 0, so setSrcId then receives resource id 0.
            flashDrawableId = ViewDataBinding.safeUnbox(flashDrawableLiveData != null ? flashDrawableLiveData.getValue() : null);
        } else {
            flashDrawableId = 0;
        }
        // Mask 0xcb857 covers every model and LiveData bit that affects the Bluetooth icon
        // animation and the state layout visibility, so any of them reruns the whole chain below.
        long remoteDirtyFlags = dirtyFlags & 0xcb857L;
        boolean notRemoteControl;
        if (remoteDirtyFlags != 0) {
            LiveData<Boolean> remoteControlLiveData;
            if (cameraModel != null) {
                remoteControlLiveData = cameraModel.remoteControlState;
            } else {
                remoteControlLiveData = null;
            }
            updateLiveDataRegistration(6, remoteControlLiveData);
            // A null model or value unboxes to false, so an unknown remote-control state counts as
            // not remote control.
            notRemoteControl = !ViewDataBinding.safeUnbox(remoteControlLiveData != null ? remoteControlLiveData.getValue() : null);
            // Derived bits steer later steps: when not under remote control, 0x80000000 and
            // 0x200000000 are set and later allow the connection state to be read; otherwise
            // 0x40000000 and 0x100000000 are set, and neither is tested below.
            if (remoteDirtyFlags != 0) {
                if (notRemoteControl) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L;
                }
            }
        } else {
            notRemoteControl = false;
        }
        boolean showPreviewViews;
        if ((dirtyFlags & 0x84008L) != 0) {
            LiveData<Boolean> hideViewsLiveData;
            if (stabilizerModel != null) {
                hideViewsLiveData = stabilizerModel.recordingDone;
            } else {
                hideViewsLiveData = null;
            }
            updateLiveDataRegistration(3, hideViewsLiveData);
            // The stabilizer layout is enabled while recording is not done; for example,
            // recordingDone true gives false, while a null value unboxes to false and gives true.
            showPreviewViews = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(hideViewsLiveData != null
                    ? hideViewsLiveData.getValue() : null)));
        } else {
            showPreviewViews = false;
        }
        Drawable phoneBatteryDrawable;
        if ((dirtyFlags & 0x90400L) != 0) {
            LiveData<Pair<Boolean, Integer>> phoneBatteryLiveData;
            if (deviceViewModel != null) {
                phoneBatteryLiveData = deviceViewModel.battery;
            } else {
                phoneBatteryLiveData = null;
            }
            updateLiveDataRegistration(10, phoneBatteryLiveData);
            Pair<Boolean, Integer> phoneBattery = phoneBatteryLiveData != null ? phoneBatteryLiveData.getValue() : null;
            // The phone battery Pair, null when missing, is turned into a drawable using the root
            // view's context.
            phoneBatteryDrawable = IconResolver.getPhoneBatteryIcon(getRoot().getContext(), phoneBattery);
        } else {
            phoneBatteryDrawable = null;
        }
        boolean lensValueIsZero;
        if ((dirtyFlags & 0xc0200L) != 0) {
            CameraLens lensUseCase;
            if (connectHandler != null) {
                lensUseCase = connectHandler.lens;
            } else {
                lensUseCase = null;
            }
            LiveData<Integer> lensValueLiveData;
            if (lensUseCase != null) {
                lensValueLiveData = lensUseCase.getLensIndexData();
            } else {
                lensValueLiveData = null;
            }
            updateLiveDataRegistration(9, lensValueLiveData);
            // A missing lens LiveData or value unboxes to 0 and so counts as zero; for example, a
            // null value enables the lens icon, while an index of 2 disables it.
            if (ViewDataBinding.safeUnbox(lensValueLiveData != null ? lensValueLiveData.getValue() : null) == 0) {
                lensValueIsZero = true;
            } else {
                lensValueIsZero = false;
            }
        } else {
            lensValueIsZero = false;
        }
        boolean connected;
        boolean notConnected;
        // The connection state is read only when the remote-control step set its derived bits, so
        // under remote control both connection values stay false.
        if ((dirtyFlags & 0x280000000L) != 0) {
            LiveData<Boolean> connectionLiveData;
            if (bleViewModel != null) {
                connectionLiveData = bleViewModel.connectionState;
            } else {
                connectionLiveData = null;
            }
            updateLiveDataRegistration(0, connectionLiveData);
            connected = ViewDataBinding.safeUnbox(connectionLiveData != null ? connectionLiveData.getValue() : null);
            if ((dirtyFlags & 0x200000000L) != 0) {
                notConnected = !connected;
            } else {
                notConnected = false;
            }
        } else {
            connected = false;
            notConnected = false;
        }
        long connectionDirtyFlags = dirtyFlags & 0xcb857L;
        if (connectionDirtyFlags != 0) {
            // Under remote control both connection results are forced false. The derived bits then
            // record the outcome: 0x800000 for connected or 0x400000 otherwise, and 0x2000000 for
            // not connected or 0x1000000 otherwise.
            if (!notRemoteControl) {
                connected = false;
            }
            if (!notRemoteControl) {
                notConnected = false;
            }
            if (connectionDirtyFlags != 0) {
                dirtyFlags |= connected ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0xcb857L) != 0) {
                dirtyFlags |= notConnected ? 33554432L : 16777216L;
            }
        } else {
            connected = false;
            notConnected = false;
        }
        boolean showTop;
        // The show-top flag is needed only when a connected or not-connected bit is set, which is
        // never the case under remote control.
        if ((dirtyFlags & 0x2800000L) != 0) {
            LiveData<Boolean> showTopLiveData;
            if (bleHandler != null) {
                showTopLiveData = bleHandler.getShowTop();
            } else {
                showTopLiveData = null;
            }
            updateLiveDataRegistration(2, showTopLiveData);
            showTop = ViewDataBinding.safeUnbox(showTopLiveData != null ? showTopLiveData.getValue() : null);
        } else {
            showTop = false;
        }
        long showTopDirtyFlags = dirtyFlags & 0xcb857L;
        boolean connectedAndShowTop;
        if (showTopDirtyFlags != 0) {
            // connectedAndShowTop is true only when connected and the top is shown; afterwards
            // showTop is cleared unless disconnected, so from here it means disconnected with the
            // top shown, and bits 0x200000 and 0x8000000 record the two results.
            if (connected) {
                connectedAndShowTop = showTop;
            } else {
                connectedAndShowTop = false;
            }
            if (!notConnected) {
                showTop = false;
            }
            if (showTopDirtyFlags != 0) {
                dirtyFlags |= connectedAndShowTop ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xcb857L) != 0) {
                dirtyFlags |= showTop ? 134217728L : 67108864L;
            }
        } else {
            connectedAndShowTop = false;
            showTop = false;
        }
        boolean notStoryRecording;
        // The story test runs only when one of the two show-top results is true; both the story
        // state and the camera mode are registered together, because isStoryRecording takes both
        // values.
        if ((dirtyFlags & 0x8200000L) != 0) {
            LiveData<StoryState> storyStateLiveData;
            if (stabilizerHandler != null) {
                storyStateLiveData = stabilizerHandler.getStoryStateLiveData();
            } else {
                storyStateLiveData = null;
            }
            updateLiveDataRegistration(1, storyStateLiveData);
            LiveData<CameraMode> cameraModeLiveData;
            if (connectHandler != null) {
                cameraModeLiveData = connectHandler.getCameraModeData();
            } else {
                cameraModeLiveData = null;
            }
            updateLiveDataRegistration(4, cameraModeLiveData);
            StoryState storyState = storyStateLiveData != null ? storyStateLiveData.getValue() : null;
            CameraMode cameraMode = cameraModeLiveData != null ? cameraModeLiveData.getValue() : null;
            // With no story handler the test counts as not recording, so notStoryRecording becomes
            // true.
            notStoryRecording = !(stabilizerHandler != null ? stabilizerHandler.isStoryRecording(cameraMode, storyState) : false);
        } else {
            notStoryRecording = false;
        }
        long animationDirtyFlags = dirtyFlags & 0xcb857L;
        boolean stateLayoutVisible;
        Animation bluetoothAnimation;
        if (animationDirtyFlags != 0) {
            // Worked cases: under remote control the layout is hidden and nothing animates; when
            // connected, showing the top and not recording, the layout is visible with no
            // animation; when disconnected, showing the top and not recording, the animation runs
            // and the layout is hidden.
            stateLayoutVisible = connectedAndShowTop ? notStoryRecording : false;
            if (!showTop) {
                notStoryRecording = false;
            }
            if (animationDirtyFlags != 0) {
                // Bit 0x20000000 records that the animation will run and 0x10000000 that it will
                // not.
                dirtyFlags |= notStoryRecording ? 536870912L : 268435456L;
            }
            // A new Animation is loaded on each pass that reaches here with the condition true;
            // otherwise null is passed on.
            bluetoothAnimation = notStoryRecording
                    ? AnimationUtils.loadAnimation(getRoot().getContext(), com.dorratec.cama.R.anim.anim_bluetooth)
                    : noAnimation;
        } else {
            bluetoothAnimation = null;
            stateLayoutVisible = false;
        }
        if ((dirtyFlags & 0x84008L) != 0) {
            // Enables or disables the stabilizer layout from showPreviewViews, as derived from
            // recordingDone.
            ViewBindingAdapter3.setEnabled(this.stabilizerLayout, showPreviewViews);
        }
        if ((0x80000L & dirtyFlags) != 0) {
            // Attached only on a full invalidation, which the constructor always requests, so the
            // listener is set once at the first pass.
            this.bluetoothIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcb857L) != 0) {
            // The icon receives either the loaded animation or null, and the state layout receives
            // the combined visibility computed above.
            BindingAdapters.setAnimVisibleOrInvisible(this.bluetoothIcon, bluetoothAnimation);
            ViewBindingAdapter3.setVisibleOrInvisible(this.stabilizerStateLayout, stateLayoutVisible);
        }
        if ((dirtyFlags & 0x90400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, phoneBatteryDrawable);
        }
        if ((0x80880L & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, bleBatteryDrawable);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // The lens mask and the flash mask below are tested separately, so a change to either
            // one updates only its own property on this view.
            ViewBindingAdapter3.setEnabled(this.mboundView5, lensValueIsZero);
        }
        if ((0x81100L & dirtyFlags) != 0) {
            BindingAdapters.setSrcId(this.mboundView5, flashDrawableId);
        }
        if ((dirtyFlags & 0x80820L) != 0) {
            // Passes the working mode, null when unknown, to the icon adapter.
            BindingAdapters.setWorkingModel(this.mboundView6, workingMode);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorratec.cama.camera.CameraFragment.CameraCallback cameraFragment = mCameraFragment;
        // sourceId is not checked, because this binding creates only the one ClickAdapter, with id
        // 1.
        boolean cameraFragmentNotNull = false;



        // The field is read once into a local, so a setter running during the click cannot swap
        // the callback between the check and the call.
        cameraFragmentNotNull = (cameraFragment) != (null);
        if (cameraFragmentNotNull) {


            // With no callback set the click does nothing.
            cameraFragment.onBluetoothClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the value without setting a dirty bit, and executeBindings reads none of these four
     * fields, so the rebind request only runs a pass if other bits are already pending.
     */
    @Override
    public void setGimbalViewModel(@Nullable BleViewModel value) {
        this.mGimbalViewModel = value;
        super.requestRebind();
    }

    @Override
    public void setSettingViewModel(@Nullable SettingViewModel value) {
        // Same pattern as above: stored for the base class, with no dirty bit set.
        this.mSettingViewModel = value;
        super.requestRebind();
    }

    @Override
    public void setShootViewModel(@Nullable ShootViewModel value) {
        // Stored without a dirty bit, like the other base-class models.
        this.mShootViewModel = value;
        super.requestRebind();
    }

    @Override
    public void setShootStateModel(@Nullable ShootStateViewModel value) {
        // Stored without a dirty bit, and no view here depends on it.
        this.mShootStateModel = value;
        super.requestRebind();
    }
}
