/*
 * Binds a placeholder layout with no variables and no observed data. Its only binding work clips
 * four views to their outlines, on API 21 and above. The views are clipped once after each
 * invalidateAll, which is the only place bit 0x1 is set.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditorTemplateListSkeleton3Binding2 extends EditorTemplateListSkeleton3Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    // 初始为-1
    public long mDirtyFlags = -1L;

    public EditorTemplateListSkeleton3Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root and 1 to 4 the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditorTemplateListSkeleton3Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.buttonView.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        this.topView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 0x1 comes only from invalidateAll, so clipping is reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // setClipToOutline exists from Lollipop (API 21), so the running SDK level is checked
            // first; on older devices the views are not clipped.
            if (getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                this.buttonView.setClipToOutline(true);
                this.subTitleView.setClipToOutline(true);
                this.titleView.setClipToOutline(true);
                this.topView.setClipToOutline(true);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 makes the next pass apply the outline clipping.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
