/*
 * Concrete binding for a layout with no variables. Its dirty flags only mark whether the first
 * empty binding pass has run yet. All setters and change callbacks report nothing handled.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of me_account_self_login_dialog, the waiting dialog shown during the automatic sign-in.
 * The layout has no variables and no bound views.
 */
public class MeAccountSelfLoginDialogBinding extends ViewDataBinding {

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public MeAccountSelfLoginDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's single view, the root, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    public MeAccountSelfLoginDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every setVariable reports that it was not handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, as there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}
