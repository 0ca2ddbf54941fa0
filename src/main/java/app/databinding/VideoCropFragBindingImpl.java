/*
 * Binds the video crop layout from a twelve-slot view array. Four setters store their variables
 * and flag bits 0x1 to 0x8. onFieldChange turns changes in the observed cropVisible flag and the
 * crop state's progress into bits 0x20 and 0x40. executeBindings snapshots and clears the bits,
 * re-registers the observables and updates only the views whose mask matches, attaching the click
 * listeners only on the full bind 0x10. onViewClick maps each listener's source id to one action
 * on cropCallback.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import app.callback.ClickAdapter;
import remind.RemindViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.publish.UploadCEMediaInfo;
import com.dorratec.cama.publish.VideoCropFragment;
import com.dorratec.cama.widget.CropThumbnailView;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Concrete binding for the video_crop_frag layout: back, confirm and play reach the crop actions,
 * and the crop's progress shows while it runs.
 */
public class VideoCropFragBindingImpl extends VideoCropFragBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the title (slot 8) and the video view (slot 9) are mapped by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.video_view, 9);
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback is a ClickAdapter carrying source id 1, 2 or 3, which onViewClick switches on
     * for back, confirm and play.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public VideoCropFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public VideoCropFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is cropVisible, 1 the crop state's progress.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[4]
            , (ImageView) bindings[5]
            , (CropThumbnailView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ExoVideoView) bindings[9]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The adapters are created before invalidateAll, so the first bind has listeners to
        // attach.
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        mCallback3 = new ClickAdapter(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in all three masks tested by executeBindings, so a full rebind runs every
            // block, including the listener wiring.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 120 is routed to setMediaInfo, which passes the same id to notifyPropertyChanged; any
        // other id returns false.
        if (120 == variableId) {
            setMediaInfo((UploadCEMediaInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCropCallback(@Nullable VideoCropFragment.CropActions cropCallback) {
        // Bit 0x1 is in none of the masks tested by executeBindings, so this rebind writes
        // nothing. The callback is read only when a click arrives.
        this.cropCallback = cropCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setMediaInfo(@Nullable UploadCEMediaInfo mediaInfo) {
        // Bit 0x2 is also outside every mask, so the only visible effect is the property-change
        // notice for id 120.
        this.mediaInfo = mediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setCropState(@Nullable RemindViewModel cropState) {
        // Bit 0x4 is in mask 0x54, so a new state re-registers its progress LiveData and redraws
        // the progress bar.
        this.cropState = cropState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setCropVisible(@Nullable ObservableBoolean cropVisible) {
        // Bit 0x8 is in mask 0x38, so a new flag is re-registered and both views' visibility is
        // recomputed.
        this.cropVisible = cropVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change to local field 0 flags 0x20. For field 1, only fieldId 0, which the library
        // uses for a LiveData value change, flags 0x40.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so bits set during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean composing = this.cropVisible;
        RemindViewModel state = this.cropState;
        // 0x38: cropVisible 0x8, the full bind 0x10 and its change 0x20.
        if ((dirtyFlags & 0x38L) != 0) {
            // Registering the current object replaces the one observed before, and a null drops
            // the observation.
            updateRegistration(0, composing);
            // A null flag hides both views, the same as false. For example, true makes both the
            // progress bar and the content text visible.
            int visibility = composing != null && composing.get() ? View.VISIBLE : View.GONE;
            this.cropProgressBar.setVisibility(visibility);
            this.contentText.setVisibility(visibility);
        }
        // 0x54: cropState 0x4, the full bind 0x10 and its progress 0x40.
        if ((dirtyFlags & 0x54L) != 0) {
            // A null state unregisters field 1, and safeUnbox turns a missing value into 0. For
            // example, no posted value gives progress 0, and a posted 45 gives 45.
            MutableLiveData<Integer> progress = state != null ? state.progress : null;
            updateLiveDataRegistration(1, progress);
            this.cropProgressBar.setProgress(safeUnbox(progress != null ? progress.getValue() : null));
        }
        // The adapters are final, so attaching them once per full bind is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
            this.completeText.setOnClickListener(mCallback2);
            this.playIcon.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // The callback is read at click time, so one set after binding works without a rebind.
        // While it is null, clicks are ignored.
        VideoCropFragment.CropActions callback = this.cropCallback;
        if (callback == null) {
            return;
        }
        // Source ids match the adapters made in the constructor: 1 goes back, 2 crops and 3
        // toggles playback. Any other id does nothing.
        switch (sourceId) {
            case 1:
                callback.onBackPressed();
                break;
            case 2:
                callback.crop();
                break;
            case 3:
                callback.togglePlayback();
                break;
        }
    }
}
