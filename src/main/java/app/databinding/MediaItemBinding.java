/*
 * Drives one media thumbnail item by copying an upload media entry, a position and an observable
 * selection index into an image view, a duration label and the root ConstraintLayout. Each setter
 * records a bit in mDirtyFlags under the object lock, announces the change by property id and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. The index is an ObservableInt registered in local field slot 0, so a
 * value set on it reaches onFieldChange and onCursorChanged, which mark it dirty. setVariable maps
 * ids 108, 140 and 41 to the three setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings;
import app.text.TextBindingAdapter;
import com.dorratec.cama.publish.UploadCEMediaInfo;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.editorinterface.edit.MediaType;
import editor.timeline.MediaClip;

public class MediaItemBinding extends ItemCeMediaAddChooseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root, taken from mapped slot 0. Its selected state tracks whether position
     * equals the index.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    // 0x1 mediaIndex, 0x2 mediaInfo, 0x4 position, 0x8 all views
    public long mDirtyFlags = -1L;

    static {
        // Both are null, so mapBindings has no included layouts and no extra id lookups to
        // resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Sets only bit 0x2, so the next pass refreshes alpha, image and duration text but leaves the
     * root's selected state untouched.
     */
    @Override
    public void setMediaInfo(@Nullable UploadCEMediaInfo MediaInfo) {
        this.mediaInfo = MediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Bit 0x4 feeds only the selection comparison (mask 0xd), so the thumbnail and label are not
     * redrawn.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public MediaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: slot 0 is the root layout, slot 1 the image and slot 2
        // the duration text, which the next constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable registration slot, the one setMediaIndex uses.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags used to locate views during mapping before setRootTag attaches this
        // binding to the root.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * An ObservableInt reports field id 0 from set(), so only that case marks the index dirty and
     * returns true to trigger a rebind; other ids are ignored.
     */
    public final boolean onCursorChanged(ObservableInt Cursor, int arg1) {
        if (arg1 == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setter running during this pass
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanIsSelected = false;
        UploadCEMediaInfo mediaInfo = this.mediaInfo;
        int durationSeconds = 0;
        ObservableInt mediaIndex = this.mediaIndex;
        int mediaIndexValue = 0;

        int integerPositionMediaIndex = 0;
        MediaClip mediaInfoGetMediaInfo = null;
        Integer position = this.position;

        String timeTextAndroidStringTimeUtilsDMediaInfoG = null;

        int mediaTypeVIDEOMediaClipVideoComDorratecEditor = 0;
        boolean imageViewSelectedPositionMediaIndex = false;
        MediaType mediaInfoGetMediaType = null;
        String imageViewImageCallback = null;
        float imageViewSelectedPositionMediaIndex80 = 0;

        // Mask 0xa covers a new mediaInfo (0x2) or a full invalidation (0x8). With mediaInfo null
        // the defaults stand: duration 0, not selected, no path and no type, so the label is
        // hidden and the image is opaque.
        if ((dirtyFlags & 0xaL) != 0) {
            if (mediaInfo != null) {
                mediaInfoGetMediaInfo = mediaInfo.getMediaInfo();
                durationSeconds = mediaInfo.getDurationSeconds();
                booleanIsSelected = mediaInfo.isSelected();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (booleanIsSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (mediaInfoGetMediaInfo != null) {
                mediaInfoGetMediaType = mediaInfoGetMediaInfo.getMediaType();
                imageViewImageCallback = mediaInfoGetMediaInfo.getPath();
            }
            boolean mediaTypeVIDEOMediaClipVideoComDorratecEditor100mediaType = mediaInfoGetMediaType == MediaType.VIDEO;
            if (booleanIsSelected) {
                // Selected items are drawn faded (alpha 0.8) and unselected ones opaque
                // (alpha 1).
                imageViewSelectedPositionMediaIndex80 = 0.8f;
            } else {
                imageViewSelectedPositionMediaIndex80 = 1.0f;
            }
            // The text is formatted even when the label ends up hidden, so non-video items still
            // receive a value.
            timeTextAndroidStringTimeUtilsDMediaInfoG = TimeUtils.formatDuration(Math.round(durationSeconds));
            if (((dirtyFlags & 0xaL) != 0)) {
                if (mediaTypeVIDEOMediaClipVideoComDorratecEditor100mediaType) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // the duration text is only shown for videos
            if (mediaTypeVIDEOMediaClipVideoComDorratecEditor100mediaType) {
                mediaTypeVIDEOMediaClipVideoComDorratecEditor = View.VISIBLE;
            } else {
                mediaTypeVIDEOMediaClipVideoComDorratecEditor = View.GONE;
            }
        }
        // Mask 0xd covers mediaIndex (0x1), position (0x4) and full invalidation (0x8). A null
        // position unboxes to 0 and a null index reads as 0, so both unset counts as a match.
        // Position 3 with index 3 selects the root; position 3 with index 5 does not.
        if ((dirtyFlags & 0xdL) != 0L) {
            integerPositionMediaIndex = safeUnbox(position);
            if (mediaIndex != null) {
                mediaIndexValue = mediaIndex.get();
            }
            imageViewSelectedPositionMediaIndex = mediaIndexValue == integerPositionMediaIndex;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Alpha follows mediaInfo.isSelected, not the index comparison, so it changes only
            // when a new mediaInfo arrives; setAlpha is skipped below API 11.
            if (getBuildSdkInt() >= 11) {
                this.imageView.setAlpha(imageViewSelectedPositionMediaIndex80);
            }
            ImageBindings.loadImage(this.imageView, imageViewImageCallback, null, null, 0, false, false, null, null, null);
            this.timeText.setVisibility(mediaTypeVIDEOMediaClipVideoComDorratecEditor);
            TextBindingAdapter.setText(this.timeText, timeTextAndroidStringTimeUtilsDMediaInfoG, null, null);
        }
        // Only a full invalidation sets 0x8, so clipping to the outline is applied after
        // invalidateAll and only on API 21 or later.
        if ((dirtyFlags & 0x8L) != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.mboundView0.setSelected(imageViewSelectedPositionMediaIndex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object bindVar) {
        boolean stateBind = false;
        if (108 == variableId) {
            stateBind = true;
            MediaItemBinding.this.setMediaInfo(((UploadCEMediaInfo) (bindVar)));
        } else if (140 == variableId) {
            stateBind = true;
            MediaItemBinding.this.setPosition(((Integer) (bindVar)));
        } else if (41 == variableId) {
            stateBind = true;
            MediaItemBinding.this.setMediaIndex(((ObservableInt) (bindVar)));
        }
        return stateBind;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onCursorChanged(((ObservableInt) object), fieldId);
        }
        return false;
    }

    @Override
    public void setMediaIndex(@Nullable ObservableInt MediaIndex) {
        updateRegistration(0, MediaIndex);
        this.mediaIndex = MediaIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
}
