/*
 * Binds a layout whose only mapped view is a FrameLayout root, with no variables, no observed data
 * and no view updates in any pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleFrameBinding extends EditorTemplateDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    // Bit 0: static bindings
    public long dirtyFlags = -1;

    public SimpleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With viewIdMap null, the single slot is filled from the root's binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    public SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the static bit, so hasPendingBindings reports true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Only clears the flags; with nothing to apply to the view, a pass just ends the pending
        // state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
