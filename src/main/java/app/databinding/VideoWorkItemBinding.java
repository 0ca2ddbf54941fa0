/*
 * Binds a video work item that has no binding variables and no observed fields. Its only bound
 * effect is attaching a click listener to the content overlay view on a full pass, and that
 * listener's callback, onViewClick, takes no action. setVariable accepts every id without storing
 * anything, and the seven mapped views are handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

import app.callback.ClickAdapter;

public class VideoWorkItemBinding extends VideoWorkNoticeItemBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id into slots 2 to 6, while the root and the overlay, slots 0 and 1,
     * are found by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cb_select, 2);
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.iv_video_work, 4);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public VideoWorkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VideoWorkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed local fields, consistent with onFieldChange returning false for every change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Only the root and the overlay carried binding tags, so only their tags are reset.
        this.clRoot.setTag(null);
        this.viewContentOverlay.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests.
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
        // Returns true for any id, so a caller sees every variable as accepted even though nothing
        // is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached on the first pass after each invalidateAll; later passes with
        // no bit set change nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            this.viewContentOverlay.setOnClickListener(clickCallback);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
