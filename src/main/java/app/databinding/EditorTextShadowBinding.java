/*
 * Exposes the views of the text shadow editor layout: an opacity row with a seek bar and two
 * labels, a color selector, an icon, a mask and a divider. It also declares a ShadowListener
 * presenter and a ColorPickerViewModel as bindable variables. Instances come from inflate or bind
 * against ResourceIds.LayoutIds.fragment_editor_text_shadow. Every overload without a component
 * argument fills in DataBindingUtil's default component and forwards to a sibling overload.
 * Variables go to abstract setters implemented by a subclass, and the getters return the fields
 * those setters fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.decoration.text.edit.shadow.EditorTextShadowFragment;
import com.dorratec.cama.widget.ColorBlockSelectorView;
import com.dorratec.cama.widget.NoOffsetSeekBar;
import color.ColorPickerViewModel;

/**
 * Holds the views of the text shadow editor. The field names differ from the constructor parameter
 * names: for example, clOpacity fills opacityContainer and rvTextShadow fills colorRecycler.
 */
public abstract class EditorTextShadowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout opacityContainer;
    /**
     * Holds the Group passed as groupSeekbar. A ConstraintLayout Group applies a visibility change
     * to all of its referenced views at once.
     */
    @NonNull
    public final Group adjustLayout;
    @NonNull
    public final ImageView noneIcon;
    @NonNull
    public final ColorBlockSelectorView colorRecycler;
    @NonNull
    public final NoOffsetSeekBar opacitySeekBar;
    @NonNull
    public final TextView opacityValue;
    @NonNull
    public final TextView transparencyText;
    @NonNull
    public final View colorBarMask;
    @NonNull
    public final View colorDivider;
    @Bindable
    public EditorTextShadowFragment.ShadowListener presenter;
    @Bindable
    public ColorPickerViewModel viewModel;

    /**
     * Each parameter lands in exactly one final field, for example seekBarOpacity in
     * opacitySeekBar and tvOpacityTitle in transparencyText. Reordering the parameters therefore
     * changes which view each field holds.
     */
    public EditorTextShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clOpacity, Group groupSeekbar, ImageView ivNone,
            ColorBlockSelectorView rvTextShadow, NoOffsetSeekBar seekBarOpacity, TextView tvOpacity,
            TextView tvOpacityTitle, View viewColorBarMask, View viewColorDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.opacityContainer = clOpacity;
        this.adjustLayout = groupSeekbar;
        this.noneIcon = ivNone;
        this.colorRecycler = rvTextShadow;
        this.opacitySeekBar = seekBarOpacity;
        this.opacityValue = tvOpacity;
        this.transparencyText = tvOpacityTitle;
        this.colorBarMask = viewColorBarMask;
        this.colorDivider = viewColorDivider;
    }

    /**
     * Implemented by the subclass. getPresenter returns whatever the subclass last stored, or null
     * before any call.
     */
    public abstract void setPresenter(@Nullable EditorTextShadowFragment.ShadowListener presenter);

    public abstract void setViewModel(@Nullable ColorPickerViewModel viewModel);

    @Nullable
    public EditorTextShadowFragment.ShadowListener getPresenter() {
        return presenter;
    }

    @Nullable
    public ColorPickerViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EditorTextShadowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorTextShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to parent; with false, parent only
     * supplies layout parameters for the root.
     */
    @Deprecated
    @NonNull
    public static EditorTextShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<EditorTextShadowBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_text_shadow, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static EditorTextShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EditorTextShadowBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_text_shadow, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from fragment_editor_text_shadow, using the default
     * component.
     */
    public static EditorTextShadowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorTextShadowBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditorTextShadowBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fragment_editor_text_shadow);
    }
}
