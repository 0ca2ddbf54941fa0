/*
 * Binds one resource list item (thumbnail, name, prime, new and favorite icons, divider, download
 * ring, selection border and edge padding) to a ResourceItem, the list it sits in, its position
 * and a ResourceViewModel. Each setter and each observed-field callback ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, then writes only
 * the views whose mask overlaps them. Bit 0x800 is the full-refresh bit set by invalidateAll, so
 * the first pass fills every view and attaches the listeners. Taps and long taps return through
 * onViewClick and onViewLongClick, which forward to the ResourceViewModel.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.LongClickAdapter;
import app.image.ImageBindings;
import app.resource3.ResourceItem;
import app.text.TextBindingAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Receives the adapter callbacks itself: the id given to each ClickAdapter or LongClickAdapter
 * comes back as the id argument of onViewClick or onViewLongClick.
 */
public class ItemEffectLayoutBinding extends EffectItemBinding implements ClickAdapter.ClickReceiver, LongClickAdapter.LongClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Pending-change bits shared by the setters, the change callbacks and executeBindings, always
     * read and written under synchronized(this). The -1 start marks everything pending until the
     * constructor's invalidateAll replaces it with 0x800.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;
    // listeners
    @Nullable
    public final View.OnClickListener imageClickListener;
    /**
     * Carries click id 1 and is attached to rootLayout, so a tap on the item runs case 1 of
     * onViewClick.
     */
    @Nullable
    public final View.OnClickListener rootClickListener;
    /**
     * Carries id 2 and is attached to rootLayout; onViewLongClick does not look at the id.
     */
    @Nullable
    public final View.OnLongClickListener rootLongClickListener;

    /**
     * mapBindings collects the 9 views of the layout into slots 0 to 8, which the next constructor
     * casts by index.
     */
    public ItemEffectLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public ItemEffectLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for the sticker, 1 for the sticker list
        // and 2 for the selected-index LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (RingProgressBar) bindings[4]
            );
        // Clears the tags of every bound view once mapBindings has located them.
        this.favoriteIcon.setTag(null);
        this.newIcon.setTag(null);
        this.primeIcon.setTag(null);
        this.stickerThumbnail.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.effectName.setTag(null);
        this.border.setTag(null);
        this.downloadProgress.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        imageClickListener = new ClickAdapter(this, 3);
        // Id 3 goes to imageClickListener, which is attached to downloadProgress, and id 1 goes to
        // the root; each id picks a case in onViewClick. The listeners are built once here and
        // only attached in executeBindings.
        rootClickListener = new ClickAdapter(this, 1);
        rootLongClickListener = new LongClickAdapter(this, 2);
        // Marks a full refresh so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every view mask in executeBindings, so
                // this bit alone makes every view rebind.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a binding pass is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a binding variable id to its typed setter. An id not listed returns false,
        // telling the caller this layout does not take that variable.
        if (174 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setEffect((ImageBindings.SuccessCallback) variable);
        }
        else if (157 == variableId) {
            setSticker((ResourceItem) variable);
        }
        else if (158 == variableId) {
            setDownloadState((ResourceViewModel) variable);
        }
        else if (140 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setStickerList((ObservableList<ResourceItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean ShowNewLabel) {
        this.mChecked = ShowNewLabel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setEffect(@Nullable ImageBindings.SuccessCallback OnSuccess) {
        this.mEffect = OnSuccess;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setSticker(@Nullable ResourceItem ResourceInfo) {
        updateRegistration(0, ResourceInfo);
        this.mSticker = ResourceInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setDownloadState(@Nullable ResourceViewModel ResourceViewModel) {
        this.mDownloadState = ResourceViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setStickerList(@Nullable ObservableList<ResourceItem> List) {
        updateRegistration(1, List);
        this.mStickerList = List;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResourceInfoChanged((ResourceItem) object, fieldId);
            case 1 :
                return onResourceListChanged((ObservableList<ResourceItem>) object, fieldId);
            case 2 :
                return onSelectedPositionChanged((MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed and sets 0x1. Each other id sets one bit that one
     * view group reads: 54 → 0x80 (downloaded, mask 0x881), 55 → 0x100 (progress, 0x901), 75 →
     * 0x200 (favorite, 0xa01), 192 → 0x400 (new tag, 0xc09). Any other id returns false and
     * schedules nothing.
     */
    public final boolean onResourceInfoChanged(ResourceItem ResourceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResourceListChanged(ObservableList<ResourceItem> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the LiveData registered as field 2 emits. Bit 0x4 re-reads the selected index and
     * redraws the border and the name color.
     */
    public final boolean onSelectedPositionChanged(MediatorLiveData<java.lang.Integer> ResourceViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. Bits ORed into the local copy during the pass (0x1000 and
     * above) only steer later steps of this same pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean checked = this.mChecked;
        ImageBindings.SuccessCallback effect = this.mEffect;
        ResourceItem sticker = this.mSticker;
        ResourceViewModel downloadState = this.mDownloadState;
        java.lang.Integer position = this.mPosition;
        List<ResourceItem> stickerList = this.mStickerList;
        // 0x851 is the full-refresh, position, effect and sticker bits: every input that decides
        // which image to load.
        long thumbnailFlags = dirtyFlags & 0x851L;
        boolean useThumbnailPath = false;
        Bitmap thumbnail;
        int primeVisibility;
        boolean tagNew;
        String resourceName;
        boolean favorite;
        int progress;
        int downloadedVisibility;
        // 0xfd9 is the union of all sticker-derived masks. If none of its bits is set, the sticker
        // is not read at all and each derived value gets a neutral default.
        if ((0xfd9L & dirtyFlags) != 0L) {
            if (thumbnailFlags != 0L && sticker != null) {
                thumbnail = sticker.getThumbnail();
            } else {
                thumbnail = null;
            }
            // Items that require prime show primeIcon; others get INVISIBLE, which keeps the
            // icon's space in the layout. A null sticker counts as not prime and has a null name.
            long primeFlags = dirtyFlags & 0x801L;
            if (primeFlags != 0L) {
                boolean requirePrime;
                if (sticker != null) {
                    resourceName = sticker.getResourceName();
                    requirePrime = sticker.isRequirePrime();
                } else {
                    requirePrime = false;
                    resourceName = null;
                }
                if (primeFlags != 0L) {
                    dirtyFlags |= requirePrime ? 0x20000000L : 0x10000000L;
                }
                primeVisibility = requirePrime ? View.VISIBLE : View.INVISIBLE;
            } else {
                primeVisibility = 0;
                resourceName = null;
            }
            // Downloaded items give GONE to the divider and downloadProgress. A null or
            // not-downloaded sticker gives VISIBLE.
            long downloadedFlags = dirtyFlags & 0x881L;
            if (downloadedFlags != 0L) {
                boolean downloaded;
                if (sticker != null) {
                    downloaded = sticker.isDownloaded();
                } else {
                    downloaded = false;
                }
                if (downloadedFlags != 0L) {
                    dirtyFlags |= downloaded ? 0x200000L : 0x100000L;
                }
                downloadedVisibility = downloaded ? View.GONE : View.VISIBLE;
            } else {
                downloadedVisibility = 0;
            }
            // Each single-field value is read only when its own field bit, the sticker bit or the
            // full-refresh bit is set; favorite, for example, uses 0xa01 = 0x800 | 0x200 | 0x1.
            favorite = (dirtyFlags & 0xa01L) != 0L && sticker != null ? sticker.isFavorite() : false;
            progress = (dirtyFlags & 0x901L) != 0L && sticker != null ? sticker.getDownloadProgress() : 0;
            // 0xc09 also holds the checked bit 0x8, so a change to checked re-reads tagNew, which
            // the newIcon step below depends on.
            long tagNewFlags = dirtyFlags & 0xc09L;
            if (tagNewFlags != 0L) {
                if (sticker != null) {
                    tagNew = sticker.isTagNew();
                } else {
                    tagNew = false;
                }
                if (tagNewFlags != 0L) {
                    dirtyFlags |= tagNew ? 0x8000L : 0x4000L;
                }
            } else {
                tagNew = false;
            }
        } else {
            primeVisibility = 0;
            favorite = false;
            tagNew = false;
            downloadedVisibility = 0;
            progress = 0;
            thumbnail = null;
            resourceName = null;
        }
        java.lang.Integer selectedIndex;
        // 0x864 covers the full-refresh, position, view-model and selected-index bits. Re-running
        // updateLiveDataRegistration(2, …) keeps field 2 on the current view model's LiveData, or
        // on nothing when that view model is null.
        if ((dirtyFlags & 0x864L) != 0L) {
            LiveData selectedIndexChanges;
            if (downloadState != null) {
                selectedIndexChanges = downloadState.getSelectedIndexChanges();
            } else {
                selectedIndexChanges = null;
            }
            updateLiveDataRegistration(2, selectedIndexChanges);
            if (selectedIndexChanges != null) {
                selectedIndex = (java.lang.Integer) selectedIndexChanges.getValue();
            } else {
                selectedIndex = null;
            }
        } else {
            selectedIndex = null;
        }
        int positionValue;
        boolean isFirst;
        float paddingStart;
        int nameColor;
        int borderVisibility;
        // Position and selection work runs only under 0x877. A null position unboxes to 0 through
        // safeUnbox, so it is treated as the first item.
        if ((0x877L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x853L) != 0L) {
                positionValue = ViewDataBinding.safeUnbox(position);
                if ((dirtyFlags & 0x851L) != 0L) {
                    isFirst = positionValue == 0;
                    if ((dirtyFlags & 0x840L) != 0L) {
                        dirtyFlags |= isFirst ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x851L) != 0L) {
                        if (isFirst) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    // Only the first item gets the editor_view_to_edge start padding; every other
                    // item gets 0.
                    if ((dirtyFlags & 0x840L) != 0L && isFirst) {
                        paddingStart = rootLayout.getResources().getDimension(ResourceIds.DimenIds.editor_view_to_edge);
                    } else {
                        paddingStart = 0f;
                    }
                } else {
                    isFirst = false;
                    paddingStart = 0f;
                }
            } else {
                positionValue = 0;
                isFirst = false;
                paddingStart = 0f;
            }
            long selectedFlags = dirtyFlags & 0x864L;
            if (selectedFlags != 0L) {
                // Compares boxed values by equality, so position 2 and selected index 2 match. The
                // match gives a VISIBLE border and com_color_white text; any mismatch gives an
                // INVISIBLE border and com_color_white_40.
                boolean isSelected = Objects.equals(position, selectedIndex);
                if (selectedFlags != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                borderVisibility = isSelected ? View.VISIBLE : View.INVISIBLE;
                nameColor = ViewDataBinding.getColorFromResource(effectName,
                        isSelected ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.com_color_white_40);
            } else {
                nameColor = 0;
                borderVisibility = 0;
            }
        } else {
            nameColor = 0;
            positionValue = 0;
            borderVisibility = 0;
            isFirst = false;
            paddingStart = 0f;
        }
        // lastIndex starts as the list size and is decremented before the compare, so with 5 items
        // only position 4 is last and gets the editor_item_to_edge end padding. A null or empty
        // list gives -1, so no position of 0 or more counts as last. Every bit of 0x842 is also in
        // 0x853, so positionValue here is the one computed above.
        long stickerListFlags = dirtyFlags & 0x842L;
        float paddingEnd;
        if (stickerListFlags != 0L) {
            int lastIndex = stickerList != null ? stickerList.size() : 0;
            boolean isLast = positionValue == --lastIndex;
            if (stickerListFlags != 0L) {
                dirtyFlags |= isLast ? 0x20000L : 0x10000L;
            }
            paddingEnd = isLast ? rootLayout.getResources().getDimension(ResourceIds.DimenIds.editor_item_to_edge) : 0f;
        } else {
            paddingEnd = 0f;
        }
        // Bit 0x400000 is set above only for items other than the first, so this is true for a
        // later item whose sticker has no bitmap.
        boolean noThumbnail = (dirtyFlags & 0x400000L) != 0L && thumbnail == null;
        // the new label shows only for items tagged new
        if ((dirtyFlags & 0xc09L) == 0L || !tagNew) {
            checked = false;
        }
        // For example, position 0 always loads from the path, while position 3 with a bitmap
        // passes that bitmap and a null path.
        long loadImageFlags = dirtyFlags & 0x851L;
        if (loadImageFlags != 0L) {
            // the first item and items without a bitmap load from the thumbnail path
            useThumbnailPath = isFirst || noThumbnail;
            if (loadImageFlags != 0L) {
                if (useThumbnailPath) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // getThumbnailPath is read only when bit 0x2000 chose the path, so items drawn from their
        // bitmap never ask for it.
        String thumbnailPath = (dirtyFlags & 0x2000L) != 0L && sticker != null ? sticker.getThumbnailPath() : null;
        long imageFlags = 0x851L & dirtyFlags;
        String imagePath = imageFlags != 0L ? useThumbnailPath ? thumbnailPath : null : null;
        if ((dirtyFlags & 0xa01L) != 0L) {
            ViewBindingAdapter3.setVisible(this.favoriteIcon, favorite);
        }
        if ((dirtyFlags & 0xc09L) != 0L) {
            ViewBindingAdapter3.setVisible(this.newIcon, checked);
        }
        if ((dirtyFlags & 0x801L) != 0L) {
            this.primeIcon.setVisibility(primeVisibility);
            TextBindingAdapter.setText(this.effectName, resourceName, null, null);
        }
        // Hands the path or bitmap, the placeholder drawable and the effect callback to
        // ImageBindings.loadImage; every other argument is a constant.
        if (imageFlags != 0L) {
            RoundImageView thumbnailView = this.stickerThumbnail;
            ImageBindings.loadImage(thumbnailView, imagePath, thumbnail,
                    AppCompatResources.getDrawable(thumbnailView.getContext(), ResourceIds.DrawableIds.ic_zf_bjq_placeholder_figure),
                    0, true, false, null, effect, null);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            ViewBindingAdapter.setPaddingStart(this.rootLayout, paddingStart);
        }
        if ((dirtyFlags & 0x842L) != 0L) {
            ViewBindingAdapter.setPaddingEnd(this.rootLayout, paddingEnd);
        }
        // Listeners are attached only on a full refresh and reuse the instances built in the
        // constructor.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.rootLayout.setOnClickListener(rootClickListener);
            this.rootLayout.setOnLongClickListener(rootLongClickListener);
            this.downloadProgress.setOnClickListener(imageClickListener);
        }
        // The divider and downloadProgress share one visibility, so both disappear together once
        // the item is downloaded.
        if ((dirtyFlags & 0x881L) != 0L) {
            this.divider.setVisibility(downloadedVisibility);
            this.downloadProgress.setVisibility(downloadedVisibility);
        }
        if ((dirtyFlags & 0x864L) != 0L) {
            this.effectName.setTextColor(nameColor);
            this.border.setVisibility(borderVisibility);
        }
        // A null sticker leaves the ring at progress 0.
        if ((dirtyFlags & 0x901L) != 0L) {
            this.downloadProgress.setProgress(progress);
        }
    }

    /**
     * The id is not checked because only rootLayout carries this listener. Returns onItemClick's
     * result as whether the long tap was consumed, or false when no view model is set.
     */
    @Override
    public final boolean onViewLongClick(int id, View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = this.mPosition;
        ResourceViewModel downloadState = this.mDownloadState;
        ResourceItem sticker = this.mSticker;
        return downloadState != null ? downloadState.onItemClick(position.intValue(), sticker) : false;
    }
    /**
     * Id 3 comes from downloadProgress and id 1 from rootLayout. Both send a downloaded item to
     * onItemSelected(position). Only id 3 also lets a tap on a not-downloaded item call
     * selectResource. A null sticker or view model makes the tap do nothing.
     */
    @Override
    public final void onViewClick(int id, View callbackArg_0) {
        // localize variables for thread safety
        ResourceItem sticker = this.mSticker;
        java.lang.Integer position = this.mPosition;
        ResourceViewModel downloadState = this.mDownloadState;
        switch(id) {

            case 3: {
                boolean result = false;
                result = sticker != null;
                if (result) {
                    result = sticker.isDownloaded();
                    if (result) {
                        result = downloadState != null;
                        if (result) {
                                downloadState.onItemSelected(position);
                        }
                    }
                    else {
                        // a resource can be selected only before its download has started
                        result = (sticker.getDownloadProgress()) == (0);
                        if (result) {
                            result = downloadState != null;
                            if (result) {
                                        downloadState.selectResource(sticker);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                boolean result = false;
                result = sticker != null;
                if (result) {
                    result = sticker.isDownloaded();
                    if (result) {
                        result = downloadState != null;
                        if (result) {
                            downloadState.onItemSelected(position);
                        }
                    }
                }
                break;
            }
        }
    }
}
