/*
 * Declares the binding type for the item_media_layout layout. It holds one view, thumbnail, and
 * two bindable variables: an EditorStickerViewModel and a MediaClip. Their abstract setters are
 * left to a concrete subclass, and the getters return the fields directly. The static inflate and
 * bind helpers pass that layout id to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import app.media2.EditorStickerViewModel;
import com.dorratec.cama.ResourceIds;
import editor.timeline.MediaClip;

public abstract class MediaItemBinding2 extends ViewDataBinding {

    /**
     * getMediaInfo returns this field as it is, null until stored.
     */
    @Bindable
    public EditorStickerViewModel mMediaInfo;
    /**
     * getMedia returns this clip reference without copying it.
     */
    @Bindable
    public MediaClip mMedia;
    @NonNull
    public final ImageView thumbnail;

    /**
     * The ivThumbnail parameter is stored as thumbnail.
     */
    public MediaItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = ivThumbnail;
    }

    /**
     * Abstract, as is setMedia; the subclass decides how each value is shown.
     */
    public abstract void setMediaInfo(@Nullable EditorStickerViewModel mediaInfo);

    @Nullable
    public EditorStickerViewModel getMediaInfo() {
        return mMediaInfo;
    }

    public abstract void setMedia(@Nullable MediaClip media);

    @Nullable
    public MediaClip getMedia() {
        return mMedia;
    }

    @Deprecated
    @NonNull
    public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects the layout's binding to be a subclass of this type; otherwise
        // ClassCastException is thrown.
        return (MediaItemBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_media_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the root.
        return (MediaItemBinding2) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_media_layout, null, false, bindingComponent);
    }

    @NonNull
    public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MediaItemBinding2 bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the given view with the given component.
        return (MediaItemBinding2) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.item_media_layout);
    }

}
