/*
 * Base binding for the layout item_music_album_layout. It holds the album thumbnail ImageView and
 * a bindable AlbumData value. Its static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with that layout id and cast the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies setAlbum, and getAlbum reads back the public field that setter writes.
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
import com.dorratec.cama.data.database.model.music.AlbumData;

public abstract class AlbumItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView albumThumb;

    /**
     * Left public and unset here so the subclass's setAlbum can store into it; getAlbum returns
     * it, and it stays null until set.
     */
    @Bindable
    public AlbumData album;

    public AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAlbumThumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumThumb = ivAlbumThumb;
    }

    public static AlbumItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (AlbumItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_music_album_layout);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumItemBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated route for inflating against a parent; with attachToRoot false the parent
        // only supplies layout params and the view is not added to it.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumItemBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_music_album_layout, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AlbumItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view comes back detached and LayoutInflater does
        // not apply the root element's layout params.
        return (AlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_music_album_layout, null,
                false, bindingComponent);
    }

    public abstract void setAlbum(@Nullable AlbumData album);

    @Nullable
    public AlbumData getAlbum() {
        return this.album;
    }
}
