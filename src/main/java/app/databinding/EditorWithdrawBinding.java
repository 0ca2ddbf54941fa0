/*
 * Binds a screen whose root holds an included media-duration layout, and feeds that child binding
 * from four variables. Two LiveData sources from the withdrawAccount object, a current position
 * and a duration, are observed through local field slots 0 and 1; the child binding itself is slot
 * 2. Changes from setters, LiveData and the child set dirty bits. executeBindings clears those
 * bits under the lock, re-registers the LiveData sources and passes each changed value to the
 * child. It then runs the child's own bindings. Invalidation, pending checks and the lifecycle
 * owner all cascade to the child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import app.editor.main.EditorMainUIViewModel;
import app.editor.EditorViewModel;
import app.player.PlayerViewModel;

public class EditorWithdrawBinding extends EditorWithdrawFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A single include is declared for the root at index 0, and it is inflated into binding
        // slot 1; the size 2 matches the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"media_duration_layout"},
            new int[] {1},
            new int[] {com.dorratec.cama.ResourceIds.LayoutIds.media_duration_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditorWithdrawBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EditorWithdrawBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: slots 0 and 1 for LiveData and slot 2 for
        // the included binding, the same cases that onFieldChange handles.
        super(bindingComponent, root, 3
            , (app.databinding.MediaDurationBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the child as a contained binding lets its changes reach onFieldChange
        // through slot 2.
        setContainedBinding(this.mediaDuration);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-rebind bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so a full rebind also rewrites the included layout.
        mediaDuration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings.
        if (mediaDuration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62, 31, 218 and 224 map to the four setters; any other id returns false.
        if (62 == variableId) {
            setWithdrawRecord((app.editor.main.EditorMainUIViewModel) variable);
        }
        else if (31 == variableId) {
            setWithdrawHandler((com.dorratec.cama.draft.withdraw.EditorWithdrawFragment.WithdrawClickListener) variable);
        }
        else if (218 == variableId) {
            setWithdrawAccount((app.editor.main.EditorViewModel) variable);
        }
        else if (224 == variableId) {
            setWithdrawAmount((app.editor.EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawRecord(@Nullable app.editor.main.EditorMainUIViewModel WithdrawRecord) {
        this.withdrawRecord = WithdrawRecord;
        synchronized(this) {
            // Bits: 0x8 record, 0x10 handler, 0x20 account and 0x40 amount; each one triggers only
            // its own forwarding block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setWithdrawHandler(@Nullable com.dorratec.cama.draft.withdraw.EditorWithdrawFragment.WithdrawClickListener WithdrawHandler) {
        this.withdrawHandler = WithdrawHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setWithdrawAccount(@Nullable app.editor.main.EditorViewModel WithdrawAccount) {
        this.withdrawAccount = WithdrawAccount;
        synchronized(this) {
            // The account owns both LiveData sources, so 0x20 lies in both 0xa1 and 0xa2 and a new
            // account re-registers both observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setWithdrawAmount(@Nullable app.editor.EditorViewModel WithdrawAmount) {
        this.withdrawAmount = WithdrawAmount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls and the contained binding;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPlayingTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalDuration((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeMediaDuration((app.databinding.MediaDurationBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPlayingTime(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelCurrentPlayingTime, int fieldId) {
        // fieldId 0 is the whole-object change that LiveData observers report; the position gets
        // bit 0x1 and a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a position update sets only 0x1, so the next pass matches 0xa1 and
                    // resends the position without touching the duration.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalDuration(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTotalDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaDuration(app.databinding.MediaDurationBinding MediaDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelCurrentPlayingTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelCurrentPlayingTime = null;
        app.editor.main.EditorMainUIViewModel withdrawRecord = this.withdrawRecord;
        com.dorratec.cama.draft.withdraw.EditorWithdrawFragment.WithdrawClickListener withdrawHandler = this.withdrawHandler;
        app.editor.main.EditorViewModel withdrawAccount = this.withdrawAccount;
        app.editor.EditorViewModel withdrawAmount = this.withdrawAmount;
        java.lang.Long viewModelTotalDurationGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelTotalDuration = null;

        // 0xa3 combines the two LiveData masks, so the block is skipped when only the other
        // variables changed.
        if ((dirtyFlags & 0xa3L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    if (withdrawAccount != null) {
                        // read ViewModel.currentPlayingTime
                        viewModelCurrentPlayingTime = withdrawAccount.getPositionLive();
                    }
                    // Registration runs even when the source is null, which drops the observer for
                    // the previous account's LiveData.
                    updateLiveDataRegistration(0, viewModelCurrentPlayingTime);


                    if (viewModelCurrentPlayingTime != null) {
                        // read ViewModel.currentPlayingTime.getValue()
                        viewModelCurrentPlayingTimeGet = viewModelCurrentPlayingTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (withdrawAccount != null) {
                        // read ViewModel.totalDuration
                        viewModelTotalDuration = withdrawAccount.getDurationLive();
                    }
                    updateLiveDataRegistration(1, viewModelTotalDuration);


                    if (viewModelTotalDuration != null) {
                        // read ViewModel.totalDuration.getValue()
                        viewModelTotalDurationGet = viewModelTotalDuration.getValue();
                    }
            }
        }
        // 0xc0 means the amount bit or the full rebind; each block below pairs one variable's bit
        // with 0x80 in the same way.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mediaDuration.setSeekHandler(withdrawAmount);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mediaDuration.setTimeHandler(withdrawRecord);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mediaDuration.setPlayerHandler(withdrawHandler);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The LiveData object itself goes to the child; the values read above are not
            // forwarded.
            this.mediaDuration.setCurrentTimeData(viewModelCurrentPlayingTime);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mediaDuration.setTotalDurationData(viewModelTotalDuration);
        }
        // Runs after all the setters, so the child binds with the values just handed to it.
        executeBindingsOn(mediaDuration);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the child's LiveData bindings can observe too.
        mediaDuration.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setPlayerVm(@Nullable PlayerViewModel value) {
        // These four setters store a value and schedule a rebind, but they mark no dirty bit.
        this.playerVm = value;
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable EditorViewModel value) {
        this.vm = value;
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable com.dorratec.cama.draft.withdraw.EditorWithdrawFragment.WithdrawClickListener value) {
        this.clickProxy = value;
        super.requestRebind();
    }

    @Override
    public void setMainUiVm(@Nullable EditorMainUIViewModel value) {
        this.mainUiVm = value;
        super.requestRebind();
    }
}
