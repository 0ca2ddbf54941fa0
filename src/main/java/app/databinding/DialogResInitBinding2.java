/*
 * Connects the dialog_res_init layout to a ResInitHandler. setCallbacks stores the handler under
 * dirty bit 0x1, and executeBindings turns that bit into click listeners on the help and retry
 * texts. setProgressValue only stores its ObservableInt under bit 0x2. executeBindings never reads
 * that field, and no observable is registered. Both setters and executeBindings share the
 * synchronized flag word.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ObservableInt;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.dialog.ResInitDialog;

/**
 * Concrete binding for the dialog_res_init layout.
 * Help and retry go to the dialog's handler; the dialog writes the progress itself.
 */
public class DialogResInitBinding2 extends DialogResInitBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public DialogResInitBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four views cast into the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogResInitBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so changes to the stored ObservableInt never reach onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable ResInitDialog.ResInitHandler callbacks) {
        this.mCallbacks = callbacks;
        synchronized(this) {
            // Bit 0x1 is the only bit executeBindings acts on.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setProgressValue(@Nullable ObservableInt progressValue) {
        this.mProgressValue = progressValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock. A setCallbacks call during the pass sets 0x1
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both lambdas call the same handler, even if setCallbacks replaces the field
        // later.
        final ResInitDialog.ResInitHandler callbacks = mCallbacks;
        if ((dirtyFlags & 0x1L) != 0) {
            // callbacks.onHelp() and callbacks.onRetry()
            this.helpText.setOnClickListener(callbacks == null ? null : v -> callbacks.onHelp());
            // A null handler leaves both texts without click listeners.
            this.retryText.setOnClickListener(callbacks == null ? null : v -> callbacks.onRetry());
        }
    }
}
