/*
 * Concrete binding for the curve title layout that puts three views into the CurveTempItemBinding
 * fields and tracks pending work with one dirty flag. The public constructor maps the view tree
 * into a three-slot array. The second constructor casts those slots into the superclass, tags the
 * root and marks everything dirty. executeBindings only clears the flag, so no variable ever
 * reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class CurveTitleBinding extends CurveTempItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS =
            new SparseIntArray();

    static {
        // Slot 1 of the bindings array takes the image button and slot 2 the title text; slot 0 is
        // cast to the ConstraintLayout.
        VIEWS_WITH_IDS.put(ResourceIds.ViewIds.iv_curve_image, 1);
        VIEWS_WITH_IDS.put(ResourceIds.ViewIds.tv_curve_title, 2);
    }

    // non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public CurveTitleBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                INCLUDES, VIEWS_WITH_IDS));
    }

    public CurveTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (ImageButton) bindings[1], (TextView) bindings[2]);
        this.ctlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts every variable id and returns true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
