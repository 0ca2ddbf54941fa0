/*
 * Binds the story tutorial video dialog layout, which has no variables or expressions. The
 * constructor finds six views and passes all of them to the parent, and the remaining methods only
 * manage the dirty flag. executeBindings just clears the flag that invalidateAll set. setVariable
 * reports success for any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.story.video.StoryTutorialVideoView;

public class DialogStoryTutorialVideoBinding extends StoryTutorialVideoDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 5 are found by view id. Slot 0, the root, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.iv_close, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.cv_video, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.ll_video, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.sample_video_view, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.guide_video_view, 5);
    }

    public DialogStoryTutorialVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogStoryTutorialVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[2]
                , (StoryTutorialVideoView) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (StoryTutorialVideoView) bindings[4]
        );
        // rootLayout is the parent's field, filled from slot 0 by the super call above. Here its
        // mapping tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // runs invalidate
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only resets the flag to 0.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. Any nonzero value keeps hasPendingBindings
            // true until the next executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so a caller setting any variable is told it was handled even
        // though nothing is stored.
        return true;
    }
}
