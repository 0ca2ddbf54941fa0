/*
 * Binds a layout made of a RoundImageView, a border view and a ConstraintLayout root, which
 * mapBindings places in slots 1, 2 and 0. It observes no fields, and setVariable stores its two
 * variables without scheduling any work, so a rebind happens only after invalidateAll.
 * executeBindings then just clears the dirty flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RoundImageView;

public class BlurImageBinding extends ItemBlurBackgroundLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 come from this table and the root takes slot 0, so mapBindings is asked
        // for 3 entries.
        sViewsWithIds.put(ResourceIds.ViewIds.iv_blur, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.view_border, 2);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4, the only bit
     * this class ever sets.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public BlurImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BlurImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is registered for observation, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dorratec.cama.widget.RoundImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 140 goes to setDirtyInteger and 113 to setBlurList; any other id returns false,
            // which tells the caller this layout does not hold that variable.
            if (140 == variableId) {
                setDirtyInteger((java.lang.Integer) variable);
            }
            else if (113 == variableId) {
                setBlurList((java.util.List) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDirtyInteger(@Nullable java.lang.Integer Position) {
        this.dirtyInteger = Position;
    }
    @Override
    public void setBlurList(@Nullable java.util.List List) {
        this.blurList = List;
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
}
