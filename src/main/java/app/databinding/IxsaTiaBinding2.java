/*
 * Binds a sticker-animation editor layout that embeds a bottom-choice sub-binding. It ties a seek
 * bar's visibility to the view model's selected-index LiveData and configures a status view with
 * an error-retry click. LiveData is observed through local field slot 0, and the included binding
 * through slot 1. Both changes reach onFieldChange, which sets dirty bits for the next
 * executeBindings. The parent forwards invalidation, pending checks, lifecycle owner and execution
 * to the included binding, so the two always refresh together. The retry click reads
 * mAnimationHandler at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

/**
 * The single ClickAdapter calls back through onViewClick, which is why only ClickReceiver is
 * implemented.
 */
public class IxsaTiaBinding2 extends EditorIxsaTiaBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares ten binding slots and registers editor_bottom_choice_layout inside root slot 0.
        // Its binding fills slot 3, which the constructor casts to BottomChoiceLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"editor_bottom_choice_layout"}, new int[] {3}, new int[] {com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        // Slots 4–9 are located by view id. Slots 0–3 come from tags or the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.scroll_view, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rg_sticker_animation, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_sticker_animation_start, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_sticker_animation_end, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rb_sticker_animation_combination, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rc_sticker_animation, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public IxsaTiaBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must match the IncludedLayouts size, since both describe the same bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public IxsaTiaBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for the selected-position LiveData and 1 for
        // bottomChoice.
        super(bindingComponent, root, 2
            , (app.databinding.BottomChoiceLayoutBinding) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (com.dorratec.cama.widget.base.BaseResourceListView) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.dorratec.cama.widget.seekbar.AnimationSeekBar) bindings[1]
            , (com.dorratec.accountui.widget.StatusView) bindings[2]
            );
        // Registers the included binding as a child, so its changes arrive here as local field 1
        // through onChangeBottomChoiceLayout.
        setContainedBinding(this.bottomChoice);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.animationSeekBar.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickAdapter(this, 1);
        // Called last so clickListener already exists when the full-refresh pass hands it to the
        // status view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit and lies inside every mask executeBindings
                // tests. The mDirtyFlags initializer runs right after super() returns, so this
                // assignment replaces the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, because the child runs its own bindings in
        // executeBindingsOn only if its own flags are set.
        bottomChoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (bottomChoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 sets the animation handler and id 218 sets the item view model. Other ids return
        // false.
        if (31 == variableId) {
            setAnimationHandler((com.dorratec.cama.decoration.sticker.animation.IxsaTiaFragment.ActionHandler) variable);
        }
        else if (218 == variableId) {
            setIxsaTiaItem((ixsatia.IxsaTiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimationHandler(@Nullable com.dorratec.cama.decoration.sticker.animation.IxsaTiaFragment.ActionHandler ClickProxy) {
        this.mAnimationHandler = ClickProxy;
        synchronized(this) {
            // Bit 0x4 with 0x10 forms mask 0x14, which re-pushes the handler into
            // bottomChoice.setChoiceState.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setIxsaTiaItem(@Nullable ixsatia.IxsaTiaViewModel ViewModel) {
        this.mIxsaTiaItem = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x19, which re-reads selectedIndexChanges and moves the LiveData
            // registration to the new model's stream.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its own LiveData.
        bottomChoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPosition((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBottomChoiceLayout((app.databinding.BottomChoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedPosition(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other field id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomChoiceLayout(app.databinding.BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        // Sets 0x2. No mask in executeBindings tests 0x2; the child refreshes through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.decoration.sticker.animation.IxsaTiaFragment.ActionHandler animationHandler = mAnimationHandler;
        com.dorratec.cama.widget.base.ResourceViewModel ixsaTiaItem = mIxsaTiaItem;
        java.lang.Integer selectedPositionGetValue = null;
        int selectedPositionGetValueUnboxIfNotNull = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> selectedPosition = null;
        boolean selectedPositionGetValue0 = false;
        int selectedPositionVISIBLEAnimationSeekBa = 0;

        // 0x19 = selectedPosition (0x1) | ixsaTiaItem (0x8) | full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (ixsaTiaItem != null) {
                    // read viewModel.selectedIndexChanges
                    selectedPosition = ixsaTiaItem.getSelectedIndexChanges();
                }
                // Re-registers observer slot 0 on every pass of this block. Passing null when the
                // item is null drops the previous subscription.
                updateLiveDataRegistration(0, selectedPosition);

                if (selectedPosition != null) {
                    // read viewModel.selectedIndexChanges.getValue()
                    selectedPositionGetValue = selectedPosition.getValue();
                }
                // safeUnbox turns a null value into 0, so a missing model or empty LiveData hides
                // the seek bar.
                selectedPositionGetValueUnboxIfNotNull = androidx.databinding.ViewDataBinding.safeUnbox(selectedPositionGetValue);

                selectedPositionGetValue0 = (selectedPositionGetValueUnboxIfNotNull) == (0);
            if((dirtyFlags & 0x19L) != 0) {
                // Example: index 0 gives INVISIBLE; index 3 gives VISIBLE.
                if(selectedPositionGetValue0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(viewModel.selectedIndexChanges.getValue()) == 0 ? View.INVISIBLE : View.VISIBLE
                selectedPositionVISIBLEAnimationSeekBa = ((selectedPositionGetValue0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on full refresh or a handler change (0x14), and also passes a null handler
            // through.
            this.bottomChoice.setChoiceState(animationHandler);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.animationSeekBar.setVisibility(selectedPositionVISIBLEAnimationSeekBa);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Status styling and the retry listener are applied only on a full refresh, since none
            // of them depends on a variable.
            this.status.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(status, com.dorratec.cama.ResourceIds.ColorIds.editor_color_bottom));
            this.status.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.status.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.pic_emptypage_wuwangluo));
            this.status.setErrorText("@string/request_error");
            this.status.setOnClickErrorListener(clickListener);
        }
        // Runs on every call, so child bindings flush with the parent even when the parent had no
        // bits set.
        executeBindingsOn(bottomChoice);
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // animationHandler
        com.dorratec.cama.decoration.sticker.animation.IxsaTiaFragment.ActionHandler animationHandler = mAnimationHandler;
        // animationHandler != null
        boolean animationHandlerJavaLangObjectNull = false;

        animationHandlerJavaLangObjectNull = (animationHandler) != (null);
        // A null handler turns the retry tap into a no-op.
        if (animationHandlerJavaLangObjectNull) {

            animationHandler.showLoadingAndFetch();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPosition
        flag 1 (0x2L): bottomChoice
        flag 2 (0x4L): animationHandler
        flag 3 (0x8L): ixsaTiaItem
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selectedIndexChanges.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.selectedIndexChanges.getValue() == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
