/*
 * Binds one filter entry view to a ResourceItem, the list holding it, its index and a
 * ResourceViewModel, then draws the thumbnail, name, badges, edge padding, selection border and
 * download progress. Each setter and each observed change ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, recomputes only
 * the values whose masks overlap them, and pushes the results to the views. Three sources are
 * observed: the item in slot 0, the list in slot 1 and the view model's selectedPosition LiveData
 * in slot 2. Clicks and long clicks come back through the adapters built in the constructor, which
 * call onViewClick and onViewLongClick.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.callback.ClickAdapter;
import app.callback.LongClickAdapter;
import app.image.ImageBindings;
import app.text.TextBindingAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceViewModel;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import app.binding.ViewBindingAdapter3;

/**
 * Fills the view fields that FilterItemBinding holds and receives both kinds of click itself, so
 * one instance keeps the model values, rebinds the views and handles input.
 */
public class ItemFilterLayoutBinding extends FilterItemBinding implements ClickAdapter.ClickReceiver, LongClickAdapter.LongClickReceiver {

    /**
     * With no included layouts and no id map, mapBindings finds every view by its binding tag, and
     * each bound view has that tag cleared afterwards.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.view.View divider;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener containerClickListener;
    @Nullable
    public final android.view.View.OnLongClickListener containerLongClickListener;
    /**
     * Bit set of pending changes, read and written only inside synchronized(this). It starts at
     * -1, and the constructor's invalidateAll then replaces that with 0x800, a bit that every
     * input mask in executeBindings includes, so the first pass computes and applies everything.
     */
    public long dirtyFlags = -1L;

