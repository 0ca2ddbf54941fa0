/*
 * Binds a story review video view: a FrameLayout container holding the video view and a cover
 * image, plus stop, playing, loading and corner views. It has no variables. Its single binding
 * step turns on outline clipping for the video and cover, so they draw within their outline shape.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.zyplayer.ExoVideoView;

public class VideoPlayerBinding3 extends StoryReviewVideoViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These fill slots 3 to 6 of a 7-slot array. Slots 0 to 2 are the container, video view
        // and cover image, whose tags the constructor clears.
        sViewsWithIds.put(ResourceIds.ViewIds.view_corner, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_stop, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_playing, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.loading, 6);
    }

    public long mDirtyFlags = -1L;

    public VideoPlayerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // setClipToOutline exists only from API level 21, so older devices skip it. Bit 1 comes
        // only from invalidateAll, so this runs once per full rebind.
        if ((dirtyFlags & 1L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.videoView.setClipToOutline(true);
            this.coverImage.setClipToOutline(true);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public VideoPlayerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means onFieldChange always returns false. The parent receives the
        // views in its own parameter order, not in slot order.
        super(bindingComponent, root, 0, (ExoVideoView) bindings[1], (FrameLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4], (ProgressBar) bindings[6], (View) bindings[3]);
        this.videoView.setTag((Object) null);
        this.container.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
