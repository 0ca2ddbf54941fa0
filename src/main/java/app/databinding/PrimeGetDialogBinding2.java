/*
 * Binds the prime offer dialog's twelve views (three constraint layouts, the cancel image, the
 * progress bar, five text views and two plain views) into the base binding, and keeps the dialog's
 * state and view model. The dirty bits are 0x1 for state, 0x2 for view model and 0x4 for full
 * invalidation. executeBindings clears them without reading either variable, so the views keep
 * whatever other code sets. setVariable accepts no id, so both variables can be given only through
 * their typed setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dorratec.cama.R;
import com.dorratec.cama.prime.dialog.PrimeGetDialog;
import com.dorratec.cama.prime.dialog.PrimeGetDialogViewModel;

/**
 * Concrete binding for the prime_get_dialog layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class PrimeGetDialogBinding2 extends PrimeGetDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ctl_content, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ctl_get, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ctl_header, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_cancel, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.pb_loading, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_duration, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_get, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_prime_content, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_prime_title, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_refuse, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_bg, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_bottom, 12);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll call overwrites it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public PrimeGetDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in sViewsWithIds, because slot 0 holds the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public PrimeGetDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so bit 0x4 is set and a rebind is requested only after every
        // view field has been assigned.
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
        // Every id is rejected, so a caller using the generic setVariable gets false for the state
        // and the view model alike.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setPrimeDialogState(@Nullable PrimeGetDialog.State primeDialogState) {
        this.mPrimeDialogState = primeDialogState;
        // Unlike the id-based setters in the other bindings, neither typed setter here calls
        // notifyPropertyChanged; they only mark a bit and request a rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPrimeDialogViewModel(@Nullable PrimeGetDialogViewModel primeDialogViewModel) {
        this.mPrimeDialogViewModel = primeDialogViewModel;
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
        // Clearing the flags is the whole bind pass, so after it hasPendingBindings returns false
        // until a setter or invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
