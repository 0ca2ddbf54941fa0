/*
 * Shows or hides the scan animation, device list, search button, help button, device icon and
 * connect-state text of a connect screen from a BleDeviceViewModel, and includes a no-device tip
 * layout. Each change to four watched LiveData values, the tip layout, the view model, the click
 * handler or a full invalidate sets its own bit in mDirtyFlags (0x1 show status, 0x2 scan fail
 * type, 0x4 message, 0x8 connected stabilizer, 0x10 tip layout, 0x20 view model, 0x40 handler,
 * 0x80 invalidateAll). The next executeBindings turns a snapshot of those bits into visibilities
 * and text. Back, search and help clicks go through adapter objects into onViewClick and
 * onViewCallback, which forward them to the fragment's ClickHandler as it stands at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.ViewCallbackAdapter;
import app.text.TextBindingAdapter;
import com.dorratec.cama.device.connect.DeviceConnectFragment;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.connection.BleDeviceViewModel;

public class DeviceConnectBinding2 extends DeviceConnectBinding implements ViewCallbackAdapter.ViewCallbackReceiver, ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root, slot 0, includes layout_no_device_tip, and its binding lands at index 10 of
        // the 16-slot bindings array. The ids registered below put views that carry no binding
        // expressions at indices 11 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"layout_no_device_tip"}, new int[]{10}, new int[]{com.dorratec.cama.R.layout.layout_no_device_tip});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.R.id.constraintLayout, 11);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_title, 12);
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_no_device, 13);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_no_device, 14);
        sViewsWithIds.put(com.dorratec.cama.R.id.view_divider, 15);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80.
     * Every read and write of it happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds the ViewCallbackAdapter with id 2 that the help button uses; it reports to
     * onViewCallback, not onViewClick.
     */
    @Nullable
    public final app.ui.SafeClickListener onClickListener2;
    /**
     * ClickAdapter with id 3 for the search button; onViewClick maps id 3 to onRetryClick.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickListener3;
    /**
     * ClickAdapter with id 1 for the back button; onViewClick maps id 1 to onBackClick.
     */
    @Nullable
    public final android.view.View.OnClickListener onClickListener1;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupContainer;
    @NonNull
    public final android.widget.ImageView deviceIcon;

    public DeviceConnectBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, one slot per tagged,
        // included or id-registered view. The constructor below then unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DeviceConnectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields: the four LiveData values (ids 0 to 3)
        // and the included tip layout (id 4), the same ids handled in onFieldChange.
        super(bindingComponent, root, 5
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (android.widget.Button) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (NoDeviceTipBinding) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[15]
        );
        // Clears the binding tags on the views found through them (indices 0 to 9); the
        // id-registered views at 11 to 15 keep their tags.
        this.scanAnimation.setTag(null);
        this.searchButton.setTag(null);
        this.helpButton.setTag(null);
        this.backButton.setTag(null);
        // Registers the tip layout binding as contained in this one; its bindings are run by
        // executeBindingsOn at the end of each executeBindings.
        setContainedBinding(this.tipLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupContainer = (androidx.constraintlayout.widget.Group) bindings[4];
        this.groupContainer.setTag(null);
        this.deviceIcon = (android.widget.ImageView) bindings[5];
        this.deviceIcon.setTag(null);
        this.deviceList.setTag(null);
        this.connectStateText.setTag(null);
        this.scanTipText.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener2 = new app.callback.ViewCallbackAdapter(this, 2);
        // The ints passed to the adapters are the sourceViewId values that come back in
        // onViewClick and onViewCallback.
        onClickListener3 = new app.callback.ClickAdapter(this, 3);
        onClickListener1 = new app.callback.ClickAdapter(this, 1);
        // Sets the 0x80 bit, so the first pass computes every view and attaches the three
        // listeners, which are only set under that bit.
        invalidateAll();
    }

    @Override
    public void setConnectHandler(@Nullable com.dorratec.cama.device.connect.DeviceConnectFragment.ClickHandler ConnectHandler) {
        this.mConnectHandler = ConnectHandler;
        synchronized (this) {
            // No view mask in executeBindings contains 0x40, so a new handler changes no view. The
            // click callbacks still use it, because they read mConnectHandler each time a click
            // arrives.
            mDirtyFlags |= 0x40L;
        }
        // 30 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.device.connection.BleDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every value mask in executeBindings (0xa1, 0xa3, 0xa4, 0xa8), so
            // after a new view model the next pass re-reads and re-registers all four LiveData
            // values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 220 and 30 are accepted; any other id returns false and changes nothing. A
        // value of the wrong type fails with a ClassCastException at the cast.
        if (220 == variableId) {
            setViewModel((BleDeviceViewModel) variable);
        } else {
            if (30 != variableId) {
                return false;
            }
            setConnectHandler((DeviceConnectFragment.ClickHandler) variable);
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included tip layout binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration (0 show status, 1 scan fail
        // type, 2 message, 3 connected stabilizer) or 4 for the tip layout. The return value tells
        // the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onShowStatusChanged((androidx.lifecycle.MutableLiveData<com.dorratec.device.connection.BleDeviceViewModel.ShowStatus>) object, fieldId);
            case 1:
                return onScanFailChanged((androidx.lifecycle.MutableLiveData<com.dorratec.device.connection.BleDeviceViewModel.ScanFailType>) object, fieldId);
            case 2:
                return onScanStatusChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onStabilizerChanged((androidx.lifecycle.MutableLiveData<com.dorratec.device.Stabilizer>) object, fieldId);
            case 4:
                return onLayoutTipChanged((NoDeviceTipBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onShowStatusChanged(androidx.lifecycle.MutableLiveData<com.dorratec.device.connection.BleDeviceViewModel.ShowStatus> ShowStatus, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onScanFailChanged(androidx.lifecycle.MutableLiveData<com.dorratec.device.connection.BleDeviceViewModel.ScanFailType> ScanFailType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 is in mask 0xa3, so a new fail type makes the next pass re-evaluate the
                // show status and, if that status is SHOW_STATE_FAIL, re-read the fail type.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onScanStatusChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ScanStatusDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 feeds mask 0xa4, which re-reads the message and rewrites
                // connectStateText's text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStabilizerChanged(androidx.lifecycle.MutableLiveData<com.dorratec.device.Stabilizer> Stabilizer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 feeds mask 0xa8, which recomputes the help button's visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLayoutTipChanged(NoDeviceTipBinding LayoutTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No view mask contains 0x10; changes inside the tip layout are applied by
                // executeBindingsOn at the end of each pass.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceViewId, android.view.View callbackView) {
        // Ids 1 and 3 come from the two ClickAdapter instances; id 2 is delivered to
        // onViewCallback instead. With a null handler the click does nothing.
        switch (sourceViewId) {
            case 3: {
                DeviceConnectFragment.ClickHandler connectHandler = this.mConnectHandler;
                if (connectHandler != null) {
                    connectHandler.onRetryClick();
                }
                break;
            }
            case 1: {
                DeviceConnectFragment.ClickHandler connectHandler = this.mConnectHandler;
                if (connectHandler != null) {
                    connectHandler.onBackClick();
                }
                break;
            }
        }
    }

    @Override
    public final void onViewCallback(int sourceViewId, android.view.View callbackView) {
        // The only ViewCallbackAdapter created with this receiver has id 2, so sourceViewId is not
        // checked; with a null handler the click does nothing.
        DeviceConnectFragment.ClickHandler connectHandler = this.mConnectHandler;
        if (connectHandler != null) {
            connectHandler.onHelpClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set by another thread during this pass are
        // kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel is read once. With a null view model every LiveData below is null and every
        // status test is false, so all status-driven views become GONE and the help button becomes
        // VISIBLE, because no stabilizer value exists.
        BleDeviceViewModel viewModel = this.mViewModel;
        boolean showStatusScanning;
        boolean showStatusFail;
        boolean showStatusNoDevice;
        int deviceListVisibility;
        int noDeviceVisibility;
        String scanStatusDescribe;
        int helpButtonVisibility;
        int scanningVisibility;
        // 0xaf groups every bit that feeds a computed value. The zero defaults set when a block is
        // skipped never reach a view, because each setter at the end is guarded by the same mask
        // that computed its value.
        if ((dirtyFlags & 0xafL) != 0) {
            if ((dirtyFlags & 0xa3L) != 0) {
                LiveData<BleDeviceViewModel.ShowStatus> viewModelShowStatusLiveData = null;
                if (viewModel != null) {
                    viewModelShowStatusLiveData = viewModel.getShowStatusLiveData();
                }
                // Registration id 0 ties this LiveData to onShowStatusChanged. Registering again
                // on each pass moves the observer to a new view model's LiveData.
                updateLiveDataRegistration(0, viewModelShowStatusLiveData);
                BleDeviceViewModel.ShowStatus viewModelShowStatusValue = null;
                if (viewModelShowStatusLiveData != null) {
                    viewModelShowStatusValue = viewModelShowStatusLiveData.getValue();
                }
                showStatusScanning = viewModelShowStatusValue == BleDeviceViewModel.ShowStatus.SHOW_STATE_SCANNING;
                showStatusFail = viewModelShowStatusValue == BleDeviceViewModel.ShowStatus.SHOW_STATE_FAIL;
                if ((dirtyFlags & 0xa1L) != 0) {
                    dirtyFlags |= showStatusScanning ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xa3L) != 0) {
                    dirtyFlags |= showStatusScanning ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x400a3L) != 0) {
                    // Bit 0x8000 records that the status is SHOW_STATE_FAIL. It is the branch bit
                    // tested later to decide whether the fail type LiveData is read and
                    // registered.
                    dirtyFlags |= showStatusFail ? 0x8000L : 0x4000L;
                }
                long showStatusDirtyFlags = dirtyFlags & 0xa1L;
                // The scan animation and scan tip text share this value: VISIBLE only for
                // SHOW_STATE_SCANNING, and GONE for any other status, including null.
                if (showStatusDirtyFlags != 0 && !showStatusScanning) {
                    scanningVisibility = View.GONE;
                } else {
                    scanningVisibility = View.VISIBLE;
                }
                if (showStatusDirtyFlags != 0) {
                    boolean showStatusDeviceList = viewModelShowStatusValue == BleDeviceViewModel.ShowStatus.SHOW_STATE_DEVICE_LIST;
                    showStatusNoDevice = viewModelShowStatusValue == BleDeviceViewModel.ShowStatus.SHOW_STATE_NO_DEVICE;
                    if (showStatusDirtyFlags != 0) {
                        dirtyFlags |= showStatusDeviceList ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0xa1L) != 0) {
                        dirtyFlags |= showStatusNoDevice ? 0x20000L : 0x10000L;
                    }
                    deviceListVisibility = showStatusDeviceList ? View.VISIBLE : View.GONE;
                    // Example: status SHOW_STATE_NO_DEVICE gives deviceList GONE, searchButton
                    // VISIBLE and showStatusNoDevice true for the group container.
                    // SHOW_STATE_DEVICE_LIST reverses the first two.
                    noDeviceVisibility = showStatusNoDevice ? View.VISIBLE : View.GONE;
                } else {
                    showStatusNoDevice = false;
                    deviceListVisibility = 0;
                    noDeviceVisibility = 0;
                }
            } else {
                showStatusNoDevice = false;
                showStatusFail = false;
                showStatusScanning = false;
                deviceListVisibility = 0;
                noDeviceVisibility = 0;
                scanningVisibility = 0;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<String> viewModelMessageLiveData = null;
                if (viewModel != null) {
                    viewModelMessageLiveData = viewModel.getMessageLiveData();
                }
                // Registration id 2 ties the message LiveData to onScanStatusChanged. A null
                // LiveData or a null value passes null as the text.
                updateLiveDataRegistration(2, viewModelMessageLiveData);
                if (viewModelMessageLiveData != null) {
                    scanStatusDescribe = viewModelMessageLiveData.getValue();
                } else {
                    scanStatusDescribe = null;
                }
            } else {
                scanStatusDescribe = null;
            }
            long stabilizerDirtyFlags = dirtyFlags & 0xa8L;
            if (stabilizerDirtyFlags != 0) {
                LiveData<Stabilizer> viewModelConnectedStabilizerLiveData = null;
                if (viewModel != null) {
                    viewModelConnectedStabilizerLiveData = viewModel.getConnectedStabilizerLiveData();
                }
                updateLiveDataRegistration(3, viewModelConnectedStabilizerLiveData);
                // Only whether a stabilizer is connected matters: a null value, a null LiveData or
                // a null view model all count as not connected and show the help button.
                boolean noStabilizerConnected = (viewModelConnectedStabilizerLiveData != null ? viewModelConnectedStabilizerLiveData.getValue() : null) == null;
                if (stabilizerDirtyFlags != 0) {
                    dirtyFlags |= noStabilizerConnected ? 0x800000L : 0x400000L;
                }
                helpButtonVisibility = noStabilizerConnected ? View.VISIBLE : View.GONE;
            } else {
                helpButtonVisibility = 0;
            }
        } else {
            helpButtonVisibility = 0;
            scanningVisibility = 0;
            showStatusNoDevice = false;
            showStatusFail = false;
            showStatusScanning = false;
            scanStatusDescribe = null;
            deviceListVisibility = 0;
            noDeviceVisibility = 0;
        }
        // the scan fail type is only observed while the show status is SHOW_STATE_FAIL
        boolean bluetoothUnable;
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<BleDeviceViewModel.ScanFailType> viewModelScanFailTypeLiveData = null;
            if (viewModel != null) {
                viewModelScanFailTypeLiveData = viewModel.getScanFailTypeLiveData();
            }
            // The comparison is against FAIL_TYPE_BLUETOOTH_UNABLE alone, so any other fail type,
            // or a null one, leaves bluetoothUnable false.
            updateLiveDataRegistration(1, viewModelScanFailTypeLiveData);
            bluetoothUnable = (viewModelScanFailTypeLiveData != null ? viewModelScanFailTypeLiveData.getValue() : null)
                    == BleDeviceViewModel.ScanFailType.FAIL_TYPE_BLUETOOTH_UNABLE;
        } else {
            bluetoothUnable = false;
        }
        int deviceIconVisibility;
        int connectStateVisibility;
        if ((dirtyFlags & 0x400a3L) != 0) {
            // Example: FAIL with FAIL_TYPE_BLUETOOTH_UNABLE shows deviceIcon and connectStateText.
            // FAIL with another type hides both. SCANNING shows connectStateText but not
            // deviceIcon.
            boolean failedBluetoothUnable = showStatusFail && bluetoothUnable;
            if ((dirtyFlags & 0xa3L) != 0) {
                dirtyFlags |= failedBluetoothUnable ? 0x800L : 0x400L;
            }
            long failDirtyFlags = dirtyFlags & 0xa3L;
            if (failDirtyFlags != 0) {
                deviceIconVisibility = failedBluetoothUnable ? View.VISIBLE : View.GONE;
                boolean showConnectState = showStatusScanning || failedBluetoothUnable;
                if (failDirtyFlags != 0) {
                    dirtyFlags |= showConnectState ? 0x200000L : 0x100000L;
                }
                connectStateVisibility = showConnectState ? View.VISIBLE : View.GONE;
            } else {
                connectStateVisibility = 0;
                deviceIconVisibility = 0;
            }
        } else {
            connectStateVisibility = 0;
            deviceIconVisibility = 0;
        }
        // The 0xa1 group depends on the show status alone, so a pass where only the fail type,
        // message or stabilizer changed skips these setters.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.scanAnimation.setVisibility(scanningVisibility);
            this.searchButton.setVisibility(noDeviceVisibility);
            ViewBindingAdapter3.setGroupVisible(this.groupContainer, showStatusNoDevice);
            this.deviceList.setVisibility(deviceListVisibility);
            this.scanTipText.setVisibility(scanningVisibility);
        }
        // Listeners are attached only under 0x80, that is after invalidateAll. A new handler needs
        // no reattachment, because the adapters call back into this binding, which reads the
        // current handler.
        if ((dirtyFlags & 0x80L) != 0) {
            this.searchButton.setOnClickListener(onClickListener3);
            this.helpButton.setOnClickListener(onClickListener2);
            this.backButton.setOnClickListener(onClickListener1);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.helpButton.setVisibility(helpButtonVisibility);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            this.deviceIcon.setVisibility(deviceIconVisibility);
            this.connectStateText.setVisibility(connectStateVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // connectStateText takes its visibility from the status and fail type but its text
            // from the message LiveData, so the two update independently.
            TextBindingAdapter.setText(this.connectStateText, scanStatusDescribe, null, null);
        }
        // The tip layout's bindings run on every pass, whatever bits were dirty.
        executeBindingsOn(tipLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask, so the full recompute it
                // triggers covers any bits that were pending.
                mDirtyFlags = 0x80L;
        }
        tipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work in either this binding or the included tip layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
