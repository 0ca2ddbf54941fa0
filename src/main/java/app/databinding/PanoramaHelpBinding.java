/*
 * Binds a panorama help item in which only ivBg carries a binding. The constructor maps eight
 * slots, the root at 0 and six id-only views at 2 to 7, and invalidateAll schedules one pass. That
 * pass clips ivBg to its outline on API level 21 and later. With no variables or observable
 * fields, no later pass changes anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.zyplayer.ExoVideoView;

public class PanoramaHelpBinding extends CameraPanoramaHelpViewItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-only views take slots 2 to 7, leaving slot 0 for the root and slot 1 for the
        // bound view.
        sViewsWithIds.put(R.id.tv_panorama_help_title, 2);
        sViewsWithIds.put(R.id.tv_panorama_help_subtitle, 3);
        sViewsWithIds.put(R.id.iv_status_indicator_1, 4);
        sViewsWithIds.put(R.id.iv_status_indicator_2, 5);
        sViewsWithIds.put(R.id.iv_help_preview, 6);
        sViewsWithIds.put(R.id.exo_help, 7);
    }
    // bits of the bindings still waiting to be rebound
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PanoramaHelpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PanoramaHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorratec.zyplayer.ExoVideoView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This returns true for any id with nothing stored.
        boolean variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-pass bit is ever set, by invalidateAll, so this runs once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // setClipToOutline exists only from API 21, so older devices skip it and ivBg stays
            // unclipped.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivBg.setClipToOutline(true);
            }
        }
    }
}
