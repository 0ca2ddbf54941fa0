/*
 * Binds a message list item layout that has no variables and no observable data. The constructor
 * maps seven views, keeps the root and hands six id'd views to the base class. The other methods
 * only manage a single dirty flag, and no view is ever written.
 */
package app.databinding;

import android.view.View;

public class MeMessageIllegalItemBinding2 extends MeMessageIllegalItemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the six id'd views in slots 1 to 6, while slot 0 holds the root.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.message_tv_title, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.message_tv_time, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.message_tv_content, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.message_tv_appeal, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.message_iv_go, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mRootView;

    public MeMessageIllegalItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means the binding observes no fields.
     */
    public MeMessageIllegalItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root in slot 0 is cast to RelativeLayout and has its lookup tag cleared.
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Returns false because no LiveData or observable field is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Only clears the flag, since no expression writes to any view.
     */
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
