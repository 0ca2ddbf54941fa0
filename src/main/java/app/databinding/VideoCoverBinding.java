/*
 * Binds a video cover tile: a cover image plus status, duration and play-count texts inside a
 * ConstraintLayout. There are no variables or observed fields, so the constructor's invalidateAll
 * schedules a single pass and executeBindings just clears the flag. hasPendingBindings reads true
 * only between those two steps, unless invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class VideoCoverBinding extends UserWorkItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are the views listed here, and slot 0 is the root read by the constructor.
        // The 5 passed to mapBindings is that slot count.
        sViewsWithIds.put(ResourceIds.ViewIds.iv_cover, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_status, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_duration, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_play_count, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VideoCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets the cover (slot 1), then duration (3), play count (4) and status (2).
        // This order follows the parent constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Any variable id is reported as set, and nothing is stored, because this binding has no
        // variables.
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
