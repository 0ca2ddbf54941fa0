/*
 * Binds the album detail screen. An observable album section, an observable selectable flag and a
 * handler drive the date title, the favorite icon, the edit button's visibility, the visibility of
 * the other controls, and click routing. Three observables are registered as local fields 0 to 2:
 * section, selectable and the album's favorite flag. Changes to them set dirty bits through
 * onFieldChange, while the setters set bits directly. executeBindings takes and clears all bits at
 * once, computes only the values whose bits are set, then writes to views in bit-guarded blocks.
 * Click adapters call back into onViewClick and onViewCallback, which forward to the handler by
 * source id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.callback.ClickAdapter;
import app.callback.ClickAdapter.ClickReceiver;
import app.callback.ViewCallbackAdapter;
import app.callback.ViewCallbackAdapter.ViewCallbackReceiver;
import app.text.TextBindingAdapter;
import app.ui.SafeClickListener;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.album.Album;
import com.dorratec.cama.album.AlbumDetailFragment.AlbumDetailHandler;
import com.dorratec.cama.album.AlbumSection;
import com.dorratec.common.util.TimeUtils;

public class FragmentAlbumDetailBinding extends AlbumDetailBinding implements ViewCallbackReceiver, ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final SafeClickListener pageChangeListener;
    @Nullable
    public final View.OnClickListener shareClickListener;
    @Nullable
    public final View.OnClickListener moreClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ViewPager2 in slot 8 is found by id. Slots 0 to 7 are found by their tags.
        sViewsWithIds.put(ResourceIds.ViewIds.view_pager, 8);
    }

    public FragmentAlbumDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentAlbumDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, ids 0 to 2, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (ViewPager2) bindings[8]
        );
        // These buttons were assigned by the super call. Their mapping tags are cleared here.
        this.backButton.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.infoButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        this.pageChangeListener = new ViewCallbackAdapter(this, 4);
        this.shareClickListener = new ClickAdapter(this, 2);
        this.moreClickListener = new ClickAdapter(this, 5);
        this.deleteClickListener = new ClickAdapter(this, 3);
        this.backClickListener = new ClickAdapter(this, 1);
        // runs invalidate
        invalidateAll();
    }

    // ClickReceiver
    @Override
    public final void onViewClick(int source, View view) {
        // trigger handler appropriate methods
        boolean hasHandler;
        // Source ids follow the wiring in executeBindings: 1 comes from backButton, 2 from
        // infoButton, 3 from favoriteButton and 5 from editButton. Id 4 belongs to the
        // ViewCallbackAdapter and arrives in onViewCallback instead. An unknown id does nothing.
        switch (source) {
            case 1: {
                AlbumDetailHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                AlbumDetailHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.onInfoClick(view);
                }
                break;
            }
            case 3: {
                AlbumDetailHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.onFavoriteClick();
                }
                break;
            }
            case 5: {
                AlbumDetailHandler handler = this.handler;
                hasHandler = handler != null;
                if (hasHandler) {
                    handler.onEditClick();
                }
                break;
            }
        }
    }

    // ViewCallbackReceiver
    @Override
    public final void onViewCallback(int source, View view) {
        // trigger handler appropriate methods
        AlbumDetailHandler handler = this.handler;
        // Only deleteButton uses the ViewCallbackAdapter, so the source is not checked and every
        // callback is forwarded as a delete.
        boolean hasHandler = handler != null;
        if (hasHandler) {
            handler.onDeleteClick(view);
        }
    }

    @Override
    public void setHandler(@Nullable AlbumDetailHandler clickProxy) {
        // Sets bit 0x8, which no block in executeBindings tests. Click forwarding reads the field
        // when each click arrives, so no view needs updating.
        this.handler = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setSelectable(@Nullable ObservableBoolean pureMode) {
        // Moves local field 1's observer to the new object, so later set() calls on it reach
        // onPureModeChanged. Passing null only drops the old observer.
        updateRegistration(1, pureMode);
        this.selectable = pureMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setAlbumSection(@Nullable ObservableField<AlbumSection> section) {
        // Moves local field 0's observer to the new section, so set() on it reaches
        // onSectionChanged.
        updateRegistration(0, section);
        this.albumSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableField<AlbumSection> section = this.albumSection;
        ObservableBoolean pureMode = this.selectable;
        boolean pureModeIsPure = false;
        boolean notPure = false;
        boolean albumIsVideo = false;
        String sectionGetAlbumAddDate = null;
        AlbumSection sectionGet = null;
        Drawable favoriteDrawable = null;
        Album sectionGetAlbum = null;
        int pureModeVisibility = 0;
        int editButtonVisibility = 0;

        // 0x15 combines section (0x1), favorite (0x4) and full invalidation (0x10). Any of these
        // requires the album to be read again.
        long sectionDirty = dirtyFlags & 0x15L;
        if (sectionDirty != 0) {
            // read section.get()
            sectionGet = (section != null) ? section.get() : null;

            // read section.get().getAlbum()
            sectionGetAlbum = (sectionGet != null) ? sectionGet.getAlbum() : null;

            // The date depends only on the section, so mask 0x11 leaves out the favorite bit. With
            // no album, addDate falls back to 0L, which is still formatted.
            if ((dirtyFlags & 0x11L) != 0) {
                // read section.get().getAlbum().addDate
                sectionGetAlbumAddDate = TimeUtils.format(sectionGetAlbum != null ? sectionGetAlbum.addDate : 0L,
                        "yyyy-MM-dd HH:mm");
            }

            ObservableBoolean sectionAlbumFavorite = (sectionGetAlbum != null) ? sectionGetAlbum.favorite : null;
            // Local field 2 is re-registered to the current album's favorite flag on each pass, so
            // switching albums moves the observer to the new album. With no album, the observer is
            // unregistered.
            updateRegistration(2, sectionAlbumFavorite);
            // A missing album or flag counts as not favorite, which selects the plain like icon.
            boolean albumFavorite = sectionAlbumFavorite != null ? sectionAlbumFavorite.get() : false;
            if (sectionDirty != 0) {
                // Bits 0x20 and 0x40 only record which branch was taken. No later block tests
                // them.
                dirtyFlags |= albumFavorite ? 0x40L : 0x20L;
            }

            // read section.get().getAlbum().favorite.get() ? like_selected : like
            favoriteDrawable = AppCompatResources.getDrawable(favoriteButton.getContext(),
                    albumFavorite ? ResourceIds.DrawableIds.ic_zf_xj_photo_album_like_selected
                            : ResourceIds.DrawableIds.ic_zf_xj_photo_album_like);
        }

        // 0x13 combines section, selectable and full invalidation. The edit button depends on both
        // the section and the pure flag, so a section change also re-reads pureMode.
        if ((dirtyFlags & 0x13L) != 0) {
            // read pureMode.get()
            pureModeIsPure = pureMode != null ? pureMode.get() : false;
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= pureModeIsPure ? 0x1000L : 0x800L;
            }

            // read !pureMode.get()
            notPure = !pureModeIsPure;
            if ((dirtyFlags & 0x13L) != 0) {
                // 0x400 marks not-pure mode and gates the isVideo read below. 0x200 is not tested
                // anywhere.
                dirtyFlags |= notPure ? 0x400L : 0x200L;
            }

            // Example: with selectable true and bit 0x2 set, the six controls get GONE. If only
            // 0x1 triggered this block, the value is VISIBLE but is never applied, because the
            // visibility block also requires 0x12.
            pureModeVisibility = ((dirtyFlags & 0x12L) != 0 && pureModeIsPure) ? View.GONE : View.VISIBLE;
        }
        // the album is only read again when not in pure mode
        if ((dirtyFlags & 0x400L) != 0) {
            // The section is read again because the earlier block is skipped when only 0x2 is set.
            // A null section or album leaves isVideo false.
            if (section != null) {
                sectionGet = section.get();
            }
            if (sectionGet != null) {
                sectionGetAlbum = sectionGet.getAlbum();
            }

            // read section.get().getAlbum().isVideo
            albumIsVideo = sectionGetAlbum != null ? sectionGetAlbum.isVideo : false;
        }
        long editDirty = dirtyFlags & 0x13L;
        if (editDirty != 0) {
            // In pure mode notPure is false, so isVideo is forced to false and the edit button is
            // hidden. Outside pure mode the button is VISIBLE only for a video album. Example: not
            // pure with isVideo true gives VISIBLE.
            if (!notPure) {
                albumIsVideo = false;
            }
            if (editDirty != 0) {
                dirtyFlags |= albumIsVideo ? 0x100L : 0x80L;
            }
            editButtonVisibility = albumIsVideo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are final, so they are attached only on a full invalidation. Pairing
            // goes by field: deleteButton gets the ViewCallbackAdapter, editButton gets id 5,
            // favoriteButton id 3 and infoButton id 2.
            this.backButton.setOnClickListener(this.backClickListener);
            this.deleteButton.setOnClickListener(this.pageChangeListener);
            this.editButton.setOnClickListener(this.moreClickListener);
            this.favoriteButton.setOnClickListener(this.deleteClickListener);
            this.infoButton.setOnClickListener(this.shareClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // editButton is left out of this list because its visibility comes from the video
            // check instead.
            this.backButton.setVisibility(pureModeVisibility);
            this.deleteButton.setVisibility(pureModeVisibility);
            this.favoriteButton.setVisibility(pureModeVisibility);
            this.infoButton.setVisibility(pureModeVisibility);
            this.titleText.setVisibility(pureModeVisibility);
            this.divider.setVisibility(pureModeVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.editButton.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs when the section or the favorite flag changes, so toggling favorite on the
            // current album swaps the icon without rebinding the title.
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, favoriteDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The title is the album's add date in yyyy-MM-dd HH:mm form. In pure mode it is
            // hidden along with the other controls.
            TextBindingAdapter.bindText(this.titleText, sectionGetAlbumAddDate, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so a full invalidation runs every
            // block.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is section, 1 is selectable and 2
        // is the album's favorite flag. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 : {
                return onSectionChanged((ObservableField<AlbumSection>) object, fieldId);
            }
            case 1 : {
                return onPureModeChanged((ObservableBoolean) object, fieldId);
            }
            case 2 : {
                return onSectionFavoriteChanged((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onPureModeChanged(ObservableBoolean selectable, int fieldId) {
        // Field id 0 means the observable's whole value changed. Any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSectionChanged(ObservableField<AlbumSection> section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSectionFavoriteChanged(ObservableBoolean sectionAlbumFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean hasHandled = true;
        // These ids match those passed to notifyPropertyChanged in the setters. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (162 == variableId) {
            setAlbumSection((androidx.databinding.ObservableField<com.dorratec.cama.album.AlbumSection>) variable);
        } else if (148 == variableId) {
            setSelectable((androidx.databinding.ObservableBoolean) variable);
        } else if (31 == variableId) {
            setHandler((com.dorratec.cama.album.AlbumDetailFragment.AlbumDetailHandler) variable);
        } else {
            hasHandled = false;
        }
        return hasHandled;
    }
}
