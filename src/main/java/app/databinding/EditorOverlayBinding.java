/*
 * Binds an overlay layout with a root ConstraintLayout and two plain views found by id, v_top and
 * v_bottom. It has no variables and no observed fields, so a rebind does nothing except clear its
 * single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.cama.R;

public class EditorOverlayBinding extends ItemTeachingNoviceSkeletonBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slot indices in the array that mapBindings fills; slot 0 is the root, so
        // 3 slots are mapped in all.
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.v_bottom, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public EditorOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditorOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (v_bottom) is passed before slot 1 (v_top); the 0 matches the absence of observed
        // local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; once the constructor calls this method, it replaces the
                // all-ones initial value.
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
        // No variable is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no views to update, clearing the flag is the whole rebind, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
