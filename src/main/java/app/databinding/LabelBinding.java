/*
 * Binds a layout made of a root FrameLayout, a status view and a RecyclerView, and gives the
 * status view fixed styling. The constructors map the inflated views into an array, keep the root
 * frame, clear the view tags and call invalidateAll. invalidateAll sets dirty bit 0x2 and requests
 * a rebind, and executeBindings later uses that bit to configure the status view. setVariable
 * accepts only variable id 111, which it stores as the category view model.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.picker.LabelViewModel;

public class LabelBinding extends CategoryListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only rv_content gets an explicit id mapping, to slot 2, which is why the second
        // constructor reads the RecyclerView from bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rv_content, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    public LabelBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects 3 views, so the casts in the next constructor read indexes 0 to 2
        // of the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LabelBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.dorratec.accountui.widget.StatusView) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so a full invalidation simply re-runs the
            // status view setup.
            mDirtyFlags = 0x2L;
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
        boolean handled = true;
        // Any other id leaves handled false, so the caller knows this binding does not own that
        // variable.
        if (111 == variableId) {
            setCategoryViewModel((LabelViewModel) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setCategoryViewModel(@Nullable LabelViewModel LabelViewModel) {
        this.categoryViewModel = LabelViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a rebind requested while this runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.statusView.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.statusView, com.dorratec.cama.ResourceIds.ColorIds.com_color_white));
            this.statusView.setErrorText("@string/get_category_error");
            this.statusView.setShowButtonIfError(Boolean.FALSE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
