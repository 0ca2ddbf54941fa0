/*
 * Base binding for item_delay_path_point that exposes three views as final fields: a delete icon,
 * an image and a text view. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal against that layout id and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil's default component. No bindable variables are declared
 * here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class DelayPathPointBinding extends ViewDataBinding {

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView content;

    /**
     * Arguments are positional, and ivDelete and ivImg are both ImageViews, so passing them in the
     * wrong order would compile yet wire the wrong views.
     */
    public DelayPathPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete, ImageView ivImg, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = ivDelete;
        this.image = ivImg;
        this.content = tvContent;
    }

    public static DelayPathPointBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DelayPathPointBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (DelayPathPointBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_delay_path_point);
    }

    @NonNull
    public static DelayPathPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DelayPathPointBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; this is the non-deprecated way to inflate against
        // a parent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DelayPathPointBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DelayPathPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_delay_path_point, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DelayPathPointBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view whose root layout params are
        // dropped; use inflateWithRoot when those params matter.
        return (DelayPathPointBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_delay_path_point, null,
                false, bindingComponent);
    }
}
