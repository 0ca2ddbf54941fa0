/*
 * Wires the dialog_prime_get_result layout to a ButtonActions object. setPrimeGetResultState
 * stores it, sets dirty bit 0x1 and asks for a rebind. executeBindings then reads a snapshot of
 * that bit to attach or clear the two click listeners. The flag word is shared between the setters
 * and executeBindings, and every access to it is synchronized on the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorratec.cama.pay.dialog.PrimeGetResultDialog;

/**
 * Concrete binding for the dialog_prime_get_result layout.
 * The close icon and the get button go to the dialog's button actions.
 */
public class DialogPrimeGetResultBinding2 extends DialogPrimeGetResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_text is found by view id, at slot 7, matching the bindings[7] cast. The
        // constructor reads nine slots in all.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 7);
    }

    /**
     * Starting at -1 sets every bit, so the binding reports pending work from the moment it
     * exists.
     */
    public long mDirtyFlags = -1L;

    public DialogPrimeGetResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight views cast into the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogPrimeGetResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variable id is accepted, so this always returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setPrimeGetResultState(@Nullable PrimeGetResultDialog.ButtonActions primeGetResultState) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new value.
        this.mPrimeGetResultState = primeGetResultState;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setter call during this pass sets
            // 0x1 again, and the next pass picks it up.
            mDirtyFlags = 0;
        }
        // The lambdas capture this local, so each listener keeps calling the object that was
        // current when it was attached.
        final PrimeGetResultDialog.ButtonActions state = mPrimeGetResultState;
        if ((dirtyFlags & 0x1L) != 0) {
            // primeGetResultState.onClose() and primeGetResultState.onConfirm()
            this.dismissImage.setOnClickListener(state == null ? null : v -> state.onClose());
            // A null state attaches null listeners, which removes any earlier click handling from
            // both views.
            this.getText.setOnClickListener(state == null ? null : v -> state.onConfirm());
        }
    }
}
