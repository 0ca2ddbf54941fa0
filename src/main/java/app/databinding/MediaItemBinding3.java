/*
 * Binds one media clip to a list item. A MediaClip given to setMedia (or to setVariable with id
 * 120) sets a dirty bit and schedules a rebind. executeBindings later turns the clip's type and
 * duration into the visibility and text of one label next to a thumbnail image. Dirty bits live in
 * mDirtyFlags and are only touched under synchronized(this): setters OR bits in, and
 * executeBindings takes and clears them in one step before reading the clip. Video shows its
 * duration, GIF shows "Gif", images hide the label, and any other case shows empty text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.util.TimeFormatUtils;
import com.dorratec.editorinterface.edit.MediaType;
import app.media2.EditorStickerViewModel;
import app.text.TextBindingAdapter;
import editor.timeline.MediaClip;

public class MediaItemBinding3 extends MediaItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The thumbnail has an id but no expression, so it goes to index 2 of the array that
     * mapBindings fills; index 0 is the root and index 1 is the label, as the second constructor
     * unpacks them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_thumbnail, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ZYTextView tvMediumType;

    public MediaItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-slot array (root, label, thumbnail), which
        // the next constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MediaItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are reserved: the clip is read directly and never registered
        // for change callbacks, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view once the reference is stored.
        this.mboundView0.setTag(null);
        this.tvMediumType = (ZYTextView) bindings[1];
        this.tvMediumType.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass sees every view assigned and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "refresh everything". It sits inside the 0x5 mask (0x1 clip
                // changed or 0x4) that gates all clip-derived work in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 120 is the same id setMedia reports through notifyPropertyChanged. Any id other than
        // 120 or 123 returns false, so the caller learns this binding does not take it.
        if (120 == variableId) {
            setMedia((MediaClip) variable);
        }
        else if (123 == variableId) {
            setMediaInfo((EditorStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable MediaClip Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 0x1 marks a new clip; the requestRebind below then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setMediaInfo(@Nullable EditorStickerViewModel MediaInfo) {
        // Only stores the model: no dirty bit is set and no rebind is requested by this setter.
        this.mMediaInfo = MediaInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the same lock the setters use means a setter
            // running during this pass sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        MediaClip media = mMedia;
        MediaType mediaMediaType = null;
        boolean mediaMediaTypeVIDEO = false;
        boolean mediaMediaTypeIMAGE = false;
        boolean mediaMediaTypeGIF = false;
        int mediaMediaTypeIMAGETvMediumTypeGoneTvMediumTypeVisible = 0;
        java.lang.String mediaMediaTypeGIFStringGif = null;
        java.lang.String mediaDurationString = null;
        java.lang.String mediaTypeText = null;

        // Example: a VIDEO clip sets derived bit 0x40, an IMAGE clip sets 0x10, and every
        // non-video sets 0x20. A null clip leaves the type null, so it is neither video nor image
        // and the label stays VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (media != null) {
                    // read media.mediaType
                    mediaMediaType = media.getMediaType();
                }

                // read media.mediaType == VIDEO
                mediaMediaTypeVIDEO = (mediaMediaType) == (MediaType.VIDEO);
                // read media.mediaType == IMAGE
                mediaMediaTypeIMAGE = (mediaMediaType) == (MediaType.IMAGE);
            if((dirtyFlags & 0x5L) != 0) {
                if(mediaMediaTypeVIDEO) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mediaMediaTypeIMAGE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read media.mediaType == IMAGE ? View.GONE : View.VISIBLE
                mediaMediaTypeIMAGETvMediumTypeGoneTvMediumTypeVisible = mediaMediaTypeIMAGE ? View.GONE : View.VISIBLE;
        }
        // The GIF test runs only for non-video clips (bit 0x20), so a video never reaches the
        // "Gif" text.
        if ((dirtyFlags & 0x20L) != 0) {

                // read media.mediaType == GIF
                mediaMediaTypeGIF = (mediaMediaType) == (MediaType.GIF);
            if((dirtyFlags & 0x20L) != 0) {
                if(mediaMediaTypeGIF) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read media.mediaType == GIF ? "Gif" : ""
                mediaMediaTypeGIFStringGif = mediaMediaTypeGIF ? "Gif" : "";
        }
        // The duration is formatted only on the video branch (bit 0x40); the null guard would pass
        // 0L.
        if ((dirtyFlags & 0x40L) != 0) {
                // read media.duration as text
                mediaDurationString = TimeFormatUtils.toClockString(media != null ? media.getDuration() : 0L);
        }
        // Example: VIDEO yields the formatted duration, GIF yields "Gif", and IMAGE or any other
        // type yields an empty string. For images that empty text is still set, even though the
        // label is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read media.mediaType == VIDEO ? media.duration : (media.mediaType == GIF ? "Gif" : "")
                mediaTypeText = mediaMediaTypeVIDEO ? mediaDurationString : mediaMediaTypeGIFStringGif;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility and text share the 0x5 gate, so they are always written together in the
            // same pass.
            this.tvMediumType.setVisibility(mediaMediaTypeIMAGETvMediumTypeGoneTvMediumTypeVisible);
            TextBindingAdapter.setText(this.tvMediumType, mediaTypeText, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
