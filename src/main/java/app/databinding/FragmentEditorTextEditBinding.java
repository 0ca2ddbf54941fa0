/*
 * Binds the text edit screen without variables or bound values: the constructor places the tab
 * layout, view pager and a plain view into the base fields, invalidateAll sets the single bit 0x1,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Concrete binding for the fragment_editor_text_edit layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class FragmentEditorTextEditBinding extends EditorTextEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout and view pager are found by id at slots 1 and 2; slot 3 comes from the
        // layout's tags.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tab_layout, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_pager, 2);
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorTextEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentEditorTextEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            , (View) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending pass that does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Always false, since this binding accepts no variable id.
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
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
