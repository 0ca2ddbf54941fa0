/*
 * Concrete binding for the account cancellation layout, with no variables. It maps a root
 * ConstraintLayout and the JSWebView, then hands the web view to AccountCancellationBinding. Since
 * nothing is observed, onFieldChange never requests a rebind and executeBindings only clears
 * mDirtyFlags.
 */
package app.account.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.AccountResources;
import com.dorratec.component.widget.JSWebView;

public class WebContainerBinding extends AccountCancellationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The web view is located by its id and stored in slot 1 of the two-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AccountResources.IdRes2.web, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Raising a bit keeps hasPendingBindings true until the empty executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public WebContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public WebContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the web view from slot 1 becomes the parent's web field.
        super(bindingComponent, root, 0
            , (JSWebView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags = -1;
}
