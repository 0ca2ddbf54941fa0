/*
 * Binds a language item whose layout holds a single TextView and declares no data variables and no
 * observed fields. A binding pass therefore only clears the pending bit that invalidateAll sets,
 * and no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSetLanguageBinding extends LanguageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ItemSetLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one view, so mapBindings fills a single slot, which the next constructor
        // hands to the parent as the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemSetLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so nothing ever reaches onFieldChange and it returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.languageName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the bits is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
