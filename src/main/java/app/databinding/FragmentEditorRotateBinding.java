/*
 * Drives the rotate screen with two included bars, a bottom choice bar and a reset and global bar,
 * which are invalidated, polled and executed alongside this binding. Setters store the callback
 * (bit 0x1) or the rotate item (bit 0x2) and call requestRebind, and invalidateAll sets 0x4.
 * Unlike its siblings, executeBindings takes a snapshot of the flags and pushes the callback to
 * the bars only when bit 0x1 or 0x4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorratec.cama.R;
import com.dorratec.cama.rotate.EditorRotateFragment;
import com.dorratec.cama.widget.HorizontalScrollView;
import rotation.RotateViewModel;

/**
 * Concrete binding for the fragment_editor_rotate layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter; the rotate callback goes on to the included bars.
 */
public class FragmentEditorRotateBinding extends EditorRotateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The bottom choice layout goes to slot 1 and the reset and global layout to slot 2; slots
        // 3 to 8 hold the scroll view, four image views and a text view.
        sIncludes.setIncludes(0, new String[]{"editor_bottom_choice_layout", "editor_reset_global_layout"}, new int[]{1, 2}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout, com.dorratec.cama.ResourceIds.LayoutIds.editor_reset_global_layout});
    }

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentEditorRotateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentEditorRotateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomChoiceLayoutBinding) bindings[1]
            , (EditorResetGlobalLayoutBinding) bindings[2]
            , (HorizontalScrollView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            );
        setContainedBinding(this.bottomChoiceLayout);
        setContainedBinding(this.resetGlobalLayout);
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
        // Both includes keep their own flags, so each is invalidated.
        resetGlobalLayout.invalidateAll();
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
        // Pending work in either include makes the whole binding pending.
        if (resetGlobalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false; the callback and item are set only through their setters.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setRotateCallback(@Nullable EditorRotateFragment.ToolbarActions rotateCallback) {
        this.mRotateCallback = rotateCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setRotateItem(@Nullable RotateViewModel rotateItem) {
        this.mRotateItem = rotateItem;
        synchronized(this) {
            // Bit 0x2 is outside the mask tested in executeBindings, so a new rotate item alone
            // does not rebind the bars.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter running during
            // the pass marks a new bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the callback bit plus full invalidation. After setRotateItem alone the flags
        // are 0x2, and 0x2 & 0x5 = 0, so this block is skipped; after setRotateCallback they are
        // 0x1 and it runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // The confirm, cancel, reset and global bars report to the rotate callback.
            this.bottomChoiceLayout.setChoiceState(mRotateCallback);
            this.resetGlobalLayout.setGlobalState(mRotateCallback);
        }
        // The include passes run every time, whether or not the block above ran.
        executeBindingsOn(bottomChoiceLayout);
        executeBindingsOn(resetGlobalLayout);
    }
}
