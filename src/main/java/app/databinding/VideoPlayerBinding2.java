/*
 * Binds a FrameLayout holding an ExoVideoView and an image view, with no variables or observed
 * fields, so a rebind pass only clears its single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.zyplayer.ExoVideoView;

public class VideoPlayerBinding2 extends TeachingTriggerItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The video view takes slot 1 and the image slot 2. The unlisted slot 0 is the root, which
        // gives the 3 slots requested from mapBindings.
        sViewsWithIds.put(ResourceIds.ViewIds.video_view, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_show, 2);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public VideoPlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image (slot 2) is passed before the video view (slot 1), matching the parent
        // constructor's parameter order. The localFieldCount of 0 means nothing is registered for
        // change callbacks.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ExoVideoView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // The layout tag on the root is cleared before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
            return variableSet;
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
