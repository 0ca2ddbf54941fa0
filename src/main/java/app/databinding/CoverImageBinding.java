/*
 * Binds a card layout that holds one image view. The root card sits in binding slot 0, and the
 * view with id iv_pic sits in slot 1, which is handed to the parent constructor. setPresenter and
 * setViewModel store their values and schedule a rebind, while a rebind pass touches no view and
 * only resets the dirty flag.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.cama.camera.teach.TeachingViewModel;

public class CoverImageBinding extends TeachingInstallBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the view id iv_pic to slot 1, so mapBindings finds that view by id and stores it at
        // bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_pic, 1);
    }

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public CoverImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // Two slots: 0 for the root and 1 for iv_pic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CoverImageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // The parent receives the image view from slot 1; the 0 passed as the third argument means
        // no observable fields are registered.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag here; requestRebind then schedules one pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public void setPresenter(@Nullable com.dorratec.cama.camera.teach.fragment.TeachingInstallFragment.NavigationCallbacks value) {
        // Stores the presenter in the parent's mPresenter and schedules a pass through the
        // parent's requestRebind, leaving mDirtyFlags as it is.
        this.mPresenter = value;
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TeachingViewModel value) {
        // Works the same way as setPresenter: stores into mViewModel and schedules a pass without
        // touching mDirtyFlags.
        this.mViewModel = value;
        super.requestRebind();
    }
}
