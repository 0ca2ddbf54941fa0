/*
 * Exposes the single RoundImageView of the thumbnail item layout. Static helpers inflate
 * R.layout.item_thumanail_layout_fl, or bind a view built from it. Component-less overloads fall
 * back to the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;

public abstract class ThumbnailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivThumbnail;

    /**
     * Stores the thumbnail view a concrete subclass mapped from the layout. _localFieldCount sizes
     * the observed-field table in ViewDataBinding.
     */
    public ThumbnailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView ivThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
    }

    @NonNull
    public static ThumbnailLayoutBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThumbnailLayoutBinding inflateFromRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateFromRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThumbnailLayoutBinding inflateFromRootWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThumbnailLayoutBinding>inflateInternal(inflater, R.layout.item_thumanail_layout_fl, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThumbnailLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ThumbnailLayoutBinding>inflateInternal(inflater, R.layout.item_thumanail_layout_fl, null, false, component);
    }

    public static ThumbnailLayoutBinding bindView(@NonNull View view) {
        // Binds an existing thumbnail view instead of inflating a new one. The cast expects it to
        // come from item_thumanail_layout_fl.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailLayoutBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((ThumbnailLayoutBinding) bind(component, view, R.layout.item_thumanail_layout_fl));
    }
}
