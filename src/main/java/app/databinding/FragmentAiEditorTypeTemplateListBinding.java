/*
 * Maps the template list screen's progress bar, list, swipe-refresh container and status view into
 * the base fields, and holds the list state for its getter. A pass only clears the dirty flags, so
 * nothing in this binding sets the list's adapter, the refresh state or the status view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.list.EditorTypeTemplateListFragment;

/**
 * Concrete binding for the fragment_ai_editor_type_template_list layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class FragmentAiEditorTypeTemplateListBinding extends EditorTypeTemplateListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.progressBar, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.refresh_layout, 3);
        // progressBar, refresh_layout and status_view are looked up by id into slots 1, 3 and 4;
        // the RecyclerView in slot 2 has no id entry here.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.status_view, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentAiEditorTypeTemplateListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four views passed to the base constructor in slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentAiEditorTypeTemplateListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type than its cast fails here with ClassCastException
        // during inflation.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (StatusView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; 0x1 belongs to the list state.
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
        variableSet = false;
        // Always false, as no variable id is accepted through this path.
        return variableSet;
    }

    @Override
    public void setListState(@Nullable EditorTypeTemplateListFragment.ClickHandler listState) {
        this.mListState = listState;
        synchronized(this) {
            // Marks 0x1 and requests a pass, which here only clears the flags again.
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
            // The pass consists only of clearing the flags; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
