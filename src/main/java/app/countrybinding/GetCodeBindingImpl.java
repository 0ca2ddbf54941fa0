/*
 * Concrete binding for me_get_code_view that finds its three views and keeps a dirty-flag word but
 * binds no expressions, so a rebind only clears the flags. The constructor maps views into a slot
 * array, stores them in the base fields, then calls invalidateAll to schedule the first pass.
 */
package app.countrybinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.cama.R;

public class GetCodeBindingImpl extends GetCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // mapBindings puts the EditText in slot 1 and the Button in slot 2, and the constructor
        // casts them from those slots; slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.bt_get_code, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public GetCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the slot array to hold slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks a full rebind; it replaces the all-ones
                // starting value, and hasPendingBindings stays true until executeBindings zeroes
                // it.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
