/*
 * Wraps the item_thumbnail_placeholder layout, whose only exposed child is a plain View kept as
 * thumbnailPlaceholder. It has no bindable variables or setters. Callers either bind an inflated
 * view or inflate a new one. The overloads without a component parameter pass DataBindingUtil's
 * default component to the ones that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class ThumbnailPlaceholderBinding extends ViewDataBinding {

    @NonNull
    public final View thumbnailPlaceholder;

    /**
     * Keeps the placeholder view found by the caller and hands the root and field count on to
     * ViewDataBinding.
     */
    public ThumbnailPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewThumbnailPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailPlaceholder = viewThumbnailPlaceholder;
    }

    /**
     * The cast in bindWithComponent assumes the view was inflated from item_thumbnail_placeholder.
     */
    public static ThumbnailPlaceholderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailPlaceholderBinding bindWithComponent(@NonNull View view, @Nullable Object bindVar) {
        return (ThumbnailPlaceholderBinding) bind(bindVar, view, ResourceIds.LayoutIds.item_thumbnail_placeholder);
    }

    /**
     * Creates a hierarchy with no parent and attachToRoot false, so its layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ThumbnailPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThumbnailPlaceholderBinding inflateInParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThumbnailPlaceholderBinding inflateInParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindVar) {
        return ViewDataBinding.<ThumbnailPlaceholderBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_thumbnail_placeholder, root, attachToRoot, bindVar);
    }

    @Deprecated
    @NonNull
    public static ThumbnailPlaceholderBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindVar) {
        return ViewDataBinding.<ThumbnailPlaceholderBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_thumbnail_placeholder, null, false, bindVar);
    }
}
