/*
 * Binds a tutorial video layout that has no variables and no observed data. Its only runtime work
 * is turning on outline clipping for the cover image in the first pass. The constructor maps the
 * six views, clears their tags and schedules that pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class VideoPlayerBinding extends TutorialVideoLayoutBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // These four views have ids only and go into slots 2 to 5; the root and the cover image
        // take slots 0 and 1.
        viewIdMap.put(ResourceIds.ViewIds.exo_video_view, 2);
        viewIdMap.put(ResourceIds.ViewIds.iv_play, 3);
        viewIdMap.put(ResourceIds.ViewIds.view_guide_mask, 4);
        viewIdMap.put(ResourceIds.ViewIds.progress_bar_play, 5);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // runtime
    public long dirtyFlags = -1;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dorratec.zyplayer.ExoVideoView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
                , (android.view.View) bindings[4]
        );
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it is set once here and cleared by the first
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only on a full rebind; setClipToOutline needs API 21, so older devices leave the
        // cover image unclipped.
        if ((dirtyFlags & 0x1L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.coverImage.setClipToOutline(true);
            }
        }
    }
}
