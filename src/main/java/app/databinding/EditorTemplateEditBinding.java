/*
 * Wires three click listeners on text views in a ConstraintLayout to a ClickProxy handler.
 * setEditHandler stores the handler and sets bit 0x1, and invalidateAll sets bit 0x2. When either
 * bit is set, executeBindings asks the handler for a listener by index and puts one on each of the
 * three text views. Nothing is observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.cama.template.edit.EditorTemplateEditActivity;

import app.ui.SafeClickListener;

public class EditorTemplateEditBinding extends EditorTemplateEditAiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public EditorTemplateEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EditorTemplateEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed slots, which is why onFieldChange has nothing to handle; the
        // four views from mapBindings are passed in the order the parent constructor expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ctlControl.setTag(null);
        this.tvEditChangeTemplate.setTag(null);
        this.tvEditEnding.setTag(null);
        this.tvEditFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted; any other id returns false and leaves the handler unchanged.
        if (31 == variableId) {
            setEditHandler((EditorTemplateEditActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditHandler(@Nullable EditorTemplateEditActivity.ClickProxy ClickProxy) {
        this.mEditHandler = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditorTemplateEditActivity.ClickProxy editHandler = mEditHandler;
        SafeClickListener filterListener;
        SafeClickListener changeTemplateListener;
        SafeClickListener endingListener;
        // Indices 1, 0 and 2 go to the filter, change-template and ending views; with a null
        // handler all three become null, so clearing the handler removes every click action on the
        // next pass.
        if ((dirtyFlags & 0x3L) != 0 && editHandler != null) {
            filterListener = editHandler.getClickListener(1);
            changeTemplateListener = editHandler.getClickListener(0);
            endingListener = editHandler.getClickListener(2);
        }
        else {
            filterListener = null;
            changeTemplateListener = null;
            endingListener = null;
        }
        // Mask 0x3 covers a new handler or a full invalidation; all three listeners are replaced
        // together, so they always come from the same handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvEditChangeTemplate.setOnClickListener(changeTemplateListener);
            this.tvEditEnding.setOnClickListener(endingListener);
            this.tvEditFilter.setOnClickListener(filterListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): editHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
