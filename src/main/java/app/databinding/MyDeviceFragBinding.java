/*
 * Binds the my-device screen to a DeviceBindViewModel and a click handler. The constructor maps 14
 * views and invalidates. On that full pass, executeBindings attaches five ClickAdapter listeners
 * whose source ids 1 to 5 onViewClick turns into handler calls, reading the handler at click time.
 * The view model's device list LiveData is observed in slot 0, and each change rereads the
 * connected device. The connected-device row is shown only when there is a connected device, and
 * it then carries the device's name and model name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import app.callback.ClickAdapter;
import app.settings2.SettingsViewModel;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.set.bind.DeviceBindViewModel;
import com.dorratec.cama.set.bind.MyDeviceFragment;

/**
 * Concrete binding for the my_device_frag layout: the handler's back, link, settings (the reset
 * button), detail (the connected device) and refresh (the status view) clicks, and the connected
 * bound device's name and model, shown again whenever the device list changes.
 */
public class MyDeviceFragBinding extends MyDeviceBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ctl_connected_device, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.fl_title, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_connected, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_title_left, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_my_device_list, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.reset, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_connect_device_model, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_connect_device_name, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_device_commonly, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_link, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_my_device, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_recent_connected, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 14);
    }

    /**
     * Starts fully set; the constructor's invalidateAll then narrows it to the full-rebind bit
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each adapter carries the source id onViewClick switches on: 1 back, 2 link, 3 settings, 4
     * detail, 5 refresh.
     */
    public final View.OnClickListener mCallbackBack = new ClickAdapter(this, 1);
    public final View.OnClickListener mCallbackLink = new ClickAdapter(this, 2);
    public final View.OnClickListener mCallbackSettings = new ClickAdapter(this, 3);
    public final View.OnClickListener mCallbackDetail = new ClickAdapter(this, 4);
    public final View.OnClickListener mCallbackRefresh = new ClickAdapter(this, 5);

    public MyDeviceFragBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root in slot 0 and the 14 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public MyDeviceFragBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, the device list registered with local field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (Button) bindings[6]
            , (StatusView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-rebind bit; the connected-device block also includes it, so both
            // blocks run on the first pass.
            mDirtyFlags = 0x8L;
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
        // No variable id is accepted; the view model, handler and state are supplied through their
        // setters.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setDeviceBindViewModel(@Nullable DeviceBindViewModel deviceBindViewModel) {
        this.mDeviceBindViewModel = deviceBindViewModel;
        synchronized(this) {
            // Bit 0x1 is in the 0x19 mask, so a new view model re-registers the device list and
            // rereads the connected device.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setDeviceHandler(@Nullable MyDeviceFragment.DeviceItemClickHandler deviceHandler) {
        this.mDeviceHandler = deviceHandler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because onViewClick reads mDeviceHandler
            // on every click.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setDeviceState(@Nullable SettingsViewModel deviceState) {
        this.mDeviceState = deviceState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's device list.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // A device list change sets 0x10, which triggers the connected-device block
                // without reattaching listeners.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceBindViewModel viewModel = mDeviceBindViewModel;
        BindDeviceInfo connected = null;
        // 0x19 is 0x10 | 0x8 | 0x1: a list change, a full rebind or a new view model.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<?> list = viewModel != null ? viewModel.getDeviceList() : null;
            // The list is observed only as a change signal; its value is not read, and a null view
            // model registers null.
            updateLiveDataRegistration(0, list);
            if (viewModel != null) {
                // read deviceBindViewModel.connectedDevice
                connected = viewModel.getConnectedDevice();
            }
            // With no connected device the row is hidden and both texts are cleared to null.
            this.ctlConnectedDevice.setVisibility(connected != null ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvConnectDeviceName, connected != null ? connected.getDeviceName() : null);
            // The model name is shown only when both the device and its model are present;
            // otherwise the text is null.
            TextViewBindingAdapter.setText(this.tvConnectDeviceModel,
                    connected != null && connected.getModel() != null ? connected.getModel().getName() : null);
        }
        // Listeners are attached only on a full rebind, because they call back into this binding
        // instead of capturing the handler.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivTitleLeft.setOnClickListener(mCallbackBack);
            this.tvLink.setOnClickListener(mCallbackLink);
            this.reset.setOnClickListener(mCallbackSettings);
            this.ctlConnectedDevice.setOnClickListener(mCallbackDetail);
            // The refresh adapter is attached through the status view's error-click hook, not a
            // plain click listener.
            this.statusView.setOnClickErrorListener(mCallbackRefresh);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        MyDeviceFragment.DeviceItemClickHandler deviceHandler = mDeviceHandler;
        // Clicks before a handler is set are dropped.
        if (deviceHandler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // Only the back click passes the clicked view on; the other handler methods take
                // no arguments.
                deviceHandler.onBackClick(callbackArg_0);
                break;
            case 2:
                deviceHandler.onBindClick();
                break;
            case 3:
                deviceHandler.onSettingsClick();
                break;
            case 4:
                deviceHandler.onDeviceDetailClick();
                break;
            case 5:
                deviceHandler.onRefresh();
                break;
        }
    }
}
