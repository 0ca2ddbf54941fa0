/*
 * Binds a feedback image item: a frame layout root holding an image view and an image button, with
 * no variables or expressions to bind. Construction maps the three views, clears the root tag and
 * schedules one rebind that just clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class MeFeedbackImageItemBinding extends FeedbackImageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image (slot 1) and the delete button (slot 2) are found by id. The root in slot 0 is
        // found by its tag.
        sViewsWithIds.put(ResourceIds.ViewIds.iv_image, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_delete, 2);
    }


    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mRootView;

    public MeFeedbackImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MeFeedbackImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the button first and the image second, the reverse of their slot
        // order.
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mRootView = (android.widget.FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and means a full rebind.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view changes here. Clearing the flag ends the pending state reported by
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
