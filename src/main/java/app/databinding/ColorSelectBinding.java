/*
 * Binds a layout with a FrameLayout root and one MultiColorView, with no variables and no observed
 * data. The constructor maps two slots, hands the color view to the base class and marks the
 * binding dirty. Because nothing is bound, executeBindings only clears the dirty flag, and
 * onFieldChange has no fields to react to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.MultiColorView;

public class ColorSelectBinding extends BaseColorSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 holds the MultiColorView; slot 0 is the root that the constructor reads.
        viewIds.put(ResourceIds.ViewIds.color_select, 1);
    }

    @NonNull
    public final FrameLayout frameRoot;
    public long dirtyFlags = -1L;

    public ColorSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public ColorSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is ever registered, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (MultiColorView) bindings[1]);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing is tracked per field; hasPendingBindings stays
                // true from construction until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
