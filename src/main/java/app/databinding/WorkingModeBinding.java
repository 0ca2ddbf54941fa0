/*
 * Binds a card that holds a CheckedGroup and has no bound variables. The constructor collects the
 * views, and each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.widget.CheckedGroup;

public class WorkingModeBinding extends SetWorkingModeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The CheckedGroup has no binding tag, so its view id is mapped to slot 1; slot 0 is the
        // root CardView.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cg_working_mode, 1);
    }

    @NonNull
    public final CardView cardView;
    public long mDirtyFlags = -1L;

    public WorkingModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public WorkingModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. The CheckedGroup from slot 1 goes to the
        // parent.
        super(bindingComponent, root, 0
                , (CheckedGroup) bindings[1]
        );
        this.cardView = (CardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used, and setRootTag links the root view
        // to this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 keeps hasPendingBindings true until the next executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // This layout has no bound variables; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
