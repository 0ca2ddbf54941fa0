/*
 * Binds one upload media tile from an UploadCEMediaInfo. The tile has a check mask shown when the
 * item is selected, an image loaded from the item's uri, and a duration label shown only for
 * video. setItem, or setVariable with id 108, stores the item in the superclass field mItem, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and reads every value from the item once. Whenever bit 0x1 or
 * 0x2 is set, it writes all four view properties together.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings;
import app.text.TextBindingAdapter;
import editor.timeline.MediaClip;

import com.dorratec.cama.publish.UploadCEMediaInfo;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.editorinterface.edit.MediaType;

public class UploadMediaItemBinding extends ItemCeMediaAddAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;

    @Override
    public void setItem(@Nullable UploadCEMediaInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    public long mDirtyFlags = -1;

    public UploadMediaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout. Slots 1 to 3 go to the superclass as two ImageViews
        // and a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UploadMediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.checkMask.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        // The tags are cleared once mapping is done. setRootTag marks the root so this binding can
        // be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even before any item is set, so the views start in
                // their null-item state.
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
        if (108 == variableId) {
            setItem((UploadCEMediaInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0;
        }
        // The defaults stand for a null item: not selected, no uri, no media type and zero
        // duration.
        String itemDurationText = null;
        UploadCEMediaInfo item = this.mItem;
        int itemMediaTypeVideoVisibility = 0;
        Uri itemUri = null;
        MediaClip itemMediaInfo = null;
        MediaType itemMediaInfoMediaType = null;
        int roundedDurationSeconds = 0;
        int ivTimeViewVisibleInt = 0;
        boolean itemSelected = false;
        int itemDurationSeconds = 0;
        int checkMaskVisibility = 0;
        boolean itemMediaTypeIsVideo = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item skips these reads and keeps the defaults. The mask and the time
                // label then end up GONE, and formatDuration receives 0.
                if (item != null) {
                    // read item.mediaInfo
                    itemMediaInfo = item.getMediaInfo();
                    // read item.durationSeconds
                    itemDurationSeconds = item.getDurationSeconds();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.uri
                    itemUri = item.getUri();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // mediaInfo can be null even for a non-null item. The media type then stays null
                // and counts as not video.
                if (itemMediaInfo != null) {
                    // read item.mediaInfo.mediaType
                    itemMediaInfoMediaType = itemMediaInfo.getMediaType();
                }

                // read Math.round(item.durationSeconds)
                roundedDurationSeconds = Math.round(itemDurationSeconds);
                // read item.selected ? 0 : View.GONE
                checkMaskVisibility = ((itemSelected) ? (0) : (View.GONE));

                // read item.mediaInfo.mediaType == MediaType.VIDEO
                itemMediaTypeIsVideo = itemMediaInfoMediaType == MediaType.VIDEO;

                // The text is computed for every item, even when the label stays hidden. A
                // 65-second video, for example, gets formatDuration(65) with the label VISIBLE.
                itemDurationText = TimeUtils.formatDuration(roundedDurationSeconds);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemMediaTypeIsVideo) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Only MediaType.VIDEO shows the duration label. Any other type, or null, hides
                // it.
                if(itemMediaTypeIsVideo) {
                        itemMediaTypeVideoVisibility = View.VISIBLE;
                }
                else {
                        itemMediaTypeVideoVisibility = View.GONE;
                }

                // read (item.mediaInfo.mediaType == MediaType.VIDEO) ? View.VISIBLE : View.GONE
                ivTimeViewVisibleInt = itemMediaTypeVideoVisibility;
        }

        // Both triggers lead here: 0x1 from setItem and 0x2 from invalidateAll. itemUri is passed
        // to loadImage even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // A selected item yields 0, which is the value of View.VISIBLE; an unselected one
            // yields View.GONE.
            this.checkMask.setVisibility(checkMaskVisibility);
            ImageBindings.loadImage(this.image, itemUri, null, null, 0, false, false, null, null, null);
            this.time.setVisibility(ivTimeViewVisibleInt);
            TextBindingAdapter.setText(this.time, itemDurationText, null, null);
        }
    }
}
