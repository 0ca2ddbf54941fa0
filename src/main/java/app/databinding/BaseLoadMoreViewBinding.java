/*
 * Wraps a layout whose root is itself the LoadMoreView, exposed through loadMoreView. It takes no
 * variables, so it only tracks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.view.LoadMoreView;

/**
 * Concrete binding for the base_load_more_view layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class BaseLoadMoreViewBinding extends BaseLoadMoreViewBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public BaseLoadMoreViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root; no id map is needed because the root is always slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public BaseLoadMoreViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoadMoreView) bindings[0]
            );
        // The root is also the bound view, so this clears its plain mapping tag; setRootTag then
        // attaches the binding under its own key.
        this.loadMoreView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false; there is nothing to store.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A rebind only zeroes the single invalidation bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
