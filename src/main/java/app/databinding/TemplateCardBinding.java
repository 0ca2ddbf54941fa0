/*
 * Binds a card layout with a LinearLayout root, three ImageFilterViews, an ImageView, a
 * ShadowLayout and two TextViews. It passes the child views to the superclass constructor and
 * keeps the root in rootLayout. No variables are bound, so the dirty bitmask only records that a
 * pass is due. invalidateAll sets it, executeBindings clears it without updating views, and
 * hasPendingBindings tests it for non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.ShadowLayout;

public class TemplateCardBinding extends ItemUserFavoritesCollectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array, with slot 0 for the root, so the 8 slots
        // requested in the constructor cover slots 0 through 7.
        sViewsWithIds.put(R.id.iv_background, 1);
        sViewsWithIds.put(R.id.n2, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.iv_text_background, 4);
        sViewsWithIds.put(R.id.n1, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TemplateCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TemplateCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot set in sViewsWithIds. If a layout change puts another
        // view type in that slot, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dorratec.cama.widget.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    /**
     * The field starts with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
