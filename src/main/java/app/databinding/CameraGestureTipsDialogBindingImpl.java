/*
 * Binds the gesture tips dialog layout. It maps the root into slot 0 and a ConstraintLayout, a
 * Guideline, three ImageViews and three TextViews into the inherited fields. It has no variables
 * and no observed fields, so executeBindings only clears the pending state that construction and
 * invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.dorratec.cama.R;

/**
 * Concrete binding for the camera_gesture_tips_dialog layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class CameraGestureTipsDialogBindingImpl extends CameraGestureTipsDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots not listed here, 3 to 7, are filled
        // by mapBindings from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.root, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.top_guideline, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title, 8);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, so
     * hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CameraGestureTipsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root at slot 0 plus the eight views passed to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public CameraGestureTipsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is accepted, so the argument is ignored and the result is always false.
        variableSet = false;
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
}
