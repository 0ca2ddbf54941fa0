/*
 * Binds the mask editor panel: reset and reverse buttons plus an included bottom choice layout.
 * The constructor maps the view tree into seven slots, creates two click listeners and forces a
 * full bind. setMaskState sets a dirty bit and requests a rebind. executeBindings passes the mask
 * actions object to the bottom choice layout and attaches the click listeners on full binds.
 * Clicks return through onViewClick, which calls reset or reverse on the current mask actions, if
 * any.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;

public class MaskEditorBinding extends FragmentEditorMaskBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Seven slots: 0 is the root, 1 and 2 are the reset and reverse containers, 3 is the
        // included layout, and 4 to 6 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new java.lang.String[]{"editor_bottom_choice_layout"}, new int[]{3}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_reset, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_reverse, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_mask, 6);
    }

    public MaskEditorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MaskEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local observable field count, covering only the included layout at id 0.
        super(bindingComponent, root, 1
            , (BottomChoiceLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Child binding: its rebind requests run through this one.
        setContainedBinding(this.bottomChoiceLayout);
        this.resetLayout.setTag(null);
        this.reversalLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickAdapter(this, 2);
        mCallback1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both branches of executeBindings, since both masks contain
                // it.
                mDirtyFlags = 0x4L;
        }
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
        // Only id 31 is accepted; anything else returns false, and a value of the wrong type
        // throws ClassCastException.
        if (31 == variableId) {
            setMaskState((com.dorratec.cama.mask.EditorMaskFragment.MaskActions) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomChoiceLayout((BottomChoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomChoiceLayout(BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        // A change reported for the child sets 0x1, which no mask in executeBindings tests, so the
        // resulting pass only runs executeBindingsOn for the child's pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setMaskState(@Nullable com.dorratec.cama.mask.EditorMaskFragment.MaskActions MaskState) {
        // Stored before 0x2 is set, so the pass started by requestRebind hands the new object to
        // the bottom choice layout; attaching the listeners is not repeated.
        this.mMaskState = MaskState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.mask.EditorMaskFragment.MaskActions maskState = mMaskState;

        // 0x6 means a full bind or a new mask state.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bottomChoiceLayout.setChoiceState(maskState);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects are fixed, so they are attached only on full binds.
            this.resetLayout.setOnClickListener(mCallback1);
            this.reversalLayout.setOnClickListener(mCallback2);
        }
        // The child's pending bindings run last, picking up the setChoiceState call above.
        executeBindingsOn(bottomChoiceLayout);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorratec.cama.mask.EditorMaskFragment.MaskActions maskState = mMaskState;
        // maskState != null
        boolean maskStateJavaLangObjectNull = false;



        // Case 1 comes from the reset container (mCallback1) and case 2 from the reverse container
        // (mCallback2); with no mask actions set, either click is ignored.
        switch(sourceId) {
            case 1: {
                // maskState != null
                maskStateJavaLangObjectNull = (maskState) != (null);
                if (maskStateJavaLangObjectNull) {




                    maskState.onReset();
                }
                break;
            }
            case 2: {
                // maskState != null
                maskStateJavaLangObjectNull = (maskState) != (null);
                if (maskStateJavaLangObjectNull) {




                    maskState.toggleReverse();
                }
                break;
            }
        }
    }
    /**
     * Declared last, but initialized before the constructor body runs; the constructor's
     * invalidateAll call then replaces the all-ones value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomChoiceLayout
        flag 1 (0x2L): maskState
        flag 2 (0x4L): null
    flag mapping end*/
}
