/*
 * Binds the upload works screen: a back button, a confirm text, a progress bar, a title and a
 * media list under a constraint layout root. Three variables feed it: a MediaState whose loading
 * LiveData drives the progress bar, an ObservableBoolean that enables or dims the confirm text,
 * and an action handler that receives both buttons' clicks. Setters and observed changes mark bits
 * in mDirtyFlags and request a rebind. executeBindings takes the bits, recomputes only the
 * affected values and applies them. Clicks read the handler when they happen, so setting it
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.publish.UploadWorksFragment;
import app.publish.MediaState;

public class UploadWorksBinding extends UploadWorksFragBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.title, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.media_rv, 5);
    }


    /**
     * 0x1 means the loading LiveData changed, 0x2 the loading state was set or changed, 0x4 the
     * media item was set, 0x8 the handler was set and 0x10 a full rebind. Higher bits are only set
     * during executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootView;

    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public UploadWorksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UploadWorksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the media item's LiveData and 1 for the
        // ObservableBoolean.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.back.setTag(null);
        this.progress.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.confirm.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new ClickAdapter(this, 2);
        // Source id 1 goes to back and id 2, created just before, to confirm. The id picks the
        // branch in onViewClick.
        this.mCallback1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Ids 213, 30 and 27 pick the setter. Any other id returns false and changes nothing.
        if (213 == variableId) {
            setMediaItem((MediaState) variable);
        }
        else if (30 == variableId) {
            setCallback((UploadWorksFragment.ActionHandler) variable);
        }
        else if (27 == variableId) {
            setLoadingState((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaItem(@Nullable MediaState UploadVM) {
        this.mMediaItem = UploadVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable UploadWorksFragment.ActionHandler Click) {
        this.mCallback = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean CanNext) {
        // Moves the slot 1 observer to the new object before storing it, so later changes to it
        // arrive as onChangeCanNext.
        updateRegistration(1, CanNext);
        this.mLoadingState = CanNext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match those passed to updateLiveDataRegistration and
            // updateRegistration. Other slots return false.
            case 0 :
                return onChangeUploadVMDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCanNext((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUploadVMDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UploadVMDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCanNext(androidx.databinding.ObservableBoolean CanNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        int confirmTextColor = 0;
        int progressVISIBLEGONE = 0;
        MediaState mediaItem = this.mMediaItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> mediaItemIsLocal = null;
        float confirmBooleanTrue1FConfirmAndroidIdIconAlpha = 0;
        androidx.databinding.ObservableBoolean loadingState = this.mLoadingState;
        boolean canNext = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMediaItemIsLocalGet = false;

        // Mask 0x15 covers the loading LiveData, the media item and a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {

                if (mediaItem != null) {
                    mediaItemIsLocal = mediaItem.getDataLoading();
                }
                // Re-registers slot 0 on each pass so the observer follows the current media
                // item's LiveData, or is dropped when the item or its LiveData is null.
                updateLiveDataRegistration(0, mediaItemIsLocal);

                androidxDatabindingViewDataBindingSafeUnboxMediaItemIsLocalGet = androidx.databinding.ViewDataBinding.safeUnbox(mediaItemIsLocal != null ? mediaItemIsLocal.getValue() : null);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMediaItemIsLocalGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: a null item or a null value unboxes to false and hides the progress bar
                // with GONE, so it takes no space; true shows it.
                progressVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxMediaItemIsLocalGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x12 covers the loading state and a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

                if (loadingState != null) {
                    // read CanNext.get()
                    canNext = loadingState.get();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(canNext) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read CanNext.get() ? 1.0f : 0.4f
                confirmBooleanTrue1FConfirmAndroidIdIconAlpha = canNext ? 1.0f : 0.4f;
                // Example: canNext false gives alpha 0.4 and the type_unchecked color; true gives
                // 1.0 and color_ok_blue. A null ObservableBoolean counts as false.
                confirmTextColor = getColorFromResource(this.confirm, canNext ? com.dorratec.cama.ResourceIds.ColorIds.color_ok_blue : com.dorratec.cama.ResourceIds.ColorIds.type_unchecked);
        }
        // The back listener never changes, so only a full rebind sets it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.back.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.progress.setVisibility(progressVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // setAlpha exists only from API level 11, hence the guard. The color and click state
            // are set either way.
            if(getBuildSdkInt() >= 11) {
                this.confirm.setAlpha(confirmBooleanTrue1FConfirmAndroidIdIconAlpha);
            }
            this.confirm.setTextColor(confirmTextColor);
            // Sets mCallback2 as the listener and makes the confirm view clickable only when
            // canNext is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.confirm,  mCallback2, canNext);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // The 0x8 bit from setCallback is in no mask because the handler is read here at click
        // time. A null handler or an unknown id does nothing.
        UploadWorksFragment.ActionHandler callback = this.mCallback;

        switch(sourceId) {
            case 1: {
                if (callback != null) {
                    callback.onClose();
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.onNextClick();
                }
                break;
            }
        }
    }
}
