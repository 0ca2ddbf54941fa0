/*
 * Locates the views of an option-popup layout and hands them to GestureOptionPopupBinding. It
 * declares no bound variables, so invalidation only sets a flag and each bind pass only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class PrivacySettingBinding extends GestureOptionPopupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * FrameLayout, which is found without an id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_content, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_tips, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_switch, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.v_line, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rg_option, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_follow_take, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_only_take, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_only_follow, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_introduce, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.group_option, 11);
    }

    /**
     * Only bit 0x1 is ever set. The initial -1 marks everything dirty until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public PrivacySettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven id-mapped views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PrivacySettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot numbers above; for example slot 4, cb_switch, is cast to
        // CheckBox. The 0 passed up means no LiveData or observable fields are watched.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.Group) bindings[11], (android.widget.ImageView) bindings[3], (android.widget.FrameLayout) bindings[0]
                , (android.widget.RadioButton) bindings[7], (android.widget.RadioButton) bindings[9], (android.widget.RadioButton) bindings[8], (android.widget.RadioGroup) bindings[6], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[2], (android.view.View) bindings[5]);
        // Clears the root's tag left over from view mapping, before setRootTag attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings still has to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a reason to rebind, so every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so clearing the flag is the whole bind pass.
            mDirtyFlags = 0;
        }
    }
}
