/*
 * Binds a privacy settings screen to a PrivacyListener and a SettingsViewModel. Three check boxes
 * are two-way bound to Boolean LiveData on the model, the title icon calls the listener's onBack,
 * and a blacklist text calls onBlacklistClick through a reusable PrivacyClickHandler. Model values
 * flow in through LiveData observers that set dirty bits; executeBindings copies and clears those
 * bits and sets only the affected boxes. User taps flow back out through three
 * InverseBindingListeners that call the model's setters. The change listeners and the title click
 * are wired once, on the pass that invalidateAll triggers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PrivacySettingsBinding extends SetPrivateFragBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6–14 are text views with no bindings, placed by id. Slots 1–5 come from binding
        // tags.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_gps, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_gps_desc, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_desc, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_watermark, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_watermark_desc, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_product_plan, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_product_plan_desc, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootView;
    // values
    public app.databinding.PrivacySettingsBinding.PrivacyClickHandler mClickHandler;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mDeviceClickListener;

    public PrivacySettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public PrivacySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: 0 activateDevice, 1 useGPSLocation, 2 watermark.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags mapBindings matched, now that each view is held in a field.
        this.activateDeviceCheck.setTag(null);
        this.gpsCheck.setTag(null);
        this.watermarkCheck.setTag(null);
        this.titleLeftIcon.setTag(null);
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.blacklistText.setTag(null);
        setRootTag(root);
        // listeners
        mDeviceClickListener = new app.callback.ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x28 and 0x20),
                // so the first pass sets every box and wires every listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A bit set by an observer stays pending until the next executeBindings clears the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 carries the listener and 218 the settings model. Other ids return false so the
        // caller knows they were not taken.
        if (30 == variableId) {
            setPrivateItem((com.dorratec.cama.set.SetPrivateFragment.PrivacyListener) variable);
        }
        else if (218 == variableId) {
            setPrivateSetting((app.settings2.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivateItem(@Nullable com.dorratec.cama.set.SetPrivateFragment.PrivacyListener Click) {
        // Bit 0x8 falls only in mask 0x28, which rewires blacklistText. The title click reads
        // mPrivateItem at tap time and needs no rebind.
        this.mPrivateItem = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPrivateSetting(@Nullable app.settings2.SettingsViewModel ViewModel) {
        // Bit 0x10 is in masks 0x31, 0x32 and 0x34, so all three boxes are re-read from the new
        // model and their observers move to its LiveData.
        this.mPrivateSetting = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot registered in executeBindings. Unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivateDevice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUseGpsLocation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWatermark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelActivateDevice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelActivateDevice, int fieldId) {
        // fieldId 0 is a whole-value LiveData change. Bits 0x1, 0x2 and 0x4 each refresh just one
        // box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUseGpsLocation(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUseGPSLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWatermark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWatermark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // privacyListener != null
        boolean privacyListenerJavaLangObjectNull = false;
        // privacyListener
        com.dorratec.cama.set.SetPrivateFragment.PrivacyListener privacyListener = this.mPrivateItem;

        // privacyListener.onBack(callbackArg_0)
        privacyListenerJavaLangObjectNull = (privacyListener) != (null);
        // The listener is read at tap time. With none set, the tap on the title icon is ignored.
        if (privacyListenerJavaLangObjectNull) {
            privacyListener.onBack(callbackArg_0);
        }
    }
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener gpsCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when gpsCheck's checked state changes, because setListeners attached it. If no
        // model is set, the new state is dropped and the box simply keeps what the user chose.
        @Override
        public void onChange() {
            // Inverse of viewModel.useGPSLocation.getValue()
            boolean callbackArg_0 = gpsCheck.isChecked();
            app.settings2.SettingsViewModel viewModel = mPrivateSetting;
            if ((viewModel) != (null)) {
                viewModel.setUseGPSLocation(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back path for activateDeviceCheck, calling setActivateDevice.
     */
    public final androidx.databinding.InverseBindingListener activateDeviceCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activateDevice.getValue()
            boolean callbackArg_0 = activateDeviceCheck.isChecked();
            app.settings2.SettingsViewModel viewModel = mPrivateSetting;
            if ((viewModel) != (null)) {
                viewModel.setActivateDevice(callbackArg_0);
            }
        }
    };
    /**
     * Same write-back path for watermarkCheck, calling setWatermarkEnabled.
     */
    public final androidx.databinding.InverseBindingListener watermarkCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.watermark.getValue()
            boolean callbackArg_0 = watermarkCheck.isChecked();
            app.settings2.SettingsViewModel viewModel = mPrivateSetting;
            if ((viewModel) != (null)) {
                viewModel.setWatermarkEnabled(callbackArg_0);
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change during this pass schedules a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.set.SetPrivateFragment.PrivacyListener click = mPrivateItem;
        app.settings2.SettingsViewModel viewModel = this.mPrivateSetting;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUseGPSLocation = null;
        java.lang.Boolean viewModelUseGPSLocationGetValue1 = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelUseGPSLocationGetValue = false;
        app.databinding.PrivacySettingsBinding.PrivacyClickHandler clickHandler = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWatermarkEnabled = null;
        java.lang.Boolean viewModelWatermarkEnabledGetValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelWatermarkEnabledGetValue = false;
        boolean viewModelHandlerJavaLangObjectNull = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelActivateDeviceEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelActivateDeviceEnabled = null;
        java.lang.Boolean viewModelActivateDeviceEnabledGetValue = null;

        // 0x31 is activateDevice|viewModel|invalidateAll.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activateDevice
                    viewModelActivateDeviceEnabled = viewModel.getActivateDevice();
                }
                // With no model this registers null and drops any earlier observer on slot 0.
                updateLiveDataRegistration(0, viewModelActivateDeviceEnabled);


                // A null LiveData or null value becomes false through safeUnbox, leaving the box
                // unchecked.
                if (viewModelActivateDeviceEnabled != null) {
                    // read viewModel.activateDevice.getValue()
                    viewModelActivateDeviceEnabledGetValue = viewModelActivateDeviceEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.activateDevice.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelActivateDeviceEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActivateDeviceEnabledGetValue);
        }
        // 0x32 is useGPSLocation|viewModel|invalidateAll, handled in the same way as the block
        // above.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.useGPSLocation
                    viewModelUseGPSLocation = viewModel.getUseGPSLocation();
                }
                updateLiveDataRegistration(1, viewModelUseGPSLocation);


                if (viewModelUseGPSLocation != null) {
                    // read viewModel.useGPSLocation.getValue()
                    viewModelUseGPSLocationGetValue1 = viewModelUseGPSLocation.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.useGPSLocation.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelUseGPSLocationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseGPSLocationGetValue1);
        }
        // 0x34 is watermark|viewModel|invalidateAll.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.watermark
                    viewModelWatermarkEnabled = viewModel.getWatermark();
                }
                updateLiveDataRegistration(2, viewModelWatermarkEnabled);


                if (viewModelWatermarkEnabled != null) {
                    // read viewModel.watermark.getValue()
                    viewModelWatermarkEnabledGetValue = viewModelWatermarkEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.watermark.getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelWatermarkEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWatermarkEnabledGetValue);
        }

        // 0x28 is click|invalidateAll.
        if ((dirtyFlags & 0x28L) != 0) {

            // click != null
            viewModelHandlerJavaLangObjectNull = (click) != (null);
            if (viewModelHandlerJavaLangObjectNull) {


                if (mClickHandler == null) {
                    // the handler instance is created once and reused
                    mClickHandler = new app.databinding.PrivacySettingsBinding.PrivacyClickHandler();
                }
                // mClickHandler.setDelegate(click)
                clickHandler = mClickHandler.setDelegate(click);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the box when its state differs.
            // So if a tap sets gps to true and the model then posts true, the rebind's
            // setChecked(true) does nothing and the inverse listener does not fire again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activateDeviceCheck, androidDatabindingViewDataBindingSafeUnboxViewModelActivateDeviceEnabledGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gpsCheck, androidDatabindingViewDataBindingSafeUnboxViewModelUseGPSLocationGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.watermarkCheck, androidDatabindingViewDataBindingSafeUnboxViewModelWatermarkEnabledGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Wired once, on invalidateAll. These listener objects are final and read their
            // targets at event time.
            this.titleLeftIcon.setOnClickListener(mDeviceClickListener);
            // No plain OnCheckedChangeListener is passed, so a change reaches the model only
            // through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.activateDeviceCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, activateDeviceCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.gpsCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, gpsCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.watermarkCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, watermarkCheckandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs on bit 0x8 or 0x20, applying the clickHandler built above, which may be null.
            this.blacklistText.setOnClickListener(clickHandler);
        }
    }
    // Listener Stub Implementations
    public static class PrivacyClickHandler implements android.view.View.OnClickListener {
        public com.dorratec.cama.set.SetPrivateFragment.PrivacyListener value;
        /**
         * Swaps the delegate in place. It returns this for a non-null listener and null otherwise.
         */
        public PrivacyClickHandler setDelegate(com.dorratec.cama.set.SetPrivateFragment.PrivacyListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after a non-null setDelegate, and removed from the view once the
            // listener becomes null, so value is set when a tap arrives.
            this.value.onBlacklistClick(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activateDevice
        flag 1 (0x2L): viewModel.useGPSLocation
        flag 2 (0x4L): viewModel.watermark
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
