/*
 * Maps the thirteen views of a Bluetooth device dialog into its base class and turns two boolean
 * flags into view visibility. Each setter stores its value, ORs one bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock, then updates only the views whose flag
 * bit, or the full-invalidation bit 0x10, is set. The device view model and the click handler are
 * stored and marked dirty but drive no view here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.device.connection.BleDeviceViewModel;

/**
 * Concrete binding for the dialog_camera_bluetooth layout: the scan animation and progress show
 * while scanning, the connected device's row while connected. The dialog joins the clicks itself.
 */
public class DialogCameraBluetoothBinding extends BluetoothDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits are 0x1 deviceViewModel, 0x2 scanning, 0x4 clickHandler, 0x8 connected and 0x10 full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public DialogCameraBluetoothBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogCameraBluetoothBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
        // Only the device view model can be set by id. Scanning, connected and the click handler
        // go through their typed setters alone.
        if (50 == variableId) {
            setDeviceViewModel((BleDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceViewModel(@Nullable BleDeviceViewModel deviceViewModel) {
        this.deviceViewModel = deviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setScanning(@Nullable boolean scanning) {
        this.scanning = scanning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable BluetoothDeviceDialog.BluetoothDeviceClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setConnected(@Nullable boolean connected) {
        this.connected = connected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x12 is the scanning bit plus full invalidation. Example: setScanning(false) leaves 0x2,
        // and 0x2 & 0x12 is nonzero, so both scan views become GONE. The connected check below
        // sees 0x2 & 0x18 == 0 and leaves deviceLayout as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            // GONE rather than INVISIBLE, so hidden scan views take no layout space. Animation and
            // progress always share one visibility.
            int scanningVisibility = scanning ? View.VISIBLE : View.GONE;
            this.scanAnimation.setVisibility(scanningVisibility);
            this.scanProgress.setVisibility(scanningVisibility);
        }
        // 0x18 is the connected bit plus full invalidation. On the first pass after construction
        // both checks run, so all three views get a visibility from the current flags.
        if ((dirtyFlags & 0x18L) != 0) {
            this.deviceLayout.setVisibility(connected ? View.VISIBLE : View.GONE);
        }
    }
}
