/*
 * Binds an album section to a cropped-image item. The album's path feeds the crop image, its
 * duration and video flag drive the time label, and its observable checked flag drives the mask's
 * visibility and selected state. Setters and field-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock
 * and pushes only the affected values to the views. Bit 0x1 marks a checked-flag change, 0x2 a new
 * album section and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings;
import app.text.TextBindingAdapter;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.cama.album.Album;
import com.dorratec.cama.album.AlbumSection;

public class AlbumSectionItemBindingImpl extends VideoCropItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlbumSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four views of the layout, the root at index 0 and three children at 1 to 3,
        // into the array the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlbumSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cropImage.setTag(null);
        this.mask.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, but invalidateAll overwrites that with 0x4 before
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone overlaps both the 0x6 and 0x7 masks in executeBindings, so a full
                // invalidation refreshes the image, the time label, the mask and the clip outline
                // together.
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
        // Only variable id 108 is accepted; any other id leaves state untouched and returns false.
        if (108 == variableId) {
            setAlbumSection((com.dorratec.cama.album.AlbumSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbumSection(@Nullable com.dorratec.cama.album.AlbumSection albumSection) {
        // The field is stored before the dirty bit is raised, so the rebind requested below reads
        // the new section.
        this.mAlbumSection = albumSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlbumSectionAlbumIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAlbumSectionAlbumIsChecked(androidx.databinding.ObservableBoolean AlbumSectionAlbumIsChecked, int fieldId) {
        // Only field id 0 marks the binding dirty; other property ids on the same
        // ObservableBoolean return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean AlbumSectionAlbumIsChecked = false;
        int maskViewVISIBLEMaskViewGONE = 0;
        java.lang.String albumDurationText = null;
        int timeTextAndroidVisibilityVISIBLETimeTextAndroidVisibilityGONE = 0;
        java.lang.String albumPath = null;
        com.dorratec.cama.album.Album albumSectionAlbum = null;
        float albumSectionAlbumDurationSec = 0;
        boolean albumSectionAlbumIsVideo = false;
        com.dorratec.cama.album.AlbumSection albumSection = mAlbumSection;
        androidx.databinding.ObservableBoolean albumSectionAlbumIsChecked = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (albumSection != null) {
                    // read albumSection.album
                    albumSectionAlbum = albumSection.getAlbum();
                }


                // Path, duration and video flag are re-read only when the section itself changed
                // (0x2) or everything was invalidated (0x4); a checked-flag change alone (0x1)
                // skips them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (albumSectionAlbum != null) {
                            // read albumSection.album.durationSec
                            albumSectionAlbumDurationSec = albumSectionAlbum.getDurationSec();
                            // read albumSection.album.isVideo
                            albumSectionAlbumIsVideo = albumSectionAlbum.isVideo;
                            // read albumSection.album.path
                            albumPath = albumSectionAlbum.path;
                        }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(albumSectionAlbumIsVideo) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read TimeUtils.formatDuration(albumSection.album.durationSec)
                        albumDurationText = TimeUtils.formatDuration(Math.round(albumSectionAlbumDurationSec));


                        // read albumSection.album.isVideo ? View.VISIBLE : View.GONE
                        timeTextAndroidVisibilityVISIBLETimeTextAndroidVisibilityGONE = ((albumSectionAlbumIsVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                if (albumSectionAlbum != null) {
                    // read albumSection.album.isChecked
                    albumSectionAlbumIsChecked = albumSectionAlbum.isChecked;
                }
                // Registering on every dirty pass moves the observer from an earlier isChecked
                // object to the current one, or drops it when the album or its flag is null.
                updateRegistration(0, albumSectionAlbumIsChecked);


                if (albumSectionAlbumIsChecked != null) {
                    // read albumSection.album.isChecked.get()
                    AlbumSectionAlbumIsChecked = albumSectionAlbumIsChecked.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(AlbumSectionAlbumIsChecked) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read albumSection.album.isChecked.get() ? View.VISIBLE : View.GONE
                maskViewVISIBLEMaskViewGONE = ((AlbumSectionAlbumIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindings.loadImage(this.cropImage, albumPath, null, null, 0, false, false, null, null, null);
            // Non-video albums hide the time label with GONE, so it takes no layout space.
            this.timeText.setVisibility(timeTextAndroidVisibilityVISIBLETimeTextAndroidVisibilityGONE);
            // The label shows the duration rounded to the nearest whole second before formatting:
            // 59.6 becomes 60 and 59.4 becomes 59. With no album the text is formatted from 0.
            TextBindingAdapter.setText(this.timeText, albumDurationText, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // An unchecked or missing flag hides the mask entirely; when checked, the mask is
            // shown and also marked selected.
            this.mask.setVisibility(maskViewVISIBLEMaskViewGONE);
            this.mask.setSelected(AlbumSectionAlbumIsChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Clipping the root to its outline is requested only on API 21 or later, where
            // View.setClipToOutline exists, and only on a full invalidation.
            if (getBuildSdkInt() >= 21) {

                this.mboundView0.setClipToOutline(true);
            }
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
