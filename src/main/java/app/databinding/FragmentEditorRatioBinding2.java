/*
 * Binds a 16-slot view tree made of the included bottom choice layout and fourteen check boxes,
 * and stores a single ratio handler. Each pass clears the dirty flags and flushes the included
 * binding. The handler is kept for its getter and is not passed to the choice bar or the check
 * boxes here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.CheckBox;
import com.dorratec.cama.ratio.EditorRatioFragment;

/**
 * Concrete binding for the fragment_editor_ratio layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class FragmentEditorRatioBinding2 extends FragmentEditorRatioBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id map, mapBindings places views only through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // The 16 must match the count given to mapBindings. The include sits under slot 0 and
        // fills slot 1, and the check boxes follow in slots 2 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{1}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
    }

    /**
     * 0x1 is the handler and 0x2 a full rebind. The field starts at -1L until the constructor's
     * invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorRatioBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentEditorRatioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[12]
            , (CheckBox) bindings[13]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[15]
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
        // Invalidates the choice bar too, so a full rebind reaches both bindings.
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
        // No id is accepted and the result is always false; the handler is set only through
        // setRatioHandler.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setRatioHandler(@Nullable EditorRatioFragment.RatioHandler ratioHandler) {
        this.mRatioHandler = ratioHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        // Runs the choice bar's pending bindings in the same pass, which is all the view work this
        // binding does.
        executeBindingsOn(bottomChoiceLayout);
    }
}
