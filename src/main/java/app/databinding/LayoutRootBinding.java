/*
 * Concrete binding that subclasses ActivityEditorAddVideoBinding for a layout whose root is a
 * ConstraintLayout containing a FrameLayout with id layout_root. The first constructor finds both
 * views through mapBindings and hands them to the second, which passes the FrameLayout to the
 * superclass and keeps the root itself. A single dirtyFlags word, guarded by synchronized blocks,
 * records whether a rebind is pending: it starts as -1, invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings clears it to 0. No variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public class LayoutRootBinding extends ActivityEditorAddVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the layout_root id to slot 1 of the bindings array; slot 0 holds the root view.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout layoutRoot2;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_root, 1);
    }

    /**
     * All bits set, so hasPendingBindings reports true from construction until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    public LayoutRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 2 slots, matching the root plus the one id listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    public LayoutRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.layoutRoot2 = (ConstraintLayout) bindings[0];
        // Clears the root's tag first, then setRootTag stores this binding on the root view.
        this.layoutRoot2.setTag((Object) null);
        setRootTag(root);
        // Runs last so the requested rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; there are no expressions to evaluate.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
