/*
 * Binds the views of item_mask_layout to typed fields and holds two bindable variables, an item
 * position and a MaskViewModel. An instance comes either from binding a view that was already
 * inflated or from inflating the layout. Each overload that takes no component supplies
 * DataBindingUtil's default one and forwards to the version that does. Both variables are read
 * through plain getters but written only through abstract setters, which a concrete subclass must
 * supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.mask.MaskViewModel;

public abstract class ItemMaskBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMask;
    @NonNull
    public final ImageView ivMask;
    @NonNull
    public final View viewBorder;
    /**
     * Null until setPosition is called; getPosition returns whatever this public field holds, and
     * assigning the field directly bypasses the setter.
     */
    @Bindable
    public Integer mPosition;
    @Bindable
    public MaskViewModel mMask;

    /**
     * The superclass is built first from the component, the root and the field count; only then
     * are the three views stored in their final fields, which are never reassigned.
     */
    public ItemMaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMask,
            ImageView ivMask, View viewBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMask = clMask;
        this.ivMask = ivMask;
        this.viewBorder = viewBorder;
    }

    public static ItemMaskBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMaskBinding bindView(@NonNull View view,
            @Nullable Object component) {
        // Both bindView forms end here. The result of ViewDataBinding.bind is cast to this type,
        // so a view whose binding is of another class makes the cast throw ClassCastException.
        return (ItemMaskBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.item_mask_layout);
    }

    @NonNull
    public static ItemMaskBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMaskBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMaskBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMaskBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.item_mask_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMaskBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemMaskBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.item_mask_layout, null, false, component);
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setMask(@Nullable MaskViewModel mask);

    @Nullable
    public MaskViewModel getMask() {
        return mMask;
    }
}
