/*
 * Declares the typed holder for the fragment_editor_text_location layout, keeping six ImageViews:
 * top, bottom, left, right and the two centre positions. Its bindable values are an
 * EditorViewModel target and an int alignment, set through abstract setters and read back from
 * public fields. Instances come from the inflate overloads or from bind, and the overloads without
 * a component argument supply the default component before forwarding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import app.editor.main.EditorViewModel;

public abstract class EditorTextLocationBinding extends ViewDataBinding {

    @Bindable
    public EditorViewModel mAlignmentTarget;

    /**
     * A primitive, so it reads 0 before anything assigns it, never null.
     */
    @Bindable
    public int mAlignment;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView horizontalCenterImage;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView verticalCenterImage;

    /**
     * Six ImageView arguments of the same type: their order alone decides which field each view
     * lands in, e.g. ivBottom goes to bottomImage and ivVerticalCenter to verticalCenterImage.
     */
    public EditorTextLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBottom, ImageView ivHorizontalCenter, ImageView ivLeft, ImageView ivRight, ImageView ivTop, ImageView ivVerticalCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomImage = ivBottom;
        this.horizontalCenterImage = ivHorizontalCenter;
        this.leftImage = ivLeft;
        this.rightImage = ivRight;
        this.topImage = ivTop;
        this.verticalCenterImage = ivVerticalCenter;
    }

    public abstract void setAlignmentTarget(@Nullable EditorViewModel alignmentTarget);

    /**
     * Takes an int, so unlike setAlignmentTarget it cannot receive null.
     */
    public abstract void setAlignment(int alignment);

    @Nullable
    public EditorViewModel getAlignmentTarget() {
        return mAlignmentTarget;
    }

    /**
     * Returns 0 when no alignment has been stored yet.
     */
    public int getAlignment() {
        return mAlignment;
    }

    @NonNull
    public static EditorTextLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditorTextLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditorTextLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; the cast fails if the layout yields
        // another binding type.
        return (EditorTextLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_text_location, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EditorTextLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EditorTextLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor_text_location, null, false, component);
    }

    public static EditorTextLocationBinding bind(@NonNull View view) {
        // Uses the default component to wrap an existing view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorTextLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (EditorTextLocationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_editor_text_location);
    }
}
