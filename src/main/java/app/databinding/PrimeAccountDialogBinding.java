/*
 * Binds an account dialog: close, login and register controls and four third-party login icons
 * whose taps reach an AccountDialogClickHandler set as callback. The four icons share one path.
 * Each has a ClickAdapter with its own source id, and onViewClick maps that id to a ThirdPlatform
 * value. The close, login and register controls use stub listeners that are repointed at the
 * current callback on each rebind, or cleared when it is null. The dialog container also has
 * outline clipping switched on where the platform supports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.prime.dialog.AccountDialog;

/**
 * Acts as the receiver for the four icon ClickAdapters.
 */
public class PrimeAccountDialogBinding extends AccountDialogBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two title text views are found by id and placed in slots 8 and 9; no values are
        // bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.tv_dialog_title, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_login_in_with, 9);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    public PrimeAccountDialogBinding.FacebookClickListener facebookListener;
    public PrimeAccountDialogBinding.QqClickListener qqListener;
    public PrimeAccountDialogBinding.WeiboClickListener weiboListener;

    public PrimeAccountDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the dialog container, 1 the close icon, 2 and 3 the buttons, 4 to 7 the
        // platform icons, and 8 and 9 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PrimeAccountDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed; the casts pass the slots in the order the superclass
        // constructor declares its views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.dialogAccount.setTag(null);
        this.closeIcon.setTag(null);
        this.facebookIcon.setTag(null);
        this.qqIcon.setTag(null);
        this.weiboIcon.setTag(null);
        this.wechatIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickAdapter(this, 4);
        mCallback21 = new ClickAdapter(this, 2);
        mCallback22 = new ClickAdapter(this, 3);
        mCallback20 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in masks 0x3 and 0x2, so a full invalidate runs both branches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            // Any other id returns false; a value of the wrong type makes the cast throw.
            setCallback((com.dorratec.cama.prime.dialog.AccountDialog.AccountDialogClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.dorratec.cama.prime.dialog.AccountDialog.AccountDialogClickHandler Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x3, so a new callback repoints or clears the close, login
            // and register listeners but does not touch the icon adapters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // callback
        com.dorratec.cama.prime.dialog.AccountDialog.AccountDialogClickHandler callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // The callback is read when the tap happens; if it is null, no case calls anything.
        callbackJavaLangObjectNull = (callback) != (null);
        // An id outside 1 to 4 matches no case and the tap is ignored.
        switch(sourceId) {
            case 2: {
                if (callbackJavaLangObjectNull) {


                    callback.onThirdLoginClick(com.dorratec.accountcore.thirdlogin.ThirdPlatform.QQ);
                }
                break;
            }
            case 3: {
                if (callbackJavaLangObjectNull) {


                    callback.onThirdLoginClick(com.dorratec.accountcore.thirdlogin.ThirdPlatform.WEIBO);
                }
                break;
            }
            case 1: {
                if (callbackJavaLangObjectNull) {


                    callback.onThirdLoginClick(com.dorratec.accountcore.thirdlogin.ThirdPlatform.WE_CHAT);
                }
                break;
            }
            case 4: {
                if (callbackJavaLangObjectNull) {


                    callback.onThirdLoginClick(com.dorratec.accountcore.thirdlogin.ThirdPlatform.FACEBOOK);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        app.databinding.PrimeAccountDialogBinding.QqClickListener callbackJavaLangObjectChangePrimeAccountDialogBindingQqCallbackAndroidViewViewOnClickListener = null;
        com.dorratec.cama.prime.dialog.AccountDialog.AccountDialogClickHandler callback = this.callback;
        app.databinding.PrimeAccountDialogBinding.FacebookClickListener callbackJavaLangObjectChangePrimeAccountDialogBindingForwardTextAndroidViewViewOnClickListener = null;
        app.databinding.PrimeAccountDialogBinding.WeiboClickListener callbackJavaLangObjectChangePrimeAccountDialogBindingLoginMeAndroidViewViewOnClickListener = null;

        // With a null callback the listener locals stay null, so the three controls lose their
        // listeners below; the stubs are created once and reused.
        if ((dirtyFlags & 0x3L) != 0 && callback != null) {
            // read callback::onCloseClick
            if (facebookListener == null) {
                facebookListener = new PrimeAccountDialogBinding.FacebookClickListener();
            }
            callbackJavaLangObjectChangePrimeAccountDialogBindingForwardTextAndroidViewViewOnClickListener = facebookListener.setValue(callback);
            // read callback::onRegisterClick
            if (qqListener == null) {
                qqListener = new PrimeAccountDialogBinding.QqClickListener();
            }
            callbackJavaLangObjectChangePrimeAccountDialogBindingQqCallbackAndroidViewViewOnClickListener = qqListener.setValue(callback);
            // read callback::onLoginClick
            if (weiboListener == null) {
                weiboListener = new PrimeAccountDialogBinding.WeiboClickListener();
            }
            callbackJavaLangObjectChangePrimeAccountDialogBindingLoginMeAndroidViewViewOnClickListener = weiboListener.setValue(callback);
        }
        // The icon adapters read the callback at click time, so they need attaching only on a full
        // invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // setClipToOutline exists only from API 21, hence the SDK check before the call.
                this.dialogAccount.setClipToOutline(true);
            }
            this.wechatIcon.setOnClickListener(mCallback20);
            this.qqIcon.setOnClickListener(mCallback21);
            this.weiboIcon.setOnClickListener(mCallback22);
            this.facebookIcon.setOnClickListener(mCallback23);
        }
        // The close icon gets the stub that calls onCloseClick, the login button the one that
        // calls onLoginClick, and the register button the one that calls onRegisterClick.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.closeIcon.setOnClickListener(callbackJavaLangObjectChangePrimeAccountDialogBindingForwardTextAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(callbackJavaLangObjectChangePrimeAccountDialogBindingLoginMeAndroidViewViewOnClickListener);
            this.registerButton.setOnClickListener(callbackJavaLangObjectChangePrimeAccountDialogBindingQqCallbackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FacebookClickListener implements View.OnClickListener{
        /**
         * This is the handler the stub forwards to, replaced on each rebind by setValue.
         */
        public AccountDialog.AccountDialogClickHandler value;
        /**
         * A null handler gives a null listener; this class calls it only with a non-null callback.
         */
        public PrimeAccountDialogBinding.FacebookClickListener setValue(AccountDialog.AccountDialogClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here because the stub is attached only after a non-null setValue;
            // it forwards to onCloseClick on the close icon.
            this.value.onCloseClick(arg0);
        }
    }
    public static class QqClickListener implements View.OnClickListener{
        public AccountDialog.AccountDialogClickHandler value;
        /**
         * Same contract as the other stubs: the stub itself is returned for a handler, and null
         * for null.
         */
        public PrimeAccountDialogBinding.QqClickListener setValue(AccountDialog.AccountDialogClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the register button and forwards the tap to onRegisterClick.
            this.value.onRegisterClick(arg0);
        }
    }
    public static class WeiboClickListener implements View.OnClickListener{
        public AccountDialog.AccountDialogClickHandler value;
        /**
         * Same contract: the stub itself is returned for a handler, and null for null.
         */
        public PrimeAccountDialogBinding.WeiboClickListener setValue(AccountDialog.AccountDialogClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Attached to the login button and forwards the tap to onLoginClick.
            this.value.onLoginClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
