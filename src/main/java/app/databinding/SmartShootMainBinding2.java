/*
 * Binds the smart-shoot main screen to a view model's load state and to an action handler. The
 * back, tutorial and reload buttons forward clicks to the handler, while the reload button,
 * progress bar, error text and view pager are shown or hidden from the current LoadState. Setters
 * and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings drains them
 * and touches only the views whose inputs changed. The handler is read at click time, so replacing
 * it needs no view update.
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
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.fenritix.FenriTixViewModel2;
import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.camera.smartshoot.SmartShootMainFragment;
import com.dorratec.cama.data.LoadState;

public class SmartShootMainBinding2 extends SmartShootMainBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 7 is reserved for the tab layout's id, so mapBindings also places that view in
        // bindings[7] for the constructor below.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tl_main, 7);
    }
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public SmartShootMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the eight views, indices 0 to 7, including the tab layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SmartShootMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, holds the view model's load-state LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[6]
            , (TabLayout) bindings[7]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[3]
            );
        // Tags are cleared on the seven views passed in here besides the tab layout, which was
        // found by id.
        this.backButton.setTag(null);
        this.followTutorialButton.setTag(null);
        this.rootLayout.setTag(null);
        this.reloadButton.setTag(null);
        this.loadingProgress.setTag(null);
        this.netErrorText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        mCallback3 = new ClickAdapter(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of both masks in executeBindings. It forces the load-state views to
            // refresh and is the only bit that attaches the click listeners.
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
        // Unknown ids return false; the two known ids cast the value to their setter's type.
        boolean variableSet = true;
        if (30 == variableId) {
            setState((SmartShootMainFragment.ActionHandler) variable);
        }
        else if (218 == variableId) {
            setViewModel((FenriTixViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable SmartShootMainFragment.ActionHandler Click) {
        // Bit 0x2 is in no mask of executeBindings. onViewClick reads this.state directly, so a
        // new handler takes effect on the next tap without rebinding any view.
        this.state = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FenriTixViewModel2 ViewModel) {
        // Bit 0x4 is in mask 0xd, so a new view model makes the next pass re-read and re-observe
        // its load-state LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((LiveData<LoadState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingState(LiveData<LoadState> ViewModelLoadingState, int fieldId) {
        // A LiveData emission arrives with fieldId 0 and sets bit 0x1, which refreshes only the
        // four load-state views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        LiveData<LoadState> viewModelLoadingState = null;
        boolean loadingFail = false;
        boolean loadingLoading = false;
        boolean loadingSuccess = false;
        FenriTixViewModel2 viewModel = this.viewModel;
        LoadState loadState = null;

        // 0xd combines the load-state emission bit, the view-model replacement bit and the
        // full-refresh bit.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadState();
                }
                // Registers slot 0 on the current LiveData; with a null view model, null is passed
                // instead.
                updateLiveDataRegistration(0, viewModelLoadingState);


                // A null LiveData or an unset value leaves loadState null, so all three flags stay
                // false and every load-state view receives false.
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    loadState = viewModelLoadingState.getValue();
                }


                // read viewModel.loadingState.getValue() == LoadState.LOAD_STATE_FAIL
                loadingFail = (loadState) == (LoadState.LOAD_STATE_FAIL);
                // read viewModel.loadingState.getValue() == LoadState.LOAD_STATE_LOADING
                loadingLoading = (loadState) == (LoadState.LOAD_STATE_LOADING);
                // read viewModel.loadingState.getValue() == LoadState.LOAD_STATE_SUCCESS
                loadingSuccess = (loadState) == (LoadState.LOAD_STATE_SUCCESS);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are attached only on the full-refresh bit, so this runs after
            // construction or invalidateAll.
            this.backButton.setOnClickListener(mCallback1);
            this.followTutorialButton.setOnClickListener(mCallback2);
            this.reloadButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: LOAD_STATE_FAIL passes true for the reload button and error text and false
            // for the progress bar and pager. LOAD_STATE_SUCCESS passes true only for the pager.
            ViewBindingAdapter3.setVisible(this.reloadButton, loadingFail);
            ViewBindingAdapter3.setVisible(this.loadingProgress, loadingLoading);
            ViewBindingAdapter3.setVisible(this.netErrorText, loadingFail);
            ViewBindingAdapter3.setVisible(this.viewPager, loadingSuccess);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {

        // sourceId is the number given to each ClickAdapter in the constructor: 1 is the back
        // button, 2 the tutorial button and 3 the reload button.
        switch(sourceId) {
            case 1: {
                boolean statehandler0 = false;
                SmartShootMainFragment.ActionHandler state = this.state;
                // A null handler turns the tap into a no-op; the same check guards the other two
                // cases.
                statehandler0 = (state != null);
                if (statehandler0) {
                    state.onCloseClicked();
                }
                break;
            }
            case 2: {
                boolean statehandler1 = false;
                SmartShootMainFragment.ActionHandler state1 = state;
                statehandler1 = (state1 != null);
                if (statehandler1) {
                    state1.onTeachClicked();
                }
                break;
            }
            case 3: {
                boolean statehandler2 = false;
                SmartShootMainFragment.ActionHandler state2 = state;
                statehandler2 = (state2 != null);
                if (statehandler2) {
                    state2.onReloadClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
