/*
 * Holds the views of a tips screen that binds no data. Eight text views are located by id and
 * passed to the base constructor, and there are no variables, observers or listeners. The
 * dirty-flag methods track only the invalidateAll bit, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TipsBinding extends NoDeviceTipBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1–8 are filled by id. The constructor passes them in a different order (slot 8
        // first), so the base constructor's parameter order, not the slot number, decides which
        // field each view lands in.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_tip_one, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_tip_one_describe, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_tip_two, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_tip_two_describe, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_tip_three, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_tip_six, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_tip_four, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_tip_five, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootView;

    public TipsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots. Slot 0 is the root LinearLayout, and slots 1–8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TipsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no LiveData is ever registered and onFieldChange is
        // never reached with a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It marks the binding as pending until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound values there is nothing to write, so the pass only clears the bits and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
