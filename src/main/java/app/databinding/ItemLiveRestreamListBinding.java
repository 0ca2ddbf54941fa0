/*
 * Binds a live restream list item with three view slots: the root plus a name TextView and an open
 * ImageView found by view id. No view is bound to data. The restream view model is only stored,
 * and executeBindings just clears the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.LiveViewModel;

import com.dorratec.cama.ResourceIds;

public class ItemLiveRestreamListBinding extends LiveRestreamItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two views found by id to slots 1 and 2. Slot 0 is the root, which gives the 3
        // slots mapBindings is sized for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.tv_live_restream_name, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_live_restream_open, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemLiveRestreamListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemLiveRestreamListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here registers for change callbacks, so onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.nameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; it keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x2L;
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
        // Id 116 is the only variable this layout takes; any other id returns false.
        if (116 == variableId) {
            setRestream((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestream(@Nullable LiveViewModel LiveViewModel) {
        this.mRestream = LiveViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
