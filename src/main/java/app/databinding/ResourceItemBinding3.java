/*
 * Binds one downloadable resource entry: a thumbnail, a name, a badge, a download ring with
 * progress, selection highlighting and edge padding. Five setters store inputs and set dirty bits.
 * The sticker and the list are also observed, and the state's selectedPosition LiveData is
 * registered during binding, so their changes come back through onFieldChange as more bits.
 * executeBindings swaps the bits out under the lock, recomputes only the values whose mask
 * matches, and applies them. Taps on the row or on the ring reach onViewClick through two
 * ClickAdapter listeners; that method either selects a downloaded item or starts a download.
 */
package app.databinding;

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

import app.callback.ClickAdapter;
import com.dorratec.cama.R;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;
import app.image.ImageBindings;
import app.resource3.ResourceItem;
import app.text.TextBindingAdapter;

import java.util.List;

/**
 * Implements ClickReceiver so the ClickAdapter listeners can forward each tap, tagged with its
 * source id, to onViewClick.
 */
public class ResourceItemBinding3 extends IxsaTiaBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No entry is found by id alone: every one of the 8 mapped views receives a value in
     * executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 1 belongs to the whole row and source id 2 to the download ring; onViewClick
     * switches on these ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ResourceItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ResourceItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots are reserved: 0 for the state's selectedPosition LiveData, 1 for
        // the sticker, 2 for the sticker list. onFieldChange dispatches on these same numbers.
        super(bindingComponent, root, 3
            , (RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[4]
            , (RingProgressBar) bindings[5]
            );
        this.animationView.setTag(null);
        this.primeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.backgroundView.setTag(null);
        this.downloadRing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        // The listeners are created once here and attached only on a full refresh, since they
        // never change afterwards.
        mCallback2 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and is part of every mask in executeBindings, so
                // the first pass computes and applies everything, including the click listeners.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (137 == variableId) {
            setIxsaTia((ImageBindings.SuccessCallback) variable);
        }
        else if (157 == variableId) {
            setSticker((ResourceItem) variable);
        }
        else if (140 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setStickerList((ObservableList<ResourceItem>) variable);
        }
        else if (218 == variableId) {
            setStickerState((ResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIxsaTia(@Nullable ImageBindings.SuccessCallback IxsaTia) {
        this.mIxsaTia = IxsaTia;
        synchronized(this) {
            // Bit 0x8 only affects the image load (mask 0x10a), because this callback is handed to
            // loadImage.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setSticker(@Nullable ResourceItem Sticker) {
        // Moves observation slot 1 to the new sticker, so later property changes on it arrive in
        // onStickerChanged.
        updateRegistration(1, Sticker);
        this.mSticker = Sticker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            // Bit 0x10 drives the start padding, the thumbnail and marker visibility, the
            // last-item check and the selection comparison.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setStickerList(@Nullable ObservableList<ResourceItem> StickerList) {
        // Moves observation slot 2 to the new list, so list changes set 0x4 and recompute the
        // last-item padding.
        updateRegistration(2, StickerList);
        this.mStickerList = StickerList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setStickerState(@Nullable ResourceViewModel StickerState) {
        this.mStickerState = StickerState;
        synchronized(this) {
            // Bit 0x20 only affects the selection comparison (mask 0x131), where the new state's
            // LiveData is registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; false means the change does not affect this binding.
        switch (localFieldId) {
            case 0 :
                return onSelectedPositionChanged((MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onStickerChanged((ResourceItem) object, fieldId);
            case 2 :
                return onResourceListChanged((ObservableList<ResourceItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectedPositionChanged(MediatorLiveData<java.lang.Integer> object, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observed object changed as a whole, here a new LiveData value.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onStickerChanged(ResourceItem object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property 54 feeds only the downloaded visibility (mask 0x142) and property 55 only
            // the progress (mask 0x182). Such updates therefore skip the image, name and badge
            // work.
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onResourceListChanged(ObservableList<ResourceItem> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags under the lock lets setters and observers that fire mid-pass set
            // bits for a later pass instead of losing them.
            mDirtyFlags = 0;
        }
        ImageBindings.SuccessCallback ixsaTia = mIxsaTia;
        ResourceItem sticker = mSticker;
        java.lang.Integer selectedIndex = mSelectedIndex;
        List<ResourceItem> stickerList = mStickerList;
        ResourceViewModel stickerState = mStickerState;
        android.graphics.Bitmap stickerLocalThumbnail = null;
        boolean stickerLocalThumbnailNull = false;
        java.lang.String stickerName = null;
        int ivPrimeVisibility = 0;
        int downloadedVisibility = 0;
        int progress = 0;

        // Mask 0x1ca is the union of the four sticker masks below (0x10a, 0x102, 0x142, 0x182), so
        // all sticker reads are skipped when only selection, list or state changed.
        if ((dirtyFlags & 0x1caL) != 0) {
            if ((dirtyFlags & 0x10aL) != 0) {

                    // read sticker.localThumbnail
                    stickerLocalThumbnail = sticker != null ? sticker.getThumbnail() : null;
                    // read sticker.localThumbnail == null
                    stickerLocalThumbnailNull = stickerLocalThumbnail == null;
                // Records which image source wins; bit 0x40000 (no local bitmap) later permits
                // reading the thumbnail path.
                if((dirtyFlags & 0x10aL) != 0) {
                    if(stickerLocalThumbnailNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // A null sticker leaves the name null and the badge INVISIBLE. INVISIBLE rather than
            // GONE keeps the badge's space in the layout.
            if ((dirtyFlags & 0x102L) != 0) {
                    boolean stickerVip = false;

                    if (sticker != null) {
                        // read sticker.name
                        stickerName = sticker.getName();
                        // read sticker.vip
                        stickerVip = sticker.isRequirePrime();
                    }
                if((dirtyFlags & 0x102L) != 0) {
                    if(stickerVip) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read sticker.vip ? View.VISIBLE : View.INVISIBLE
                    ivPrimeVisibility = stickerVip ? View.VISIBLE : View.INVISIBLE;
            }
            // Example: a downloaded sticker makes both the overlay view and the ring GONE; a null
            // or undownloaded sticker shows them.
            if ((dirtyFlags & 0x142L) != 0) {
                    boolean stickerDownloaded = false;

                    if (sticker != null) {
                        // read sticker.downloaded
                        stickerDownloaded = sticker.isDownloaded();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(stickerDownloaded) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read sticker.downloaded ? View.GONE : View.VISIBLE
                    downloadedVisibility = stickerDownloaded ? View.GONE : View.VISIBLE;
            }
            // Without a sticker the progress stays 0.
            if ((dirtyFlags & 0x182L) != 0 && sticker != null) {
                    // read sticker.progress
                    progress = sticker.getProgress();
            }
        }
        float paddingStart = 0;
        float paddingEnd = 0;
        int animationViewVisibility = 0;
        int mboundView2Visibility = 0;
        int selectedIndexUnboxed = 0;

        // The 0x135 test is implied by the 0x114 test, so in effect the index is unboxed whenever
        // the index, the list or a full refresh is dirty. A null index becomes 0.
        if ((dirtyFlags & 0x135L) != 0 && (dirtyFlags & 0x114L) != 0) {

                // read selectedIndex == null ? 0 : selectedIndex
                selectedIndexUnboxed = ViewDataBinding.safeUnbox(selectedIndex);
            // Example: index 0 shows mboundView2, makes the thumbnail view INVISIBLE and adds the
            // edge dimension as start padding. Any other index does the reverse, with start
            // padding 0.
            if ((dirtyFlags & 0x110L) != 0) {

                    // read selectedIndex != 0
                    boolean selectedIndexNotZero = selectedIndexUnboxed != 0;
                    // read selectedIndex == 0
                    boolean selectedIndexZero = selectedIndexUnboxed == 0;
                if((dirtyFlags & 0x110L) != 0) {
                    if(selectedIndexNotZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x110L) != 0) {
                    if(selectedIndexZero) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read selectedIndex != 0 ? View.VISIBLE : View.INVISIBLE
                    animationViewVisibility = selectedIndexNotZero ? View.VISIBLE : View.INVISIBLE;
                    // read selectedIndex == 0 ? @dimen/editor_view_to_edge : 0
                    paddingStart = selectedIndexZero ? mboundView0.getResources().getDimension(R.dimen.editor_view_to_edge) : 0f;
                    // read selectedIndex == 0 ? View.VISIBLE : View.INVISIBLE
                    mboundView2Visibility = selectedIndexZero ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Example: with 5 items, index 4 gets the edge end padding and other indexes get 0. A null
        // or empty list makes the target -1, which no unboxed index ever matches. With a single
        // item, index 0 gets both paddings.
        if ((dirtyFlags & 0x114L) != 0) {

                // read selectedIndex == stickerList.size() - 1
                boolean selectedIndexLast = selectedIndexUnboxed == (stickerList != null ? stickerList.size() : 0) - 1;
            if((dirtyFlags & 0x114L) != 0) {
                if(selectedIndexLast) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read selectedIndex == stickerList.size() - 1 ? @dimen/editor_view_to_edge : 0
                if (selectedIndexLast) {
                    paddingEnd = mboundView0.getResources().getDimension(R.dimen.editor_view_to_edge);
                }
        }
        int textColor = 0;
        int vBgVisibility = 0;

        if ((dirtyFlags & 0x131L) != 0) {
                LiveData stickerStateSelectedPosition = null;

                if (stickerState != null) {
                    // read stickerState.selectedPosition
                    stickerStateSelectedPosition = stickerState.selectedPosition;
                }
                // Re-registers slot 0 on the current LiveData each pass, so replacing stickerState
                // moves the observation; a null state passes null.
                updateLiveDataRegistration(0, stickerStateSelectedPosition);

                // read selectedIndex == stickerState.selectedPosition.getValue()
                boolean selected = java.util.Objects.equals(selectedIndex, (stickerStateSelectedPosition != null ? (java.lang.Integer) stickerStateSelectedPosition.getValue() : null));
            // Objects.equals compares Integers by value and treats two nulls as equal. So a null
            // index with a null state, or with a null position value, counts as selected: white
            // text and a visible background.
            if((dirtyFlags & 0x131L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read selected ? @color/com_color_white : @color/com_color_white_40
                textColor = ViewDataBinding.getColorFromResource(mboundView6, selected ? R.color.com_color_white : R.color.com_color_white_40);
                // read selected ? View.VISIBLE : View.INVISIBLE
                vBgVisibility = selected ? View.VISIBLE : View.INVISIBLE;
        }
        java.lang.String stickerThumbnailUrl = null;
        // The path is read only when no local bitmap exists (bit 0x40000 set above).
        if ((dirtyFlags & 0x40000L) != 0 && sticker != null) {
                // read sticker.thumbnailUrl
                stickerThumbnailUrl = sticker.getThumbnailPath();
        }
        java.lang.Object imageUrl = null;
        // imageUrl holds either the local Bitmap or the String path, hence its Object type.
        if ((dirtyFlags & 0x10aL) != 0) {
                // read sticker.localThumbnail == null ? sticker.thumbnailUrl : sticker.localThumbnail
                imageUrl = stickerLocalThumbnailNull ? stickerThumbnailUrl : stickerLocalThumbnail;
        }

        if ((dirtyFlags & 0x110L) != 0) {

            this.animationView.setVisibility(animationViewVisibility);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStart);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            RoundImageView animationView1 = this.animationView;
            // The chosen source and the stored callback go to ImageBindings.loadImage, together
            // with a drawable loaded from resources through this view's context.
            ImageBindings.loadImage(animationView1, imageUrl, null, AppCompatResources.getDrawable(animationView1.getContext(), R.drawable.ic_zf_bjq_placeholder_figure), 0, false, false, null, ixsaTia, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.primeIcon.setVisibility(ivPrimeVisibility);
            TextBindingAdapter.setText(this.mboundView6, stickerName, null, null);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEnd);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on a full refresh, because both listeners are final and never need
            // rebinding.
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.downloadRing.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView3.setVisibility(downloadedVisibility);
            // The overlay view and the ring share one visibility value, so both disappear together
            // once the sticker is downloaded.
            this.downloadRing.setVisibility(downloadedVisibility);
        }
        if ((dirtyFlags & 0x131L) != 0) {

            this.mboundView6.setTextColor(textColor);
            this.backgroundView.setVisibility(vBgVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs under mask 0x182, so a change with property id 55 updates only the ring.
            this.downloadRing.setProgress(progress);
        }
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the fields into locals first, so every check and call in it sees one
        // consistent set of values.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                java.lang.Integer selectedIndex = mSelectedIndex;
                ResourceItem sticker = mSticker;
                ResourceViewModel stickerState = mStickerState;

                // Ring tap: a downloaded item is selected. An undownloaded one starts a download
                // only while its progress is 0, so a tap at any other progress value does nothing.
                if (sticker != null) {
                    if (sticker.isDownloaded()) {
                        if (stickerState != null) {
                            stickerState.onItemSelected(selectedIndex);
                        }
                    }
                    else if (sticker.getProgress() == 0 && stickerState != null) {
                        // not downloaded yet: start the download
                        stickerState.downloadResource(getRoot().getContext(), sticker);
                    }
                }
            }
            break;
            case 1: {
                // localize variables for thread safety
                java.lang.Integer selectedIndex = mSelectedIndex;
                ResourceItem sticker = mSticker;
                ResourceViewModel stickerState = mStickerState;

                // Row tap selects only downloaded items and never starts a download; a null
                // sticker or null state ignores the tap.
                if (sticker != null && sticker.isDownloaded() && stickerState != null) {
                    stickerState.onItemSelected(selectedIndex);
                }
            }
            break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
