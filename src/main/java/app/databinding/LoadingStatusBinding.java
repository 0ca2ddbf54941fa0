/*
 * Binds a loading-status layout that has no variables or expressions. The constructor maps four
 * views (root layout, progress bar, other-status view and completion text) into the parent binding
 * and marks itself dirty so one rebind runs; that rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.cama.ResourceIds;

public class LoadingStatusBinding extends ViewLoadingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array where that view lands, and it must match
        // the casts in the three-argument constructor; slot 0 is the root.
        sViewsWithIds.put(ResourceIds.ViewIds.pb_loading, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.view_other_status, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_complete, 3);
    }

    public LoadingStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoadingStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed here, so the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                );
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value makes hasPendingBindings return true
                // until executeBindings resets it to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
