/*
 * Maps the ending-template editor's views: an included confirm/cancel bar, a list and a status
 * view. It holds an ending model and a click callback. Each setter marks a dirty bit and requests
 * a rebind. executeBindings clears the flags, passes the callback to the included bar and runs
 * that bar's bindings in the same pass. The model is stored only for its getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.edit.EditorTemplateEndingFragment;
import app.settings.EndingViewModel;

/**
 * Concrete binding for the fragment_ending_template_editor layout: the handler is handed to the
 * bottom cancel/confirm bar.
 */
public class FragmentEndingTemplateEditorBinding extends EndingTemplateEditorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. The confirm/cancel bar is included at slot 1, the list is in slot 2, and the
        // status view is found by id into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout"}, new int[]{1}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 3);
    }

    /**
     * Bits: 0x1 model, 0x2 handler, 0x4 full rebind. All are set until the constructor's
     * invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentEndingTemplateEditorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentEndingTemplateEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (StatusView) bindings[3]
            );
        // The included bar is tied to this binding so it shares the same lifecycle owner and
        // rebinds with it.
        setContainedBinding(this.bottomChoice);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The included bar is invalidated too, since its dirty state is tracked on its own.
            mDirtyFlags = 0x4L;
        }
        bottomChoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if the included bar still has work waiting, even when this binding's own
        // flags are clear.
        if (bottomChoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is refused and the method returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setEndingModel(@Nullable EndingViewModel endingModel) {
        this.mEndingModel = endingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setEndingHandler(@Nullable EditorTemplateEndingFragment.ClickCallback endingHandler) {
        this.mEndingHandler = endingHandler;
        // Bit 0x2 marks the handler. executeBindings hands it to the bar on every pass anyway.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Flags are cleared before the bar gets the handler. A null handler is passed through
            // to the bar unchanged.
            mDirtyFlags = 0;
        }
        this.bottomChoice.setChoiceState(mEndingHandler);
        // Runs the bar's bindings right after its handler is set, so the bar's listeners pick it
        // up in this pass.
        executeBindingsOn(bottomChoice);
    }
}
