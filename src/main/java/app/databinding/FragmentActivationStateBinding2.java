/*
 * Shows progress through a three-stage activation flow by choosing an icon drawable and a text
 * color for each stage from the view model's current step. The step LiveData is observed in local
 * slot 0. A change to it, a new view model or invalidateAll sets a dirty bit inside mask 0x7.
 * executeBindings then reads the step's integer, compares it with 1, 2 and 3, and applies all six
 * results together. Stage n keeps ic_zf_xj_pop_up_ok2 with com_color_black_25 while the step is at
 * most n, and switches to ic_zf_xj_pop_up_ok_blue with com_color_blue_dark once the step exceeds
 * n.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public class FragmentActivationStateBinding2 extends FragmentActivationStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 7 and 8 are found by view id; slots 0 to 6 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_activation_title, 7);
        sViewsWithIds.put(R.id.tv_activation_state_tip, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentActivationStateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentActivationStateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the activation-step LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the tagged views this binding updates; slots 7 and 8 were found by id
        // and carry no binding tag.
        this.stepOneIcon.setTag(null);
        this.stepThreeIcon.setTag(null);
        this.stepTwoIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepOneText.setTag(null);
        this.stepThreeText.setTag(null);
        this.stepTwoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit and lies inside the 0x7 mask that gates every output.
                mDirtyFlags = 0x4L;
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
        // 218 is the only variable id this layout accepts; any other id returns false.
        if (218 == variableId) {
            setViewModel((com.dorratec.device.active.ActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.device.active.ActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7, so a new view model re-registers slot 0 and recomputes all
            // six outputs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStepChanged((androidx.lifecycle.MutableLiveData<com.dorratec.device.active.ActivationViewModel.ActivationStep>) object, fieldId);
        }
        return false;
    }
    public final boolean onStepChanged(androidx.lifecycle.MutableLiveData<com.dorratec.device.active.ActivationViewModel.ActivationStep> ViewModelActivationStep, int fieldId) {
        // Only fieldId 0 is handled. Returning true schedules a rebind that reads the new step
        // value.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.LiveData<com.dorratec.device.active.ActivationViewModel.ActivationStep> viewModelStep = null;
        com.dorratec.device.active.ActivationViewModel.ActivationStep viewModelStepGetValue = null;
        com.dorratec.device.active.ActivationViewModel viewModel = mViewModel;
        boolean stepStepStepLeOne = false;
        int stepGetStep = 0;
        int viewModelStepStepLeOneInt3 = 0;
        android.graphics.drawable.Drawable ivStep1bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue = null;
        boolean stepStepStepLeOne2 = false;
        boolean stepStepStepLeInt3 = false;
        android.graphics.drawable.Drawable ivStep3bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue = null;
        int viewModelStepStepLeOne2 = 0;
        android.graphics.drawable.Drawable ivStep435bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue = null;
        int stepStepStepLeInt32 = 0;



        // All three inputs feed every output, so the single mask 0x7 gates the whole computation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activationStep
                    viewModelStep = viewModel.getActivationStep();
                }
                // This is called even when viewModel is null; passing null then drops the previous
                // observation.
                updateLiveDataRegistration(0, viewModelStep);


                // read viewModel.activationStep.value
                viewModelStepGetValue = viewModelStep != null ? viewModelStep.getValue() : null;


                // A null view model, LiveData or value leaves stepGetStep at 0. All three
                // comparisons are then true, and every stage shows ic_zf_xj_pop_up_ok2 with
                // com_color_black_25.
                if (viewModelStepGetValue != null) {
                    // read viewModel.activationStep.value.getStep()
                    stepGetStep = viewModelStepGetValue.getStep();
                }
                // read viewModel.activationStep.value.getStep() <= 1
                stepStepStepLeOne = (stepGetStep) <= (1);
                // read viewModel.activationStep.value.getStep() <= 2
                stepStepStepLeInt3 = (stepGetStep) <= (2);
                // read viewModel.activationStep.value.getStep() <= 3
                stepStepStepLeOne2 = (stepGetStep) <= (3);
            if((dirtyFlags & 0x7L) != 0) {
                if(stepStepStepLeOne2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(stepStepStepLeOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(stepStepStepLeInt3) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // step <= 3: icon and text color of ivStep3bg / tvStep3
                ivStep3bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.stepThreeIcon.getContext(), ((stepStepStepLeOne2) ? (com.dorratec.cama.R.drawable.ic_zf_xj_pop_up_ok2) : (com.dorratec.cama.R.drawable.ic_zf_xj_pop_up_ok_blue)));
                viewModelStepStepLeOne2 = androidx.databinding.ViewDataBinding.getColorFromResource(this.stepThreeText, ((stepStepStepLeOne2) ? (com.dorratec.cama.R.color.com_color_black_25) : (com.dorratec.cama.R.color.com_color_blue_dark)));
                // step <= 1: text color of tvStep1 and icon of ivStep1bg
                viewModelStepStepLeOneInt3 = androidx.databinding.ViewDataBinding.getColorFromResource(this.stepOneText, ((stepStepStepLeOne) ? (com.dorratec.cama.R.color.com_color_black_25) : (com.dorratec.cama.R.color.com_color_blue_dark)));
                ivStep1bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.stepOneIcon.getContext(), ((stepStepStepLeOne) ? (com.dorratec.cama.R.drawable.ic_zf_xj_pop_up_ok2) : (com.dorratec.cama.R.drawable.ic_zf_xj_pop_up_ok_blue)));
                // step <= 2: icon of ivStep435bg and text color of tvStep435
                ivStep435bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.stepTwoIcon.getContext(), ((stepStepStepLeInt3) ? (com.dorratec.cama.R.drawable.ic_zf_xj_pop_up_ok2) : (com.dorratec.cama.R.drawable.ic_zf_xj_pop_up_ok_blue)));
                stepStepStepLeInt32 = androidx.databinding.ViewDataBinding.getColorFromResource(this.stepTwoText, ((stepStepStepLeInt3) ? (com.dorratec.cama.R.color.com_color_black_25) : (com.dorratec.cama.R.color.com_color_blue_dark)));
        }
        // Example: getStep() returns 2. Then step <= 1 is false and the other two comparisons are
        // true, so stepOne gets the blue icon with com_color_blue_dark while stepTwo and stepThree
        // keep the ok2 icon with com_color_black_25. A step of 4 turns all three stages blue.
        if ((dirtyFlags & 0x7L) != 0) {

            // All six setters run under the same condition, so each stage's icon and text color
            // are always updated together from one step value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stepOneIcon, ivStep1bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stepThreeIcon, ivStep3bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stepTwoIcon, ivStep435bgAndroidxAppcompatDrawableDrawableDrawableIcZfXjPopUpOk2IcZfXjPopUpOkBlue);
            this.stepOneText.setTextColor(viewModelStepStepLeOneInt3);
            this.stepThreeText.setTextColor(viewModelStepStepLeOne2);
            this.stepTwoText.setTextColor(stepStepStepLeInt32);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activationStep
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): step <= 1 == false
        flag 4 (0x10L): step <= 1 == true
        flag 5 (0x20L): step <= 3 == false
        flag 6 (0x40L): step <= 3 == true
        flag 7 (0x80L): step <= 2 == false
        flag 8 (0x100L): step <= 2 == true
        flag 9 (0x200L): step <= 2 == false
        flag 10 (0x400L): step <= 2 == true
        flag 11 (0x800L): step <= 1 == false
        flag 12 (0x1000L): step <= 1 == true
        flag 13 (0x2000L): step <= 3 == false
        flag 14 (0x4000L): step <= 3 == true
    flag mapping end*/
}
