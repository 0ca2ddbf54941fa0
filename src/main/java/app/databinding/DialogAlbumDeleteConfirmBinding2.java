/*
 * Binds the album delete confirmation dialog. A view model's deleting LiveData drives the mask,
 * the progress bar and whether the cancel and ok buttons are enabled, and those two buttons pass
 * their clicks to a confirm handler. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. Bit 0x1 is a change of the observed deleting value, 0x2 a new
 * progress model, 0x4 a new confirm handler and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.album.AlbumDeleteConfirmDialog;

import album.PhotoAlbumViewModel;
import app.callback.ClickAdapter;

public class DialogAlbumDeleteConfirmBinding2 extends DialogAlbumDeleteConfirmBinding
        implements ClickAdapter.ClickReceiver {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag; each id goes into the
        // given slot of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_h, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.divider_v, 7);
    }

    public DialogAlbumDeleteConfirmBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 8 slots: slots 5 to 7 come from sViewsWithIds and the
        // rest from tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogAlbumDeleteConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is used for the deleting
        // LiveData.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (View) bindings[6]
                , (View) bindings[7]
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[5]
        );
        this.cancel.setTag(null);
        this.mask.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ok.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 come back in onViewClick. Id 1 is attached to cancel and
        // id 2 to ok in executeBindings.
        mCallback2 = new ClickAdapter(this, 2);
        mCallback1 = new ClickAdapter(this, 1);
        // Sets 0x8, so the first executeBindings attaches the click listeners and computes
        // visibility from whatever model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting rather than OR-ing loses nothing, because 0x8 alone enters every branch
            // that 0x1 or 0x2 would, and 0x4 drives no view.
            mDirtyFlags = 0x8L;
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
        // Any other variable id returns false, telling the caller this binding did not take it.
        if (220 == variableId) {
            setProgressModel((PhotoAlbumViewModel) variable);
        }
        else if (30 == variableId) {
            setConfirmState((AlbumDeleteConfirmDialog.ConfirmHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgressModel(@Nullable PhotoAlbumViewModel Vm) {
        this.mProgressModel = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read deleting from the new model and move the slot 0
            // observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setConfirmState(@Nullable AlbumDeleteConfirmDialog.ConfirmHandler Click) {
        this.mConfirmState = Click;
        synchronized(this) {
            // Bit 0x4 lies outside every mask in executeBindings, so no view changes; onViewClick
            // reads mConfirmState when a button is pressed and so picks up the new handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the deleting LiveData registered in executeBindings; any other
                // slot reports no change.
                return onChangeVmDeleting((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmDeleting(MutableLiveData<Integer> VmDeleting, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives as field id 0; returning true marks the binding
            // dirty so a rebind follows.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notDeleting = false;
        int deletingVisibility = 0;
        PhotoAlbumViewModel progressModel = this.mProgressModel;
        if ((dirtyFlags & 0xbL) != 0) {
            LiveData<Integer> vmDeleting = null;
            if (progressModel != null) {
                // read progressModel.deleting
                vmDeleting = progressModel.deleting;
            }
            // With no model this registers null, which drops the observer on any earlier deleting
            // LiveData.
            updateLiveDataRegistration(0, vmDeleting);

            Integer vmDeletingGetValue = null;
            if (vmDeleting != null) {
                vmDeletingGetValue = vmDeleting.getValue();
            }

            // safeUnbox turns a null value into 0, so a missing model or unset value counts as not
            // deleting; only exactly 1 counts as deleting, so 2 also leaves both buttons enabled.
            boolean isDeleting = ViewDataBinding.safeUnbox(vmDeletingGetValue) == 1;
            if((dirtyFlags & 0xbL) != 0) {
                if(isDeleting) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // mask and progress bar are only shown while deleting
            deletingVisibility = isDeleting ? View.VISIBLE : View.GONE;
            notDeleting = !isDeleting;
        }
        // Listeners are attached only on a full invalidation, because the two ClickAdapters never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancel.setOnClickListener(mCallback1);
            this.ok.setOnClickListener(mCallback2);
        }
        // Example: deleting becomes 1, the observer sets 0x1, and this pass shows the mask and
        // progress bar and disables both buttons; when it goes back to 0 they are hidden and the
        // buttons are enabled again.
        if ((dirtyFlags & 0xbL) != 0) {
            this.cancel.setEnabled(notDeleting);
            this.mask.setVisibility(deletingVisibility);
            this.ok.setEnabled(notDeleting);
            this.progressBar.setVisibility(deletingVisibility);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // If no confirm handler has been set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AlbumDeleteConfirmDialog.ConfirmHandler confirmState = this.mConfirmState;
                if (confirmState != null) {
                    confirmState.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AlbumDeleteConfirmDialog.ConfirmHandler confirmState = this.mConfirmState;
                if (confirmState != null) {
                    confirmState.onConfirmClick();
                }
                break;
            }
        }
    }
}
