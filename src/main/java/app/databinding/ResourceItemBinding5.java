/*
 * Binds one resource list item to a ResourceItem, its list position and a ResourceViewModel:
 * thumbnail, prime badge, selection marker and download progress ring. Setters and observer
 * callbacks set bits in mBindingDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask, then recomputes and applies only the view properties whose masks overlap it. The item
 * is observed in slot 0 and the view model's selected-index LiveData in slot 1. Clicks on the
 * container and the ring go through ClickAdapter ids 1 and 2 into onViewClick, which selects a
 * finished item or hands an item with zero progress to selectResource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResourceItemBinding5 extends TextFontItemBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.view.View selectedMarker;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final com.dorratec.cama.widget.RingProgressBar progressBar;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // binding handler details
    public long mBindingDirtyFlags = -1L;

    public ResourceItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ResourceItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots: the item in slot 0 and the selected-index
        // LiveData in slot 1.
        super(bindingComponent, root, 2
            , (com.dorratec.cama.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.font.setTag(null);
        this.prime.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.selectedMarker = (android.view.View) bindings[2];
        this.selectedMarker.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar = (com.dorratec.cama.widget.RingProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.callback.ClickAdapter(this, 2);
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask tested in executeBindings (0x4e, 0x71, 0x41, 0x51,
                // 0x61 and 0x40), so a full invalidation recomputes every view.
                mBindingDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mBindingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 140, 157 and 158 match the notifyPropertyChanged calls in the setters. Any other id
        // returns false.
        if (140 == variableId) {
            setPosition((Integer) variable);
        }
        else if (157 == variableId) {
            setItem((app.resource3.ResourceItem) variable);
        }
        else if (158 == variableId) {
            setInfo((com.dorratec.cama.widget.base.ResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x4 is tested only by mask 0x4e, so a new position refreshes only the selection
            // marker.
            mBindingDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable app.resource3.ResourceItem ResourceInfo) {
        // Moves observation slot 0 onto the new item, so its property changes reach
        // onResourceInfoChanged. A null item leaves the slot observing nothing.
        updateRegistration(0, ResourceInfo);
        this.mItem = ResourceInfo;
        synchronized(this) {
            mBindingDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.dorratec.cama.widget.base.ResourceViewModel ResourceViewModel) {
        this.mInfo = ResourceViewModel;
        synchronized(this) {
            // 0x8 is inside 0x4e, so the next pass fetches the new view model's
            // selectedIndexChanges and registers it in slot 1.
            mBindingDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResourceInfoChanged((app.resource3.ResourceItem) object, fieldId);
            case 1 :
                return onSelectedPositionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onResourceInfoChanged(app.resource3.ResourceItem ResourceInfo, int fieldId) {
        // Field id 0 means every property changed. Bit 0x1 lies inside all the item masks (0x41,
        // 0x51, 0x61), so thumbnail, badge, visibility and progress are all refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mBindingDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mBindingDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // 0x20 is tested only by mask 0x61, so this field refreshes only the ring's progress
            // value.
            synchronized(this) {
                    mBindingDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedPositionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ResourceViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mBindingDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mBindingDirtyFlags;
            mBindingDirtyFlags = 0;
        }
        // The fields are read after the mask is cleared, so a setter that runs now both stores its
        // value and sets a bit for another pass.
        java.lang.Integer position = mPosition;
        app.resource3.ResourceItem item = mItem;
        int itemRequirePrime = 0;
        int visibleIfSelected = 0;
        boolean itemRequirePrime1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> mInfoSelectedIndexChanges = null;
        java.lang.Integer mInfoSelectedIndexChangesGetValue = null;
        int itemDownloadProgress = 0;
        int goneIfDownloadFinished = 0;
        boolean itemIsDownloadFinished = false;
        boolean equalsPosition = false;
        java.lang.String itemThumbnailPath = null;
        com.dorratec.cama.widget.base.ResourceViewModel info = mInfo;

            // 0x4e is 0x2, 0x4, 0x8 and 0x40 combined: any selection input changed, or full
            // invalidation.
            if ((dirtyFlags & 0x4eL) != 0) {
                    if (info != null) {
                        // read info.selectedIndexChanges
                        mInfoSelectedIndexChanges = info.getSelectedIndexChanges();
                    }
                // Registering in slot 1 routes later selection changes to
                // onSelectedPositionChanged. With no view model this registers null and drops the
                // old observation.
                updateLiveDataRegistration(1, mInfoSelectedIndexChanges);

                if (mInfoSelectedIndexChanges != null) {
                    // read info.selectedIndexChanges.getValue()
                    mInfoSelectedIndexChangesGetValue = mInfoSelectedIndexChanges.getValue();
                }


                // read position == info.selectedIndexChanges.getValue()
                equalsPosition = java.util.Objects.equals(position, mInfoSelectedIndexChangesGetValue);
            if((dirtyFlags & 0x4eL) != 0) {
                if(equalsPosition) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read position == info.selectedIndexChanges.getValue() ? View.VISIBLE : View.INVISIBLE
                visibleIfSelected = ((equalsPosition) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x71 is the union of 0x41, 0x51 and 0x61, so the item is read only when an item bit
            // or invalidation is set.
            if ((dirtyFlags & 0x71L) != 0) {
                if ((dirtyFlags & 0x41L) != 0) {

                        // A null item leaves the defaults: null thumbnail path, badge INVISIBLE,
                        // progress 0, and downloadFinished false, which keeps the ring VISIBLE.
                        if (item != null) {
                            // read item.thumbnailPath
                            itemThumbnailPath = item.getThumbnailPath();
                            // read item.requirePrime
                            itemRequirePrime1 = item.isRequirePrime();
                        }
                    if((dirtyFlags & 0x41L) != 0) {
                        if(itemRequirePrime1) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read item.requirePrime ? View.VISIBLE : View.INVISIBLE
                        itemRequirePrime = ((itemRequirePrime1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read item.downloadProgress
                            itemDownloadProgress = item.getDownloadProgress();
                        }
                }
                // Example: a field 54 notification sets 0x10. Since 0x10 & 0x51 is nonzero and
                // 0x10 & 0x61 is 0, only the visibility of mboundView3 and the ring is recomputed,
                // not the progress value.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (item != null) {
                            // read item.downloadFinished
                            itemIsDownloadFinished = item.isDownloadFinished();
                        }
                    if((dirtyFlags & 0x51L) != 0) {
                        if(itemIsDownloadFinished) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read item.downloadFinished ? View.GONE : View.VISIBLE
                        goneIfDownloadFinished = ((itemIsDownloadFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Uses a placeholder drawable resolved from the font view's own context.
            app.image.ImageBindings.loadImage(this.font, itemThumbnailPath, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.font.getContext(), com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_placeholder_figure), 0, true, false, null, null, null);
            this.prime.setVisibility(itemRequirePrime);
        }
        // Click listeners are attached only on full invalidation, so they are set once per
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.containerLayout.setOnClickListener(mCallback1);
            this.progressBar.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            // Uses Objects.equals, so a null position and a null selected value count as equal and
            // show the marker. Example: position 3 with selected 3 gives VISIBLE; with selected 5
            // it gives INVISIBLE, which keeps the marker's space.
            this.selectedMarker.setVisibility(visibleIfSelected);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The overlay view and the ring are shown or hidden together, becoming GONE once the
            // download is finished.
            this.mboundView3.setVisibility(goneIfDownloadFinished);
            this.progressBar.setVisibility(goneIfDownloadFinished);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressBar.setProgress(itemDownloadProgress);
        }
    }
    // callbacks
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // info
        com.dorratec.cama.widget.base.ResourceViewModel info = mInfo;
        // item
        app.resource3.ResourceItem item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.downloadFinished
        boolean itemIsDownloadFinished = false;
        // info != null
        boolean infoJavaLangObjectNull = false;



        // Ids outside 1 and 2 do nothing. Locals are read once so a concurrent setter cannot
        // change them partway through.
        switch(sourceId) {
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // item != null
                if (itemJavaLangObjectNull) {



                    // A container click selects only a finished item. Unfinished items, or a
                    // missing item or view model, make it a no-op.
                    itemIsDownloadFinished = item.isDownloadFinished();
                    // item.downloadFinished
                    if (itemIsDownloadFinished) {



                        // info != null
                        infoJavaLangObjectNull = (info) != (null);
                        // info != null
                        if (infoJavaLangObjectNull) {




                            info.onItemSelected(position);
                        }
                    }
                }
            }
            break;
            case 2: {
                // The progress ring click handles three cases: a finished item is selected by
                // position; an unfinished item with progress 0 is passed to selectResource; any
                // other progress does nothing.
                boolean itemDownloadProgressZero = false;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // item != null
                if (itemJavaLangObjectNull) {



                    itemIsDownloadFinished = item.isDownloadFinished();
                    // item.downloadFinished
                    if (itemIsDownloadFinished) {



                        // info != null
                        infoJavaLangObjectNull = (info) != (null);
                        // info != null
                        if (infoJavaLangObjectNull) {




                            info.onItemSelected(position);
                        }
                    }
                    else {



                        // item.downloadProgress == 0
                        itemDownloadProgressZero = (item.getDownloadProgress()) == (0);

                        // Example: progress 0 calls selectResource, but progress 40 does nothing,
                        // so tapping an item whose download is under way has no effect.
                        if (itemDownloadProgressZero) {
                            // info != null
                            infoJavaLangObjectNull = (info) != (null);
                            // info != null
                            if (infoJavaLangObjectNull) {




                                info.selectResource(item);
                            }
                        }
                    }
                }
            }
            break;
        }
    }
}
