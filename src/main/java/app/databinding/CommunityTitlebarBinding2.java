/*
 * Binds a title bar of a frame, a left image button, a title text and a right button, and holds no
 * variables. The short constructor has mapBindings collect the views into an array. The long
 * constructor hands them to TitleBarBinding, clears the frame's tag and marks the binding dirty.
 * executeBindings only clears that mark, so no view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommunityTitlebarBinding2 extends TitleBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root frame.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_leftBtn, 1);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 2);
        viewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_rightBtn, 3);
    }

    public CommunityTitlebarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at slot 0 plus the three ids above at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public CommunityTitlebarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order, so the right button in
        // slot 3 comes before the title text in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag that mapBindings read to put the frame in slot 0.
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with bit 0x1, so hasPendingBindings reports true until
        // the first executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
