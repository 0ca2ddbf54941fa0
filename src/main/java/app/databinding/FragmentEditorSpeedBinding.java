/*
 * Binds the speed screen. Setters store a presenter and a speed view model, set bits 0x1 and 0x2
 * and call requestRebind, while invalidateAll sets 0x4 and invalidates both included bars. On
 * every pass, executeBindings clears the flags, hands the presenter to the bottom choice bar and
 * then runs the passes of both includes. The view model is stored for its getter but is not
 * written into any view here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.speed.EditorSpeedFragment;
import com.dorratec.cama.widget.CurveView;
import speed.vm.SpeedViewModel;

/**
 * Concrete binding for the fragment_editor_speed layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the click variable is handed to the bottom choice layout.
 */
public class FragmentEditorSpeedBinding extends EditorSpeedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes sit at slots 1 and 3, so the view-id map below fills slot 2 and slots 4 to
        // 8 around them.
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout", "editor_reset_global_layout"}, new int[]{1, 3}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout, com.dorratec.cama.ResourceIds.LayoutIds.editor_reset_global_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of these views is found by id and placed at the slot given, matching the casts in
        // the array constructor.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.curve_view, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_speed, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_curve_temp, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_new_duration, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_old_duration, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_speed_type, 8);
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorSpeedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentEditorSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (CurveView) bindings[2]
            , (EditorResetGlobalLayoutBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        setContainedBinding(this.bottomChoiceLayout);
        setContainedBinding(this.editorResetGlobalLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        bottomChoiceLayout.invalidateAll();
        // The reset and global include keeps its own flags and must be invalidated too.
        editorResetGlobalLayout.invalidateAll();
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
        if (editorResetGlobalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 218 is accepted, and it routes to setViewModel; the presenter has no id here and
        // is set only through setPresenter.
        if (218 == variableId) {
            setViewModel((SpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditorSpeedFragment.ActionCallbacks presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SpeedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        // Observers of property 218 hear of the new view model before the pass is scheduled.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared without being read, so the presenter is pushed on every pass, even when only
            // the view model changed.
            mDirtyFlags = 0;
        }
        this.bottomChoiceLayout.setChoiceState(presenter);
        executeBindingsOn(bottomChoiceLayout);
        // The reset and global include receives no value from this binding but still runs its own
        // pending bindings.
        executeBindingsOn(editorResetGlobalLayout);
    }
}
