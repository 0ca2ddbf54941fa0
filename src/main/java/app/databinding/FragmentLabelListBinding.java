/*
 * Maps the label list screen's views: a divider, two lists, a status view, a text view and a
 * container. It holds one variable, a label model, which can also be set by id 111. Setting the
 * model marks bit 0x1, raises a property-change event for id 111 and requests a rebind.
 * executeBindings only clears the flags, so the model reaches no view here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.picker.LabelViewModel;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;

/**
 * Concrete binding for the fragment_label_list layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class FragmentLabelListBinding extends LabelListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The divider and the status view are looked up by id into slots 1 and 4 of the 7-slot
        // array. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 4);
    }

    /**
     * Bit 0x1 is the label model and 0x2 is a full rebind. All bits are set until invalidateAll in
     * the constructor leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentLabelListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentLabelListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (StatusView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, the root is tagged with this binding so it can
        // be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above the single variable bit and marks a full rebind.
            mDirtyFlags = 0x2L;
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
        // Id 111 is the only routed id. It goes through the typed setter, so the change event
        // fires as well, and any other id returns false.
        if (111 == variableId) {
            setLabelViewModel((LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabelViewModel(@Nullable LabelViewModel labelViewModel) {
        this.labelViewModel = labelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change event is sent after the dirty bit is set, so listeners reacting to it see a
        // rebind pending.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does. hasPendingBindings stays false until the
            // model is set again or everything is invalidated.
            mDirtyFlags = 0;
        }
    }
}
