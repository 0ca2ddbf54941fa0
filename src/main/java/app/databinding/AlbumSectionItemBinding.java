/*
 * Binds one album-section list row. An AlbumSection variable and an ObservableBoolean feed a
 * ConstraintLayout root and the five child views reached through the superclass fields. Setters
 * and observable callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and refreshes only the views whose mask
 * overlaps the snapshot. Local slot 0 watches the checked variable, which drives the root's
 * focusability, while slots 1 and 2 are re-pointed on each pass at the album's nested isChecked
 * and favorite observables. All access to dirtyFlags goes through synchronized(this).
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.image.ImageBindings;
import app.text.TextBindingAdapter;

import com.dorratec.cama.album.Album;
import com.dorratec.cama.album.AlbumSection;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.image.Images;

public class AlbumSectionItemBinding extends AlbumListContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit map: 0x1 is the checked variable or its value, 0x2 the album's isChecked, 0x4 the
     * album's favorite, 0x8 the album variable and 0x10 a full invalidate. The value starts at -1
     * (every bit set) until the constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1;

    public AlbumSectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 6 views of the inflated layout into an array indexed by binding
        // position. Both lookup tables are null, so no included layouts or id-only views are
        // collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public AlbumSectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration (0 checked, 1 isChecked,
        // 2 favorite). Index 0 is kept for the root layout. The order of the other indices must
        // match the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the binding markers that mapBindings read. setRootTag then
        // links the root view back to this binding.
        this.favoriteIcon.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectIcon.setTag(null);
        this.storyNameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is part of every mask tested in
                // executeBindings (0x1e, 0x18, 0x1a, 0x1c, 0x11), so this single bit forces every
                // view to refresh.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit still waits for executeBindings, including right after
            // construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two ids that setAlbum and setChecked themselves notify. Any other id
        // leaves all state untouched and returns false.
        if (162 == variableId) {
            setAlbum((AlbumSection) variable);
        }
        else if (25 == variableId) {
            setChecked((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable ObservableBoolean CanFocusable) {
        // Slot 0 now listens to this observable. A later value change arrives through
        // onChangeCanFocusable, which sets the same 0x1 bit, so both a new object and a toggled
        // value refresh only focusability.
        updateRegistration(0, CanFocusable);
        this.mChecked = CanFocusable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setAlbum(@Nullable AlbumSection Section) {
        // No registration happens here. The album's nested observables are registered during
        // executeBindings instead, and bit 0x8 reaches every album-driven view.
        this.mAlbum = Section;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered in. An unknown slot returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeCanFocusable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFavorite((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCanFocusable(ObservableBoolean canFocusable, int fieldId) {
        // fieldId 0 means the whole observable changed, and any other id is ignored. Returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavorite(ObservableBoolean favorite, int fieldId) {
        // A favorite change sets 0x4, which matches only the 0x1e and 0x1c masks, so only the
        // favorite icon is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeChecked(ObservableBoolean checked, int fieldId) {
        // An isChecked change sets 0x2, which matches only the 0x1e and 0x1a masks, so only the
        // select icon is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when the album or its observables are null: no story text, zero
        // duration, hidden time, favorite and select icons, the DEFAULT cache strategy, and a
        // non-focusable root.
        boolean checkedJavaLangBooleanFalseAlbumCheckedName = false;
        boolean favoriteGetFavorite = false;
        Album albumJavaLangObjectNullAlbum = null;
        Images.CacheStrategy albumCacheStrategy = null;
        boolean albumFromVideoAlbumIsVideo = false;
        String albumStoryName = null;
        boolean canFocusableGet = false;
        String timeTextJavaLangStringNullTimeText = null;
        int checkedVISIBLEGONE = 0;
        int isVideoViewVISIBLEIsVideoViewGONE = 0;
        int favoriteVISIBLEGONE = 0;
        AlbumSection album = this.mAlbum;
        ObservableBoolean checked = this.mChecked;

        // 0x1e is 0x2|0x4|0x8|0x10. album.getAlbum() is re-read even when only 0x2 or 0x4 is set,
        // because the isChecked and favorite blocks below need it.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (album != null) {
                    // read album.album
                    albumJavaLangObjectNullAlbum = album.getAlbum();
                }

                // Text, duration, video state and cache strategy depend only on which album is
                // bound. Only 0x8 or 0x10 recompute them, and a favorite or checked toggle skips
                // this work.
                if ((dirtyFlags & 0x18L) != 0) {
                    // Stays 0 for a null album. Math.round turns a value such as 12.6 into 13
                    // before it is formatted.
                    float albumDurationSec = 0;
                    if (albumJavaLangObjectNullAlbum != null) {
                        // read album.album.storyName
                        albumStoryName = albumJavaLangObjectNullAlbum.storyName;
                        // read album.album.getDurationSec()
                        albumDurationSec = albumJavaLangObjectNullAlbum.getDurationSec();
                        // read album.album.isVideo
                        albumFromVideoAlbumIsVideo = albumJavaLangObjectNullAlbum.isVideo;
                    }
                    if(albumFromVideoAlbumIsVideo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                    // read TextUtils.isEmpty(album.album.storyName)
                    boolean albumStoryNameEmpty = TextUtils.isEmpty(albumStoryName);
                    // read album.album.isVideo ? View.VISIBLE : View.GONE
                    isVideoViewVISIBLEIsVideoViewGONE = ((albumFromVideoAlbumIsVideo) ? (View.VISIBLE) : (View.GONE));
                    if(albumStoryNameEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                    // albums with a story name load their image without the cache
                    albumCacheStrategy = ((albumStoryNameEmpty) ? (Images.CacheStrategy.DEFAULT) : (Images.CacheStrategy.NONE));
                    // read TimeUtils.formatDuration(Math.round(album.album.getDurationSec()))
                    timeTextJavaLangStringNullTimeText = TimeUtils.formatDuration(Math.round(albumDurationSec));
                }
                // 0x1a is 0x2|0x8|0x10: this block reruns when the album changes or its isChecked
                // observable fires.
                if((dirtyFlags & 0x1aL) != 0) {
                    ObservableBoolean albumIsChecked = null;
                    if(albumJavaLangObjectNullAlbum != null) {
                        // read album.album.isChecked
                        albumIsChecked = albumJavaLangObjectNullAlbum.isChecked;
                    }
                    // Moves slot 1's listener to the current album's isChecked, or drops it when
                    // that is null. A row rebound to another album therefore stops reacting to the
                    // previous album's flag.
                    updateRegistration(1, albumIsChecked);
                    if(albumIsChecked != null) {
                        // read album.album.isChecked.get()
                        checkedJavaLangBooleanFalseAlbumCheckedName = albumIsChecked.get();
                    }
                    if(checkedJavaLangBooleanFalseAlbumCheckedName) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    // read album.album.isChecked.get() ? View.VISIBLE : View.GONE
                    checkedVISIBLEGONE = ((checkedJavaLangBooleanFalseAlbumCheckedName) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x1c is 0x4|0x8|0x10: this block reruns when the album changes or its favorite
                // observable fires.
                if((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean albumFavorite = null;
                    if(albumJavaLangObjectNullAlbum != null) {
                        // read album.album.favorite
                        albumFavorite = albumJavaLangObjectNullAlbum.favorite;
                    }
                    // Slot 2 follows the current album's favorite observable in the same way slot
                    // 1 follows isChecked.
                    updateRegistration(2, albumFavorite);
                    if(albumFavorite != null) {
                        // read album.album.favorite.get()
                        favoriteGetFavorite = albumFavorite.get();
                    }
                    if(favoriteGetFavorite) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read album.album.favorite.get() ? View.VISIBLE : View.GONE
                    favoriteVISIBLEGONE = ((favoriteGetFavorite) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // 0x11 is 0x1|0x10. A null checked variable leaves focusability false.
        if ((dirtyFlags & 0x11L) != 0) {

                if (checked != null) {
                    // read checked.get()
                    canFocusableGet = checked.get();
                }
        }
        // Each view below is written only when its mask matched, so a view is never reset to a
        // default its block did not compute.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.favoriteIcon.setVisibility(favoriteVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Of the arguments passed here, only the cache strategy varies with the album.
            ImageBindings.loadImage(this.imageView, null, null, null, 0, false, false, albumCacheStrategy, null, null);
            TextBindingAdapter.setText(this.storyNameText, albumStoryName, null, null);
            this.timeText.setVisibility(isVideoViewVISIBLEIsVideoViewGONE);
            TextBindingAdapter.setText(this.timeText, timeTextJavaLangStringNullTimeText, null, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The checked variable's value controls focusability in both touch and non-touch
            // modes, not the album's isChecked.
            this.rootLayout.setFocusable(canFocusableGet);
            this.rootLayout.setFocusableInTouchMode(canFocusableGet);
        }
        // For example, a pass with only 0x2 set matches 0x1a but not 0x18, 0x1c or 0x11, so the
        // select icon is the only view rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.selectIcon.setVisibility(checkedVISIBLEGONE);
        }
    }
}
