/*
 * Binds a popup layout made of a ConstraintLayout, two option images, a divider and a
 * downward-direction image, and it has no bound variables or observed fields. The constructor
 * looks up the views, hands them to the parent binding and schedules one pass. executeBindings
 * only clears the pending flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class OptionsBinding extends PopupOptionsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is not listed,
        // and the constructor reads it as the root layout, so mapBindings is asked for 6 slots,
        // one more than the highest listed slot.
        sViewsWithIds.put(ResourceIds.ViewIds.cl_options, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_first_option, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.view_divider, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_second_option, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_direction_down, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public OptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the views in slot order 1, 5, 2, 4, 3, not in ascending order, so keep
        // that order if the parent constructor changes. The localFieldCount of 0 means nothing is
        // registered for change callbacks.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
