/*
 * Binds the sort screen, whose only variable is the click proxy. setClickProxy stores the proxy,
 * sets bit 0x1, notifies property 31 and calls requestRebind; invalidateAll sets bit 0x2 and
 * invalidates the include. executeBindings clears the flags, always rebinds the bar, and then runs
 * the include's pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.dorratec.cama.R;
import com.dorratec.cama.sort.EditorSortFragment;

/**
 * Concrete binding for the fragment_editor_sort layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the click variable is handed to the bottom choice layout.
 */
public class FragmentEditorSortBinding2 extends FragmentEditorSortBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Three slots: the root, the included bottom choice binding at 1 and the recycler view at
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{1}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorSortBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentEditorSortBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        setContainedBinding(this.bottomChoiceLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 routes to setClickProxy, and the cast throws ClassCastException if a value of
        // another type is passed; any other id returns false.
        if (31 == variableId) {
            setClickProxy((EditorSortFragment.EditorSortClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable EditorSortFragment.EditorSortClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 31 hear of the change before the pass is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are not read first, so the bar is rebound on every pass, whatever bit was
            // set.
            mDirtyFlags = 0;
        }
        // Passed on every pass, null included.
        this.bottomChoiceLayout.setChoiceState(clickProxy);
        // Runs after the proxy was set, so the include binds with it in this same pass.
        executeBindingsOn(bottomChoiceLayout);
    }
}
