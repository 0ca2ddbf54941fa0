/*
 * Maps the live dialog's divider, frame, texts and two buttons into the base fields and holds the
 * listener for its getter. A pass only clears the flags, so the buttons get no handlers from this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.live.LiveDialog;

/**
 * Concrete binding for the frag_live_dialog layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class FragLiveDialogBinding2 extends FragLiveDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider, 1);
        // Only divider and title_text are looked up by id, into slots 1 and 6; slots 2 to 5 and 7
        // have no id entry here.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 6);
    }

    public long mDirtyFlags = -1L;

    public FragLiveDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven child views, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragLiveDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x2 and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so this always returns false and the listener must be given
        // through setListener.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setListener(@Nullable LiveDialog.LiveListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Sets 0x1 and asks for a rebind, but the pass that follows only clears the flags.
            mDirtyFlags |= 0x1L;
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
            // Resets every bit, so hasPendingBindings reports false until the next setter or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
