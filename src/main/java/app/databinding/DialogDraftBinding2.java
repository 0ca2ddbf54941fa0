/*
 * Turns an inflated dialog_draft view tree into typed view fields. The public constructor has
 * mapBindings collect eight slots, and the second constructor casts slots 1 to 7 into the base
 * class and marks the binding stale. The rebind that follows only resets the dirty flags. It
 * accepts no variables and watches no observables, so after construction its only state is the
 * flag word.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.dorratec.cama.ResourceIds;

/**
 * Concrete binding for the dialog_draft layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class DialogDraftBinding2 extends DialogDraftBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider and progress bar are found by view id. Their slot numbers 4 and 6 must match
        // the bindings[4] and bindings[6] casts in the constructor.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.progressBar, 6);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is already true before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public DialogDraftBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root view and slots 1 to 7 become the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogDraftBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used. Any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it.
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
        boolean variableSet = true;
        // No variable id is accepted, so this always returns false.
        variableSet = false;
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
