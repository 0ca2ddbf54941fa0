/*
 * Binds the style panel's list and status view to a retry handler and a load-state model. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings clears the
 * flags and hands the handler to the status view's error click. The load state is stored only for
 * its getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.decoration.text.style.EditorTextStyleFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import app.api.LoadStateViewModel;

/**
 * Concrete binding for the fragment_editor_text_style layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the style handler goes on to the
 * status view's error.
 */
public class FragmentEditorTextStyleBinding2 extends FragmentEditorTextStyleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both the list and the status view are found by id, in slots 1 and 2 of the 3-slot
        // bindings array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_style_list, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 2);
    }

    /**
     * All bits start set, then the constructor's invalidateAll narrows them to 0x4. The handler
     * uses bit 0x1 and the load state uses 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorTextStyleBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentEditorTextStyleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseResourceListView) bindings[1]
            , (StatusView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Puts this binding on the root view's tag after the root's own tag is cleared, so the
        // root maps back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the next bit above the two variable bits and marks a full rebind.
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
        // No id is accepted, so the method returns false for any variable id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setStyleHandler(@Nullable EditorTextStyleFragment.StyleRetryHandler retryHandler) {
        this.retryHandler = retryHandler;
        // Setting the bit under the lock keeps it from racing with executeBindings, which reads
        // and clears the flags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setStyleItem(@Nullable LoadStateViewModel loadState) {
        this.loadState = loadState;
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
        synchronized(this) {
            // The flags are reset before rewiring. With no handler the error listener is cleared,
            // and otherwise each error click calls onRetry.
            mDirtyFlags = 0;
        }
        // The status view's error retries the style list.
        this.statusView.setOnClickErrorListener(retryHandler == null ? null : v -> retryHandler.onRetry());
    }
}
