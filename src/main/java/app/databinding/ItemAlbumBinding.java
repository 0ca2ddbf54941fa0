/*
 * Binds one album entry to a thumbnail image and two text views, and rebuilds all three whenever
 * the album or the whole binding is marked dirty. The constructor collects the four views from the
 * layout, keeping the thumbnail in the superclass and the root and texts here. It then calls
 * invalidateAll so the first pass shows placeholder content. setAlbum, directly or through
 * setVariable, stores the album, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits, reads the album once and pushes its label, song count and cover
 * into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings;
import app.text.TextBindingAdapter;

public class ItemAlbumBinding extends AlbumItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.TextView albumLabel;
    @NonNull
    public final android.widget.TextView albumCount;

    public ItemAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of four slots. With no includes and
        // no id map, every slot is found from the binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find that view; setRootTag then
        // stores this binding on the root.
        this.albumThumb.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.albumLabel = (android.widget.TextView) bindings[2];
        this.albumLabel.setTag(null);
        this.albumCount = (android.widget.TextView) bindings[3];
        this.albumCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show the
        // null-album defaults until setAlbum is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing a pending album bit; bit 1 alone still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setAlbum also passes to notifyPropertyChanged is accepted; any other id
        // changes nothing and returns false.
        if (2 == variableId) {
            setAlbum((com.dorratec.cama.data.database.model.music.AlbumData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.dorratec.cama.data.database.model.music.AlbumData Album) {
        // The field is written outside the lock and only the dirty bits are guarded, so
        // executeBindings reads whichever album was stored last.
        this.album = Album;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setAlbum during this pass sets
            // fresh bits and triggers another pass, so that update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumShowLabel = null;
        int albumSongCount = 0;
        com.dorratec.cama.data.database.model.music.AlbumData album = this.album;
        android.graphics.drawable.Drawable placeholderDrawable = null;
        java.lang.String albumCoverUrl = null;
        java.lang.String albumSongCountJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null album the label and cover stay null and the count stays 0, so the
                // count text becomes "0". An album with 12 songs gives "12".
                if (album != null) {
                    // read album.showLabel()
                    albumShowLabel = album.showLabel();
                    // read album.getSongCount()
                    albumSongCount = album.getSongCount();
                    // read album.getCoverUrl()
                    albumCoverUrl = album.getCoverUrl();
                }


                // read album.getSongCount().toString()
                albumSongCountJavaLangString = java.lang.String.valueOf(albumSongCount);
            android.widget.ImageView view = this.albumThumb;
            // The placeholder is resolved from the thumbnail's own context on every pass,
            // including passes with a null album.
            placeholderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.pic_editor_album_placeholder);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null cover URL is still passed to loadImage along with the placeholder, so what
            // the thumbnail shows in that case is decided there.
            ImageBindings.loadImage(this.albumThumb, albumCoverUrl, null, placeholderDrawable, 14, true, false, null, null, null);
            TextBindingAdapter.setText(this.albumLabel, albumShowLabel, null, null);
            TextBindingAdapter.setText(this.albumCount, albumSongCountJavaLangString, null, null);
        }
    }
    // dirty flag: bit 0 set when the album changes, bit 1 set by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
