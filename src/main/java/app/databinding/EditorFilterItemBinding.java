/*
 * Binds one filter entry in a list. The entry shows a thumbnail or cover image, a name, a prime
 * badge, a favorite icon, a download ring with an overlay, a selection border, and start or end
 * padding at the list edges. Setters and three observed sources set bits in mDirtyFlags: the
 * favorite-position LiveData in slot 0, the item in slot 1 and the list in slot 2. executeBindings
 * takes a snapshot of these bits, recomputes only the values whose masks overlap them, and pushes
 * those values to the views. Clicks and long clicks return through the adapters to onViewClick and
 * onViewLongClick. These forward to the ResourceViewModel according to the item's download state.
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

import app.callback.ClickAdapter;
import app.callback.LongClickAdapter;
import app.image.ImageBindings;
import app.resource3.ResourceItem;
import app.text.TextBindingAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

import java.util.List;
import app.binding.ViewBindingAdapter3;

public class EditorFilterItemBinding extends FilterFavoriteBinding implements ClickAdapter.ClickReceiver, LongClickAdapter.LongClickReceiver {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final View mboundView2;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnLongClickListener mCallback2;

  /**
   * 0x1 marks the favorite-position LiveData, 0x2 a replaced item, 0x4 the list, 0x8 the filter
   * state and 0x10 the index. 0x20, 0x40 and 0x80 mark item property changes, which are read as
   * download finished, progress and favorite. 0x100 is a full refresh. Higher bits are set only in
   * the local copy inside executeBindings.
   */
  public long mDirtyFlags = -1L;

  public EditorFilterItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map is given, so the eight views are found by their binding tags. The array order
    // decides which index each view takes below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public EditorFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 covers the three observed slots used by updateRegistration and
    // updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (RoundImageView) bindings[1]
        , (TextView) bindings[5]
        , (View) bindings[3]
        , (RingProgressBar) bindings[4]
        );
    this.favoriteIcon.setTag(null);
    this.primeIcon.setTag(null);
    this.stickerThumbnail.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.filterName.setTag(null);
    this.borderView.setTag(null);
    this.downloadRing.setTag(null);
    setRootTag(root);
    // These ids are the sourceId values the callbacks switch on: 1 for a click on the root, 2 for
    // a long click on the root, and 3 for a click on the download ring.
    mCallback3 = new ClickAdapter(this, 3);
    mCallback1 = new ClickAdapter(this, 1);
    mCallback2 = new LongClickAdapter(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 alone is enough here, because every mask in executeBindings includes it. A full
        // refresh therefore recomputes every view and attaches the listeners again.
        mDirtyFlags = 0x100L;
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
      if (157 == variableId) {
          setFilterItem((ResourceItem) variable);
      }
      else if (158 == variableId) {
          setFilterState((ResourceViewModel) variable);
      }
      else if (140 == variableId) {
          setSelectedIndex((Integer) variable);
      }
      else if (113 == variableId) {
          setFilterList((ObservableList<ResourceItem>) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setFilterList(@Nullable ObservableList<ResourceItem> List) {
    // Slot 2 observes the list, and any change to it marks 0x4. Inserting or removing items
    // changes which index is last, so the end padding is computed again.
    updateRegistration(2, List);
    this.mFilterList = List;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setSelectedIndex(@Nullable Integer Position) {
    // A plain Integer cannot notify anyone, so a new position takes effect only when it is passed
    // through this setter again.
    this.mSelectedIndex = Position;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }
  @Override
  public void setFilterItem(@Nullable ResourceItem ResourceInfo) {
    // Slot 1 subscribes to the item's property changes. onResourceInfoChanged turns these into
    // narrower bits than a full replacement would set.
    updateRegistration(1, ResourceInfo);
    this.mFilterItem = ResourceInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }
  @Override
  public void setFilterState(@Nullable ResourceViewModel ResourceViewModel) {
    // Setting the state only marks 0x8. The favorite-position LiveData is fetched from it and
    // registered again inside executeBindings.
    this.mFilterState = ResourceViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 2 :
        return onFilterListChanged((ObservableList<ResourceItem>) object, fieldId);
      case 1 :
        return onResourceInfoChanged((ResourceItem) object, fieldId);
      case 0 :
        return onFavoriteSelectedPositionChanged((MediatorLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onFilterListChanged(ObservableList<ResourceItem> List, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each known field id sets its own bit. For example, a progress change (55) redraws only the
   * ring's progress, not the name or the thumbnail. Unknown ids return false and schedule nothing.
   */
  public final boolean onResourceInfoChanged(ResourceItem ResourceInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 54) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 55) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Called when the LiveData in slot 0 changes value. It marks 0x1 so that the border visibility
   * is computed again.
   */
  public final boolean onFavoriteSelectedPositionChanged(MediatorLiveData<Integer> ResourceViewModelFavoriteSelectedPosition, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResourceItem filterItem = mFilterItem;
    ResourceViewModel filterState = mFilterState;
    Integer selectedIndex = mSelectedIndex;
    List<ResourceItem> filterList = mFilterList;
    String filterItemName;
    int downloadRingVisibility;
    boolean filterItemFavorite;
    int filterItemProgress;
    Bitmap thumbnail;
    int primeIconVisibility;

    if ((dirtyFlags & 0x1f2L) != 0) {
        // The bitmap is read only when the item, index or full-refresh bit is dirty. Otherwise it
        // stays null, and the image load below is skipped under the same mask.
        thumbnail = (dirtyFlags & 0x112L) != 0 && filterItem != null ? filterItem.getThumbnail() : null;
        if ((dirtyFlags & 0x102L) != 0) {
            boolean filterItemPrime;
            if (filterItem != null) {
                filterItemName = filterItem.getName();
                filterItemPrime = filterItem.isRequirePrime();
            }
            else {
                filterItemPrime = false;
                filterItemName = null;
            }
            // The bit OR-ed into the local copy records which branch was taken. A prime item shows
            // the badge; any other item hides it as INVISIBLE, so the layout keeps the badge's
            // space.
            dirtyFlags |= filterItemPrime ? 0x400000L : 0x200000L;
            primeIconVisibility = filterItemPrime ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            primeIconVisibility = 0;
            filterItemName = null;
        }
        if ((dirtyFlags & 0x122L) != 0) {
            boolean filterItemHasRes;
            if (filterItem != null) {
                filterItemHasRes = filterItem.isDownloadFinished();
            }
            else {
                filterItemHasRes = false;
            }
            dirtyFlags |= filterItemHasRes ? 0x40000L : 0x20000L;
            // A finished download hides both the ring and its overlay view with GONE. A null item
            // counts as unfinished, so the ring stays VISIBLE.
            downloadRingVisibility = filterItemHasRes ? View.GONE : View.VISIBLE;
        }
        else {
            downloadRingVisibility = 0;
        }
        if ((dirtyFlags & 0x182L) != 0 && filterItem != null) {
            filterItemFavorite = filterItem.isFavorite();
        }
        else {
            filterItemFavorite = false;
        }
        if ((dirtyFlags & 0x142L) != 0 && filterItem != null) {
            filterItemProgress = filterItem.getDownloadProgress();
        }
        else {
            filterItemProgress = 0;
        }
    }
    else {
        primeIconVisibility = 0;
        downloadRingVisibility = 0;
        filterItemFavorite = false;
        filterItemProgress = 0;
        filterItemName = null;
        thumbnail = null;
    }

    // 0x119 covers full refresh, index, filter state and the LiveData itself, which are all the
    // inputs of the favorite comparison.
    long favoriteFlags = dirtyFlags & 0x119L;
    Integer favoriteSelectedPosition;
    if (favoriteFlags != 0) {
        LiveData<Integer> FavoriteSelectedPosition;
        if (filterState != null) {
            FavoriteSelectedPosition = filterState.getFavoriteSelectedPosition();
        }
        else {
            FavoriteSelectedPosition = null;
        }
        // Registering on every pass follows a swapped filter state to its new LiveData and drops
        // the old one. A null state unregisters slot 0.
        updateLiveDataRegistration(0, FavoriteSelectedPosition);
        if (FavoriteSelectedPosition != null) {
            favoriteSelectedPosition = FavoriteSelectedPosition.getValue();
        }
        else {
            favoriteSelectedPosition = null;
        }
    }
    else {
        favoriteSelectedPosition = null;
    }

    float endPadding = 0f;
    int selectedIndexValue;
    boolean firstItem;
    float startPadding;
    int selectedBackgroundVisibility;
    if ((dirtyFlags & 0x11fL) != 0) {
        if (favoriteFlags != 0) {
            // Objects.equals treats two nulls as equal, so an unset index with an empty LiveData
            // shows the border. For example, index 2 with favorite position 2 gives VISIBLE, and
            // index 2 with position 4 gives INVISIBLE.
            boolean favoriteSelected = java.util.Objects.equals(selectedIndex, favoriteSelectedPosition);
            dirtyFlags |= favoriteSelected ? 0x1000L : 0x800L;
            selectedBackgroundVisibility = favoriteSelected ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            selectedBackgroundVisibility = 0;
        }
        if ((dirtyFlags & 0x116L) != 0) {
            selectedIndexValue = ViewDataBinding.safeUnbox(selectedIndex);
            if ((dirtyFlags & 0x112L) != 0) {
                // A null index unboxes to 0 and so counts as the first item. The first item gets
                // editor_view_to_edge as start padding, and every other item gets 0.
                firstItem = selectedIndexValue == 0;
                if ((dirtyFlags & 0x110L) != 0) {
                    dirtyFlags |= firstItem ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x112L) != 0) {
                    // Bit 0x80000 set here means the item is not first, and the cover decision
                    // below reads it back.
                    dirtyFlags |= firstItem ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    startPadding = firstItem ? mboundView0.getResources().getDimension(R.dimen.editor_view_to_edge) : 0f;
                }
                else {
                    startPadding = 0f;
                }
            }
            else {
                startPadding = 0f;
                firstItem = false;
            }
        }
        else {
            startPadding = 0f;
            selectedIndexValue = 0;
            firstItem = false;
        }
    }
    else {
        startPadding = 0f;
        selectedIndexValue = 0;
        firstItem = false;
        selectedBackgroundVisibility = 0;
    }

    if ((dirtyFlags & 0x114L) != 0) {
        // With a list of 5 items, the last index is 4, and that entry gets the end-edge padding. A
        // null or empty list gives size 0, so no index of 0 or more matches and the padding stays
        // 0.
        int filterListSize = filterList != null ? filterList.size() : 0;
        boolean lastItem = selectedIndexValue == filterListSize - 1;
        dirtyFlags |= lastItem ? 0x4000L : 0x2000L;
        if (lastItem) {
            endPadding = mboundView0.getResources().getDimension(R.dimen.editor_res_recycler_view_to_end_edge);
        }
    }

    // the cover is loaded for the first item, or when no thumbnail is available
    boolean useCover = (dirtyFlags & 0x80000L) != 0 && thumbnail == null;
    // useCover ends as "first item or no bitmap". When it holds, 0x400 lets the item's thumbnail
    // path be read as the cover. Otherwise the cover is null, and only the bitmap is passed to
    // loadImage.
    long thumbnailFlags = dirtyFlags & 0x112L;
    if (thumbnailFlags != 0) {
        if (firstItem) {
            useCover = true;
        }
        dirtyFlags |= useCover ? 0x400L : 0x200L;
    }
    else {
        useCover = false;
    }
    String filterItemCover = (dirtyFlags & 0x400L) != 0 && filterItem != null ? filterItem.getThumbnailPath() : null;
    String cover = thumbnailFlags != 0 ? (useCover ? filterItemCover : null) : null;

    if ((dirtyFlags & 0x182L) != 0) {
        ViewBindingAdapter3.setFavorite(this.favoriteIcon, filterItemFavorite);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        this.primeIcon.setVisibility(primeIconVisibility);
        TextBindingAdapter.setText(this.filterName, filterItemName, null, null);
    }
    if (thumbnailFlags != 0) {
        RoundImageView viewStickerThumbnail = this.stickerThumbnail;
        ImageBindings.loadImage(viewStickerThumbnail, cover, thumbnail,
            AppCompatResources.getDrawable(viewStickerThumbnail.getContext(), R.drawable.editor_filter_placeholder),
            0, true, false, null, null, null);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        ViewBindingAdapter.setPaddingStart(this.mboundView0, startPadding);
    }
    if ((dirtyFlags & 0x114L) != 0) {
        ViewBindingAdapter.setPaddingEnd(this.mboundView0, endPadding);
    }
    // Listeners are attached only on a full refresh, because the three callback objects are final
    // and set once in the constructor.
    if ((dirtyFlags & 0x100L) != 0) {
        this.mboundView0.setOnClickListener(mCallback1);
        this.mboundView0.setOnLongClickListener(mCallback2);
        this.downloadRing.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x122L) != 0) {
        this.mboundView2.setVisibility(downloadRingVisibility);
        this.downloadRing.setVisibility(downloadRingVisibility);
    }
    if ((dirtyFlags & 0x119L) != 0) {
        this.borderView.setVisibility(selectedBackgroundVisibility);
    }
    if ((dirtyFlags & 0x142L) != 0) {
        this.downloadRing.setProgress(filterItemProgress);
    }
  }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A click on the root selects this position only after its download has finished.
                // A null item or null state does nothing.
                Integer selectedIndex = mSelectedIndex;
                ResourceViewModel filterState = mFilterState;
                ResourceItem filterItem = mFilterItem;
                if (filterItem != null) {
                    if (filterItem.isDownloadFinished()) {
                        if (filterState != null) {
                            filterState.notifyPositionSelected(selectedIndex);
                        }
                    }
                }
                break;
            }
            case 3: {
                Integer selectedIndex = mSelectedIndex;
                ResourceViewModel filterState = mFilterState;
                ResourceItem filterItem = mFilterItem;
                if (filterItem != null) {
                    if (filterItem.isDownloadFinished()) {
                        if (filterState != null) {
                            filterState.notifyPositionSelected(selectedIndex);
                        }
                    }
                    else if (filterItem.getDownloadProgress() == 0 && filterState != null) {
                        filterState.selectResource(filterItem);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final boolean onViewLongClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because only one long-click adapter, id 2, exists. The index is
        // unboxed directly, so it must be set whenever a filter state is present.
        Integer selectedIndex = mSelectedIndex;
        ResourceViewModel filterState = mFilterState;
        ResourceItem filterItem = mFilterItem;
        if (filterState != null) {
            return filterState.onFavoriteClicked(selectedIndex.intValue(), filterItem);
        }
        return false;
    }
}
