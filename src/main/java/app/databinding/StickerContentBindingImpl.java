/*
 * Binds the sticker content screen's resource list view, status view and text view, and keeps the
 * sticker handler and the resource view model. The dirty bits are 0x1 for handler, 0x2 for view
 * model and 0x4 for full invalidation. Every executeBindings pass clears the bits and then sets
 * the status view's error click listener from the current handler: a lambda calling reload, or
 * null when there is no handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import app.api.LoadStateViewModel;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.decoration.sticker.StickerContentFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;

/**
 * Concrete binding for the fragment_sticker_content layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the sticker handler goes on to the
 * status view's error.
 */
public class StickerContentBindingImpl extends StickerContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 2);
    }

    public long mDirtyFlags = -1L;

    public StickerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size: the root plus slots 1 to 3. Only the status view at slot 2
        // is listed by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StickerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseResourceListView) bindings[1]
            , (StatusView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 158 is the id notified by setResourceViewModel. The sticker handler has no generic id
        // and can be given only through setStickerHandler.
        if (158 == variableId) {
            setResourceViewModel((LoadStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStickerHandler(@Nullable StickerContentFragment.LoadActions stickerHandler) {
        // The new handler reaches the status view only after the rebind that this setter requests.
        this.stickerHandler = stickerHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setResourceViewModel(@Nullable LoadStateViewModel resourceViewModel) {
        this.resourceViewModel = resourceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, so the error listener below is re-set on
            // every pass whatever changed.
            mDirtyFlags = 0;
        }
        // The status view's error loads the stickers again.
        this.statusView.setOnClickErrorListener(stickerHandler == null ? null : v -> stickerHandler.reload());
    }
}
