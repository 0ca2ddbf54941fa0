package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ObservableBoolean;
import remind.RemindViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.publish.UploadCEMediaInfo;
import com.dorratec.cama.publish.VideoCropFragment;
import com.dorratec.cama.widget.CropThumbnailView;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Concrete binding for the video_crop_frag layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class VideoCropFragBindingImpl extends VideoCropFragBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.video_view, 9);
    }

    public long mDirtyFlags = -1L;

    public VideoCropFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public VideoCropFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.cropCallback = cropCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setMediaInfo(@Nullable UploadCEMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setCropState(@Nullable RemindViewModel cropState) {
        this.cropState = cropState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setCropVisible(@Nullable ObservableBoolean cropVisible) {
        this.cropVisible = cropVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
