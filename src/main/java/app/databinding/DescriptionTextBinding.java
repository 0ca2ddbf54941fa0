/*
 * Binds a layout whose root view is itself the timeline text view: the one mapped view goes to the
 * parent as tvTimeline and its tag is cleared, and a rebind pass only resets the dirty flag
 * because no values are bound to it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DescriptionTextBinding extends TimelineItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public DescriptionTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DescriptionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Slot 0 is both the root and tvTimeline, so there is no separate mboundView0 field; the 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0
                , (com.dorratec.cama.widget.ZYTextView) bindings[0]
        );
        this.tvTimeline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single flag and schedules a pass; hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
