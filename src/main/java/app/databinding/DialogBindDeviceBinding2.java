/*
 * Maps the eleven views of the bind device dialog into its base class and tracks the confirm state
 * and the device info as two dirty bits. Setters store their value, mark 0x1 or 0x2 and request a
 * rebind, and invalidateAll marks 0x4. executeBindings only clears the mask and reads neither
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import app.connection.DeviceInfo2;
import com.dorratec.cama.set.bind.BindConfirmDialog;

/**
 * Concrete binding for the dialog_bind_device layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class DialogBindDeviceBinding2 extends DialogBindDeviceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title_text has no binding tag, so it is mapped by id to slot 11, the last of the 12-slot
        // array.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 11);
    }

    /**
     * Bits are 0x1 confirm state, 0x2 device info and 0x4 full invalidation. The initial -1 is
     * replaced in the constructor.
     */
    public long mDirtyFlags = -1L;

    public DialogBindDeviceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DialogBindDeviceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order. Slots 1 and 2 are plain
        // Views and slot 4 is a Guideline, so a reordered layout breaks these casts.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[4]
            , (LinearLayout) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No id is accepted, so both values enter only through setBindConfirmState and
        // setBindDeviceState, neither of which notifies observers.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setBindConfirmState(@Nullable BindConfirmDialog.ConfirmState bindConfirmState) {
        this.mBindConfirmState = bindConfirmState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setBindDeviceState(@Nullable DeviceInfo2 bindDeviceState) {
        this.mBindDeviceState = bindDeviceState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: setBindDeviceState(info) leaves 0x2. This resets the mask to 0 without ever
        // reading info.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
