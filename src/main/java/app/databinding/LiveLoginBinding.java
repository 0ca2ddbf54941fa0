/*
 * Drives the live-streaming login screen: a restream list and a login panel whose visibility swap
 * on a live flag from the view model, plus three click targets. setViewModel and setHandler store
 * their values and raise bits 0x4 and 0x2; invalidateAll raises 0x8. executeBindings registers an
 * observer on the view model's live flag in slot 0, so later value changes come back through
 * onFieldChange, which raises bit 0x1 and triggers another pass. Clicks reach onViewClick through
 * ClickAdapter instances, and that method reads the current handler or view model at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.LiveViewModel;

import com.dorratec.cama.camera.live.LiveFragment;

public class LiveLoginBinding extends LiveRestreamListBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
      // Slots 6 to 8 come by view id; slots 0 to 5 come from the layout's tags.
      sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_platforms, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_platform_notice, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_libe_login_line, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout loginLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public LiveLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LiveLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; slot 0 is the live flag.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.ivLoginBack.setTag(null);
        this.ivPlatformAdd.setTag(null);
        this.rvRestreamList.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginLayout = (android.widget.LinearLayout) bindings[3];
        this.loginLayout.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Each adapter carries a source id that onViewClick switches on: 1 add
        // platform, 2 back, 3 start.
        mCallback1 = new app.callback.ClickAdapter(this, 1);
        mCallback2 = new app.callback.ClickAdapter(this, 2);
        mCallback3 = new app.callback.ClickAdapter(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only one that attaches click listeners, so they are set once
                // during the first full pass.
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
        // Id 30 is the click handler and 116 the view model; other ids return false.
        if (30 == variableId) {
            setHandler((com.dorratec.cama.camera.live.LiveFragment.ClickHandler) variable);
        }
        else if (116 == variableId) {
            setViewModel((LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LiveFragment.ClickHandler Click) {
        this.mHandler = Click;
        synchronized(this) {
            // Bit 0x2 is outside the mask 0xd used for visibility, so a new handler changes no
            // view; onViewClick reads mHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LiveViewModel LiveViewModel) {
        this.mViewModel = LiveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed field 0, the live flag registered in executeBindings, is handled; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onStreamListShowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onStreamListShowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveViewModelLiveReStreamListShow, int fieldId) {
        // Only a whole-value change, field id 0, raises bit 0x1; returning true tells the caller
        // to schedule a rebind.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLiveFlagLiveData = null;
        java.lang.Boolean viewModelLiveFlagLiveData1 = null;
        int viewModelLiveFlagLiveDataSafeUnboxViewModelLiveFlagLiveData1ViewGONEViewVISIBLE = 0;
        boolean viewModelLiveFlagLiveDataSafeUnboxViewModelLiveFlagLiveData1 = false;
        LiveViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiveFlagLiveData1Boolean0 = false;

        // Mask 0xd covers a live-flag change (0x1), a new view model (0x4) and a full refresh
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLiveFlagLiveData()
                    viewModelLiveFlagLiveData = viewModel.getLiveFlagLiveData();
                }
                // Called even with null, so replacing the view model or clearing it moves or
                // removes the observation in slot 0 instead of leaving the old live data watched.
                updateLiveDataRegistration(0, viewModelLiveFlagLiveData);


                if (viewModelLiveFlagLiveData != null) {
                    // read viewModel.getLiveFlagLiveData().getValue()
                    viewModelLiveFlagLiveData1 = viewModelLiveFlagLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLiveFlagLiveData().getValue())
                viewModelLiveFlagLiveDataSafeUnboxViewModelLiveFlagLiveData1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveFlagLiveData1);
            // Bits 0x10 to 0x80 mark on the local copy which branch of the flag was taken; the
            // writes below use the booleans directly.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLiveFlagLiveDataSafeUnboxViewModelLiveFlagLiveData1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLiveFlagLiveData().getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelLiveFlagLiveData1Boolean0 = !(viewModelLiveFlagLiveDataSafeUnboxViewModelLiveFlagLiveData1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLiveFlagLiveData().getValue()) ? View.GONE : View.VISIBLE
                viewModelLiveFlagLiveDataSafeUnboxViewModelLiveFlagLiveData1ViewGONEViewVISIBLE = viewModelLiveFlagLiveDataSafeUnboxViewModelLiveFlagLiveData1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listeners are attached only on a full refresh, since the callbacks are fixed objects
        // that never need rebinding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivLoginBack.setOnClickListener(mCallback2);
            this.ivPlatformAdd.setOnClickListener(mCallback1);
            this.tvStart.setOnClickListener(mCallback3);
        }
        // A true flag shows the restream list and hides the login layout; false, a null value or
        // no view model does the reverse, because safeUnbox turns null into false.
        if ((dirtyFlags & 0xdL) != 0) {
            this.rvRestreamList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLiveFlagLiveData1Boolean0 ? View.GONE : View.VISIBLE);
            this.loginLayout.setVisibility(viewModelLiveFlagLiveDataSafeUnboxViewModelLiveFlagLiveData1ViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // null check of the receiver for the current source
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dorratec.cama.camera.live.LiveFragment.ClickHandler handler = mHandler;
        // viewModel
        LiveViewModel viewModel = mViewModel;

        // Each case checks its receiver for null and does nothing if it is missing; an unknown
        // source id falls through with no effect.
        switch(sourceId) {
            case 1: {
                // handler.onAddPlatformClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onAddPlatformClick();
                }
                break;
            }
            case 2: {
                // viewModel.popPage()
                handlerJavaLangObjectNull = (viewModel) != (null);
                if (handlerJavaLangObjectNull) {
                    viewModel.popPage();
                }
                break;
            }
            case 3: {
                // handler.onStartClick()
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onStartClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