    public ItemFilterLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine view slots, indices 0 to 8, which the other constructor casts to their view types.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemFilterLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches slots 0 to 2 in onFieldChange.
        // Index 0 is the root container and index 2 the divider, and the rest go to the base class
        // fields.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (com.dorratec.cama.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
                , (com.dorratec.cama.widget.RingProgressBar) bindings[4]
        );
        // Clears the binding tags now that each view is held in a field.
        this.favorite.setTag(null);
        this.newBadge.setTag(null);
        this.primeBadge.setTag(null);
        this.thumbnail.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.filterName.setTag(null);
        this.border.setTag(null);
        this.downloadProgress.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // The ids given here come back as sourceId: 3 for the progress ring, 1 for a container
        // click and 2 for a container long click.
        this.closeClickListener = new app.callback.ClickAdapter(this, 3);
        this.containerClickListener = new app.callback.ClickAdapter(this, 1);
        this.containerLongClickListener = new app.callback.LongClickAdapter(this, 2);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x800 alone already selects every computation.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sends each known variable id to its typed setter. An unknown id changes nothing and
        // returns false, and a value of the wrong runtime type fails in the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (174 == variableId) {
            setSelected((boolean) variable);
        } else if (137 == variableId) {
            setStickerCategory((app.image.ImageBindings.SuccessCallback) variable);
        } else if (157 == variableId) {
            setFilterItem((app.resource3.ResourceItem) variable);
        } else if (158 == variableId) {
            setDownloadState((ResourceViewModel) variable);
        } else if (140 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        } else if (113 == variableId) {
            setFilterList((androidx.databinding.ObservableList<app.resource3.ResourceItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onResourceInfoChanged((app.resource3.ResourceItem) object, fieldId);
            case 1:
                return onResourceListChanged((androidx.databinding.ObservableList<app.resource3.ResourceItem>) object, fieldId);
            case 2:
                return onSelectedPositionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onResourceInfoChanged(app.resource3.ResourceItem ResourceInfo, int fieldId) {
        // fieldId 0 means the whole item changed and marks 0x1, which every value derived from the
        // item reads. The other ids each mark one narrower bit: 54 gives 0x80 (download finished),
        // 55 gives 0x100 (progress), 75 gives 0x200 (favorite) and 192 gives 0x400 (new tag). Any
        // other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 75) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 192) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onResourceListChanged(androidx.databinding.ObservableList<app.resource3.ResourceItem> List, int fieldId) {
        // Only a whole-list notification marks 0x2, which drives the last-item check.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectedPositionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ResourceViewModelSelectedPosition, int fieldId) {
        // A new value in the selectedPosition LiveData marks 0x4, which recomputes the name color
        // and the border.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(boolean ShowNewLabel) {
        // The stored flag feeds the new badge. executeBindings clears its local copy unless the
        // item is tagged new, so the badge needs both conditions.
        this.selected = ShowNewLabel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setStickerCategory(@Nullable app.image.ImageBindings.SuccessCallback OnSuccess) {
        this.stickerCategory = OnSuccess;
    }

    @Override
    public void setFilterItem(@Nullable app.resource3.ResourceItem ResourceInfo) {
        // Moves observation slot 0 from the old item to this one before storing it, so later
        // property changes on this item reach onResourceInfoChanged.
        updateRegistration(0, ResourceInfo);
        this.filterItem = ResourceInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setDownloadState(@Nullable ResourceViewModel ResourceViewModel) {
        // The view model is not registered directly. When bit 0x20 is set, executeBindings
        // registers its selectedPosition LiveData under slot 2.
        this.downloadState = ResourceViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable Integer Position) {
        this.selectedIndex = Position;
        synchronized (this) {
            // Marks 0x40, which every index-based check reads: first item, last item, selected
            // position and thumbnail source.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setFilterList(@Nullable androidx.databinding.ObservableList<app.resource3.ResourceItem> List) {
        // Moves observation slot 1 to the new list so that list changes reach
        // onResourceListChanged.
        updateRegistration(1, List);
        this.filterList = List;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that a change arriving during the bind
        // sets fresh bits and starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        app.resource3.ResourceItem FilterItem = this.filterItem;
        ResourceViewModel downloadState = this.downloadState;
        java.lang.Integer selectedIndex = this.selectedIndex;
        androidx.databinding.ObservableList<app.resource3.ResourceItem> FilterList = this.filterList;
        boolean useThumbnailPath = false;
        boolean tagNew = false;
        java.lang.String filterItemResourceName = null;
        boolean filterItemIsRequirePrime = false;
        int filterItemIsRequirePrimeViewVISIBLEViewINVISIBLE = 0;
        boolean filterItemIsDownloadFinished = false;
        int filterItemIsDownloadFinishedViewGONEViewVISIBLE = 0;
        boolean filterItemIsFavorite = false;
        int filterItemDownloadProgress = 0;
        android.graphics.Bitmap thumbnailGetThumbnail = null;
        androidx.lifecycle.LiveData<?> downloadStateSelectedPosition = null;
        java.lang.Integer downloadStateSelectedPositionValue = null;
        int selectedIndexUnboxed = 0;
        boolean selectedIndexIsFirst = false;
        float containerResourcesGetDimensionEditor_view_to_edge = 0;
        boolean selectedIndexIsSelectedPosition = false;
        int filterNameColor = 0;
        int selectedIndexViewVISIBLEViewINVISIBLE = 0;
        int filterListSize = 0;
        boolean selectedIndexIsLast = false;
        float containerResourcesGetDimensionEditor_res_recycler_view_to_end_edge = 0;
        boolean thumbnailMissing = false;
        java.lang.String filterItemThumbnailPath = null;
        java.lang.String thumbnailPath = null;

        // 0xfc9 is the union of the item masks below. Each block tests a narrower mask, so a
        // change to progress alone (0x100) reads only getDownloadProgress.
        if ((dirtyFlags & 0xfc9L) != 0) {
            if ((dirtyFlags & 0x841L) != 0) {
                // A null item leaves every derived value at its default: no bitmap or name, not
                // prime, not finished, not favorite, not new, and progress 0.
                if (FilterItem != null) {
                    thumbnailGetThumbnail = FilterItem.getThumbnail();
                }
            }
            if ((dirtyFlags & 0x801L) != 0) {
                if (FilterItem != null) {
                    filterItemResourceName = FilterItem.getResourceName();
                    filterItemIsRequirePrime = FilterItem.isRequirePrime();
                }
                if ((dirtyFlags & 0x801L) != 0) {
                    if (filterItemIsRequirePrime) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the prime badge's space in the layout when it
                // is hidden.
                filterItemIsRequirePrimeViewVISIBLEViewINVISIBLE = ((filterItemIsRequirePrime) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (FilterItem != null) {
                    filterItemIsDownloadFinished = FilterItem.isDownloadFinished();
                }
                if ((dirtyFlags & 0x881L) != 0) {
                    if (filterItemIsDownloadFinished) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // The mapping is inverted: a finished download hides the divider and the progress
                // ring (GONE), while an unfinished or null item shows them.
                filterItemIsDownloadFinishedViewGONEViewVISIBLE = ((filterItemIsDownloadFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (FilterItem != null) {
                    filterItemIsFavorite = FilterItem.isFavorite();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (FilterItem != null) {
                    filterItemDownloadProgress = FilterItem.getDownloadProgress();
                }
            }
            if ((dirtyFlags & 0xc09L) != 0) {
                if (FilterItem != null) {
                    tagNew = FilterItem.isTagNew();
                }
                if ((dirtyFlags & 0xc09L) != 0) {
                    if (tagNew) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Runs when the view model, the index or the LiveData changes. Registering null releases
        // slot 2, so a view model without a LiveData stops updates from the old one.
        if ((dirtyFlags & 0x864L) != 0) {
            if (downloadState != null) {
                downloadStateSelectedPosition = downloadState.selectedPosition;
            }
            updateLiveDataRegistration(2, downloadStateSelectedPosition);
            if (downloadStateSelectedPosition != null) {
                downloadStateSelectedPositionValue = (java.lang.Integer) downloadStateSelectedPosition.getValue();
            }
        }
        if ((dirtyFlags & 0x867L) != 0) {
            if ((dirtyFlags & 0x843L) != 0) {
                // safeUnbox turns a null index into 0, so a missing index counts as the first
                // position.
                selectedIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex);
                if ((dirtyFlags & 0x841L) != 0) {
                    selectedIndexIsFirst = selectedIndexUnboxed == 0;
                    if ((dirtyFlags & 0x840L) != 0) {
                        if (selectedIndexIsFirst) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x841L) != 0) {
                        if (selectedIndexIsFirst) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    // only the first item gets the start padding
                    if ((dirtyFlags & 0x840L) != 0 && selectedIndexIsFirst) {
                        // Every other index keeps 0, so setPaddingStart writes 0 for those rows
                        // instead of leaving an earlier value in place.
                        containerResourcesGetDimensionEditor_view_to_edge = container.getResources().getDimension(ResourceIds.DimenIds.editor_view_to_edge);
                    }
                }
            }
            if ((dirtyFlags & 0x864L) != 0) {
                // Objects.equals compares the boxed values, so two nulls match but a null against
                // a number does not. For example, index 3 with a LiveData value of 3 gives white
                // text and a visible border, while a value of 5 gives the 40 percent white color
                // and an invisible border.
                selectedIndexIsSelectedPosition = java.util.Objects.equals(selectedIndex, downloadStateSelectedPositionValue);
                if ((dirtyFlags & 0x864L) != 0) {
                    if (selectedIndexIsSelectedPosition) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                filterNameColor = getColorFromResource(filterName, selectedIndexIsSelectedPosition ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.com_color_white_40);
                selectedIndexViewVISIBLEViewINVISIBLE = ((selectedIndexIsSelectedPosition) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x842L) != 0) {
            // A null list counts as empty. For example, with 5 items, index 4 equals 5 - 1 and
            // gets the end padding. With an empty list the last index is -1, which index 0 never
            // matches.
            filterListSize = FilterList != null ? FilterList.size() : 0;
            selectedIndexIsLast = selectedIndexUnboxed == filterListSize - 1;
            if ((dirtyFlags & 0x842L) != 0) {
                if (selectedIndexIsLast) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // only the last item gets the end padding
            if (selectedIndexIsLast) {
                containerResourcesGetDimensionEditor_res_recycler_view_to_end_edge = container.getResources().getDimension(ResourceIds.DimenIds.editor_res_recycler_view_to_end_edge);
            }
        }
        // Bit 0x1000000 is set only when the index is not first, so this holds only for a
        // non-first item that has no in-memory bitmap.
        thumbnailMissing = (dirtyFlags & 0x1000000L) != 0 && thumbnailGetThumbnail == null;
        // the new label shows only for items tagged as new
        if ((dirtyFlags & 0xc09L) == 0 || !tagNew) {
            // Changes only the local copy, and this.selected keeps the value the caller set.
            selected = false;
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // load from the path for the first item or when no bitmap is available
            useThumbnailPath = selectedIndexIsFirst || thumbnailMissing;
            if ((dirtyFlags & 0x841L) != 0) {
                if (useThumbnailPath) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Bit 0x2000 is set just above only when useThumbnailPath holds, so the path is read only
        // when it will be used.
        if ((dirtyFlags & 0x2000L) != 0 && FilterItem != null) {
            filterItemThumbnailPath = FilterItem.getThumbnailPath();
        }
        // For example, index 0 passes its path even when a bitmap exists, while index 2 with a
        // bitmap passes a null path and the bitmap.
        if ((dirtyFlags & 0x841L) != 0 && useThumbnailPath) {
            thumbnailPath = filterItemThumbnailPath;
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            ViewBindingAdapter3.setVisible(this.favorite, filterItemIsFavorite);
        }
        if ((dirtyFlags & 0xc09L) != 0) {
            ViewBindingAdapter3.setVisible(this.newBadge, selected);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.primeBadge.setVisibility(filterItemIsRequirePrimeViewVISIBLEViewINVISIBLE);
            TextBindingAdapter.setText(this.filterName, filterItemResourceName, null, null);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // Passes the path, the bitmap and the placeholder drawable, and
            // ImageBindings.loadImage decides which one is shown.
            ImageBindings.loadImage(this.thumbnail, thumbnailPath, thumbnailGetThumbnail,
                    AppCompatResources.getDrawable(this.thumbnail.getContext(), ResourceIds.DrawableIds.editor_filter_placeholder),
                    0, true, false, null, null, null);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            // The value is a float pixel size taken from getDimension, and it is 0 for any item
            // that is not first.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.container, containerResourcesGetDimensionEditor_view_to_edge);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.container, containerResourcesGetDimensionEditor_res_recycler_view_to_end_edge);
        }
        // Only invalidateAll sets 0x800, so the listeners are attached on the first bind and after
        // any full invalidation, not on each change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.container.setOnClickListener(containerClickListener);
            this.container.setOnLongClickListener(containerLongClickListener);
            // The progress ring carries source id 3.
            this.downloadProgress.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.divider.setVisibility(filterItemIsDownloadFinishedViewGONEViewVISIBLE);
            this.downloadProgress.setVisibility(filterItemIsDownloadFinishedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x864L) != 0) {
            this.filterName.setTextColor(filterNameColor);
            this.border.setVisibility(selectedIndexViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Runs on a whole-item change or on field 55 alone.
            this.downloadProgress.setProgress(filterItemDownloadProgress);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the fields into locals before use, and a null item ignores the click.
        switch (sourceId) {
            // On the progress ring, a finished item is selected by its index. An unfinished one
            // starts a download only when its progress is 0, so a tap while a download is running
            // does nothing.
            case 3: {
                ResourceViewModel downloadState = this.downloadState;
                java.lang.Integer selectedIndex01 = this.selectedIndex;
                app.resource3.ResourceItem FilterItem = this.filterItem;
                if (FilterItem != null) {
                    if (FilterItem.isDownloadFinished()) {
                        if (downloadState != null) {
                            downloadState.onItemSelected(selectedIndex01);
                        }
                    } else if (FilterItem.getDownloadProgress() == 0 && downloadState != null) {
                        // start the download of an item that has not started yet
                        downloadState.selectResource(FilterItem);
                    }
                }
                break;
            }
            // A container tap selects only finished items, and unfinished items ignore it.
            case 1: {
                ResourceViewModel downloadState = this.downloadState;
                java.lang.Integer selectedIndex01 = this.selectedIndex;
                app.resource3.ResourceItem FilterItem = this.filterItem;
                if (FilterItem != null && FilterItem.isDownloadFinished() && downloadState != null) {
                    downloadState.onItemSelected(selectedIndex01);
                }
                break;
            }
        }
    }

    /**
     * Ignores sourceId, since only the container has a long-click listener. It returns the view
     * model's answer as the consumed flag, or false when there is no view model.
     */
    @Override
    public final boolean onViewLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ResourceViewModel downloadState = this.downloadState;
        java.lang.Integer selectedIndex01 = this.selectedIndex;
        app.resource3.ResourceItem FilterItem = this.filterItem;
        boolean downloadStateOnItemClick = false;
        if (downloadState != null) {
            downloadStateOnItemClick = downloadState.onItemClick(selectedIndex01.intValue(), FilterItem);
        }
        return downloadStateOnItemClick;
    }
}
