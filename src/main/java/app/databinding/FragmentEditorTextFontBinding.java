/*
 * Binds the font panel's list and status view to three variables: a retry handler, a load-state
 * model and a font list model. Each typed setter stores its value, sets its own dirty bit and asks
 * for a rebind. executeBindings then clears every bit and wires only the handler to the status
 * view's error click. The model and the item are kept for their getters and are not read by this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.decoration.text.font.EditorTextFontFragment;
import com.dorratec.cama.widget.base.BaseResourceListView;
import app.api.LoadStateViewModel;
import font2.FontListViewModel;

/**
 * Concrete binding for the fragment_editor_text_font layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the font handler goes on to the
 * status view's error.
 */
public class FragmentEditorTextFontBinding extends EditorTextFontBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag. Here the status view goes into slot 2 of the bindings
     * array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 2);
    }

    /**
     * Starts with every bit set. The constructor narrows it to 0x8 through invalidateAll. The
     * handler, model and item setters own bits 0x1, 0x2 and 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorTextFontBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 3-slot array. Slot 0 is the root,
        // and the second constructor unpacks the other slots into the base fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentEditorTextFontBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseResourceListView) bindings[1]
            , (StatusView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so a lookup of the root view returns it. The line before
        // clears the tag the layout left on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the three variable bits and stands for "everything". requestRebind
            // schedules executeBindings instead of running it at once.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a setter on another thread is
        // never half seen.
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
        // Every id is refused, so setting a variable by id returns false here. Only the typed
        // setters store values.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setFontHandler(@Nullable EditorTextFontFragment.FontRetryHandler fontHandler) {
        this.mFontHandler = fontHandler;
        // The bit is set under the lock, and the rebind is requested after the lock is released.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setFontModel(@Nullable LoadStateViewModel fontModel) {
        this.mFontModel = fontModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setFontItem(@Nullable FontListViewModel fontItem) {
        this.mFontItem = fontItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the listener is set. The handler is rewired on every
            // pass whichever bit was dirty, and a null handler removes the error listener.
            mDirtyFlags = 0;
        }
        // The status view's error retries the font list.
        this.statusView.setOnClickErrorListener(mFontHandler == null ? null : v -> mFontHandler.onRetry());
    }
}
