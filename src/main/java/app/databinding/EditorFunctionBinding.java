/*
 * Binds a layout that holds a radio-group selector with two radio buttons, a line, a view pager
 * and an included editor_reset_global_layout. Its only bound value is an
 * EditorFilterFrameCallback, which it hands to the included global bar. setHandler (or setVariable
 * with id 31) sets bit 0x2, and invalidateAll sets 0x4. executeBindings passes the handler to
 * globalBar.setGlobalState when either bit is set, then always runs the global bar's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.R;
import com.dorratec.cama.filter.EditorFilterAndFrameFragment;
import com.dorratec.cama.widget.CustomViewPager;

public class EditorFunctionBinding extends EditorFilterFrameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root, index 0, includes editor_reset_global_layout at index 1. The ids below put the
        // selector, both radio buttons, the line and the pager at indices 2 to 6 of the 7-slot
        // array.
        sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0
            , new String[]{"editor_reset_global_layout"}
            , new int[]{1}
            , new int[]{
                R.layout.editor_reset_global_layout}
        );
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editor_function_select, 2);
        sViewsWithIds.put(R.id.function_filter, 3);
        sViewsWithIds.put(R.id.function_frame, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditorFunctionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EditorFunctionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the included global bar, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[2]
            , (EditorResetGlobalLayoutBinding) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.view.View) bindings[5]
            , (com.dorratec.cama.widget.CustomViewPager) bindings[6]
        );
        setContainedBinding(this.globalBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable com.dorratec.cama.filter.EditorFilterAndFrameFragment.EditorFilterFrameCallback Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x6 of executeBindings, so the next pass hands the new
            // handler, null included, to the global bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 31 is accepted; any other id returns false and leaves the handler unchanged.
        if (31 == variableId) {
            setHandler((EditorFilterAndFrameFragment.EditorFilterFrameCallback) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        globalBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onResetLayoutChanged((EditorResetGlobalLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onResetLayoutChanged(EditorResetGlobalLayoutBinding ResetLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 lies outside mask 0x6, so a change inside the global bar does not
                // re-send the handler; the bar's own bindings still run through executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.filter.EditorFilterAndFrameFragment.EditorFilterFrameCallback handler = this.mHandler;
        if ((dirtyFlags & 0x6L) != 0) {
            this.globalBar.setGlobalState(handler);
        }
        executeBindingsOn(globalBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 makes the next pass re-send the handler. The global bar is
                // invalidated too, so its views recompute as well.
                mDirtyFlags = 0x4L;
        }
        globalBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included global bar also counts as pending here.
        if (globalBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
