/*
 * Drives a list screen from a FenriTixViewModel. The recycler view shows unless the entity list is
 * empty, a progress bar shows while loading, an error group shows on failure, and the reload image
 * calls the handler's onReload. The view model's two LiveData values are observed as local fields
 * 0 and 1. Their changes and the setters OR bits into mDirtyFlags, and executeBindings reads and
 * clears those bits to pick which views to update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickAdapter;
import com.dorratec.cama.data.LoadState;

/**
 * Dirty bits are 0x1 entity list LiveData, 0x2 load state LiveData, 0x4 handler, 0x8 view model
 * and 0x10 full rebind.
 */
public class SmartShootListBinding2 extends SmartShootListBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_net_error has no bindings, so it is found by id and lands at index 5 of the bindings
        // array, which is the TextView passed to the superclass.
        sViewsWithIds.put(com.dorratec.cama.R.id.tv_net_error, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public SmartShootListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are collected, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SmartShootListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the entity list LiveData and the load state LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.groupError.setTag(null);
        this.ivReload.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pbLoading.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickAdapter(this, 1);
        // 0x10 is in both masks of executeBindings and in the listener check, so the first pass
        // sets every visibility and the reload listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than 30 and 218.
        if (30 == variableId) {
            setHandler((com.dorratec.cama.camera.smartshoot.list.SmartShootListFragment.ReloadHandler) variable);
        }
        else if (218 == variableId) {
            setViewModel((fenritix.FenriTixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dorratec.cama.camera.smartshoot.list.SmartShootListFragment.ReloadHandler Click) {
        this.mClickListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 30 is the variable id that setVariable routes to setHandler; the listener reads mClickListener at
        // click time, so no view is redrawn for it.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable fenritix.FenriTixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in both masks, so a new view model rereads both LiveData values and moves
            // the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFenriTixList((androidx.lifecycle.LiveData<java.util.List<com.dorratec.cama.data.database.model.FenriTixEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadState((androidx.lifecycle.LiveData<com.dorratec.cama.data.LoadState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFenriTixList(androidx.lifecycle.LiveData<java.util.List<com.dorratec.cama.data.database.model.FenriTixEntity>> ViewModelFenriTixList, int fieldId) {
        // Only fieldId 0, a new LiveData value, marks the list bit; the load state check below
        // works the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadState(androidx.lifecycle.LiveData<com.dorratec.cama.data.LoadState> ViewModelLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Bits set after this point are left for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.dorratec.cama.data.database.model.FenriTixEntity>> viewModelFenriTixList = null;
        androidx.lifecycle.LiveData<com.dorratec.cama.data.LoadState> viewModelLoadState = null;
        com.dorratec.cama.data.LoadState viewModelLoadStateGetValue = null;
        java.util.List<com.dorratec.cama.data.database.model.FenriTixEntity> viewModelFenriTixListGetValue = null;
        fenritix.FenriTixViewModel viewModel = mViewModel;
        boolean viewModelFenriTixListGetValueNotEmpty = false;
        boolean viewModelLoadStateEqualsLoadStateLoading = false;
        boolean viewModelLoadStateEqualsLoadStateLoadFail = false;

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fenriTixList
                    viewModelFenriTixList = viewModel.getFenriTixList();
                }
                // Slot 0 follows whatever LiveData the current view model returns, so later value
                // changes mark 0x1.
                updateLiveDataRegistration(0, viewModelFenriTixList);

                if (viewModelFenriTixList != null) {
                    // read viewModel.fenriTixList.getValue()
                    viewModelFenriTixListGetValue = viewModelFenriTixList.getValue();
                }

                // read !viewModel.fenriTixList.getValue().empty
                viewModelFenriTixListGetValueNotEmpty = !(((viewModelFenriTixListGetValue) != null) ? (viewModelFenriTixListGetValue.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelLoadState = viewModel.getLoadState();
                }
                updateLiveDataRegistration(1, viewModelLoadState);

                if (viewModelLoadState != null) {
                    // read viewModel.loadState.getValue()
                    viewModelLoadStateGetValue = viewModelLoadState.getValue();
                }

                // read viewModel.loadState.getValue() == LoadState.LOAD_STATE_FAIL
                viewModelLoadStateEqualsLoadStateLoadFail = (viewModelLoadStateGetValue) == (com.dorratec.cama.data.LoadState.LOAD_STATE_FAIL);
                // read viewModel.loadState.getValue() == LoadState.LOAD_STATE_LOADING
                viewModelLoadStateEqualsLoadStateLoading = (viewModelLoadStateGetValue) == (com.dorratec.cama.data.LoadState.LOAD_STATE_LOADING);
        }

        // Both checks compare enum constants by identity. A null state, or any state other than
        // FAIL or LOADING, hides both the error group and the progress bar.
        if ((dirtyFlags & 0x1aL) != 0) {
            app.binding.ViewBindingAdapter3.setVisible(this.groupError, viewModelLoadStateEqualsLoadStateLoadFail);
            app.binding.ViewBindingAdapter3.setVisible(this.pbLoading, viewModelLoadStateEqualsLoadStateLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bound only on a full rebind. The listener forwards to onViewClick, which reads
            // mClickListener at tap time.
            this.ivReload.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null list counts as not empty and shows the recycler view. An empty list hides it,
            // and a list of 3 entries shows it.
            app.binding.ViewBindingAdapter3.setVisible(this.recyclerView, viewModelFenriTixListGetValueNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.dorratec.cama.camera.smartshoot.list.SmartShootListFragment.ReloadHandler click = mClickListener;
        // click != null
        boolean clickJavaLangObjectNull = false;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            // Does nothing when no click listener is set, so a tap before setHandler is dropped.
            click.onReload();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
