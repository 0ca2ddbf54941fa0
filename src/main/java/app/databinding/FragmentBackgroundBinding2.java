/*
 * Binds a background-editing fragment layout that includes two child bindings, a reset layout and
 * a bottom choice bar, and gives both the same BackgroundEditCallback. executeBindings forwards
 * the callback when it changed or on full invalidation, then always runs the children's pending
 * bindings so they update in the parent's pass. Invalidation, the pending-binding check and the
 * lifecycle owner are passed on to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.cama.R;
import com.dorratec.cama.background.BackgroundFragment;
import com.dorratec.cama.widget.CustomViewPager;

public class FragmentBackgroundBinding2 extends FragmentBackgroundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The two included layouts sit under the root (index 0) and take slots 1 and
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"editor_reset_global_layout", "editor_bottom_choice_layout"},
            new int[] {1, 2},
            new int[] {R.layout.editor_reset_global_layout,
                R.layout.editor_bottom_choice_layout});
        // The radio group, three radio buttons and the view pager are found by id in slots 3 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editor_function_select, 3);
        sViewsWithIds.put(R.id.function_color, 4);
        sViewsWithIds.put(R.id.function_picture, 5);
        sViewsWithIds.put(R.id.function_blur, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    // 初始为-1
    public long mDirtyFlags = -1L;

    public FragmentBackgroundBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentBackgroundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two observable fields: the child bindings, with local ids 0 (reset layout)
        // and 1 (bottom bar).
        super(bindingComponent, root, 2
            , (BottomChoiceLayoutBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (EditorResetGlobalLayoutBinding) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.dorratec.cama.widget.CustomViewPager) bindings[7]
            );
        // Registers each child with this binding so a change in the child reaches onFieldChange
        // here.
        setContainedBinding(this.bottomChoiceLayout);
        setContainedBinding(this.resetLayout);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBackgroundState(@Nullable BackgroundFragment.BackgroundEditCallback BackgroundState) {
        this.mBackgroundState = BackgroundState;
        synchronized(this) {
            // Bit 0x4 is in the 0xc mask, so the next pass hands the new callback to both
            // children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Local id 1 sets bit 0x2, which is outside 0xc, so a change in the bar only leads to
     * executeBindingsOn for the children.
     */
    public final boolean onChangeBottomChoiceLayout(BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0 sets bit 0x1, which is likewise outside 0xc.
     */
    public final boolean onChangeResetLayout(EditorResetGlobalLayoutBinding EditorResetGlobalLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BackgroundFragment.BackgroundEditCallback backgroundState = this.mBackgroundState;

        // 0xc means the callback changed (0x4) or a full invalidation (0x8). Example: after
        // setBackgroundState, flags 0x4 & 0xc is non-zero and both children get the callback.
        if ((dirtyFlags & 0xcL) != 0) {
                // The same callback object goes to the bar as its click listener and to the reset
                // layout as its global state.
                this.bottomChoiceLayout.setChoiceState(backgroundState);
                this.resetLayout.setGlobalState(backgroundState);
        }
        // Runs regardless of the flags, so children with their own pending changes update in the
        // same pass.
        executeBindingsOn(resetLayout);
        executeBindingsOn(bottomChoiceLayout);
    }

    /**
     * Reports pending work if this binding or either child has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resetLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 forwards the callback again on the next pass, and each child is invalidated
            // too so it rebinds all of its own views.
            mDirtyFlags = 0x8L;
        }
        resetLayout.invalidateAll();
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResetLayout((EditorResetGlobalLayoutBinding) object, fieldId);
            case 1:
                return onChangeBottomChoiceLayout((BottomChoiceLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children get the same lifecycle owner as the parent, so any LiveData they observe
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        resetLayout.setLifecycleOwner(lifecycleOwner);
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 is the only variable; anything else returns false.
        if (31 == variableId) {
            setBackgroundState((BackgroundFragment.BackgroundEditCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
