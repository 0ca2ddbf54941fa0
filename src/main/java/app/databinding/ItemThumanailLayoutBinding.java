/*
 * Binds a layout holding a single RoundImageView, with no variables and no expressions, so its
 * binding pass does nothing but clear the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorratec.cama.widget.RoundImageView;

public class ItemThumanailLayoutBinding extends ThumbnailBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap = null;

    public ItemThumanailLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, and slot 0 is the thumbnail image handed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdsMap));
    }
    public ItemThumanailLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorratec.cama.widget.RoundImageView) bindings[0]
            );
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; setting it makes hasPendingBindings report true
                // until the next executeBindings.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and the result is true whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a rebind only clears the flags under the lock, so
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
