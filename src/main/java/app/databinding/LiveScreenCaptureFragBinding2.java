/*
 * Binds a live-assistant screen layout to a BLE view model, a live-assistant view model, a device
 * view model and a click handler. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * ask for a rebind. The view updates happen later in executeBindings, which rereads only the
 * LiveData whose bits are set and then pushes visibility, text, animation and icons into the
 * views. Fourteen views get ClickAdapter listeners, and each one calls back into onViewClick with
 * its own source id. onViewClick forwards the click to the handler when one is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.util.Pair;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapter.BindingAdapters;
import app.callback.ClickAdapter;
import app.camera3.IconResolver;
import app.text.TextBindingAdapter;
import app.binding.ViewBindingAdapter3;
import com.dorratec.cama.camera.liveassistant.LiveAssistantState;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.liveassistant.LiveAssistantViewModel;

/**
 * Implements ClickReceiver so that each ClickAdapter built in the constructor can route a click
 * back here with its source id.
 */
public class LiveScreenCaptureFragBinding2 extends LiveScreenCaptureFragBinding implements ClickAdapter.ClickReceiver {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, placed in slots 22 to 33 of the
     * bindings array. mapBindings fills slots 0 to 21 with the views it finds by their binding
     * tags.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 22);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.sr_normal, 23);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_assistant_icon, 24);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.sr_live, 25);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_desc1, 26);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_desc2, 27);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_desc3, 28);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rl_picture_mirror, 29);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_mirror, 30);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.imgBtn_mirror, 31);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.layout_camera, 32);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_camera, 33);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    /**
     * In executeBindings this view gets the phone battery icon built from deviceModel.battery.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView mBatteryIcon;
    /**
     * In executeBindings this view gets the icon built from bleModel.batteryState.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView mDeviceBatteryIcon;
    /**
     * BindingAdapters.setWorkingModel shows bleModel.workingMode on this view.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView mModeIcon;
    // listeners
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener1;
    /**
     * Each listener wraps this binding with a fixed source id, and the number in the field name is
     * the id that onViewClick receives.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener9;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener13;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener5;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener10;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener2;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener6;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener14;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener11;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener7;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener3;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener12;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener8;
    @androidx.annotation.Nullable
    public final View.OnClickListener mClickListener4;

    /**
     * The bindings array holds 34 slots, 0 to 33, so it covers the root in slot 0 and the highest
     * id'd view in slot 33.
     */
    public LiveScreenCaptureFragBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable local fields. Ids 0 to 4 are the ids used
     * by updateLiveDataRegistration and by onFieldChange.
     */
    public LiveScreenCaptureFragBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ScrollView) bindings[25]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to locate each bound view, so those lookup tags do
        // not stay on the views.
        this.btnClose.setTag(null);
        this.btnFront.setTag(null);
        this.btnMore.setTag(null);
        this.btnOpen.setTag(null);
        this.btnRear.setTag(null);
        this.clMain.setTag(null);
        this.ivAssistantBack.setTag(null);
        this.ivAssistantHelp.setTag(null);
        this.ivBluetooth.setTag(null);
        this.ivLoadPlay.setTag(null);
        this.layoutClose.setTag(null);
        this.layoutFront.setTag(null);
        this.layoutOpen.setTag(null);
        this.layoutRear.setTag(null);
        this.llAssistantOpen.setTag(null);
        this.llConnect.setTag(null);
        // mContainer comes from slot 10 and is kept in this class, not in the base class, because
        // it needs its own click listener.
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mContainer.setTag(null);
        this.mBatteryIcon = (android.widget.ImageView) bindings[5];
        this.mBatteryIcon.setTag(null);
        this.mDeviceBatteryIcon = (android.widget.ImageView) bindings[6];
        this.mDeviceBatteryIcon.setTag(null);
        this.mModeIcon = (android.widget.ImageView) bindings[7];
        this.mModeIcon.setTag(null);
        this.tvAssistantExplain.setTag(null);
        this.tvAssistantOpen.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mClickListener1 = new ClickAdapter(this, 1);
        mClickListener9 = new ClickAdapter(this, 9);
        mClickListener13 = new ClickAdapter(this, 13);
        mClickListener5 = new ClickAdapter(this, 5);
        mClickListener10 = new ClickAdapter(this, 10);
        mClickListener2 = new ClickAdapter(this, 2);
        mClickListener6 = new ClickAdapter(this, 6);
        mClickListener14 = new ClickAdapter(this, 14);
        mClickListener11 = new ClickAdapter(this, 11);
        mClickListener7 = new ClickAdapter(this, 7);
        mClickListener3 = new ClickAdapter(this, 3);
        mClickListener12 = new ClickAdapter(this, 12);
        mClickListener8 = new ClickAdapter(this, 8);
        mClickListener4 = new ClickAdapter(this, 4);
        // Runs last, so the first executeBindings reads every source and attaches every listener.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x200 (flag 9) instead of OR-ing it in. Every guard mask in
     * executeBindings includes 0x200, so one pass refreshes every view and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, whether it came from a setter, a LiveData change or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts the four variable ids 18, 114, 50 and 30 and returns false for any other id. A value
     * of the wrong type for a known id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setBleViewModel((com.dorratec.cama.camera.ble.BleViewModel) variable);
        }
        else if (114 == variableId) {
            setLiveAssistantModel((com.dorratec.cama.camera.liveassistant.LiveAssistantViewModel) variable);
        }
        else if (50 == variableId) {
            setDeviceViewModel((com.dorratec.common.viewmodel.DeviceViewModel) variable);
        }
        else if (30 == variableId) {
            setLiveAssistantHandler((com.dorratec.cama.camera.liveassistant.LiveAssistantFragment.ViewEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 5 (0x20), which is part of the masks 0x222, 0x224 and 0x228. The next pass
     * therefore rereads connection state, working mode and battery, and moves the three LiveData
     * registrations to the new model's fields. With a null model those registrations are cleared
     * and the views fall back to their empty-value results.
     */
    @Override
    public void setBleViewModel(@androidx.annotation.Nullable com.dorratec.cama.camera.ble.BleViewModel BleViewModel) {
        this.mBleViewModel = BleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Flag 0x100 is in none of the masks in executeBindings. onViewClick reads this field at click
     * time, so a new handler applies from the next click.
     */
    @Override
    public void setLiveAssistantHandler(@androidx.annotation.Nullable com.dorratec.cama.camera.liveassistant.LiveAssistantFragment.ViewEventHandler LiveAssistantHandler) {
        this.mLiveAssistantHandler = LiveAssistantHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Flag 0x80 belongs to mask 0x290, so only the phone battery icon is recomputed.
     */
    @Override
    public void setDeviceViewModel(@androidx.annotation.Nullable com.dorratec.common.viewmodel.DeviceViewModel DeviceViewModel) {
        this.mDeviceViewModel = DeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Flag 0x40 belongs to mask 0x241, so the live state is re-registered and its text and
     * visibility are recomputed.
     */
    @Override
    public void setLiveAssistantModel(@androidx.annotation.Nullable com.dorratec.cama.camera.liveassistant.LiveAssistantViewModel LiveAssistantModel) {
        this.mLiveAssistantModel = LiveAssistantModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration in executeBindings. A
     * true result reports that a dirty bit was set. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveStateChanged((androidx.lifecycle.MutableLiveData<com.dorratec.cama.camera.liveassistant.LiveAssistantState>) object, fieldId);
            case 1 :
                return onConnectionStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onWorkingModeChanged((androidx.lifecycle.MutableLiveData<com.dorratec.protocol.constants.WorkingMode>) object, fieldId);
            case 3 :
                return onBleBatteryChanged((androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Boolean, java.lang.Integer>>) object, fieldId);
            case 4 :
                return onDeviceBatteryChanged((androidx.lifecycle.LiveData<androidx.core.util.Pair<java.lang.Boolean, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, counts. It sets flag 0 (0x1), which
     * falls under mask 0x241.
     */
    public final boolean onLiveStateChanged(androidx.lifecycle.MutableLiveData<com.dorratec.cama.camera.liveassistant.LiveAssistantState> LiveStateliveAssistantLiveState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1 (0x2), which falls under mask 0x222 for the Bluetooth icon, animation and
     * connect row.
     */
    public final boolean onConnectionStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ConnectionStateconnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 2 (0x4), which falls under mask 0x224 for the mode icon.
     */
    public final boolean onWorkingModeChanged(androidx.lifecycle.MutableLiveData<com.dorratec.protocol.constants.WorkingMode> WorkingModeworkingMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 (0x8), which falls under mask 0x228 for mDeviceBatteryIcon.
     */
    public final boolean onBleBatteryChanged(androidx.lifecycle.MutableLiveData<androidx.core.util.Pair<java.lang.Boolean, java.lang.Integer>> BleBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 4 (0x10), which falls under mask 0x290 for mBatteryIcon.
     */
    public final boolean onDeviceBatteryChanged(androidx.lifecycle.LiveData<androidx.core.util.Pair<java.lang.Boolean, java.lang.Integer>> DeviceBatterydeviceBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes local values from each source whose mask hits the
     * snapshot, then writes those values into the views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter or LiveData
        // change that arrives during this pass then sets fresh bits and gets its own pass instead
        // of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.camera.ble.BleViewModel bleModel = mBleViewModel;
        int liveStateliveAssistantLiveStateStateExplainText = 0;
        Drawable deviceBatteryDeviceBatteryIcon = null;
        com.dorratec.cama.camera.liveassistant.LiveAssistantViewModel liveAssistantModel = this.mLiveAssistantModel;
        int ConnectionStateconnectionStateVGONE = 0;
        Animation ConnectionStateconnectionStateLoadAnimationGetRootContextAnimAnimBluetooth = null;
        WorkingMode workingModeworkingMode = null;
        com.dorratec.common.viewmodel.DeviceViewModel deviceModel = mDeviceViewModel;
        int liveStateliveAssistantLiveStateStateText = 0;
        int liveStateliveAssistantLiveStateVGONE = 0;
        Drawable bleModelBatteryUiBatteryIcon = null;
        int ConnectionStateconnectionStateVISIBLE = 0;

        // 0x22e is the union of the three BLE masks below (0x222, 0x224 and 0x228), so all three
        // reads are skipped when none of them is dirty.
        if ((dirtyFlags & 0x22eL) != 0) {
            // read bleModel.connectionState
            if ((dirtyFlags & 0x222L) != 0) {
                MutableLiveData<java.lang.Boolean> bleModelBleConnectionState = null;
                if (bleModel != null) {
                    bleModelBleConnectionState = bleModel.connectionState;
                }
                // Registering null for slot 1 drops the observer on any earlier LiveData, so a
                // replaced or removed model stops triggering rebinds.
                updateLiveDataRegistration(1, bleModelBleConnectionState);
                // safeUnbox turns a null value into false. For example, with no model or no value
                // yet, the state is false: ivBluetooth becomes VISIBLE with the animation and
                // llConnect becomes GONE.
                boolean ConnectionStateconnectionState = androidx.databinding.ViewDataBinding.safeUnbox(bleModelBleConnectionState != null ? bleModelBleConnectionState.getValue() : null);
                if ((dirtyFlags & 0x222L) != 0) {
                    if (ConnectionStateconnectionState) {
                            dirtyFlags |= 0x2000L | 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // The negated state decides the animation. It is loaded only while disconnected,
                // and while connected a null animation is passed to startAnimation.
                boolean bleModelBleConnectionStateBoolean = !ConnectionStateconnectionState;
                // read bleModel.connectionState.getValue() ? VISIBLE : GONE
                ConnectionStateconnectionStateVISIBLE = ((ConnectionStateconnectionState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bleModel.connectionState.getValue() ? GONE : VISIBLE
                ConnectionStateconnectionStateVGONE = ((ConnectionStateconnectionState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x222L) != 0) {
                    if (bleModelBleConnectionStateBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read bleModel.connectionState.getValue() ? null : AnimationUtils.loadAnimation(getRoot().getContext(), anim_bluetooth)
                ConnectionStateconnectionStateLoadAnimationGetRootContextAnimAnimBluetooth = ((bleModelBleConnectionStateBoolean) ? (AnimationUtils.loadAnimation(getRoot().getContext(), com.dorratec.cama.R.anim.anim_bluetooth)) : (null));
            }
            // read bleModel.workingMode
            if ((dirtyFlags & 0x224L) != 0) {
                MutableLiveData<WorkingMode> bleModelWorkingMode = null;
                if (bleModel != null) {
                    bleModelWorkingMode = bleModel.workingMode;
                }
                // workingModeworkingMode stays null when the model or its LiveData is missing, and
                // setWorkingModel receives that null.
                updateLiveDataRegistration(2, bleModelWorkingMode);
                if (bleModelWorkingMode != null) {
                    workingModeworkingMode = bleModelWorkingMode.getValue();
                }
            }
            // read bleModel.battery
            if ((dirtyFlags & 0x228L) != 0) {
                MutableLiveData<Pair<java.lang.Boolean, java.lang.Integer>> bleModelBattery = null;
                if (bleModel != null) {
                    bleModelBattery = bleModel.batteryState;
                }
                // The Pair value can be null when there is no model or no value yet.
                // IconResolver.getBatteryIcon is then called with null.
                updateLiveDataRegistration(3, bleModelBattery);
                Pair<java.lang.Boolean, java.lang.Integer> bleModelBatteryGet = bleModelBattery != null ? bleModelBattery.getValue() : null;
                bleModelBatteryUiBatteryIcon = IconResolver.getBatteryIcon(getRoot().getContext(), bleModelBatteryGet);
            }
        }
        // read liveAssistantModel.getLiveAssistantState()
        if ((dirtyFlags & 0x241L) != 0) {
            // The state source comes from a getter on liveAssistantModel, not from a field, and it
            // is registered in slot 0.
            LiveData<LiveAssistantState> liveStateliveAssistantLiveState = null;
            if (liveAssistantModel != null) {
                liveStateliveAssistantLiveState = liveAssistantModel.getLiveAssistantState();
            }
            updateLiveDataRegistration(0, liveStateliveAssistantLiveState);
            LiveAssistantState liveStateliveAssistantLiveState1 = null;
            if (liveStateliveAssistantLiveState != null) {
                liveStateliveAssistantLiveState1 = liveStateliveAssistantLiveState.getValue();
            }
            // With a null state both text ids keep their default of 0 before they reach
            // TextBindingAdapter.setText.
            if (liveStateliveAssistantLiveState1 != null) {
                liveStateliveAssistantLiveStateStateExplainText = liveStateliveAssistantLiveState1.getStateExplainText();
                liveStateliveAssistantLiveStateStateText = liveStateliveAssistantLiveState1.getStateText();
            }
            // A null state is not OPEN_SUCCESS, so ivLoadPlay is shown only once the state is
            // exactly OPEN_SUCCESS and is GONE otherwise.
            boolean liveStateliveAssistantLiveStateLiveAssistantLiveStateOPENSUCCESS = liveStateliveAssistantLiveState1 == LiveAssistantState.OPEN_SUCCESS;
            if ((dirtyFlags & 0x241L) != 0) {
                if (liveStateliveAssistantLiveStateLiveAssistantLiveStateOPENSUCCESS) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read liveAssistantState == OPEN_SUCCESS ? VISIBLE : GONE
            liveStateliveAssistantLiveStateVGONE = ((liveStateliveAssistantLiveStateLiveAssistantLiveStateOPENSUCCESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // read deviceModel.battery
        if ((dirtyFlags & 0x290L) != 0) {
            LiveData<Pair<java.lang.Boolean, java.lang.Integer>> deviceModelBattery = null;
            if (deviceModel != null) {
                deviceModelBattery = deviceModel.battery;
            }
            // Slot 4 follows the device battery. As with the BLE battery, a missing model or value
            // sends null to IconResolver.getPhoneBatteryIcon.
            updateLiveDataRegistration(4, deviceModelBattery);
            Pair<java.lang.Boolean, java.lang.Integer> deviceModelBatteryGet = deviceModelBattery != null ? deviceModelBattery.getValue() : null;
            deviceBatteryDeviceBatteryIcon = IconResolver.getPhoneBatteryIcon(getRoot().getContext(), deviceModelBatteryGet);
        }
        // Only invalidateAll sets 0x200, so listeners are attached on full invalidations and never
        // on ordinary data changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // Each button shares its action with a layout: btnClose (7) and layoutClose (6),
            // btnFront (13) and layoutFront (12), btnOpen (9) and layoutOpen (8), and btnRear (11)
            // and layoutRear (10) lead to the same handler call.
            this.btnClose.setOnClickListener(mClickListener7);
            this.btnFront.setOnClickListener(mClickListener13);
            this.btnMore.setOnClickListener(mClickListener4);
            this.btnOpen.setOnClickListener(mClickListener9);
            this.btnRear.setOnClickListener(mClickListener11);
            this.ivAssistantBack.setOnClickListener(mClickListener1);
            this.ivAssistantHelp.setOnClickListener(mClickListener2);
            this.ivBluetooth.setOnClickListener(mClickListener3);
            this.layoutClose.setOnClickListener(mClickListener6);
            this.layoutFront.setOnClickListener(mClickListener12);
            this.layoutOpen.setOnClickListener(mClickListener8);
            this.layoutRear.setOnClickListener(mClickListener10);
            this.llAssistantOpen.setOnClickListener(mClickListener14);
            // mContainer uses source id 5, which onViewClick sends to onMirrorHelpClick.
            this.mContainer.setOnClickListener(mClickListener5);
        }

        // Starts the animation, or passes a null one, and then sets the visibilities. ivBluetooth
        // and llConnect always get opposite visibility.
        if ((dirtyFlags & 0x222L) != 0) {
            ViewBindingAdapter3.startAnimation(this.ivBluetooth, ConnectionStateconnectionStateLoadAnimationGetRootContextAnimAnimBluetooth);
            this.ivBluetooth.setVisibility(ConnectionStateconnectionStateVGONE);
            this.llConnect.setVisibility(ConnectionStateconnectionStateVISIBLE);
        }
        // The live-state visibility and both texts are written together because they come from one
        // state snapshot.
        if ((dirtyFlags & 0x241L) != 0) {
            this.ivLoadPlay.setVisibility(liveStateliveAssistantLiveStateVGONE);
            TextBindingAdapter.setText(this.tvAssistantExplain, liveStateliveAssistantLiveStateStateExplainText, null, null);
            TextBindingAdapter.setText(this.tvAssistantOpen, liveStateliveAssistantLiveStateStateText, null, null);
        }
        // mBatteryIcon shows the phone battery icon built from deviceModel, not the BLE battery.
        if ((dirtyFlags & 0x290L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mBatteryIcon, deviceBatteryDeviceBatteryIcon);
        }
        // mDeviceBatteryIcon shows the icon built from bleModel.batteryState.
        if ((dirtyFlags & 0x228L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mDeviceBatteryIcon, bleModelBatteryUiBatteryIcon);
        }
        // Runs only when the working mode or the BLE model changed, or on a full rebind.
        if ((dirtyFlags & 0x224L) != 0) {
            BindingAdapters.setWorkingModel(this.mModeIcon, workingModeworkingMode);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // liveAssistantHandler
        com.dorratec.cama.camera.liveassistant.LiveAssistantFragment.ViewEventHandler liveAssistantHandler = this.mLiveAssistantHandler;
        // liveAssistantHandler != null
        boolean liveAssistantHandlerJavaLangObjectNull = (liveAssistantHandler) != (null);




        // The handler is read once for the whole click. If it is null, the click does nothing.
        switch(sourceId) {
            case 14: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onStateClick();
                        }
                break;
            }
            // Ids 11 (btnRear) and 10 (layoutRear) both reach onRearClick.
            case 11: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onRearClick();
                        }
                break;
            }
            // Ids 8 (layoutOpen) and 9 (btnOpen) both reach onCaptureClick.
            case 8: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onCaptureClick();
                        }
                break;
            }
            case 5: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onMirrorHelpClick();
                        }
                break;
            }
            case 2: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onHelpClick();
                        }
                break;
            }
            case 13: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onFrontClick();
                        }
                break;
            }
            case 10: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onRearClick();
                        }
                break;
            }
            // Ids 7 (btnClose) and 6 (layoutClose) both reach onCaptureSwitchOff.
            case 7: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onCaptureSwitchOff();
                        }
                break;
            }
            // Id 4 comes from btnMore.
            case 4: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onPreviewHide();
                        }
                break;
            }
            case 9: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onCaptureClick();
                        }
                break;
            }
            case 3: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onBluetoothClick();
                        }
                break;
            }
            case 6: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onCaptureSwitchOff();
                        }
                break;
            }
            case 1: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onBackClick();
                        }
                break;
            }
            case 12: {
                if(liveAssistantHandlerJavaLangObjectNull) {
                            liveAssistantHandler.onFrontClick();
                        }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveAssistantModel.liveAssistantState
        flag 1 (0x2L): bleModel.connectionState
        flag 2 (0x4L): bleModel.workingMode
        flag 3 (0x8L): bleModel.battery
        flag 4 (0x10L): deviceModel.battery
        flag 5 (0x20L): bleViewModel
        flag 6 (0x40L): liveAssistantModel
        flag 7 (0x80L): deviceViewModel
        flag 8 (0x100L): liveAssistantHandler
        flag 9 (0x200L): null
        flag 10 (0x400L): !bleModel.connectionState false
        flag 11 (0x800L): !bleModel.connectionState true
        flag 12 (0x1000L): bleModel.connectionState false
        flag 13 (0x2000L): bleModel.connectionState true
        flag 14 (0x4000L): bleModel.connectionState false
        flag 15 (0x8000L): bleModel.connectionState true
        flag 16 (0x10000L): liveAssistantState == OPEN_SUCCESS false
        flag 17 (0x20000L): liveAssistantState == OPEN_SUCCESS true
    flag mapping end*/
}
