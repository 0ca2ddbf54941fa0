/*
 * Binds an account-activation screen: an account string from the view model's LiveData fills one
 * text view, and two text buttons forward clicks to a navigation handler. Changes are recorded as
 * bits in mDirtyFlags (0x1 account value changed, 0x2 handler replaced, 0x4 view model replaced,
 * 0x8 full invalidation) and applied in executeBindings. The view-model bit here is 0x4, so the
 * read mask is 0xd. The handler bit 0x2 falls outside that mask because onViewClick reads the
 * handler at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;

import com.dorratec.cama.device.active.ActivationAccountFragment;
import com.dorratec.device.active.ActivationViewModel;

public class FragmentActivationAccountBinding extends FragmentActivationAccountBinding2 implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title and tip text views are found by id at slots 4 and 5; they are passed to the
        // superclass but get no binding.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_activation_title, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_activation_account_tip, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener primaryClickListener;
    // value fields
    public long mDirtyFlags = -1L;

    public FragmentActivationAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentActivationAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot used for the account LiveData. The five
        // text views reach the superclass in array order 1, 5, 4, 3, 2.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activationAccount.setTag(null);
        this.prepareNext.setTag(null);
        this.switchAccount.setTag(null);
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new ClickAdapter(this, 1);
        this.primaryClickListener = new ClickAdapter(this, 2);
        invalidateAll();
    }

    /**
     * Tell the bound components to update their data from their {@link androidx.databinding.Bindable}s.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivationViewModel viewModel = this.mViewModel;
        java.lang.String viewModelAccountDataValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new account value, a new view model or a full invalidation.
        // For example, after setAccountHandler only 0x2 is set, 0x2 & 0xd is 0, and the pass
        // leaves every view as it was.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.accountData
                final LiveData<java.lang.String> viewModelAccountData = (viewModel != null) ? viewModel.getAccountData() : null;
                // Slot 0 follows the current view model's LiveData; when there is no view model,
                // it is registered against null.
                updateLiveDataRegistration(0, viewModelAccountData);
                // read viewModel.accountData.getValue()
                viewModelAccountDataValue = (viewModelAccountData != null) ? viewModelAccountData.getValue() : null;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The primary listener goes on prepareNext and the secondary one on switchAccount.
            this.prepareNext.setOnClickListener(this.primaryClickListener);
            this.switchAccount.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.activationAccount, viewModelAccountDataValue, null, null);
        }
    }

    /**
     * Sets the variable value.
     * @param variableId variable id The variable name can be found in the layout tag
     * @param variable variable value
     * @return true if the variable is set, false otherwise
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 selects the handler and 218 the view model; any other id returns false and changes
        // nothing.
        if (31 == variableId) {
            setAccountHandler((com.dorratec.cama.device.active.ActivationAccountFragment.AccountNavigation) variable);
        }
        else if (218 == variableId) {
            setViewModel((com.dorratec.device.active.ActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccountHandler(@Nullable com.dorratec.cama.device.active.ActivationAccountFragment.AccountNavigation AccountHandler) {
        this.mAccountHandler = AccountHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.device.active.ActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so the next pass re-reads the account from the new view
            // model and moves the slot 0 registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    /**
     * @return true if rebinding occurred
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the account LiveData registered in executeBindings; any other slot
                // returns false.
                return onUserAccountChanged((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserAccountChanged(MutableLiveData<java.lang.String> ViewModelAccountData, int fieldId) {
        // Only field id 0 marks the account as changed. Bit 0x1 refreshes the account text alone,
        // because the listener block needs 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which lies in both masks, so the whole
                // layout is bound again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * @return true if the binding has pending updates.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, whose pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ActivationAccountFragment.AccountNavigation accountHandler = this.mAccountHandler;

        // accountHandler != null
        if (sourceId == 1) {
            // With no handler set, both buttons ignore clicks.
            if (accountHandler != null) {
                // A tap on switchAccount arrives with sourceId 1 and calls openAccountLogin; a tap
                // on prepareNext arrives with 2 and calls navigateToState.
                accountHandler.openAccountLogin();
            }
        }
        else if (sourceId == 2) {
            if (accountHandler != null) {
                accountHandler.navigateToState();
            }
        }
    }

}
