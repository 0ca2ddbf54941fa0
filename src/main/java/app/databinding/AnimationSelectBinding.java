/*
 * Binds the animation-selection panel layout. The constructor maps the inflated view tree into
 * numbered slots, hands the views to the base type and then forces a full first bind. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, recomputes only the values whose inputs are marked
 * and pushes them into the views. The included bottom choice layout is a child binding:
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it
 * after this binding's own work. Clicks on the status view's error state come back through
 * onViewClick and reach the animation-state callbacks.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

public class AnimationSelectBinding extends AnimationBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Click listener handed to the status view as its error-click listener; those clicks end in
     * onViewClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Dirty bits, named in the flag mapping at the end. The constructor's invalidateAll call
     * overwrites the initial all-ones value. In this class every read and write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized to 13 slots, the same count passed to mapBindings. Slots 1 to 3 are the tagged,
        // bound views and slots 5 to 12 are the id-only views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include at slot 4 sits under the root (index 0), and the constructor casts
        // bindings[4] to BottomChoiceLayoutBinding.
        sIncludes.setIncludes(0, new java.lang.String[]{"editor_bottom_choice_layout"}, new int[]{4}, new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        // Views found only by their id, each mapped to the slot the constructor reads it from; for
        // example rc_animation_material goes to slot 6 and is passed on as a BaseResourceListView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_select_material, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_animation_material, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.scroll_view, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rg_animation_select, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_animation_select_start, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_animation_select_end, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_animation_select_combination, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_animation_resource, 12);
    }

    public AnimationSelectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and fills a 13-element array, indexed by the slots set up in
        // the static block, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AnimationSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two ids handled in
        // onFieldChange. Each element is cast to the view type the base expects, so a layout whose
        // slot holds another type fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (BottomChoiceLayoutBinding) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.dorratec.cama.widget.base.BaseResourceListView) bindings[6]
            , (com.dorratec.cama.widget.base.BaseResourceListView) bindings[12]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (com.dorratec.cama.widget.seekbar.AnimationSeekBar) bindings[1]
            , (com.dorratec.accountui.widget.StatusView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding as a child, so its own rebind requests are handled
        // through this binding.
        setContainedBinding(this.bottomChoiceLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find bound views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.seekBar.setTag(null);
        this.statusView.setTag(null);
        this.materialText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, including the
        // one-time status-view setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone selects every branch of
                // executeBindings, because each mask tested there includes it.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too; its own pass runs when executeBindingsOn is called at the
        // end of executeBindings.
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit set by a LiveData change that is still
            // waiting for its pass; otherwise the child decides.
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
        // Ids 31 and 218 select the two setters. Any other id returns false, so the caller can
        // tell the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException on the cast.
        if (31 == variableId) {
            setAnimationState((com.dorratec.cama.animation.EditorAnimationFragment.EditorCallbacks) variable);
        } else if (218 == variableId) {
            setAnimationInfo((com.dorratec.cama.animation.AnimationListViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Registered LiveData is only observed once a lifecycle owner is set, so the child gets
        // the same owner to track its own LiveData.
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered in executeBindings and id 1 is the included
        // layout; an unknown id returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBottomChoiceLayout((BottomChoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPosition(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; a change reported for any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomChoiceLayout(BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAnimationState(@Nullable com.dorratec.cama.animation.EditorAnimationFragment.EditorCallbacks AnimationState) {
        // The value is stored before the bit is set, so the pass started by requestRebind reads
        // the new callbacks. Setting the same value twice still causes a rebind.
        this.mAnimationState = AnimationState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAnimationInfo(@Nullable com.dorratec.cama.animation.AnimationListViewModel AnimationInfo) {
        this.mAnimationInfo = AnimationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.animation.EditorAnimationFragment.EditorCallbacks animationState = mAnimationState;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedPosition = null;
        com.dorratec.cama.widget.base.ResourceViewModel animationInfo = mAnimationInfo;
        int viewModelSelectedPositionInt0 = 0;
        int viewModelSelectedPosition1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosition0 = false;

        // Bits 0x10, 0x8 and 0x1 mean a full bind, a new animationInfo or a new selected-index
        // value. Setting only animationState (0x4) gives 0x4 & 0x19 = 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {


                if (animationInfo != null) {
                    // read animationInfo.selectedIndexChanges
                    viewModelSelectedPosition = animationInfo.getSelectedIndexChanges();
                }
                // Called even with null, so replacing animationInfo with null drops the observer
                // on the previous model's LiveData. Changes on the registered LiveData arrive as
                // onFieldChange local id 0.
                updateLiveDataRegistration(0, viewModelSelectedPosition);


                // read ViewModel.selectedPosition.getValue()
                viewModelSelectedPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPosition != null ? viewModelSelectedPosition.getValue() : null);
                // read ViewModel.selectedPosition.getValue() == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosition0 = (viewModelSelectedPositionInt0) == (0);
            if((dirtyFlags & 0x19L) != 0) {
                // Records the chosen branch in the local copy only; mDirtyFlags was already
                // cleared above.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosition0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.selectedPosition.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
                viewModelSelectedPosition1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPosition0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same callbacks object is passed to the bottom choice layout; this runs on a full
            // bind or when animationState changes (mask 0x14).
            this.bottomChoiceLayout.setChoiceState(animationState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelSelectedPosition1 holds a visibility constant. A missing or 0 value gives
            // INVISIBLE, which keeps the views' space in the layout; a value of 3 gives VISIBLE.
            this.seekBar.setVisibility(viewModelSelectedPosition1);
            this.materialText.setVisibility(viewModelSelectedPosition1);
        }
        // The values are constant, so this runs only on a full bind: once after construction, or
        // after an explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.statusView.setBackgroundColor(ViewDataBinding.getColorFromResource(this.statusView, com.dorratec.cama.ResourceIds.ColorIds.editor_color_bottom));
            this.statusView.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusView.getContext(),com.dorratec.cama.ResourceIds.DrawableIds.pic_emptypage_wuwangluo));
            this.statusView.setErrorText("@string/request_error");
            // Routes a click on the error state to onViewClick.
            this.statusView.setOnClickErrorListener(mCallback1);
        }
        // Runs the child's pending bindings after this binding's own, so the setChoiceState call
        // above is reflected in the same pass.
        executeBindingsOn(bottomChoiceLayout);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorratec.cama.animation.EditorAnimationFragment.EditorCallbacks animationState = mAnimationState;
        // animationState != null
        boolean animationStateJavaLangObjectNull = false;



        // With no callbacks set, the click is dropped. sourceId is not checked because the status
        // view's error listener is the only listener created here.
        animationStateJavaLangObjectNull = (animationState) != (null);
        if (animationStateJavaLangObjectNull) {




            animationState.reloadAnimationData();
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.selectedPosition
        flag 1 (0x2L): bottomChoiceLayout
        flag 2 (0x4L): animationState
        flag 3 (0x8L): animationInfo
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewModel.selectedPosition.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): ViewModel.selectedPosition.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
