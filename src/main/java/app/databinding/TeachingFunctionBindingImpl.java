/*
 * Maps a seven-slot view array from the teaching layout into the base binding's fields: close and
 * show icons, a description row, content and title text, and a video view. There are no variables,
 * includes or observed fields. Its dirty flag only records that the first rebind has not run yet:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorratec.cama.R;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Concrete binding for the fragment_teaching_function layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class TeachingFunctionBindingImpl extends TeachingFunctionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All six child views are found by id, and their slot numbers must match the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_close, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_show, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.ll_desc, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_content, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.video_view, 6);
    }

    /**
     * Holds -1 until invalidateAll narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public TeachingFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TeachingFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ExoVideoView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after the tag that mapBindings read has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, since a full rebind has nothing to write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set through this method.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
