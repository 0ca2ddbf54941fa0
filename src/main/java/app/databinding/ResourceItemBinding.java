/*
 * Renders one resource item in a list: thumbnail, name, prime badge, favorite icon, selection
 * border and download progress, with padding that depends on whether the item is first or last.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates just the views whose inputs
 * changed. Three observed sources are registered under local ids 0 to 2: the view model's
 * favorite-selected LiveData, the ResourceItem and the list. Clicks and long clicks on the item
 * and on the progress ring come back through onViewClick and onViewLongClick, which forward to
 * ResourceViewModel.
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
import androidx.lifecycle.MediatorLiveData;

import app.binding.ViewBindingAdapter3;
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
import java.util.Objects;

public class ResourceItemBinding extends BaseResourceItemBinding implements ClickAdapter.ClickReceiver, LongClickAdapter.LongClickReceiver {
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so no view is looked up by id alone; every bound view is found through its binding tag.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Item root at index 0 of the bindings array; executeBindings sets its start and end padding and
   * its click and long-click listeners.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * View at index 2, shown and hidden together with the download progress ring.
   */
  @NonNull
  public final View mboundView2;

  /**
   * Root click listener; reports source id 1 to onViewClick.
   */
  @Nullable
  public final View.OnClickListener mCallback4;

  /**
   * Root long-click listener; reports source id 2 to onViewLongClick.
   */
  @Nullable
  public final View.OnLongClickListener mCallback2;

  /**
   * Click listener for the progress ring; reports source id 3 to onViewClick.
   */
  @Nullable
  public final View.OnClickListener mCallback3;

  // Each bit marks a bound value that changed since the last rebind.
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root and gathers the 8 tagged views into an array, in the index order
   * the next constructor reads.
   */
  public ResourceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ResourceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 passed up is the number of observed local fields, matching ids 0, 1 and 2 handled in
    // onFieldChange.
    super(bindingComponent, root, 3, (ImageView) bindings[7], (ImageView) bindings[6], (RoundImageView) bindings[1], (TextView) bindings[5], (View) bindings[3], (RingProgressBar) bindings[4]);
    // Once mapBindings has found each view its binding tag is no longer needed, so it is cleared;
    // setRootTag then records this binding on the root.
    this.ivFavorite.setTag(null);
    this.primeIcon.setTag(null);
    this.thumbnail.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (View)bindings[2];
    this.mboundView2.setTag(null);
    this.tvEffectName.setTag(null);
    this.border.setTag(null);
    this.downloadProgress.setTag(null);
    setRootTag(root);
    // Listeners are created once and reused; executeBindings attaches them only on a full rebind
    // (bit 0x100).
    this.mCallback4 = new ClickAdapter(this, 1);
    this.mCallback2 = new LongClickAdapter(this, 2);
    this.mCallback3 = new ClickAdapter(this, 3);
    // Forces the first executeBindings to treat every input as changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x100 is part of every input mask executeBindings tests, so on its own it rebinds all
      // views and listeners.
      this.mDirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with executeBindings, which reads and clears the flags under the same
    // monitor.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable){
    boolean variableSet = true;
    // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an unknown
    // id returns false, and a value of the wrong type makes the cast throw ClassCastException.
    if (157 == variableId) {
      setResourceInfo((ResourceItem)variable);
    } else if (158 == variableId) {
      setResourceViewModel((ResourceViewModel)variable);
    } else if (140 == variableId) {
      setPosition((Integer)variable);
    } else if (113 == variableId) {
      setList((ObservableList<ResourceItem>)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setList(@Nullable ObservableList<ResourceItem> list) {
    // Moves the observer from the previous list to this one, so later list changes arrive as local
    // field 2 and set bit 0x4.
    updateRegistration(2, list);
    this.mList = list;
    synchronized(this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    // Position is stored but not observed; bit 0x10 feeds the selection border, both paddings and
    // the thumbnail choice.
    this.mPosition = position;
    synchronized(this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  public void setResourceInfo(@Nullable ResourceItem resourceInfo) {
    // Re-registers the observer on the new item as local field 1; bit 0x2 marks every item-derived
    // view dirty.
    updateRegistration(1, resourceInfo);
    this.mResourceInfo = resourceInfo;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  public void setResourceViewModel(@Nullable ResourceViewModel resourceViewModel) {
    // The view model itself is not observed; bit 0x8 makes executeBindings fetch its
    // favorite-selected LiveData again and register that.
    this.mResourceViewModel = resourceViewModel;
    synchronized(this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes an observer callback by the local id given at registration; returning true tells the
    // base class a rebind is needed.
    switch (localFieldId) {
      case 0:
        return onChangeResourceViewModelFavoriteSelectedPosition((MediatorLiveData<Integer>)object, fieldId);
      case 1:
        return onChangeResourceInfo((ResourceItem)object, fieldId);
      case 2:
        return onChangeList((ObservableList<ResourceItem>)object, fieldId);
    }
    return false;
  }

  public final boolean onChangeResourceViewModelFavoriteSelectedPosition(MediatorLiveData<Integer> object, int fieldId) {
    // Bit 0x1 appears only in the selection masks, so a LiveData change updates just the border.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeResourceInfo(ResourceItem object, int fieldId) {
    // fieldId 0 is a whole-object change and dirties every item view; the other ids narrow it: 54
    // to download visibility (0x20), 55 to progress (0x40), 75 to the favorite icon (0x80).
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 54) {
      synchronized(this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 55) {
      synchronized(this) {
        this.mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 75) {
      synchronized(this) {
        this.mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeList(ObservableList<ResourceItem> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock keeps changes that arrive while views update for the
      // next pass instead of losing them.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Inputs are read into locals once so every view in this pass sees the same values.
    ResourceItem resourceInfo = this.mResourceInfo;
    ResourceViewModel resourceViewModel = this.mResourceViewModel;
    Integer position = this.mPosition;
    List<ResourceItem> list = this.mList;
    String resourceName;
    int downloadVisibility;
    boolean favorite;
    int downloadProgress;
    Bitmap thumbnail;
    int primeVisibility;
    // 0x1f2 is the union of all item-dependent masks; with none of those bits set, the
    // item-derived locals keep defaults and no item view is touched.
    if ((dirtyFlags & 0x1f2L) != 0L) {
      thumbnail = (dirtyFlags & 0x112L) != 0L && resourceInfo != null ? resourceInfo.getThumbnail() : null;
      long primeFlags = dirtyFlags & 0x102L;
      if (primeFlags != 0L) {
        boolean requirePrime;
        if (resourceInfo != null) {
          resourceName = resourceInfo.getResourceName();
          requirePrime = resourceInfo.isRequirePrime();
        } else {
          requirePrime = false;
          resourceName = null;
        }
        if (primeFlags != 0L) {
          dirtyFlags |= requirePrime ? 0x400000L : 0x200000L;
        }
        // A required prime shows the badge (VISIBLE, 0); otherwise it is INVISIBLE (4) and still
        // keeps its space in the layout.
        primeVisibility = requirePrime ? 0 : 4;
      } else {
        primeVisibility = 0;
        resourceName = null;
      }
      long downloadFlags = dirtyFlags & 0x122L;
      if (downloadFlags != 0L) {
        boolean downloadFinished;
        if (resourceInfo != null) {
          downloadFinished = resourceInfo.isDownloadFinished();
        } else {
          downloadFinished = false;
        }
        if (downloadFlags != 0L) {
          dirtyFlags |= downloadFinished ? 0x40000L : 0x20000L;
        }
        // A finished download hides the progress ring and the view at index 2 with GONE (8);
        // otherwise both are VISIBLE.
        downloadVisibility = downloadFinished ? 8 : 0;
      } else {
        downloadVisibility = 0;
      }
      // When their bits are clear, the defaults false and 0 are never applied, because the
      // matching view updates below test the same masks.
      if ((dirtyFlags & 0x182L) != 0L && resourceInfo != null) {
        favorite = resourceInfo.isFavorite();
      } else {
        favorite = false;
      }
      if ((dirtyFlags & 0x142L) != 0L && resourceInfo != null) {
        downloadProgress = resourceInfo.getDownloadProgress();
      } else {
        downloadProgress = 0;
      }
    } else {
      primeVisibility = 0;
      downloadVisibility = 0;
      favorite = false;
      downloadProgress = 0;
      resourceName = null;
      thumbnail = null;
    }
    long selectionFlags = dirtyFlags & 0x119L;
    Integer selectedPosition;
    if (selectionFlags != 0L) {
      // The LiveData is looked up on each pass so a new view model swaps the observed LiveData in
      // updateLiveDataRegistration; a null view model passes null and drops the registration.
      MediatorLiveData<Integer> mediatorLiveData = null;
      if (resourceViewModel != null)
        mediatorLiveData = resourceViewModel.getFavoriteSelectedPosition();
      updateLiveDataRegistration(0, mediatorLiveData);
      if (mediatorLiveData != null) {
        selectedPosition = (Integer)mediatorLiveData.getValue();
      } else {
        selectedPosition = null;
      }
    } else {
      selectedPosition = null;
    }
    float paddingEnd = 0.0F;
    int positionValue;
    boolean isFirst;
    float paddingStart;
    int borderVisibility;
    if ((dirtyFlags & 0x11fL) != 0L) {
      if (selectionFlags != 0L) {
        // Objects.equals treats two nulls as equal, so a null position with no selection value
        // counts as selected. Example: position 3 with selected 3 shows the border; 3 with
        // selected 2 makes it INVISIBLE.
        boolean selected = Objects.equals(position, selectedPosition);
        if (selectionFlags != 0L) {
          dirtyFlags |= selected ? 0x4000L : 0x2000L;
        }
        borderVisibility = selected ? 0 : 4;
      } else {
        borderVisibility = 0;
      }
      if ((dirtyFlags & 0x116L) != 0L) {
        // safeUnbox turns a null position into 0, so an item without a position is handled as the
        // first one.
        positionValue = ViewDataBinding.safeUnbox(position);
        if ((dirtyFlags & 0x112L) != 0L) {
          isFirst = positionValue == 0;
          if ((dirtyFlags & 0x110L) != 0L) {
            dirtyFlags |= isFirst ? 0x10000L : 0x8000L;
          }
          if ((dirtyFlags & 0x112L) != 0L) {
            dirtyFlags |= isFirst ? 0x100000L : 0x80000L;
          }
          if ((dirtyFlags & 0x110L) != 0L) {
            // Example: position 0 gets a start inset of editor_view_to_edge; position 1 gets 0.
            paddingStart = isFirst ? this.mboundView0.getResources().getDimension(R.dimen.editor_view_to_edge) : 0.0F;
          } else {
            paddingStart = 0.0F;
          }
        } else {
          paddingStart = 0.0F;
          isFirst = false;
        }
      } else {
        paddingStart = 0.0F;
        positionValue = 0;
        isFirst = false;
      }
    } else {
      paddingStart = 0.0F;
      positionValue = 0;
      isFirst = false;
      borderVisibility = 0;
    }
    long lastFlags = dirtyFlags & 0x114L;
    if (lastFlags != 0L) {
      // lastIndex starts as the list size and is decremented before the compare. With 5 items,
      // position 4 gets the end inset and position 3 gets 0; with a null or empty list lastIndex
      // is -1 and no position matches.
      int lastIndex = list != null ? list.size() : 0;
      boolean isLast = positionValue == --lastIndex;
      if (lastFlags != 0L) {
        dirtyFlags |= isLast ? 0x1000L : 0x800L;
      }
      if (isLast) {
        paddingEnd = this.mboundView0.getResources().getDimension(R.dimen.editor_view_to_edge);
      }
    }
    // The thumbnail path is loaded for the first item or when no bitmap is available.
    boolean useThumbnailPath = (dirtyFlags & 0x80000L) != 0L && thumbnail == null;
    // Bit 0x400 records the path choice and gates the getThumbnailPath call below, while 0x200
    // marks the bitmap-only choice. Example: item 2 with a bitmap gets imagePath null and its
    // bitmap is drawn.
    long imageFlags = dirtyFlags & 0x112L;
    if (imageFlags != 0L) {
      if (isFirst)
        useThumbnailPath = true;
      if (imageFlags != 0L) {
        if (useThumbnailPath) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    } else {
      useThumbnailPath = false;
    }
    String thumbnailPath = (dirtyFlags & 0x400L) != 0L && resourceInfo != null ? resourceInfo.getThumbnailPath() : null;
    long loadFlags = dirtyFlags & 0x112L;
    // imagePath is null unless the path branch was chosen, in which case loadImage gets only the
    // bitmap.
    String imagePath = loadFlags != 0L ? (useThumbnailPath ? thumbnailPath : null) : null;
    if ((dirtyFlags & 0x182L) != 0L)
      ViewBindingAdapter3.setFavorite(this.ivFavorite, favorite);
    if ((dirtyFlags & 0x102L) != 0L) {
      this.primeIcon.setVisibility(primeVisibility);
      TextBindingAdapter.setText(this.tvEffectName, resourceName, null, null);
    }
    if (loadFlags != 0L) {
      RoundImageView thumbnailView = this.thumbnail;
      // The placeholder drawable is resolved from the thumbnail's context on every load pass.
      ImageBindings.loadImage(thumbnailView, imagePath, thumbnail,
          AppCompatResources.getDrawable(thumbnailView.getContext(), R.drawable.ic_zf_bjq_placeholder_figure),
          0, true, false, null, null, null);
    }
    if ((dirtyFlags & 0x110L) != 0L)
      ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStart);
    if ((dirtyFlags & 0x114L) != 0L)
      ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEnd);
    // Runs only on a full rebind, since the three callbacks never change after construction.
    if ((dirtyFlags & 0x100L) != 0L) {
      this.mboundView0.setOnClickListener(this.mCallback4);
      this.mboundView0.setOnLongClickListener(this.mCallback2);
      this.downloadProgress.setOnClickListener(this.mCallback3);
    }
    if ((dirtyFlags & 0x122L) != 0L) {
      this.mboundView2.setVisibility(downloadVisibility);
      this.downloadProgress.setVisibility(downloadVisibility);
    }
    if ((dirtyFlags & 0x119L) != 0L)
      this.border.setVisibility(borderVisibility);
    if ((dirtyFlags & 0x142L) != 0L)
      this.downloadProgress.setProgress(downloadProgress);
  }

  /**
   * sourceId 1 is a root click: it selects the position only once the item's download has
   * finished, and does nothing without an item or view model.
   */
  @Override
  public final void onViewClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        Integer integer = this.mPosition;
        ResourceViewModel resourceViewModel = this.mResourceViewModel;
        ResourceItem resourceItem = this.mResourceInfo;
        if (resourceItem != null && resourceItem.isDownloadFinished() && resourceViewModel != null)
          resourceViewModel.notifyPositionSelected(integer);
        return;
      }
      // A click on the progress ring: a finished item selects its position, an unfinished one with
      // progress 0 goes to selectResource, and one with progress above 0 is ignored.
      case 3: {
        Integer integer = this.mPosition;
        ResourceViewModel resourceViewModel = this.mResourceViewModel;
        ResourceItem resourceItem = this.mResourceInfo;
        if (resourceItem != null) {
          if (resourceItem.isDownloadFinished()) {
            if (resourceViewModel != null)
              resourceViewModel.notifyPositionSelected(integer);
          } else if (resourceItem.getDownloadProgress() == 0 && resourceViewModel != null) {
            resourceViewModel.selectResource(resourceItem);
          }
        }
        return;
      }
    }
  }

  @Override
  public final boolean onViewLongClick(int sourceId, View callbackArg_0) {
    Integer integer = this.mPosition;
    ResourceViewModel resourceViewModel = this.mResourceViewModel;
    ResourceItem resourceItem = this.mResourceInfo;
    // Only the root long-click reaches here, so sourceId is not checked; with no view model it
    // returns false and the long click is not consumed.
    boolean bool = (resourceViewModel != null);
    return bool ? resourceViewModel.onFavoriteClicked(integer.intValue(), resourceItem) : false;
  }
}
