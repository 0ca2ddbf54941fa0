/*
 * Abstract binding for the compose/export fragment layout. It holds the cover views, the
 * frame-rate and resolution radio groups with their buttons, progress and text views, and a guide
 * overlay. It also holds two bindable objects: an action handler and the compose state, each set
 * through an abstract setter that a subclass implements. The inflate and bind overloads all reach
 * the library with the fragment_compose layout id, and the shorter ones supply the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.publish.ComposeFragment;

import compose.ComposeViewModel;

public abstract class FragmentComposeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final FrameLayout composeContainer;
    @NonNull
    public final FrameLayout coverContainer;
    /**
     * Receives the flCoverContainer argument, while coverContainer just above receives flCover.
     * The names cross over, so check which one a change targets.
     */
    @NonNull
    public final FrameLayout coverWrapper;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView coverBackground;
    /**
     * A TextView, even though its constructor parameter is named ivCoverChoose.
     */
    @NonNull
    public final TextView coverChooseText;
    @NonNull
    public final ProgressBar composeProgress;
    /**
     * The 24, 30 and 60 buttons and the frameRateGroup field are all stored individually. Nothing
     * in this class checks that a button actually sits inside its group.
     */
    @NonNull
    public final RadioButton frameRate24Button;
    @NonNull
    public final RadioButton frameRate30Button;
    @NonNull
    public final RadioButton frameRate60Button;
    /**
     * Resolution buttons arrive in the order 1080, 4K, 720, following their parameter names rather
     * than size.
     */
    @NonNull
    public final RadioButton resolution1080Button;
    @NonNull
    public final RadioButton resolution4KButton;
    @NonNull
    public final RadioButton resolution720Button;
    @NonNull
    public final RadioGroup frameRateGroup;
    @NonNull
    public final RadioGroup resolutionGroup;
    @NonNull
    public final TextView composeText;
    @NonNull
    public final TextView exportSettingText;
    @NonNull
    public final TextView frameRateText;
    @NonNull
    public final TextView generateFileSizeText;
    @NonNull
    public final TextView resolutionText;
    @NonNull
    public final View guideOverlay;

    /**
     * mViewModel and mComposeState are independent, so either one may be null while the other is
     * set.
     */
    @Bindable
    public ComposeFragment.ActionHandler mViewModel;
    @Bindable
    public ComposeViewModel mComposeState;

    /**
     * Twenty-three views are taken by position and stored unchanged. Many share a type, such as
     * six RadioButtons and six TextViews, so a misordered argument still compiles and binds the
     * wrong view to a field.
     */
    public FragmentComposeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, FrameLayout flCompose, FrameLayout flCover, FrameLayout flCoverContainer, ImageView ivBack, ImageView ivCover, ImageView ivCoverBg, TextView ivCoverChoose, ProgressBar pbCompose, RadioButton rbFrameRate24, RadioButton rbFrameRate30, RadioButton rbFrameRate60, RadioButton rbResolution1080P, RadioButton rbResolution4K, RadioButton rbResolution720P, RadioGroup rgFrameRate, RadioGroup rgResolution, TextView tvCompose, TextView tvExportSetting, TextView tvFrameRate, TextView tvGenerateFileSize, TextView tvResolution, View viewGuideOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = clBottom;
        this.composeContainer = flCompose;
        this.coverContainer = flCover;
        this.coverWrapper = flCoverContainer;
        this.backIcon = ivBack;
        this.coverImage = ivCover;
        this.coverBackground = ivCoverBg;
        this.coverChooseText = ivCoverChoose;
        this.composeProgress = pbCompose;
        this.frameRate24Button = rbFrameRate24;
        this.frameRate30Button = rbFrameRate30;
        this.frameRate60Button = rbFrameRate60;
        this.resolution1080Button = rbResolution1080P;
        this.resolution4KButton = rbResolution4K;
        this.resolution720Button = rbResolution720P;
        this.frameRateGroup = rgFrameRate;
        this.resolutionGroup = rgResolution;
        this.composeText = tvCompose;
        this.exportSettingText = tvExportSetting;
        this.frameRateText = tvFrameRate;
        this.generateFileSizeText = tvGenerateFileSize;
        this.resolutionText = tvResolution;
        this.guideOverlay = viewGuideOverlay;
    }

    /**
     * Implemented by the concrete binding, and getViewModel reads mViewModel.
     */
    public abstract void setViewModel(@Nullable ComposeFragment.ActionHandler viewModel);

    @Nullable
    public ComposeFragment.ActionHandler getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding, and getComposeState reads mComposeState.
     */
    public abstract void setComposeState(@Nullable ComposeViewModel composeState);

    @Nullable
    public ComposeViewModel getComposeState() {
        return mComposeState;
    }

    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentComposeBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_compose, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload reaches inflateInternal with the fragment_compose layout id.
        return (FragmentComposeBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_compose, root, attachToRoot, bindingComponent);
    }

    public static FragmentComposeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentComposeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentComposeBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_compose);
    }
}
