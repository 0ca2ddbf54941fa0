/*
 * Gives typed access to an image, a text view and a delete icon inside a FrameLayout root, with no
 * data variables. The id table puts the image, content text and delete icon in slots 1, 2 and 3,
 * and mapBindings finds the root as slot 0. The constructor hands the three child views to the
 * superclass and keeps the root here. A rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class ItemImageTextBinding extends DelayPathPointBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor sizes the mapBindings array at 4, so any id added here also needs a
        // larger count there.
        sViewsWithIds.put(ResourceIds.ViewIds.iv_img, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_content, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_delete, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the delete icon first, then the image and then the text, so the
        // slot order here must stay in step with its constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings return true until executeBindings runs.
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
        boolean variableSet = true;
            // There are no variables, so nothing is assigned, whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps the check in
        // hasPendingBindings consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
