/*
 * Binds a bottom dialog layout with a container, a cancel text and a gap view, and turns taps on
 * the cancel text into a call to the bound item's onCancel. executeBindings sets the cancel
 * listener once per invalidation. The item setter only stores the option and marks bit 0x1 in
 * mDirtyFlags, which the lock on this object guards. Because the click reads mItem when it
 * happens, the item may be set or replaced at any time after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorratec.cama.ResourceIds;

import app.callback.ClickAdapter;

public class FragmentLiveBottomListDialogBinding extends LiveBottomListDialogBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 come from these ids. Slot 0 is the root layout and slot 1 is the cancel
        // text.
        sViewsWithIds.put(ResourceIds.ViewIds.ll_container, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.view_gap, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public FragmentLiveBottomListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentLiveBottomListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Source id 1 names the only click source here, so onViewClick does not branch on it.
        mCallback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. Only bit 0x2 drives work in
                // executeBindings.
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
            // Only variable id 31 is handled. Other ids report false.
            if (31 == variableId) {
                setItem((com.dorratec.cama.camera.live.LiveBottomListDialog.LiveBottomListOption) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorratec.cama.camera.live.LiveBottomListDialog.LiveBottomListOption ClickProxy) {
        this.mItem = ClickProxy;
        synchronized(this) {
            // Bit 0x1 marks a pending pass, but executeBindings has nothing to do for it, since
            // the listener reads mItem at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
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
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback);
        }
    }


    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
            // item
            com.dorratec.cama.camera.live.LiveBottomListDialog.LiveBottomListOption item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            // A cancel tap with no item set does nothing.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                item.onCancel();
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
