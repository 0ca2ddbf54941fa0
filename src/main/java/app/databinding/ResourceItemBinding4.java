/*
 * Binds one resource cell: a thumbnail, favorite and prime badges, a download overlay with ring
 * progress, and a selection border. Their values come from a ResourceItem, a position and a
 * ResourceViewModel. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and updates only the views whose mask
 * matches. The item is observed as local field 0 and the view model's selectedIndexChanges
 * LiveData as field 2, so their changes come back through onFieldChange. Taps and long presses go
 * through adapters to onViewClick and onViewLongClick, which read the current fields at the moment
 * of the tap.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import app.callback.LongClickAdapter;
import com.dorratec.cama.widget.RingProgressBar;

/**
 * Dirty bits are 0x1 item, 0x2 items list, 0x4 selected-index LiveData, 0x8 position, 0x10 view
 * model, 0x20, 0x40 and 0x80 for item fields 54, 55 and 75, and 0x100 for a full rebind. Bits from
 * 0x200 upward are set only locally inside executeBindings.
 */
public class ResourceItemBinding4 extends ItemBackgroundPictureBinding implements LongClickAdapter.LongClickReceiver, ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is listed for lookup by id alone, so mapBindings finds all seven views through
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View overlayView;
    // listeners
    @Nullable
    public final android.view.View.OnLongClickListener longClickListener;
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;

    public ResourceItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapBindings collects into the bindings array, indexed as they
        // are passed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ResourceItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: the item, the items list and the selected-index
        // LiveData, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.dorratec.cama.widget.RoundImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.dorratec.cama.widget.RingProgressBar) bindings[4]
            );
        // Clearing the tags that mapBindings matched leaves each view's tag free for other code.
        this.ivFavorite.setTag(null);
        this.ivPrime.setTag(null);
        this.ivStickerThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (android.view.View) bindings[2];
        this.overlayView.setTag(null);
        this.viewBorder.setTag(null);
        this.viewDownload.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        longClickListener = new LongClickAdapter(this, 2);
        clickListener = new ClickAdapter(this, 1);
        actionClickListener = new ClickAdapter(this, 3);
        // Sets only the full-rebind bit, so the first executeBindings pass sets every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces a full pass because every mask tested in executeBindings
                // includes it.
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
        // Ids not listed here make it return false, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type fails at its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (140 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (157 == variableId) {
            setResourceItem((app.resource3.ResourceItem) variable);
        }
        else if (113 == variableId) {
            setItems((androidx.databinding.ObservableList<app.resource3.ResourceItem>) variable);
        }
        else if (158 == variableId) {
            setResourceViewModel((com.dorratec.cama.widget.base.ResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable androidx.databinding.ObservableList<app.resource3.ResourceItem> Items) {
        // Only stores the list: no dirty bit is set and no rebind is requested.
        this.mResources = Items;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setResourceItem(@Nullable app.resource3.ResourceItem ResourceInfo) {
        // Moves observation slot 0 onto the new item, so its property changes reach
        // onChangeResourceInfo.
        updateRegistration(0, ResourceInfo);
        this.mResourceItem = ResourceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setResourceViewModel(@Nullable com.dorratec.cama.widget.base.ResourceViewModel ResourceViewModel) {
        this.mResourceViewModel = ResourceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResourceInfo((app.resource3.ResourceItem) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<app.resource3.ResourceItem>) object, fieldId);
            case 2 :
                return onChangeResourceViewModelSelectedIndexChanges((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResourceInfo(app.resource3.ResourceItem ResourceInfo, int fieldId) {
        // fieldId 0 means the whole item changed. It marks 0x1, which falls in every item mask and
        // so refreshes all item-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    public final boolean onChangeItems(androidx.databinding.ObservableList<app.resource3.ResourceItem> Items, int fieldId) {
        // Bit 0x2 is in no mask of executeBindings, so a list change requests a rebind but updates
        // no view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResourceViewModelSelectedIndexChanges(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ResourceViewModelSelectedIndexChanges, int fieldId) {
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
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        app.resource3.ResourceItem resourceInfo = mResourceItem;
        com.dorratec.cama.widget.base.ResourceViewModel resourceViewModel = mResourceViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> resourceViewModelSelectedIndexChanges = null;
        boolean positionEqualsSelectedIndex = false;
        int selectedIndicatorVisibility = 0;
        boolean isFavorite = false;
        android.graphics.Bitmap resourceInfoThumbnail = null;
        boolean resourceInfoRequirePrime = false;
        boolean resourceInfoThumbnailJavaLangObjectNull = false;
        int primeIconVisibility = 0;
        int downloadProgress = 0;
        boolean resourceInfoIsDownloadFinished = false;
        int overlayVisibility = 0;
        java.lang.String resourceInfoThumbnailPath = null;
        java.lang.Object thumbType = null;

        // 0x11c combines position, view model, the selected-index LiveData and a full rebind; any
        // of these can change whether this cell is the selected one.
        if ((dirtyFlags & 0x11cL) != 0) {

                if (resourceViewModel != null) {
                    // read resourceViewModel.selectedIndexChanges
                    resourceViewModelSelectedIndexChanges = resourceViewModel.getSelectedIndexChanges();
                }
                // Registering again on each pass follows a view model swap, so observation moves
                // to the new LiveData and its updates mark 0x4.
                updateLiveDataRegistration(2, resourceViewModelSelectedIndexChanges);

                // read position == resourceViewModel.selectedIndexChanges.getValue()
                positionEqualsSelectedIndex = java.util.Objects.equals(position, (resourceViewModelSelectedIndexChanges != null) ? (resourceViewModelSelectedIndexChanges.getValue()) : (null));
            if((dirtyFlags & 0x11cL) != 0) {
                if(positionEqualsSelectedIndex) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Objects.equals treats two nulls as equal. Position 3 with a selected index of 3
                // shows the border, position 3 with no selected value hides it, and a null
                // position with a null selected value shows it.
                selectedIndicatorVisibility = (positionEqualsSelectedIndex) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x1e1L) != 0) {

            // Mask 0x181 adds bit 0x80, so a change to item field 75 rereads isFavorite alone.
            if ((dirtyFlags & 0x181L) != 0) {
                if (resourceInfo != null) {
                    // read resourceInfo.favorite
                    isFavorite = resourceInfo.isFavorite();
                }
            }

            // 0x101 is reached only by a whole-item change or a full rebind, so single-field
            // notifications never refresh the thumbnail or the prime badge.
            if ((dirtyFlags & 0x101L) != 0) {
                if (resourceInfo != null) {
                    // read resourceInfo.thumbnail
                    resourceInfoThumbnail = resourceInfo.getThumbnail();
                    // read resourceInfo.requirePrime
                    resourceInfoRequirePrime = resourceInfo.isRequirePrime();
                }
                if(resourceInfoRequirePrime) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read resourceInfo.thumbnail == null
                resourceInfoThumbnailJavaLangObjectNull = (resourceInfoThumbnail) == (null);
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                primeIconVisibility = (resourceInfoRequirePrime) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // 0x4000 marks that the thumbnail path has to be read below
                if(resourceInfoThumbnailJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            if ((dirtyFlags & 0x141L) != 0) {
                if (resourceInfo != null) {
                    // read resourceInfo.downloadProgress
                    downloadProgress = resourceInfo.getDownloadProgress();
                }
            }

            if ((dirtyFlags & 0x121L) != 0) {
                if (resourceInfo != null) {
                    // read resourceInfo.isDownloadFinished
                    resourceInfoIsDownloadFinished = resourceInfo.isDownloadFinished();
                }
                if(resourceInfoIsDownloadFinished) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // A finished download gives GONE and an unfinished one gives VISIBLE; the same
                // value is applied below to both overlayView and viewDownload.
                overlayVisibility = (resourceInfoIsDownloadFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Bit 0x4000 is set above only when the thumbnail bitmap is null, so the path is fetched
        // only when it will be used.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (resourceInfo != null) {
                    // read resourceInfo.thumbnailPath
                    resourceInfoThumbnailPath = resourceInfo.getThumbnailPath();
                }
        }
        if ((dirtyFlags & 0x101L) != 0) {
                // read (resourceInfo.thumbnail == null) ? (resourceInfo.thumbnailPath) : (resourceInfo.thumbnail)
                thumbType = (resourceInfoThumbnailJavaLangObjectNull) ? (resourceInfoThumbnailPath) : (resourceInfoThumbnail);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            app.binding.ViewBindingAdapter3.setVisible(this.ivFavorite, isFavorite);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.ivPrime.setVisibility(primeIconVisibility);
            app.image.ImageBindings.loadImage(this.ivStickerThumbnail, thumbType, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStickerThumbnail.getContext(), com.dorratec.cama.R.drawable.ic_zf_bjq_placeholder_figure), 0, true, false, null, null, null);
        }
        // The listeners are final fields, so they are attached only on a full-rebind pass.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.rootLayout.setOnLongClickListener(longClickListener);
            this.viewDownload.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.overlayView.setVisibility(overlayVisibility);
            this.viewDownload.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x11cL) != 0) {
            this.viewBorder.setVisibility(selectedIndicatorVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Progress reaches the ring on field 55 changes (bit 0x40) as well as on whole-item
            // changes.
            this.viewDownload.setProgress(downloadProgress);
        }
    }
    // callback impls
    @Override
    public final boolean onViewLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // resourceViewModel
        com.dorratec.cama.widget.base.ResourceViewModel resourceViewModel = mResourceViewModel;
        // resourceInfo
        app.resource3.ResourceItem resourceInfo = mResourceItem;

        // Without a view model it returns false, so the long press is not consumed; with one, the
        // result of onItemClick decides. mPosition is unboxed with intValue, so a position must be
        // set before a long press.
        return (resourceViewModel != null) ? resourceViewModel.onItemClick(position.intValue(), resourceInfo) : false;
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // resourceViewModel
        com.dorratec.cama.widget.base.ResourceViewModel resourceViewModel = mResourceViewModel;
        // resourceInfo
        app.resource3.ResourceItem resourceInfo = mResourceItem;
        // resourceInfo != null
        boolean resourceInfoJavaLangObjectNull = false;

        resourceInfoJavaLangObjectNull = (resourceInfo) != (null);
        // With no item bound, every tap is ignored.
        if (resourceInfoJavaLangObjectNull) {

            // Source 1 is the root tap. It selects the cell only once its download is finished;
            // before that the tap does nothing.
            if (sourceId == 1) {

                if (resourceInfo.isDownloadFinished() && resourceViewModel != null) {
                    resourceViewModel.onItemSelected(position);
                }
            }
            else if (sourceId == 3) {

                // Source 3 is the download view. A finished item is selected as with a root tap,
                // an item at progress 0 starts through selectResource, and an item part way, such
                // as progress 40, ignores the tap.
                if (resourceInfo.isDownloadFinished()) {
                    if (resourceViewModel != null) {
                        resourceViewModel.onItemSelected(position);
                    }
                }
                else if (resourceInfo.getDownloadProgress() == 0 && resourceViewModel != null) {
                    resourceViewModel.selectResource(resourceInfo);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
