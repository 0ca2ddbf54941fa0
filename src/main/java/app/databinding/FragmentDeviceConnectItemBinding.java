/*
 * Binds a BLE device connection item, where a connection state and a device name control three
 * views' visibility and the name text. The setters store the value, set a dirty bit (0x1 for
 * state, 0x2 for name) and request a rebind. invalidateAll sets 0x4. executeBindings takes and
 * clears the bits, then updates only the views whose masks match. The layout has no observables,
 * so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.device.connection.BleDevice;

public class FragmentDeviceConnectItemBinding extends DeviceConnectItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardRoot;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the layout container and the device icon are located by id. The other slots are
        // found by tags.
        sViewsWithIds.put(ResourceIds.ViewIds.layout, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_device_icon, 6);
    }

    public FragmentDeviceConnectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentDeviceConnectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Tags are cleared only on the tag-mapped views. Slots 5 and 6, found by id, are not
        // touched.
        this.connectFlashTv.setTag(null);
        this.connectingAnim.setTag(null);
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvConnectTip.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // runs invalidate
        invalidateAll();
    }

    @Override
    public void setState(@Nullable BleDevice.State newState) {
        // A null state matches neither CONNECTING nor UNCONNECTED, so all three state views are
        // hidden.
        this.mState = newState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setDeviceName(@Nullable String name) {
        this.deviceName = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BleDevice.State state = this.mState;
        String deviceName = this.deviceName;
        int stateConnectingVGONEVISIBLEInt8Int0StateConnectingVGONEVISIBLEInt8Int0 = 0;
        int stateUnconnectedVGONEVISIBLEInt8Int0StateUnconnectedVGONEVISIBLEInt8Int0 = 0;
        boolean stateConnecting = false;

        // 0x5 combines the state bit and full invalidation.
        long stateDirty = dirtyFlags & 0x5L;
        if (stateDirty != 0) {
            // read state == State.CONNECTING
            stateConnecting = (state) == (BleDevice.State.CONNECTING);

            // read state == State.UNCONNECTED
            boolean stateUnconnected = (state) == (BleDevice.State.UNCONNECTED);

            if (stateDirty != 0) {
                // Bits 0x8 to 0x40 only record which branch was taken. The later masks 0x5 and 0x6
                // never test them.
                dirtyFlags |= stateConnecting ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= stateUnconnected ? 0x40L : 0x20L;
            }

            // read state == State.CONNECTING ? View.VISIBLE : View.GONE
            stateConnectingVGONEVISIBLEInt8Int0StateConnectingVGONEVISIBLEInt8Int0 = stateConnecting ? View.VISIBLE : View.GONE;

            // read state == State.UNCONNECTED ? View.VISIBLE : View.GONE
            stateUnconnectedVGONEVISIBLEInt8Int0StateUnconnectedVGONEVISIBLEInt8Int0 = stateUnconnected ? View.VISIBLE : View.GONE;
        }

        // Example: CONNECTING shows connectingAnim and tvConnectTip and hides connectFlashTv.
        // UNCONNECTED does the reverse. Any other state, or null, hides all three.
        if ((dirtyFlags & 0x5L) != 0) {
            this.connectFlashTv.setVisibility(stateUnconnectedVGONEVISIBLEInt8Int0StateUnconnectedVGONEVISIBLEInt8Int0);
            this.connectingAnim.setVisibility(stateConnectingVGONEVISIBLEInt8Int0StateConnectingVGONEVISIBLEInt8Int0);
            this.tvConnectTip.setVisibility(stateConnectingVGONEVISIBLEInt8Int0StateConnectingVGONEVISIBLEInt8Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a name change or a full invalidation. A null name is passed to the adapter
            // as it is.
            TextBindingAdapter.bindText(this.tvDeviceName, deviceName, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both view masks, 0x5 and 0x6, so a full pass refreshes both
            // visibility and text.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean hasHandled = true;
        // These ids match those given to notifyPropertyChanged in the setters. Any other id
        // returns false.
        if (182 == variableId) {
            setState((com.dorratec.device.connection.BleDevice.State) variable);
        } else if (49 == variableId) {
            setDeviceName((java.lang.String) variable);
        } else {
            hasHandled = false;
        }
        return hasHandled;
    }
}
