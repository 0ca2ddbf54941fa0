/*
 * Fills the device detail screen from the view model's current device and joins its three clicks
 * to the detail handler. The dirty bits are 0x1 for view model, 0x2 for handler, 0x4 for full
 * invalidation and 0x8 for a change in the observed device list. executeBindings takes a snapshot
 * of the bits, then rewrites the five text views on 0x1 or 0x4, recomputes the check box on 0x1,
 * 0x4 or 0x8, and attaches the click adapters only on 0x4. onViewClick reads the handler when a
 * click fires, so setting it changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import app.callback.ClickAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;
import com.dorratec.cama.set.bind.DeviceBindViewModel;
import com.dorratec.cama.set.bind.DeviceDetailFragment;

/**
 * Concrete binding for the set_my_device_detail_frag layout: the shown device's model, name,
 * firmware version, serial number and colour beside their labels, whether it is the commonly used
 * device (read again whenever the device list reloads), and the handler's back, update and
 * commonly-used clicks; the commonly-used row takes the tap, so that its check box still shows the
 * state from before the tap when the handler reads it.
 */
public class SetMyDeviceDetailFragBindingImpl extends SetMyDeviceDetailFragBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the second constructor: 3 to 9 become the
        // seven divider views and 20 the title text.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_1, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_2, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_3, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_4, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_5, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_6, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_7, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 20);
    }

    public long mDirtyFlags = -1L;
    /**
     * Slots 21 to 26 are held only by this class. Slots 21 to 25 take the device's model name,
     * name, firmware version, serial number and theme value, and 26 is the row that receives the
     * commonly-used click.
     */
    public final TextView mboundView21;
    public final TextView mboundView22;
    public final TextView mboundView23;
    public final TextView mboundView24;
    public final TextView mboundView25;
    public final LinearLayout mboundView26;
    /**
     * Each adapter carries a source id from 1 to 3 that onViewClick switches on. The adapters are
     * created once per binding and reused whenever they are attached.
     */
    public final View.OnClickListener mCallbackBack = new ClickAdapter(this, 1);
    public final View.OnClickListener mCallbackUpdate = new ClickAdapter(this, 2);
    public final View.OnClickListener mCallbackCommon = new ClickAdapter(this, 3);

    public SetMyDeviceDetailFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the bindings array size: root slot 0 plus slots 1 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public SetMyDeviceDetailFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields; the only one is field 0,
        // the view model's device list.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (CheckBox) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which is the only bit that attaches the click listeners, so the first bind
        // always wires them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // 218 is the same id that setViewModel notifies. The detail handler has no id here and
        // must be set through setDetailHandler.
        if (218 == variableId) {
            setViewModel((DeviceBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceBindViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification is sent before the rebind request, so observers of property 218 hear
        // about the new view model even though the views update later.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setDetailHandler(@Nullable DeviceDetailFragment.ActionHandler detailHandler) {
        this.mDetailHandler = detailHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's device list.
        if (localFieldId == 0 && fieldId == BR._all) {
            // Setting 0x8 brings back only the check-box step of executeBindings, so a reloaded
            // list re-evaluates the commonly used device without rewriting the text views.
            // Returning true makes the base binding schedule a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field or property id is ignored and reported as unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the bind
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceBindViewModel viewModel = mViewModel;
        // 0x5 means the view model bit (0x1) or full invalidation (0x4). With no view model or no
        // current device, all five text views get null. A device with a null model still gets its
        // name and serial number, but a null model name.
        if ((dirtyFlags & 0x5L) != 0) {
            // read viewModel.currentDevice
            BindDeviceInfo device = viewModel != null ? viewModel.getCurrentDevice() : null;
            TextViewBindingAdapter.setText(this.mboundView21,
                    device != null && device.getModel() != null ? device.getModel().getName() : null);
            TextViewBindingAdapter.setText(this.mboundView22, device != null ? device.getDeviceName() : null);
            TextViewBindingAdapter.setText(this.mboundView23,
                    device != null && device.getFirmwareVersion() != null ? device.getFirmwareVersion().toString() : null);
            TextViewBindingAdapter.setText(this.mboundView24, device != null ? device.getSn() : null);
            TextViewBindingAdapter.setText(this.mboundView25,
                    device != null && device.getTheme() != null ? String.valueOf(device.getTheme().getValue()) : null);
        }
        // 0xd adds the list-change bit 0x8 to 0x5. The list is registered first, so it stays
        // observed (or is released when the view model is null) and its next change sets 0x8
        // again.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<?> list = viewModel != null ? viewModel.getDeviceList() : null;
            updateLiveDataRegistration(0, list);
            // read viewModel.commonDevice
            BindDeviceInfo device = viewModel != null ? viewModel.getCurrentDevice() : null;
            BindDeviceInfo common = viewModel != null ? viewModel.getCommonDevice() : null;
            // The box is checked only when both devices exist and their serial numbers match
            // ignoring case; for example, "AB12" and "ab12" check it. A null current or common
            // device leaves it unchecked.
            this.commonDeviceCheck.setChecked(device != null && common != null && common.getSn().equalsIgnoreCase(device.getSn()));
        }
        // Only full invalidation attaches the listeners. Later passes for 0x1 or 0x8 leave the
        // attached adapters in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleLeftIcon.setOnClickListener(mCallbackBack);
            this.updateButton.setOnClickListener(mCallbackUpdate);
            this.mboundView26.setOnClickListener(mCallbackCommon);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        DeviceDetailFragment.ActionHandler detailHandler = mDetailHandler;
        // With no handler set, the click is dropped.
        if (detailHandler == null) {
            return;
        }
        switch (sourceId) {
            // Source 1 is the title's left icon, 2 the update button and 3 the commonly-used row,
            // following the adapters attached in executeBindings.
            case 1:
                detailHandler.onShareClick(callbackArg_0);
                break;
            case 2:
                detailHandler.onBindClick();
                break;
            case 3:
                detailHandler.onBindToggleClick();
                break;
        }
    }
}
