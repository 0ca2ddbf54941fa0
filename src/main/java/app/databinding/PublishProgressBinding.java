/*
 * Binds a publishing-progress dialog layout that has no variables. The constructor resolves nine
 * views, clears the tags on the root and coverImage, and requests one binding pass, which on API
 * 21 and above clips both views to their outlines. Dirty state lives in mDirtyFlags and is read
 * and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public class PublishProgressBinding extends DialogPublishingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 8 are located by view id; slots 0 and 1, the root and coverImage, come from
        // tagged views.
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.pb_publish, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.bt_cancel, 5);
        sViewsWithIds.put(R.id.bt_retry, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.group_retry, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PublishProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PublishProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and nothing is stored.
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
            // Flags are read and cleared under the lock, so an invalidateAll from another thread
            // during this pass stays marked for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setClipToOutline exists only from API 21, so older devices skip the clipping; bit 0x1 is
        // set only by invalidateAll.
        if ((dirtyFlags & 0x1L) != 0 && getBuildSdkInt() >= 21) {
            coverImage.setClipToOutline(true);
            mboundView0.setClipToOutline(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
