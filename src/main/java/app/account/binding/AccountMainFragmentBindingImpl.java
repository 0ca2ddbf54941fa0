/*
 * Wires the account main screen's views to one MainActions listener and to the static
 * AccountConfig.thirdLoginEnabled switch. setListener and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits and applies only the
 * work they mark. Three views get cached listener objects that hold the current MainActions
 * directly. Five icons share position-numbered callbacks that end in onPositionClick, which reads
 * mListener at click time and passes the matching ThirdPlatform constant. Bit 0x1 means the
 * listener changed and 0x2 means a full bind.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingIds;
import app.view.listener.DelegatingClickListener;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.R;
import com.dorratec.accountcore.AccountConfig;
import androidx.databinding.DataBindingComponent;
import com.dorratec.zyplayer.ExoVideoView;

public class AccountMainFragmentBindingImpl extends AccountMainFragmentBinding implements DelegatingClickListener.PositionClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings returns. The
        // constructor reads ivBg, videoView, tvThirdLogin, wechatLabel and qqLabel back from
        // exactly these slots (11, 12, 13, 14, 15).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 11);
        sViewsWithIds.put(R.id.video_bg, 12);
        // Views without a binding expression get index slots 11 to 15 through their ids. The 16
        // passed to mapBindings covers indices 0 to 15.
        sViewsWithIds.put(R.id.tv_third_login, 13);
        sViewsWithIds.put(R.id.wechat_label, 14);
        sViewsWithIds.put(R.id.qq_label, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image at slot 1 has no field in the base type; it is kept here so executeBindings can
     * attach the onSubmitClick listener to it.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    // cached click listeners
    public ShareClickListener mListenerOnPrivacyClickAndroidViewViewOnClickListener;
    public AccountClickListener mListenerOnUserAgreementClickAndroidViewViewOnClickListener;
    public ThirdLoginClickListener mListenerOnSubmitClickAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    public final app.ui.SafeClickListener mCallback1;
    @Nullable
    public final app.ui.SafeClickListener mCallback5;
    @Nullable
    public final app.ui.SafeClickListener mCallback4;
    @Nullable
    public final app.ui.SafeClickListener mCallback3;
    @Nullable
    public final app.ui.SafeClickListener mCallback2;

    public AccountMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public AccountMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Each cast index must be the
        // slot mapBindings filled for that view, in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.dorratec.zyplayer.ExoVideoView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag of every view in slots 0 to 10 is cleared, which leaves View.setTag free for
        // other code; the id-found slots 11 to 15 are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.facebookIcon.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPrivacy.setTag(null);
        this.qqIcon.setTag(null);
        this.qqLayout.setTag(null);
        this.twitterIcon.setTag(null);
        this.weiboIcon.setTag(null);
        this.wechatIcon.setTag(null);
        this.wechatLayout.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback1 = new app.view.listener.DelegatingClickListener(this, 1);
        mCallback5 = new app.view.listener.DelegatingClickListener(this, 5);
        mCallback4 = new app.view.listener.DelegatingClickListener(this, 4);
        mCallback3 = new app.view.listener.DelegatingClickListener(this, 3);
        mCallback2 = new app.view.listener.DelegatingClickListener(this, 2);
        // Starts the first pass with bit 0x2. Because 0x2 also matches the 0x3 checks, that pass
        // covers the listener-driven views even before setListener has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 alone passes every mask executeBindings tests, so
                // a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // Defers the work to executeBindings instead of applying it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-bind bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only variable is registered under BindingIds.viewModel but cast to MainActions, so a
        // value of another type throws ClassCastException. Any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (BindingIds.viewModel == variableId) {
            setListener((com.dorratec.accountui.account.AccountMainFragment.MainActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorratec.accountui.account.AccountMainFragment.MainActions Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 redoes only the three cached listeners; the icons and the two layout
            // visibilities wait for a 0x2 pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the bindable listener changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside the setters ever marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by another thread after the lock is released
        // stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every use in this pass sees the same listener.
        com.dorratec.accountui.account.AccountMainFragment.MainActions listener = mListener;
        int thirdLoginEnabledViewVISIBLEViewGONE = 0;
        boolean thirdLoginEnabled = false;
        ShareClickListener listenerOnPrivacyClickAndroidViewViewOnClickListener = null;
        AccountClickListener listenerOnUserAgreementClickAndroidViewViewOnClickListener = null;
        ThirdLoginClickListener listenerOnSubmitClickAndroidViewViewOnClickListener = null;

        // AccountConfig.thirdLoginEnabled is read as a static value and is not observed. Changing
        // it later has no effect on screen until invalidateAll sets 0x2 again.
        if ((dirtyFlags & 0x2L) != 0) {

                // read AccountConfig.thirdLoginEnabled
                thirdLoginEnabled = com.dorratec.accountcore.AccountConfig.thirdLoginEnabled;
            if((dirtyFlags & 0x2L) != 0) {
                if(thirdLoginEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read AccountConfig.thirdLoginEnabled ? View.VISIBLE : View.GONE
                thirdLoginEnabledViewVISIBLEViewGONE = ((thirdLoginEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null listener these three locals stay null, and the next block then replaces the
        // views' listeners with null; for example, after setListener(null) a tap on tvPrivacy
        // calls nothing.
        if ((dirtyFlags & 0x3L) != 0 && listener != null) {
            // read listener::onPrivacyClick
            listenerOnPrivacyClickAndroidViewViewOnClickListener = (((mListenerOnPrivacyClickAndroidViewViewOnClickListener == null) ? (mListenerOnPrivacyClickAndroidViewViewOnClickListener = new ShareClickListener()) : mListenerOnPrivacyClickAndroidViewViewOnClickListener).setValue(listener));
            // read listener::onUserAgreementClick
            listenerOnUserAgreementClickAndroidViewViewOnClickListener = (((mListenerOnUserAgreementClickAndroidViewViewOnClickListener == null) ? (mListenerOnUserAgreementClickAndroidViewViewOnClickListener = new AccountClickListener()) : mListenerOnUserAgreementClickAndroidViewViewOnClickListener).setValue(listener));
            // read listener::onSubmitClick
            listenerOnSubmitClickAndroidViewViewOnClickListener = (((mListenerOnSubmitClickAndroidViewViewOnClickListener == null) ? (mListenerOnSubmitClickAndroidViewViewOnClickListener = new ThirdLoginClickListener()) : mListenerOnSubmitClickAndroidViewViewOnClickListener).setValue(listener));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 calls onSubmitClick, tvAgreement calls onUserAgreementClick and
            // tvPrivacy calls onPrivacyClick, each through the cached object whose target was just
            // set.
            this.mboundView1.setOnClickListener(listenerOnSubmitClickAndroidViewViewOnClickListener);
            this.tvAgreement.setOnClickListener(listenerOnUserAgreementClickAndroidViewViewOnClickListener);
            this.tvPrivacy.setOnClickListener(listenerOnPrivacyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both layouts get the same value: VISIBLE when thirdLoginEnabled is true, otherwise
            // GONE, which also removes the space they take in the layout.
            this.wechatLayout.setVisibility(thirdLoginEnabledViewVISIBLEViewGONE);
            this.qqLayout.setVisibility(thirdLoginEnabledViewVISIBLEViewGONE);
            // The position callbacks are attached only on 0x2 passes. They read mListener only
            // when clicked, so a later setListener reaches them without attaching them again.
            this.facebookIcon.setOnClickListener(mCallback4);
            this.qqIcon.setOnClickListener(mCallback2);
            this.twitterIcon.setOnClickListener(mCallback5);
            this.weiboIcon.setOnClickListener(mCallback3);
            this.wechatIcon.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // The position is the number the callback was built with in the constructor; any number
        // outside 1 to 5 matches no case and is ignored.
        switch(position) {
            case 1: {
                // localize variables for thread safety
                com.dorratec.accountui.account.AccountMainFragment.MainActions listener = mListener;
                // A null listener turns the click into a no-op instead of throwing.
                if ((listener) != (null)) {
                    listener.onThirdPlatformClick(ThirdPlatform.WE_CHAT);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorratec.accountui.account.AccountMainFragment.MainActions listener_1 = mListener;
                if ((listener_1) != (null)) {
                    listener_1.onThirdPlatformClick(ThirdPlatform.QQ);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dorratec.accountui.account.AccountMainFragment.MainActions listener_2 = mListener;
                if ((listener_2) != (null)) {
                    listener_2.onThirdPlatformClick(ThirdPlatform.WEIBO);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.dorratec.accountui.account.AccountMainFragment.MainActions listener_3 = mListener;
                if ((listener_3) != (null)) {
                    listener_3.onThirdPlatformClick(ThirdPlatform.FACEBOOK);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.dorratec.accountui.account.AccountMainFragment.MainActions listener_4 = mListener;
                if ((listener_4) != (null)) {
                    listener_4.onThirdPlatformClick(ThirdPlatform.TWITTER);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class ShareClickListener implements app.ui.SafeClickListener{
        public com.dorratec.accountui.account.AccountMainFragment.MainActions value;
        @Override
        public void onSafeClick(android.view.View arg0) { 
            // value is non-null whenever this object is attached, because setValue hands back null
            // for a null target and executeBindings calls it only with a non-null listener.
            this.value.onPrivacyClick(arg0);
        }
        public ShareClickListener setValue(com.dorratec.accountui.account.AccountMainFragment.MainActions value) {
            this.value = value;
            // Returning null for a null target makes the caller attach no listener at all instead
            // of one with nothing to call.
            return value == null ? null : this;
        }
    }
    public static class AccountClickListener implements app.ui.SafeClickListener{
        public com.dorratec.accountui.account.AccountMainFragment.MainActions value;
        @Override
        public void onSafeClick(android.view.View arg0) { 
            this.value.onUserAgreementClick(arg0);
        }
        public AccountClickListener setValue(com.dorratec.accountui.account.AccountMainFragment.MainActions value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * A plain View.OnClickListener, unlike the two SafeClickListener stubs above; it forwards to
     * onSubmitClick.
     */
    public static class ThirdLoginClickListener implements android.view.View.OnClickListener{
        public com.dorratec.accountui.account.AccountMainFragment.MainActions value;
        public ThirdLoginClickListener setValue(com.dorratec.accountui.account.AccountMainFragment.MainActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSubmitClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
