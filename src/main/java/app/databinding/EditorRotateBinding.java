/*
 * Declares the typed holder for the fragment_editor_rotate layout: two nested bindings for
 * included layouts, a HorizontalScrollView, four ImageViews and one TextView, all kept in final
 * fields. Two bindable values, an EditorRotateFragment.ToolbarActions callback and a
 * RotateViewModel, are set through abstract setters and read back from public fields by the
 * getters. Instances come from inflate, which builds new views, or from bind, which wraps existing
 * ones; each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the one that takes it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.rotate.EditorRotateFragment;
import com.dorratec.cama.widget.HorizontalScrollView;
import rotation.RotateViewModel;

public abstract class EditorRotateBinding extends ViewDataBinding {

    /**
     * Read back by getRotateCallback; being public, it can also be written directly, bypassing
     * setRotateCallback.
     */
    @Bindable
    public EditorRotateFragment.ToolbarActions mRotateCallback;

    @Bindable
    public RotateViewModel mRotateItem;

    @NonNull
    public final BottomChoiceLayoutBinding bottomChoiceLayout;

    @NonNull
    public final EditorResetGlobalLayoutBinding resetGlobalLayout;

    @NonNull
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    public final ImageView colorTempImage;

    @NonNull
    public final ImageView contrastImage;

    @NonNull
    public final ImageView exposureImage;

    @NonNull
    public final ImageView saturationImage;

    @NonNull
    public final TextView fastAdapterLabel;

    /**
     * Eleven arguments in a fixed order: the four ImageViews ivColorTemp, ivContrast, ivExposure
     * and ivSaturation share a type, so passing them out of order compiles but binds the wrong
     * icons to colorTempImage through saturationImage.
     */
    public EditorRotateBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout, EditorResetGlobalLayoutBinding editorResetGlobalLayout, HorizontalScrollView horScrollView, ImageView ivColorTemp, ImageView ivContrast, ImageView ivExposure, ImageView ivSaturation, TextView tvFastAdapter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomChoiceLayout = bottomChoiceLayout;
        this.resetGlobalLayout = editorResetGlobalLayout;
        this.horizontalScroll = horScrollView;
        this.colorTempImage = ivColorTemp;
        this.contrastImage = ivContrast;
        this.exposureImage = ivExposure;
        this.saturationImage = ivSaturation;
        this.fastAdapterLabel = tvFastAdapter;
    }

    public abstract void setRotateCallback(@Nullable EditorRotateFragment.ToolbarActions rotateCallback);

    public abstract void setRotateItem(@Nullable RotateViewModel rotateItem);

    @Nullable
    public EditorRotateFragment.ToolbarActions getRotateCallback() {
        return mRotateCallback;
    }

    @Nullable
    public RotateViewModel getRotateItem() {
        return mRotateItem;
    }

    @NonNull
    public static EditorRotateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditorRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end in this call with R.layout.fragment_editor_rotate; a wrong binding
        // type for that layout surfaces as a ClassCastException here.
        return (EditorRotateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_rotate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditorRotateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EditorRotateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_rotate, null, false, component);
    }

    public static EditorRotateBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_editor_rotate; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorRotateBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditorRotateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_editor_rotate);
    }
}
