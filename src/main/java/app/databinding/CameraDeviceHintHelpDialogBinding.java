/*
 * Binds the hint help dialog layout: a close button, a view pager and a text view under a
 * constraint layout root. Taps on the close button go to the close handler held in mHint at that
 * moment. setHint and invalidateAll mark bits in mDirtyFlags under the binding's lock and request
 * a rebind. executeBindings takes and clears those bits and attaches the listener only on a full
 * rebind. The handler is read at click time, so replacing it needs no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.dialog.HintHelpDialogFragment;

import app.callback.ClickAdapter;

public class CameraDeviceHintHelpDialogBinding extends HintHelpDialogBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the pager (slot 2) and the gesture text (slot 3) are looked up by id. Slots 0 and 1 are
     * found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.vp_content, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.video_gestures_control, 3);
    }


    /**
     * 0x1 marks a new handler and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mRootView;

    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public CameraDeviceHintHelpDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CameraDeviceHintHelpDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.closeButton.setTag(null);
        // The root is kept in this class rather than in the parent type, taken from slot 0 of the
        // four-slot array.
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickAdapter(this, 1);
        // The single listener above uses source id 1, but onViewClick ignores the id
        // and always calls onClose.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 30 is refused with false and leaves the handler unchanged.
        if (30 == variableId) {
            setHint((com.dorratec.cama.camera.dialog.HintHelpDialogFragment.CloseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@Nullable HintHelpDialogFragment.CloseHandler Click) {
        this.mHint = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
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
        // A handler change alone (0x1) skips this, since the same listener keeps reading mHint.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // With no handler set, the tap is dropped.
        com.dorratec.cama.camera.dialog.HintHelpDialogFragment.CloseHandler hint = this.mHint;

        if (hint != null) {
            hint.onClose();
        }
    }
}
