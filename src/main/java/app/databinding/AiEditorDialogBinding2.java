/*
 * Binds a dialog layout whose ConstraintLayout root holds a RingProgressBar and two TextViews,
 * which mapBindings collects into a four-slot array that the second constructor passes to the
 * superclass. The binding takes no variables and evaluates no expressions, so its dirty flags only
 * record whether a rebind was requested. The constructor calls invalidateAll, which sets flag 0x1
 * and schedules requestRebind, and executeBindings later just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.cama.widget.RingProgressBar;

public class AiEditorDialogBinding2 extends AiEditorDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 of the bindings array come from these id-to-index entries; slot 0 is the
        // root, which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.pb_compose, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.pb_compose_text, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_cancel, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AiEditorDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AiEditorDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorratec.cama.widget.RingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every pending bit, including the all-ones
                // start value, with the single flag 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted although nothing is stored, so callers never
        // get false back from this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since no view here depends on a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
