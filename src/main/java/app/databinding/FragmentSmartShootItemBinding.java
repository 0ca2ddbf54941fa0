/*
 * Holds the views of a tab-and-pager item layout that has no binding expressions. The constructor
 * fetches the root, a TabLayout and a ViewPager2 through mapBindings and hands the latter two to
 * the base class. With no variables and no observed fields (local slot count 0), executeBindings
 * only clears the dirty bit that invalidateAll sets.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSmartShootItemBinding extends SmartShootItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Both views are found by id into slots 1 and 2; slot 0 holds the root layout.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tl_main, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_pager, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSmartShootItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSmartShootItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local slot count of 0 means nothing is observed, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. invalidateAll sets it and executeBindings clears it, and
                // no view is changed in between.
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
            return true;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
