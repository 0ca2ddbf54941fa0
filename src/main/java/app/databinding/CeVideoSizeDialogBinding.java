/*
 * Maps the five views of a video size dialog into its base class and records the chosen size
 * option. setVideoSize stores the option, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings clears both bits without updating any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import com.dorratec.cama.R;
import com.dorratec.cama.cloud_engine.CEVideoSizeDialog;

/**
 * Concrete binding for the ce_video_size_dialog layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, with no values written into the views.
 */
public class CeVideoSizeDialogBinding extends CEVideoSizeDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title_text has no binding tag, so it is mapped by id into slot 5, the last of the 6-slot
        // array.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.title_text, 5);
    }

    /**
     * Bits are 0x1 video size and 0x2 full invalidation. The initial -1 is replaced by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CeVideoSizeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CeVideoSizeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Every id is rejected, so the video size can be set only through setVideoSize.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setVideoSize(@Nullable CEVideoSizeDialog.VideoSizeOption videoSize) {
        this.mVideoSize = videoSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notification is sent here, so observers of the binding hear nothing
        // when the size changes; only the rebind is requested.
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
