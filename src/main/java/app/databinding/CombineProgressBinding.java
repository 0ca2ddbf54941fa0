/*
 * Holds the cancel handler for a combine-progress layout and routes taps on ivCancel to it. The
 * constructor maps four views from the inflated root and wraps this binding in a ClickAdapter. It
 * then marks all state dirty so that the first executeBindings attaches that listener to ivCancel.
 * setItem, or setVariable with id 30, stores the CancelHandler in the superclass field mItem. A
 * tap goes from ClickAdapter to onViewClick, which reads mItem at that moment and calls onCancel.
 * Every access to mDirtyFlags holds synchronized(this), so setters cannot interleave with the
 * read-and-clear in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.camera.dialog.HitchcockCombineFragment;

public class CombineProgressBinding extends HitchcockCombineFragBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the progress bar and the composing text are found by id, in slots 2 and 3. Slot 0
        // (root) and slot 1 (ivCancel) are filled from tags on those views, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.R.id.dynamic_zoom_video_combine_progress, 2);
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_composing, 3);
    }

    @NonNull
    public final ImageView ivCancel;
    @Nullable
    public final View.OnClickListener callback;

    @Override
    public void setItem(@Nullable com.dorratec.cama.camera.dialog.HitchcockCombineFragment.CancelHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change, but executeBindings only acts on 0x2. A new item
            // therefore changes no view and is simply read on the next click.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public long mDirtyFlags = -1;

    @Override
    public final void onViewClick(int sourceId, View view) {
        // item != null
        boolean item1 = (mItem) != null;
        // item
        com.dorratec.cama.camera.dialog.HitchcockCombineFragment.CancelHandler item = this.mItem;

        // A tap before any item is set finds mItem null and does nothing. sourceId is not checked
        // because ivCancel is the only view wired to this receiver.
        if ((item1)) {
            item.onCancel();
        }
    }
    public CombineProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 is ivCancel, 2 is the
        // ProgressBar and 3 is the TextView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CombineProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.ivCancel = (ImageView) bindings[1];
        this.ivCancel.setTag(null);
        this.rlViewzoomVideoCombine.setTag(null);
        // setRootTag marks the root with this binding. The ClickAdapter built next passes id 1
        // back as sourceId and forwards each click to onViewClick.
        setRootTag(root);
        // listeners
        callback = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than OR-ing it in. That is the only bit executeBindings
                // tests before it attaches the cancel listener.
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
        if (30 == variableId) {
            setItem((com.dorratec.cama.camera.dialog.HitchcockCombineFragment.CancelHandler) variable);
        }
        else {
            variableSet = false;
        }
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
            // Reads and clears the flags under the lock. A flag set after this point stays in
            // mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.ivCancel.setOnClickListener(callback);
        }
    }
}
