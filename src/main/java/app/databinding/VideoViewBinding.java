/*
 * Holds a video player view and its container for a layout with no bound variables. The player is
 * found by its video_view id at slot 1 and passed to the parent; the container is the tagged view
 * at slot 0. The binding cycle only clears the dirty flags, so no view is changed after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoViewBinding extends FenriTixSampleBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.video_view, 1);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public VideoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed fields, no LiveData is watched and onFieldChange never asks for a
        // rebind.
        super(bindingComponent, root, 0
                , (com.dorratec.zyplayer.ExoVideoView) bindings[1]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. The constructor sets it here, and the next executeBindings
            // clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since this class holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound. Zeroing the flags is all that turns hasPendingBindings to false.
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
