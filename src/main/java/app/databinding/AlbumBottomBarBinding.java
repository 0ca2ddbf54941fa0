/*
 * Keeps the album bottom bar's views in step with a PhotoAlbumViewModel, an ObservableInt tab
 * index, an ObservableBoolean selection mode and a click proxy, and routes button clicks back to
 * that proxy. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears the flags, then recomputes and applies only the view
 * groups whose bits are set. Clicks arrive through eight ClickAdapter instances, each carrying a
 * source id that onViewClick maps to one proxy call, so the proxy is read when a click happens
 * rather than when views are bound.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import album.PhotoAlbumViewModel;
import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.album.AlbumListFragment;
import com.dorratec.cama.album.FocusRecyclerView;
import com.dorratec.common.util.DensityUtils;

/**
 * Binds the album bottom bar. It receives every click through the ClickAdapter instances created
 * below, and each adapter carries a source id that onViewClick switches on.
 */
public class AlbumBottomBarBinding extends AlbumListBinding implements ClickAdapter.ClickReceiver {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that carry no binding expression to fixed slots 10 to 12 of the
     * 13-entry bindings array, so the constructor can cast them by index alongside the
     * expression-bound views in slots 0 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Attached to the delete button; the digit in each callbackListener name equals the source id
     * its ClickAdapter passes to onViewClick, here 8, which calls delete on the proxy.
     */
    @Nullable
    public final View.OnClickListener callbackListener8;
    /**
     * Photo tab, id 4, calls switchType(2).
     */
    @Nullable
    public final View.OnClickListener callbackListener4;
    /**
     * Favorite tab, id 5, calls switchType(3).
     */
    @Nullable
    public final View.OnClickListener callbackListener5;
    /**
     * Back button, id 1, calls back.
     */
    @Nullable
    public final View.OnClickListener callbackListener1;
    /**
     * Select tab, id 6, calls toggleSelect.
     */
    @Nullable
    public final View.OnClickListener callbackListener6;
    /**
     * All tab, id 2, calls switchType(0).
     */
    @Nullable
    public final View.OnClickListener callbackListener2;
    /**
     * Add-favorite button, id 7, calls toggleFavorite.
     */
    @Nullable
    public final View.OnClickListener callbackListener7;
    /**
     * Video tab, id 3, calls switchType(1).
     */
    @Nullable
    public final View.OnClickListener callbackListener3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.hori_scroll, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.recyclerView, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.group_media_operate, 12);
    }

    /**
     * Builds the 13-slot view array from the inflated root; the slot count must cover the highest
     * index the array constructor reads, 12.
     */
    public AlbumBottomBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AlbumBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of local field ids, 0 to 3, used by onFieldChange and the
        // registration calls; each cast relies on the slot number fixed by mapBindings and
        // sViewsWithIds.
        super(bindingComponent, root, 4
                , (ImageButton) bindings[7]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageButton) bindings[8]
                , (TextView) bindings[5]
                , (Group) bindings[12]
                , (HorizontalScrollView) bindings[10]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[4]
                , (FocusRecyclerView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        // Clears the tags mapBindings used to find these views, leaving the root's tag to
        // setRootTag below.
        this.addFavorite.setTag(null);
        this.allTab.setTag(null);
        this.back.setTag(null);
        this.delete.setTag(null);
        this.favoriteTab.setTag(null);
        this.loading.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoTab.setTag(null);
        this.selectTab.setTag(null);
        this.videoTab.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener8 = new ClickAdapter(this, 8);
        // Adapters are created once and attached only during a full rebind, flag 0x40, so
        // replacing the proxy later needs no new adapters.
        callbackListener4 = new ClickAdapter(this, 4);
        callbackListener5 = new ClickAdapter(this, 5);
        callbackListener1 = new ClickAdapter(this, 1);
        callbackListener6 = new ClickAdapter(this, 6);
        callbackListener2 = new ClickAdapter(this, 2);
        callbackListener7 = new ClickAdapter(this, 7);
        callbackListener3 = new ClickAdapter(this, 3);
        // Replaces the all-ones initial dirty value with the full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask tested in executeBindings (0x59, 0x51, 0x58, 0x42,
            // 0x44 and 0x40), so this one bit recomputes every view group and attaches the
            // listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or observed change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids tested here are the same ones each setter passes to notifyPropertyChanged; a
        // wrong value type throws ClassCastException, and an unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (220 == variableId) {
            setMediaItem((PhotoAlbumViewModel) variable);
        } else if (177 == variableId) {
            setSelectedCount((ObservableInt) variable);
        } else if (163 == variableId) {
            setSelectable((ObservableBoolean) variable);
        } else if (31 == variableId) {
            setListener((AlbumListFragment.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable AlbumListFragment.ClickProxy clickProxy) {
        // Bit 0x20 appears in none of executeBindings' masks, so a new proxy changes no view;
        // onViewClick reads mListener on each click, so the new proxy takes effect on the next
        // click.
        this.mListener = clickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setSelectable(@Nullable ObservableBoolean selectMode) {
        // Registering under local id 2 routes later changes of this ObservableBoolean to
        // onFieldChange case 2, which sets bit 0x4 for the select-mode views.
        updateRegistration(2, selectMode);
        this.mSelectable = selectMode;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setSelectedCount(@Nullable ObservableInt showType) {
        // Registered as local id 1, so changes reach onShowTypeChange; executeBindings reads this
        // value as the tab index 0 to 3.
        updateRegistration(1, showType);
        this.mSelectedCount = showType;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setMediaItem(@Nullable PhotoAlbumViewModel vm) {
        // Not registered here, because the view model's LiveData fields are registered inside
        // executeBindings once this value is known. Bit 0x10 lies in both 0x51 and 0x58, so the
        // favorite icon and the loading bar are both recomputed.
        this.mMediaItem = vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 and 3 are the view model LiveData registered in
        // executeBindings, 1 and 2 the observables registered by the setters; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onVmFavoriteSelectedChange((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onShowTypeChange((ObservableInt) object, fieldId);
            case 2:
                return onSelectModeChange((ObservableBoolean) object, fieldId);
            case 3:
                return onVmExecutingChange((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onVmFavoriteSelectedChange(MutableLiveData<Boolean> vmFavoriteSelected, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, sets a bit; other field ids set
        // nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onShowTypeChange(ObservableInt showType, int fieldId) {
        // Same rule; bit 0x2 combines with 0x40 into mask 0x42, which drives the tab colors and
        // sizes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSelectModeChange(ObservableBoolean selectMode, int fieldId) {
        // Same rule; bit 0x4 feeds mask 0x44 for the favorite and delete visibility and the select
        // tab text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVmExecutingChange(MutableLiveData<Boolean> vmExecuting, int fieldId) {
        // Same rule; bit 0x8 feeds mask 0x58 for the loading bar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PhotoAlbumViewModel mediaItem = this.mMediaItem;
        ObservableInt showType = this.mSelectedCount;
        ObservableBoolean selectMode = this.mSelectable;
        Drawable favoriteDrawable;
        int loadingVisibility;

        // 0x59 is the union of 0x51 (full rebind, view model, favorite flag) and 0x58 (full
        // rebind, view model, executing flag); the inner tests decide which of the two LiveData
        // values is read.
        if ((dirtyFlags & 0x59L) != 0L) {
            if ((dirtyFlags & 0x51L) != 0L) {
                // read mediaItem.favoriteSelected
                LiveData<Boolean> vmFavoriteSelected = mediaItem != null ? mediaItem.favoriteSelected : null;
                // Registration under local id 0 happens on every read, so a new view model moves
                // the observation to its LiveData; with a null view model or unset value,
                // safeUnbox yields false and the plain icon is chosen.
                updateLiveDataRegistration(0, vmFavoriteSelected);
                boolean favoriteSelected = ViewDataBinding.safeUnbox(vmFavoriteSelected != null ? vmFavoriteSelected.getValue() : null);
                if ((dirtyFlags & 0x51L) != 0L) {
                    dirtyFlags |= favoriteSelected ? 0x10000L : 0x8000L;
                }
                favoriteDrawable = AppCompatResources.getDrawable(this.addFavorite.getContext(),
                        favoriteSelected ? ResourceIds.DrawableIds.ic_zf_xj_photo_album_like_selected
                        : ResourceIds.DrawableIds.ic_zf_xj_photo_album_like);
            } else {
                favoriteDrawable = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                // read mediaItem.executing
                LiveData<Boolean> vmExecuting = mediaItem != null ? mediaItem.executing : null;
                // Registered under local id 3; a null view model or unset value unboxes to false,
                // so the loading bar becomes GONE.
                updateLiveDataRegistration(3, vmExecuting);
                boolean executing = ViewDataBinding.safeUnbox(vmExecuting != null ? vmExecuting.getValue() : null);
                if ((dirtyFlags & 0x58L) != 0L) {
                    dirtyFlags |= executing ? 0x1000L : 0x800L;
                }
                // the progress bar is shown only while the view model is busy
                loadingVisibility = executing ? View.VISIBLE : View.GONE;
            } else {
                // This default never reaches the view, because the loading bar is written only
                // under 0x58, the branch that computes the real value.
                loadingVisibility = View.VISIBLE;
            }
        } else {
            loadingVisibility = View.VISIBLE;
            favoriteDrawable = null;
        }

        int allTabColor;
        int favoriteTabColor;
        int photoTabColor;
        int videoTabColor;
        int allTabSize;
        int favoriteTabSize;
        int photoTabSize;
        int videoTabSize;
        // Recomputed only when the tab index or a full rebind is pending; the zeros in the else
        // branch are never applied, as the setters at the end test the same 0x42 mask.
        if ((dirtyFlags & 0x42L) != 0L) {
            // read showType.get()
            int type = showType != null ? showType.get() : 0;
            boolean isAll = type == 0;
            boolean isVideo = type == 1;
            boolean isPhoto = type == 2;
            boolean isFavorite = type == 3;
            if ((dirtyFlags & 0x42L) != 0L) {
                if (isAll) {
                    dirtyFlags |= 0x100L | 0x400L;
                } else {
                    dirtyFlags |= 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                if (isPhoto) {
                    dirtyFlags |= 0x4000L | 0x10000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                if (isFavorite) {
                    dirtyFlags |= 0x400000L | 0x1000000L;
                } else {
                    dirtyFlags |= 0x200000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                if (isVideo) {
                    dirtyFlags |= 0x40000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x20000000L;
                }
            }
            // the selected tab is white and larger, the others use the unchecked color
            allTabColor = ViewDataBinding.getColorFromResource(this.allTab,
                    isAll ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.type_unchecked);
            // Each tab size is DensityUtils.toPx of 20 when selected and of 14 otherwise, then
            // passed to TextViewBindingAdapter.setTextSize.
            allTabSize = isAll ? DensityUtils.toPx(20.0F) : DensityUtils.toPx(14.0F);
            photoTabSize = isPhoto ? DensityUtils.toPx(20.0F) : DensityUtils.toPx(14.0F);
            photoTabColor = ViewDataBinding.getColorFromResource(this.photoTab,
                    isPhoto ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.type_unchecked);
            favoriteTabColor = ViewDataBinding.getColorFromResource(this.favoriteTab,
                    isFavorite ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.type_unchecked);
            favoriteTabSize = isFavorite ? DensityUtils.toPx(20.0F) : DensityUtils.toPx(14.0F);
            videoTabColor = isVideo ? ViewDataBinding.getColorFromResource(this.videoTab, ResourceIds.ColorIds.com_color_white)
                    : ViewDataBinding.getColorFromResource(this.videoTab, ResourceIds.ColorIds.type_unchecked);
            videoTabSize = isVideo ? DensityUtils.toPx(20.0F) : DensityUtils.toPx(14.0F);
        } else {
            videoTabColor = 0;
            videoTabSize = 0;
            allTabColor = 0;
            allTabSize = 0;
            favoriteTabSize = 0;
            photoTabColor = 0;
            photoTabSize = 0;
            favoriteTabColor = 0;
        }

        int selectModeVisibility;
        String selectModeText;
        if ((dirtyFlags & 0x44L) != 0L) {
            // read selectMode.get()
            boolean selecting = selectMode != null ? selectMode.get() : false;
            if ((dirtyFlags & 0x44L) != 0L) {
                if (selecting) {
                    dirtyFlags |= 0x100000L | 0x4000000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x2000000L;
                }
            }
            selectModeVisibility = selecting ? View.VISIBLE : View.GONE;
            selectModeText = selecting ? "@string/cancel" : "@string/select";
        } else {
            selectModeVisibility = View.VISIBLE;
            // This null text is never applied, since the select-mode writes below also test 0x44.
            selectModeText = null;
        }

        if ((dirtyFlags & 0x40L) != 0L) {
            // Runs only on a full rebind; each button gets the adapter whose source id onViewClick
            // maps to its action. For example, allTab uses id 2, which calls switchType(0),
            // matching tab index 0 in the styling above.
            this.addFavorite.setOnClickListener(this.callbackListener7);
            this.allTab.setOnClickListener(this.callbackListener2);
            this.back.setOnClickListener(this.callbackListener1);
            this.delete.setOnClickListener(this.callbackListener8);
            this.favoriteTab.setOnClickListener(this.callbackListener5);
            this.photoTab.setOnClickListener(this.callbackListener4);
            this.selectTab.setOnClickListener(this.callbackListener6);
            this.videoTab.setOnClickListener(this.callbackListener3);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.addFavorite, favoriteDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            // Favorite and delete are visible only while selecting, and they change together with
            // the select tab text.
            this.addFavorite.setVisibility(selectModeVisibility);
            this.delete.setVisibility(selectModeVisibility);
            TextBindingAdapter.bindText(this.selectTab, selectModeText, null, null);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            this.allTab.setTextColor(allTabColor);
            TextViewBindingAdapter.setTextSize(this.allTab, allTabSize);
            this.favoriteTab.setTextColor(favoriteTabColor);
            TextViewBindingAdapter.setTextSize(this.favoriteTab, favoriteTabSize);
            this.photoTab.setTextColor(photoTabColor);
            TextViewBindingAdapter.setTextSize(this.photoTab, photoTabSize);
            this.videoTab.setTextColor(videoTabColor);
            TextViewBindingAdapter.setTextSize(this.videoTab, videoTabSize);
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            // Written only under 0x58, so the VISIBLE defaults chosen when the executing flag was
            // not read never reach the view.
            this.loading.setVisibility(loadingVisibility);
        }
    }

    /**
     * Runs on each click with the adapter's source id. The proxy is read once per click, so a null
     * proxy turns every click into a no-op, and an id outside 1 to 8 does nothing. The switchType
     * arguments 0 to 3 are the same tab index values the styling in executeBindings reads.
     */
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        AlbumListFragment.ClickProxy listener = this.mListener;

        switch(sourceId) {
            case 7: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {

                    listener.toggleFavorite();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.switchType(0);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.back();
                }
                break;
            }
            case 8: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.delete();
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.switchType(3);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.switchType(1);
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.switchType(2);
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    listener.toggleSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmFavoriteSelected
        flag 1 (0x2L): showType
        flag 2 (0x4L): selectMode
        flag 3 (0x8L): vmExecuting
        flag 4 (0x10L): mediaItem
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
