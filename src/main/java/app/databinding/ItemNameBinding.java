/*
 * Concrete binding for a name item layout that has no variables or expressions. setVariable
 * accepts any id and stores nothing, onFieldChange never asks for a rebind, and executeBindings
 * only clears pendingFlags. All the setup happens once in the constructor, which takes four views
 * found by id plus the root and passes them up to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.cama.R;

public class ItemNameBinding extends ItemChosenDeviceOrLabelBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Set to 1 by invalidateAll to mark a pass as owed; executeBindings sets it back to 0 without
     * touching any view.
     */
    public long pendingFlags = -1;

    public ItemNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These views have no binding expressions, so they are found by id: mapBindings places n1
        // at index 1, tv_name at 2, layer at 3 and iv_delete at 4, leaving 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n1, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.layer, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    public ItemNameBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The superclass takes them in the order iv_delete, layer, n1, tv_name, hence indices 4,
        // 3, 1, 2; zero observed-field slots, since nothing is watched.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
