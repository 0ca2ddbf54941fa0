/*
 * Binds a platform list item made of an icon, a name text and a prime label inside a constraint
 * layout that is also the root. No variables or expressions are declared: the constructor hands
 * the views to the superclass, clears the root's tag and requests one rebind. executeBindings only
 * clears the dirty flag, so the item's content must be set on the exposed views elsewhere.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlatformItemBinding extends PlatformListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
      // Slots 1 to 3 are found by view id; slot 0 is the root.
      sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_platfrom_icon, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_platfrom_name, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_prime_label, 3);
    }

    public PlatformItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PlatformItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root constraint layout is passed up as clPlatformChoose from slot 0, so no separate
        // root field is kept.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.clPlatformChoose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only keeps hasPendingBindings true until the next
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
        // Returns true for any id without storing it, since there is nothing to bind.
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
            // Clearing the flag completes the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
