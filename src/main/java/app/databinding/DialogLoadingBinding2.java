/*
 * Binds the loading dialog layout, which holds only a root ConstraintLayout and an image view
 * found by id. It declares no variables and observes no fields, so every rebind just clears the
 * dirty flag.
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

public class DialogLoadingBinding2 extends DialogLoadingBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is placed in slot 1 of a 2-slot bindings array; slot 0 is the root
        // layout.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_animation, 1);
    }

    public DialogLoadingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public DialogLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since nothing here is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x1, the only flag; the next executeBindings clears it, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
