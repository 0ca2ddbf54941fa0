/*
 * Binds one sticker cell: thumbnail, favorite, new, prime and voice badges, a download overlay
 * with ring progress, a selection marker, and clicks that select or download through the category
 * view model. Setters and change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, recomputes only the values whose masks they hit,
 * and applies those values to the views. The sticker is observed as local field 1 and the
 * category's selected-index LiveData as local field 0. Click handlers read the current position,
 * sticker and category when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import java.util.Objects;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.callback.ClickAdapter;
import app.callback.LongClickAdapter;
import app.image.ImageBindings;
import app.sticker.StickerInfo;
import app.sticker.StickerViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public class StickerItemBinding extends StickerContentItemBinding implements LongClickAdapter.LongClickReceiver, ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds is null, so mapBindings finds every view by its binding tag rather than by
     * view id. The 10 slots are the root plus nine tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final View mboundView3;
    @NonNull
    public final ConstraintLayout mboundView4;
    @NonNull
    public final RingProgressBar progressBar;
    // callbacks
    @Nullable
    public final View.OnLongClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public StickerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves observer slot 0 for the selected-index LiveData and slot
        // 1 for the sticker. These are the ids used by updateLiveDataRegistration,
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (RoundImageView) bindings[1]
                , (ImageView) bindings[9]
        );
        this.favoriteIcon.setTag(null);
        this.newIcon.setTag(null);
        this.primeIcon.setTag(null);
        this.stickerThumbnail.setTag(null);
        this.voiceIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar = (RingProgressBar) bindings[5];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new LongClickAdapter(this, 2);
        mCallback3 = new ClickAdapter(this, 3);
        mCallback1 = new ClickAdapter(this, 1);
        invalidateAll();
    }
    /**
     * Bit map: 0x1 is the selected-index LiveData, 0x2 the sticker replaced or fully changed, 0x4
     * position, 0x8 category, 0x10/0x20/0x40/0x80 sticker properties 54/55/75/192, and 0x100 full
     * invalidation. Bits from 0x200 upward are set only on executeBindings' local copy, to record
     * which branch a condition took.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so one full invalidation recomputes
            // and applies every value and also attaches the click listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 140, 157 and 183 are the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (140 == variableId) {
            setPosition((Integer) variable);
        }
        else if (157 == variableId) {
            setSticker((StickerInfo) variable);
        }
        else if (183 == variableId) {
            setCategory((StickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setSticker(@Nullable StickerInfo ResourceInfo) {
        // This moves observer slot 1 to the new sticker, so its later changes arrive as
        // onFieldChange(1, ...). Passing null ends observation of the previous sticker.
        updateRegistration(1, ResourceInfo);
        this.sticker = ResourceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable StickerViewModel StickerContentViewModel) {
        // The category itself is not observed. Only the LiveData from its getSelectedIndexChanges
        // is registered, and that happens in executeBindings when mask 0x10d is hit.
        this.category = StickerContentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base binding schedule a rebind, so each case sets its bit
        // before returning. Unknown ids return false and trigger no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPosition((MediatorLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeResourceInfo((StickerInfo) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedPosition(MediatorLiveData<Integer> StickerContentViewModelSelectedPosition, int fieldId) {
        // A LiveData change arrives with field id 0. That sets bit 0x1, which reruns only the
        // selection block.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeResourceInfo(StickerInfo ResourceInfo, int fieldId) {
        // Field id 0 marks the whole sticker dirty (0x2), and every sticker-driven mask includes
        // that bit. For example, property 55 sets only 0x20, which only mask 0x122 contains, so
        // only the ring progress is reread and set.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property 54 feeds only the download-overlay mask 0x112, 75 only the favorite mask
            // 0x142, and 192 only the new-icon mask 0x18a. Thumbnail, prime and voice use mask
            // 0x102, so only a whole-sticker change refreshes them.
            case 54: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 192: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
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
            // The flags are copied and zeroed inside the lock. A change arriving during this pass
            // therefore sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rest of the pass reads these copies, so all outputs come from the same variable
        // values.
        Integer position = this.position;
        StickerInfo sticker = this.sticker;
        StickerViewModel category = this.category;
        // Defaults are written to a view only when the same mask also runs that view's setter, so
        // views whose inputs did not change keep their previous state.
        int stickerFavoriteVisibility = 0;
        int newIconVisibility = 0;
        int stickerPrimeVisibility = 0;
        int stickerVoiceVisibility = 0;
        int stickerProgress = 0;
        int downloadViewsVisibility = 0;
        int selectedVisibility = 0;
        String stickerThumbnailUrl = null;
        boolean categoryNotNewType = false;
        boolean stickerNew = false;


        // 0x172 is the union of the sticker-driven masks below (0x2, 0x10, 0x20, 0x40 and 0x100).
        if ((dirtyFlags & 0x172L) != 0) {

            if ((dirtyFlags & 0x142L) != 0) {
                boolean stickerFavorite = false;

                if (sticker != null) {
                    stickerFavorite = sticker.isFavorite();
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if(stickerFavorite) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // stickerFavorite ? View.VISIBLE : View.INVISIBLE
                stickerFavoriteVisibility = ((stickerFavorite) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x102L) != 0) {
                boolean stickerPrime = false;
                boolean stickerVoice = false;

                // With a null sticker, the URL stays null and the prime, voice and favorite badges
                // become INVISIBLE. The thumbnail is then loaded with a null path and the
                // placeholder.
                if (sticker != null) {
                    stickerThumbnailUrl = sticker.getThumbnailPath();
                    stickerPrime = sticker.isRequirePrime();
                    stickerVoice = sticker.isVoice();
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if(stickerPrime) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if(stickerVoice) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // stickerPrime ? View.VISIBLE : View.INVISIBLE
                stickerPrimeVisibility = (stickerPrime) ? (View.VISIBLE) : (View.INVISIBLE);
                // stickerVoice ? View.VISIBLE : View.INVISIBLE
                stickerVoiceVisibility = (stickerVoice) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                if (sticker != null) {
                    stickerProgress = sticker.getDownloadProgress();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                boolean stickerDownloaded = false;

                // A null sticker counts as not downloaded, which shows the overlay views. If
                // isDownloaded() is true, mboundView2, mboundView4 and progressBar all become
                // INVISIBLE.
                if (sticker != null) {
                    stickerDownloaded = sticker.isDownloaded();
                }
                if ((dirtyFlags & 0x112L) != 0) {
                    if(stickerDownloaded) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // stickerDownloaded ? View.INVISIBLE : View.VISIBLE
                downloadViewsVisibility = (stickerDownloaded) ? (View.INVISIBLE) : (View.VISIBLE);
            }
        }

        // 0x18f covers everything driven by the category or position: 0x1, 0x2, 0x4, 0x8, 0x80 and
        // 0x100.
        if ((dirtyFlags & 0x18fL) != 0) {

            if ((dirtyFlags & 0x10dL) != 0) {
                LiveData<Integer> categorySelectedIndexChanges = null;

                if (category != null) {
                    categorySelectedIndexChanges = category.getSelectedIndexChanges();
                }
                // This re-registers observer slot 0 on each run of this block. It moves the slot
                // to the current category's LiveData, or drops it when the category or LiveData is
                // null. LiveData updates reach onFieldChange only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, categorySelectedIndexChanges);

                // position == (selected index value), compared by value
                boolean positionSelected = Objects.equals(position, (categorySelectedIndexChanges != null ? categorySelectedIndexChanges.getValue() : null));
                // Two nulls count as equal, so with no position and no category, or no LiveData
                // value, the marker is VISIBLE. With position 3 and value 3 it is VISIBLE; with
                // value 4 it is INVISIBLE.
                if ((dirtyFlags & 0x10dL) != 0) {
                    if(positionSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // positionSelected ? View.VISIBLE : View.INVISIBLE
                selectedVisibility = ((positionSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // A null category counts as not the new type, so in that case the new icon simply
            // follows the sticker's tag.
            if ((dirtyFlags & 0x18aL) != 0) {

                // !(category != null ? category.getNewType() : false)
                categoryNotNewType = !(category != null ? category.getNewType() : false);
                if ((dirtyFlags & 0x18aL) != 0) {
                    if(categoryNotNewType) {
                            // This local bit is the only branch bit read later: it decides whether
                            // isTagNew is called below.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

        // The tag is read only when this pass found the category not of the new type. Example: if
        // getNewType() is true, 0x8000 is set instead, the tag is not read, and newIcon ends
        // INVISIBLE.
        if ((dirtyFlags & 0x10000L) != 0 && sticker != null) {
            stickerNew = sticker.isTagNew();
        }

        if ((dirtyFlags & 0x18aL) != 0) {

            // the new icon only shows when the category is not of the new type
            if (!categoryNotNewType) {
                stickerNew = false;
            }
            if ((dirtyFlags & 0x18aL) != 0) {
                if(stickerNew) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // stickerNew ? View.VISIBLE : View.INVISIBLE
            newIconVisibility = ((stickerNew) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Each setter below runs under the same mask that computed its value, so a view is touched
        // only when its inputs changed.
        if ((dirtyFlags & 0x142L) != 0) {

            this.favoriteIcon.setVisibility(stickerFavoriteVisibility);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            this.newIcon.setVisibility(newIconVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.primeIcon.setVisibility(stickerPrimeVisibility);
            RoundImageView thumbnailView = this.stickerThumbnail;
            // Passes the thumbnail path, null when there is no sticker, and a placeholder drawable
            // resolved from the thumbnail view's context. The other arguments are fixed.
            ImageBindings.loadImage(thumbnailView, stickerThumbnailUrl, null, AppCompatResources.getDrawable(thumbnailView.getContext(), ResourceIds.DrawableIds.ic_zf_bjq_placeholder_figure), 0, true, false, null, null, null);
            this.voiceIcon.setVisibility(stickerVoiceVisibility);
        }
        // The callback objects never change after construction, so attaching them once, on the
        // constructor's full invalidation, is enough.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView0.setOnLongClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.mboundView2.setVisibility(downloadViewsVisibility);
            this.mboundView4.setVisibility(downloadViewsVisibility);
            this.progressBar.setVisibility(downloadViewsVisibility);
        }
        if ((dirtyFlags & 0x10dL) != 0) {

            this.mboundView3.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Progress is set even while the bar is hidden, because mask 0x122 is separate from
            // the visibility mask 0x112.
            this.progressBar.setProgress(stickerProgress);
        }
    }
    /**
     * sourceId is ignored, since only the root has a long-click listener. The method passes
     * position and sticker to the category's onItemClick and returns its result, or false when
     * there is no category.
     */
    @Override
    public final boolean onViewLongClick(int sourceId , View callbackArg_0) {
        // position
        Integer position = this.position;
        // sticker
        StickerInfo sticker = this.sticker;
        // category
        ResourceViewModel category = this.category;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category != null ? category.onItemClick(position, sticker) : false
        boolean categoryLongClickHandled = false;



        categoryJavaLangObjectNull = (category) != (null);
        if (categoryJavaLangObjectNull) {





            categoryLongClickHandled = category.onItemClick(position, sticker);
        }
        return categoryLongClickHandled;
    }
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // Source 1 is a root click and 3 a click on mboundView4. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // position
                Integer position = this.position;
                // sticker
                StickerInfo sticker = this.sticker;
                // sticker != null
                boolean stickerJavaLangObjectNull = false;
                // category
                ResourceViewModel category = this.category;
                // category != null
                boolean categoryJavaLangObjectNull = false;



                stickerJavaLangObjectNull = (sticker) != (null);
                if (stickerJavaLangObjectNull) {


                    // sticker.isDownloaded()
                    boolean stickerDownloaded = sticker.isDownloaded();
                    // category != null
                    categoryJavaLangObjectNull = (category) != (null);
                    // A root click only selects, and it needs a non-null, downloaded sticker and a
                    // category. A sticker that is not downloaded is ignored here.
                    if (stickerDownloaded) {


                        if (categoryJavaLangObjectNull) {

                            category.onItemSelected(position);
                        }
                    }
                }
                break;
            }
            case 3: {
                // position
                Integer position = this.position;
                // sticker
                StickerInfo sticker = this.sticker;
                // sticker != null
                boolean stickerJavaLangObjectNull = false;
                // category
                ResourceViewModel category = this.category;
                // category != null
                boolean categoryJavaLangObjectNull = false;



                stickerJavaLangObjectNull = (sticker) != (null);
                if (stickerJavaLangObjectNull) {


                    // sticker.isDownloaded()
                    boolean stickerDownloaded = sticker.isDownloaded();
                    if (stickerDownloaded) {



                        // category != null
                        categoryJavaLangObjectNull = (category) != (null);
                        if (categoryJavaLangObjectNull) {

                            category.onItemSelected(position);
                        }
                    }
                    else {

                        // sticker.getDownloadProgress() == 0
                        boolean stickerProgressZero = (sticker.getDownloadProgress()) == (0);

                        // A download starts only when progress is exactly 0. While progress is
                        // nonzero, say 40, the tap does nothing. downloadResource receives the
                        // root view's context.
                        if (stickerProgressZero) {

                            // category != null
                            categoryJavaLangObjectNull = (category) != (null);
                            if (categoryJavaLangObjectNull) {

                                category.downloadResource(getRoot().getContext(), sticker);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
