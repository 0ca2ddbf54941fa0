/*
 * Binds one resource entry of a list to its views: a thumbnail bitmap or path, a prime badge,
 * download overlay and ring progress, a selection oval and border, and extra padding for the first
 * and last positions. Setters and observer callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, recomputes only the values whose source bits are
 * set, then applies each one under the same masks. The item and the list are observed in slots 0
 * and 1, and the view model's selected-index LiveData in slot 2. Clicks come back through
 * ClickAdapter ids 1 and 2 and are forwarded to the view model.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

import app.callback.ClickAdapter;
import app.image.ImageBindings;
import app.resource3.ResourceItem;

import java.util.List;
import java.util.Objects;
import com.dorratec.cama.widget.RingProgressBar;

public class ResourceItemBinding2 extends ItemTransitionBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 7 is found by id; the root is slot 0, and 8 slots are mapped in total.
        sViewsWithIds.put(R.id.tv_transition, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.view.View mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mboundView4androidViewViewOnClickListener;
    @Nullable
    public final android.view.View.OnClickListener mboundView2androidViewViewOnClickListener;

    public ResourceItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ResourceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts observed local fields: the item (slot 0), the list (slot 1) and the
        // selected-index LiveData (slot 2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.dorratec.cama.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dorratec.cama.widget.RingProgressBar) bindings[5]
            );
        this.ivPrime.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.viewBackground.setTag(null);
        this.viewBorder.setTag(null);
        this.viewDownload.setTag(null);
        setRootTag(root);
        // listeners
        mboundView4androidViewViewOnClickListener = new ClickAdapter(this, 1);
        // Listener id 1 is attached to the root layout and id 2 to viewDownload in
        // executeBindings; onViewClick switches on these ids.
        mboundView2androidViewViewOnClickListener = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every input mask tested in executeBindings
                // includes it, so the first pass sets every view.
                mDirtyFlags = 0x80L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        if (157 == variableId) {
            setItem((ResourceItem) variable);
        }
        else if (158 == variableId) {
            setState((ResourceViewModel) variable);
        }
        else if (140 == variableId) {
            setProgress((Integer) variable);
        }
        else if (113 == variableId) {
            setItems((ObservableList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ResourceItem ResourceInfo) {
        // Registering the item in slot 0 sends its property changes to onResourceInfoChanged; a
        // new item replaces the earlier registration.
        updateRegistration(0, ResourceInfo);
        this.mItem = ResourceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ResourceViewModel ResourceViewModel) {
        // The view model itself is not observed; its selected-index LiveData is registered in
        // executeBindings when bit 0x8 is set.
        this.mState = ResourceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable Integer Position) {
        // The value serves as the entry's position: it is compared with the selected index and
        // with the list's last index, and 0 means first.
        this.mProgress = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableList<ResourceItem> List) {
        // Observing the list in slot 1 makes list changes set bit 0x2, so the last-position end
        // padding is recomputed.
        updateRegistration(1, List);
        this.mItems = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
                return onSelectedPositionChanged((MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onResourceInfoChanged(ResourceItem ResourceInfo, int fieldId) {
        // fieldId 0 is a change of the whole item and sets 0x1, which refreshes every item-derived
        // view; fields 54 and 55 set narrower bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
                synchronized(this) {
                    // Bit 0x20 falls in view mask 0xa1, so only the download-finished visibility
                    // is refreshed.
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        else if (fieldId == 55) {
                synchronized(this) {
                    // Bit 0x40 falls in mask 0xc1, so only the ring progress is re-read and
                    // applied.
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    public final boolean onResourceListChanged(ObservableList<ResourceItem> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedPositionChanged(MediatorLiveData<Integer> ResourceViewModelSelectedPosition, int fieldId) {
        // A new selected index sets 0x4, which is part of mask 0x9c for the oval background and
        // border.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets bits set during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourceItem item = mItem;
        ResourceViewModel state = mState;
        Integer progress = mProgress;
        List items = mItems;
        // Starts true and is only ever cleared below, so it stays true only when the last-index
        // test matches.
        boolean isLastPosition = true;
        boolean thumbnailMissing;
        int ivPrimeVisibility;
        int downloadVisibility;
        int downloadProgress;
        Bitmap itemThumbnail;
        // 0xe1 groups every bit tied to the item: a new item (0x1), field 54 (0x20), field 55
        // (0x40) and a full rebind (0x80).
        if ((dirtyFlags & 0xe1L) != 0) {
            // The thumbnail and prime badge depend only on a new item or a full rebind, not on
            // fields 54 or 55.
            long itemFlags = dirtyFlags & 0x81L;
            if (itemFlags != 0) {
                boolean itemRequirePrime;
                // A null item counts as having no bitmap and not requiring prime, so the badge
                // becomes INVISIBLE.
                if (item != null) {
                    itemThumbnail = item.getThumbnail();
                    itemRequirePrime = item.isRequirePrime();
                } else {
                    itemThumbnail = null;
                    itemRequirePrime = false;
                }
                if (itemFlags != 0) {
                    dirtyFlags |= itemRequirePrime ? 0x200000L : 0x100000L;
                }
                thumbnailMissing = itemThumbnail == null;
                ivPrimeVisibility = itemRequirePrime ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x81L) != 0) {
                    // without a bitmap the image is loaded from the thumbnail path
                    if (thumbnailMissing) {
                        // 0x8000 is read again further down to decide whether getThumbnailPath()
                        // is called.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                itemThumbnail = null;
                thumbnailMissing = false;
                ivPrimeVisibility = 0;
            }
            // 0xa1 combines a new item, field 54 and a full rebind.
            long downloadFlags = dirtyFlags & 0xa1L;
            if (downloadFlags != 0) {
                boolean itemDownloadFinished;
                if (item != null) {
                    itemDownloadFinished = item.isDownloadFinished();
                } else {
                    itemDownloadFinished = false;
                }
                if (downloadFlags != 0) {
                    dirtyFlags |= itemDownloadFinished ? 0x20000L : 0x10000L;
                }
                // A finished download hides both mboundView3 and viewDownload with GONE; otherwise
                // both are VISIBLE.
                downloadVisibility = itemDownloadFinished ? View.GONE : View.VISIBLE;
            } else {
                downloadVisibility = 0;
            }
            // Progress is read on a new item, field 55 or a full rebind; with a null item it falls
            // back to 0.
            if ((dirtyFlags & 0xc1L) != 0 && item != null) {
                downloadProgress = item.getDownloadProgress();
            } else {
                downloadProgress = 0;
            }
        } else {
            itemThumbnail = null;
            thumbnailMissing = false;
            ivPrimeVisibility = 0;
            downloadVisibility = 0;
            downloadProgress = 0;
        }
        // 0x9c is a selected-index change (0x4), a new state (0x8), a new position (0x10) or a
        // full rebind.
        long selectionFlags = dirtyFlags & 0x9cL;
        Integer selectedIndexValue;
        if (selectionFlags != 0) {
            LiveData selectedIndex;
            if (state != null) {
                selectedIndex = state.getSelectedIndexChanges();
            } else {
                selectedIndex = null;
            }
            // Re-registering on each such pass moves the observation to the current state's
            // LiveData; with no state, null is registered.
            updateLiveDataRegistration(2, selectedIndex);
            if (selectedIndex != null) {
                // The LiveData is raw, so its value is cast; a value not yet set reads as null.
                selectedIndexValue = (Integer) selectedIndex.getValue();
            } else {
                selectedIndexValue = null;
            }
        } else {
            selectedIndexValue = null;
        }
        float paddingEnd = 0.0F;
        Drawable mboundView4Background;
        int progressValue;
        float paddingStart;
        int viewBorderVisibility;
        // 0x9e adds list changes (0x2) because the position value computed here also feeds the
        // last-item test.
        if ((dirtyFlags & 0x9eL) != 0) {
            if (selectionFlags != 0) {
                // Both comparisons test Integer values for equality, so they match only when both
                // are null or both hold the same number.
                boolean selectedIndexIsProgress = Objects.equals(selectedIndexValue, progress);
                boolean progressIsSelectedIndex = Objects.equals(progress, selectedIndexValue);
                if (selectionFlags != 0) {
                    dirtyFlags |= selectedIndexIsProgress ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x9cL) != 0) {
                    dirtyFlags |= progressIsSelectedIndex ? 0x80000L : 0x40000L;
                }
                // Example: selected index 3 and position 3 give the selected oval and a VISIBLE
                // border; position 2 gives the unselected oval and an INVISIBLE border.
                mboundView4Background = selectedIndexIsProgress
                        ? AppCompatResources.getDrawable(this.mboundView4.getContext(),
                        R.drawable.shape_oval_selected)
                        : AppCompatResources.getDrawable(this.mboundView4.getContext(),
                        R.drawable.shape_oval_un_selected);
                viewBorderVisibility = progressIsSelectedIndex ? View.VISIBLE : View.INVISIBLE;
            } else {
                mboundView4Background = null;
                viewBorderVisibility = 0;
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // safeUnbox turns a null position into 0, so an entry without a position is
                // treated as the first.
                progressValue = ViewDataBinding.safeUnbox(progress);
                // Only a new position or a full rebind recomputes the start padding; a list change
                // alone does not affect index 0.
                long firstFlags = dirtyFlags & 0x90L;
                if (firstFlags != 0) {
                    // the first item gets extra padding at its start
                    boolean isFirstPosition = progressValue == 0;
                    if (firstFlags != 0) {
                        dirtyFlags |= isFirstPosition ? 0x2000L : 0x1000L;
                    }
                    if (isFirstPosition) {
                        paddingStart = this.mRootLayout.getResources().getDimension(R.dimen.editor_view_to_edge);
                    } else {
                        paddingStart = 0.0F;
                    }
                } else {
                    paddingStart = 0.0F;
                }
            } else {
                paddingStart = 0.0F;
                progressValue = 0;
            }
        } else {
            paddingStart = 0.0F;
            mboundView4Background = null;
            progressValue = 0;
            viewBorderVisibility = 0;
        }
        // 0x92 is a subset of 0x9e, so progressValue has always been computed above when this
        // block runs.
        long lastFlags = dirtyFlags & 0x92L;
        if (lastFlags != 0) {
            // the last item gets extra padding at its end
            int itemsSize = items != null ? items.size() : 0;
            // Example: with 5 items and position 4, 4 equals --5, so the entry is last and gets
            // end padding; a null or empty list gives -1, so position 0 is not last.
            if (progressValue != --itemsSize) {
                isLastPosition = false;
            }
            if (lastFlags != 0) {
                dirtyFlags |= isLastPosition ? 0x800L : 0x400L;
            }
            if (isLastPosition) {
                paddingEnd = this.mRootLayout.getResources().getDimension(R.dimen.editor_view_to_edge);
            }
        }
        // The path is fetched only when 0x8000 was set, that is, when the item was re-read and has
        // no bitmap.
        String itemThumbnailPath = (dirtyFlags & 0x8000L) != 0 && item != null ? item.getThumbnailPath() : null;
        long imageFlags = dirtyFlags & 0x81L;
        // The path is non-null only when the bitmap is null, so loadImage gets the bitmap or the
        // path, not both.
        String imagePath = imageFlags != 0 && thumbnailMissing ? itemThumbnailPath : null;
        if (imageFlags != 0) {
            this.ivPrime.setVisibility(ivPrimeVisibility);
            RoundImageView viewBackground = this.viewBackground;
            ImageBindings.loadImage(viewBackground, imagePath, itemThumbnail,
                    AppCompatResources.getDrawable(viewBackground.getContext(),
                    R.drawable.ic_zf_bjq_placeholder_figure), 0, true, false, null, null, null);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Start and end padding are applied under separate masks, so a list change alone
            // updates only the end padding.
            ViewBindingAdapter.setPaddingStart(this.mRootLayout, paddingStart);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.mRootLayout, paddingEnd);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Both listeners are final, so they are attached only on a full rebind.
            this.mRootLayout.setOnClickListener(mboundView4androidViewViewOnClickListener);
            this.viewDownload.setOnClickListener(mboundView2androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView3.setVisibility(downloadVisibility);
            this.viewDownload.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x9cL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            this.viewBorder.setVisibility(viewBorderVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // This runs under 0xc1, so a change to field 54 alone leaves the ring's progress as it
            // was.
            this.viewDownload.setProgress(downloadProgress);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A root click selects this position only after the download has finished; before
            // that, the click is ignored.
            case 1: {
                Integer progress = mProgress;
                ResourceViewModel state = mState;
                app.editor.download.ResourceItem item = mItem;
                // The position is passed as it is, which may be null.
                if (item != null && item.isDownloadFinished() && state != null) {
                    state.onItemSelected(progress);
                }
                break;
            }
            // On a click of the download view, a finished item is selected as on a root click, and
            // an item with progress 0 is passed to selectResource; an item partway through its
            // download is ignored.
            case 2: {
                Integer progress = mProgress;
                ResourceViewModel state = mState;
                ResourceItem item = mItem;
                if (item != null) {
                    if (item.isDownloadFinished()) {
                        if (state != null) {
                            state.onItemSelected(progress);
                        }
                    } else if (item.getDownloadProgress() == 0 && state != null) {
                        state.selectResource(item);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
