/*
 * Abstract binding for the activation-state fragment layout. It holds three step icons, three step
 * labels, a state tip and a title, plus a bindable activation view model whose setter a concrete
 * subclass supplies. The inflate and bind overloads resolve to the fragment_activation_state
 * layout id, and the shorter ones use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.device.active.ActivationViewModel;

public abstract class FragmentActivationStateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView stepOneIcon;
    @NonNull
    public final ImageView stepThreeIcon;
    @NonNull
    public final ImageView stepTwoIcon;
    @NonNull
    public final TextView stateTip;
    @NonNull
    public final TextView stepOneText;
    @NonNull
    public final TextView stepThreeText;
    @NonNull
    public final TextView stepTwoText;
    @NonNull
    public final TextView titleText;

    /**
     * getViewModel returns this field directly, so it is null until set.
     */
    @Bindable
    public ActivationViewModel mViewModel;

    /**
     * Arguments come in the order One, Three, Two for both icons and texts, not in step order.
     * Because they share types, passing them in step order would compile but bind step three's
     * views to the step-two fields.
     */
    public FragmentActivationStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivActivationStepOne, ImageView ivActivationStepThree, ImageView ivActivationStepTwo, TextView tvActivationStateTip, TextView tvActivationStepOne, TextView tvActivationStepThree, TextView tvActivationStepTwo, TextView tvActivationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepOneIcon = ivActivationStepOne;
        this.stepThreeIcon = ivActivationStepThree;
        this.stepTwoIcon = ivActivationStepTwo;
        this.stateTip = tvActivationStateTip;
        this.stepOneText = tvActivationStepOne;
        this.stepThreeText = tvActivationStepThree;
        this.stepTwoText = tvActivationStepTwo;
        this.titleText = tvActivationTitle;
    }

    /**
     * Implemented by the concrete binding, and the getter only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable ActivationViewModel viewModel);

    @Nullable
    public ActivationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentActivationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActivationStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActivationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentActivationStateBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_activation_state, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentActivationStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the fixed fragment_activation_state layout id.
        return (FragmentActivationStateBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_activation_state, root, attachToRoot, bindingComponent);
    }

    public static FragmentActivationStateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActivationStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentActivationStateBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_activation_state);
    }
}
