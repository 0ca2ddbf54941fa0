/*
 * Exposes the transition picker's views: a nested BottomChoiceLayoutBinding, a
 * BaseResourceListView of transitions, a StatusView, two duration labels and a DoubleSeekBar, with
 * bindable EditorTransitionViewModel and TransitionCallbacks variables. Static factories inflate
 * R.layout.fragment_editor_transition or bind an existing view; E, F and A supply the default
 * DataBindingComponent and delegate to H, G and B. D and getTransitionListener read the bindable
 * fields back, null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.transition.EditorTransitionFragment;
import com.dorratec.cama.widget.DoubleSeekBar;
import com.dorratec.cama.widget.base.BaseResourceListView;

import transition3.EditorTransitionViewModel;

public abstract class FragmentEditorTransitionBinding extends ViewDataBinding {
    /**
     * A binding for an included layout rather than a View, so the bottom choice views are reached
     * through it.
     */
    @NonNull
    public final BottomChoiceLayoutBinding bottomChoiceLayout;
    @NonNull
    public final BaseResourceListView transitionList;
    @NonNull
    public final StatusView statusView;
    /**
     * Max and min labels share the TextView type, so the constructor keeps them apart only by
     * argument position.
     */
    @NonNull
    public final TextView transitionDurationMax;
    @NonNull
    public final TextView transitionDurationMin;
    @NonNull
    public final DoubleSeekBar transitionSeekBar;
    /**
     * Read back through D; the listener below is read through getTransitionListener.
     */
    @Bindable
    public EditorTransitionViewModel transitionChoice;
    @Bindable
    public EditorTransitionFragment.TransitionCallbacks transitionListener;

    /**
     * Arguments after the superclass three map in order onto the six view fields; rcTransition
     * becomes transitionList.
     */
    public FragmentEditorTransitionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout,
            BaseResourceListView rcTransition, StatusView statusView, TextView transitionDurationMax, TextView transitionDurationMin,
                                              DoubleSeekBar transitionSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomChoiceLayout = bottomChoiceLayout;
        this.transitionList = rcTransition;
        this.statusView = statusView;
        this.transitionDurationMax = transitionDurationMax;
        this.transitionDurationMin = transitionDurationMin;
        this.transitionSeekBar = transitionSeekBar;
    }

    /**
     * Both setters are abstract, so their effect lives in the concrete subclass.
     */
    public abstract void setTransitionChoice(@Nullable EditorTransitionViewModel vm);

    public abstract void setTransitionListener(@Nullable EditorTransitionFragment.TransitionCallbacks transitionTab);

    @Nullable
    public EditorTransitionViewModel D() {
        return transitionChoice;
    }

    @Nullable
    public EditorTransitionFragment.TransitionCallbacks getTransitionListener() {
        return transitionListener;
    }

    /**
     * Inflates with no parent via H and the default component.
     */
    @NonNull
    public static FragmentEditorTransitionBinding E(@NonNull LayoutInflater inflater) {
        return H(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to G; root gives layout params and becomes the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentEditorTransitionBinding F(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return G(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditorTransitionBinding G(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEditorTransitionBinding>inflateInternal(inflater, R.layout.fragment_editor_transition, root, attachToRoot, component);
    }

    /**
     * Same as G with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentEditorTransitionBinding H(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentEditorTransitionBinding>inflateInternal(inflater, R.layout.fragment_editor_transition, null, false, component);
    }

    /**
     * Binds an existing view from fragment_editor_transition instead of inflating one.
     */
    public static FragmentEditorTransitionBinding A(@NonNull View view) {
        return B(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditorTransitionBinding B(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for this layout id.
        return (FragmentEditorTransitionBinding)bind(component, view, R.layout.fragment_editor_transition);
    }
}
