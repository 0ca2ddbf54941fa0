/*
 * Binds the login screen's views to a login view model, a dark-mode flag and a click handler,
 * tracking what changed in one long of dirty bits. Setters and the LiveData callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the bits under a lock and runs
 * just the view updates whose inputs changed. The bits are 0x1 for title LiveData, 0x2 for
 * checkEnable LiveData, 0x4 for the view model, 0x8 for dark mode, 0x10 for the handler and 0x20
 * for a full refresh. The four nested listener classes hold the current handler and forward clicks
 * to its methods.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.cama.R;
import com.dorratec.accountui.account.LoginFragment;

import app.binding.BR;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; iv_title goes to index 12 of the
     * 13-slot array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_title, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    // listeners
    public FirstClickListener firstListener;
    public SecondClickListener secondListener;
    public ThirdClickListener thirdListener;
    public FourthClickListener fourthListener;
    // runtime
    public long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 13-entry array, with index 0 as the root
        // layout; the other constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observation slots: slot 0 for viewModel.title and slot 1
        // for viewModel.checkEnable.
        super(bindingComponent, root, 2
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (com.dorratec.accountcoreui.widget.MeNameView) bindings[4]
                , (com.dorratec.accountcoreui.widget.MePassView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The bound views have already been located through their tags, so the tags are cleared
        // here.
        this.agreeCheckBox.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.view1 = (android.view.View) bindings[5];
        this.view1.setTag(null);
        this.view2 = (android.view.View) bindings[7];
        this.view2.setTag(null);
        this.accountNameView.setTag(null);
        this.passwordView.setTag(null);
        this.loginHintText.setTag(null);
        this.registerText.setTag(null);
        this.forgetText.setTag(null);
        this.agreementText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this one bit forces every
            // view update, including the agreement text, which nothing else refreshes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change was recorded that executeBindings has not consumed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((account.login.LoginViewModel) variable);
        }
        else if (BR.darkMode == variableId) {
            setDarkMode((Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((LoginFragment.LoginActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable account.login.LoginViewModel ViewModel) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // observers, then schedule a rebind. Bit 0x4 makes executeBindings re-read both title and
        // checkEnable from the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable Boolean DarkMode) {
        this.darkMode = DarkMode;
        synchronized(this) {
            // Bit 0x8 reaches only the dark-mode colour block and its view updates (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable LoginFragment.LoginActions Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x10 rebuilds the click listeners (masks 0x36 and 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: slot 0 holds
        // viewModel.title, and slot 1 holds viewModel.checkEnable, which onChangeViewModelDarkMode
        // handles.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDarkMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDarkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2 feeds the checkEnable blocks (masks 0x36 and 0x26), which set the
                    // login hint's alpha and clickability.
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
            // Reading and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        account.login.LoginViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleLive = null;
        int viewModelTitleUnboxed = 0;
        java.lang.Integer viewModelTitle1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckEnable = null;
        java.lang.Boolean viewModelCheckEnableJavaLangObjectNull = null;
        boolean viewModelCheckEnableJavaLangObjectNullUnboxViewModelCheckEnable = false;
        java.lang.Boolean darkMode = this.darkMode;
        float viewModelCheckEnableViewVISIBLEViewINVISIBLEViewModelCheckEnableJavaLangInteger1Float0 = 0f;
        boolean darkModeJavaLangObjectNull = false;
        int darkModeCheckBoxAndroidColorWhite = 0;
        int darkModeView1AndroidColorViewComViewhiyunAccountWhite15ViewComViewhiyunAccountAccountDivider = 0;
        int darkModeForgetTextAndroidColorWhiteComViewhiyunAccountAccountGray = 0;
        int darkModeCheckBoxAndroidColorWhiteAndadroidColorViewComViewhiyunAccountWhite15AndadroidColorWhiteComViewhiyunAccountAccountGray = 0;
        int darkModeRootLayoutAndroidColorWhite = 0;
        android.graphics.drawable.Drawable clearIconAndroidDrawableIc_zf_zhxt_return_blackClearIconAndroidContextGetContextAndroidDrawableIc_zf_zhxt_return_white = null;
        int darkModeRegisterTextAndroidColorWhiteComViewhiyunAccountAccountGray = 0;
        com.dorratec.accountui.account.LoginFragment.LoginActions handler = this.handler;
        FirstClickListener firstClickListenerAndroidViewViewOnClickListener = null;
        SecondClickListener secondClickListenerAndroidViewViewOnClickListener = null;
        ThirdClickListener thirdClickListenerAndroidViewViewOnClickListener = null;
        FourthClickListener fourthClickListenerAndroidViewViewOnClickListener = null;

        // 0x37 covers every input the view-model reads depend on; a dark-mode change alone (0x8)
        // skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleLive = viewModel.title;
                    }
                    // Re-registers slot 0 against the current title LiveData, which is null
                    // without a view model, so later title changes come back through
                    // onFieldChange.
                    updateLiveDataRegistration(0, viewModelTitleLive);


                if (viewModelTitleLive != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle1 = viewModelTitleLive.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.getValue())
                    viewModelTitleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitle1);
            }
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkEnable
                        viewModelCheckEnable = viewModel.checkEnable;
                    }
                    // Re-registers slot 1 against the current checkEnable LiveData, so its changes
                    // arrive as local field 1.
                    updateLiveDataRegistration(1, viewModelCheckEnable);


                if (viewModelCheckEnable != null) {
                    // read viewModel.checkEnable.getValue()
                    viewModelCheckEnableJavaLangObjectNull = viewModelCheckEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkEnable.getValue())
                viewModelCheckEnableJavaLangObjectNullUnboxViewModelCheckEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckEnableJavaLangObjectNull);
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelCheckEnableJavaLangObjectNullUnboxViewModelCheckEnable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0x26L) != 0) {
                    // read viewModel.checkEnable ? 1.0f : 0.4f
                    viewModelCheckEnableViewVISIBLEViewINVISIBLEViewModelCheckEnableJavaLangInteger1Float0 = ((viewModelCheckEnableJavaLangObjectNullUnboxViewModelCheckEnable) ? (1.0f) : (0.4f));
                }
            }

        }
        // A null dark-mode value unboxes to false, so the light palette is used until a value is
        // set.
        if ((dirtyFlags & 0x28L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(darkMode)
                darkModeJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
            if((dirtyFlags & 0x28L) != 0) {
                if(darkModeJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // The remember checkbox text is light gray in dark mode and regular gray
                // otherwise.
                darkModeCheckBoxAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(rememberCheckBox, darkModeJavaLangObjectNull ? R.color.com_color_account_gray_light : R.color.com_color_account_gray);
            if(darkModeJavaLangObjectNull) {

                    // Both divider views (view1 and view2) use com_color_white_15 in dark mode and
                    // the account divider colour otherwise.
                    darkModeView1AndroidColorViewComViewhiyunAccountWhite15ViewComViewhiyunAccountAccountDivider = androidx.databinding.ViewDataBinding.getColorFromResource(view1, R.color.com_color_white_15);
            }
            else {

                    darkModeView1AndroidColorViewComViewhiyunAccountWhite15ViewComViewhiyunAccountAccountDivider = androidx.databinding.ViewDataBinding.getColorFromResource(view1, R.color.com_color_account_divider);
            }

            if(darkModeJavaLangObjectNull) {

                    darkModeForgetTextAndroidColorWhiteComViewhiyunAccountAccountGray = androidx.databinding.ViewDataBinding.getColorFromResource(forgetText, R.color.com_color_account_gray_light);
            }
            else {

                    darkModeForgetTextAndroidColorWhiteComViewhiyunAccountAccountGray = androidx.databinding.ViewDataBinding.getColorFromResource(forgetText, R.color.com_color_account_gray);
            }
            if(darkModeJavaLangObjectNull) {

                    darkModeCheckBoxAndroidColorWhiteAndadroidColorViewComViewhiyunAccountWhite15AndadroidColorWhiteComViewhiyunAccountAccountGray = androidx.databinding.ViewDataBinding.getColorFromResource(view2, R.color.com_color_white_15);
            }
            else {

                    darkModeCheckBoxAndroidColorWhiteAndadroidColorViewComViewhiyunAccountWhite15AndadroidColorWhiteComViewhiyunAccountAccountGray = androidx.databinding.ViewDataBinding.getColorFromResource(view2, R.color.com_color_account_divider);
            }

                // AppCompatResources resolves the mipmap through the clear icon's own context: the
                // white icon in dark mode, the black one otherwise.
                clearIconAndroidDrawableIc_zf_zhxt_return_blackClearIconAndroidContextGetContextAndroidDrawableIc_zf_zhxt_return_white = androidx.appcompat.content.res.AppCompatResources.getDrawable(clearIcon.getContext(), darkModeJavaLangObjectNull ? com.dorratec.cama.R.mipmap.ic_zf_zhxt_return_white : com.dorratec.cama.R.mipmap.ic_zf_zhxt_return_black);

                // The root background is black in dark mode and white otherwise, and is converted
                // to a drawable when applied.
                darkModeRootLayoutAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, darkModeJavaLangObjectNull ? R.color.com_color_black : R.color.com_color_white);
            if(darkModeJavaLangObjectNull) {

                    darkModeRegisterTextAndroidColorWhiteComViewhiyunAccountAccountGray = androidx.databinding.ViewDataBinding.getColorFromResource(registerText, R.color.com_color_account_gray_light);
            }
            else {

                    darkModeRegisterTextAndroidColorWhiteComViewhiyunAccountAccountGray = androidx.databinding.ViewDataBinding.getColorFromResource(registerText, R.color.com_color_account_gray);
            }
        }

        // This block also runs on checkEnable changes, because the login hint's binding needs the
        // listener and the enabled flag in the same call.
        if ((dirtyFlags & 0x36L) != 0) {

                if (handler != null) {
                    // Each listener instance is created once and reused. setValue swaps in the
                    // current handler and returns null when the handler is null, which leaves the
                    // local null.
                    firstClickListenerAndroidViewViewOnClickListener = (((firstListener == null) ? (firstListener = new FirstClickListener()) : (firstListener)).setValue(handler));
                }
            // These three listeners depend only on the handler, so they are rebuilt only for bits
            // 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0 && handler != null) {
                    secondClickListenerAndroidViewViewOnClickListener = (((secondListener == null) ? (secondListener = new SecondClickListener()) : (secondListener)).setValue(handler));
                    thirdClickListenerAndroidViewViewOnClickListener = (((thirdListener == null) ? (thirdListener = new ThirdClickListener()) : (thirdListener)).setValue(handler));
                    fourthClickListenerAndroidViewViewOnClickListener = (((fourthListener == null) ? (fourthListener = new FourthClickListener()) : (fourthListener)).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Without a handler the locals are still null here, so passing them removes the
                // click listeners.
                this.clearIcon.setOnClickListener(secondClickListenerAndroidViewViewOnClickListener);
                this.registerText.setOnClickListener(thirdClickListenerAndroidViewViewOnClickListener);
                this.agreementText.setOnClickListener(fourthClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Bound only on a full refresh (0x20), that is, at construction or after
                // invalidateAll; no variable setter re-runs it.
                this.agreeCheckBox.setText(app.agreement.AgreementHelper.buildAgreement(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.rememberCheckBox.setTextColor(darkModeCheckBoxAndroidColorWhite);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.clearIcon, clearIconAndroidDrawableIc_zf_zhxt_return_blackClearIconAndroidContextGetContextAndroidDrawableIc_zf_zhxt_return_white);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeRootLayoutAndroidColorWhite));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view1, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeView1AndroidColorViewComViewhiyunAccountWhite15ViewComViewhiyunAccountAccountDivider));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view2, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeCheckBoxAndroidColorWhiteAndadroidColorViewComViewhiyunAccountWhite15AndadroidColorWhiteComViewhiyunAccountAccountGray));
                // The custom name and password views receive the unboxed flag and apply dark mode
                // themselves.
                this.accountNameView.setDarkMode(darkModeJavaLangObjectNull);
                this.passwordView.setDarkMode(darkModeJavaLangObjectNull);
                this.registerText.setTextColor(darkModeRegisterTextAndroidColorWhiteComViewhiyunAccountAccountGray);
                this.forgetText.setTextColor(darkModeForgetTextAndroidColorWhiteComViewhiyunAccountAccountGray);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // The remember checkbox text comes from the title resource id, which is 0 when
                // title is unset; its colour comes from the dark-mode block.
                app.text.TextBindingAdapter.setTextRes(this.rememberCheckBox, viewModelTitleUnboxed, null, null);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // setAlpha is called only when the build SDK level is 11 or higher.
            if (getBuildSdkInt() >= 11) {

                    this.loginHintText.setAlpha(viewModelCheckEnableViewVISIBLEViewINVISIBLEViewModelCheckEnableJavaLangInteger1Float0);
            }
        }
        if ((dirtyFlags & 0x36L) != 0) {

                // setOnClick sets both the listener and clickability, so the login hint is
                // clickable only while checkEnable is true.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.loginHintText, firstClickListenerAndroidViewViewOnClickListener, viewModelCheckEnableJavaLangObjectNullUnboxViewModelCheckEnable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler last passed to setValue; onClick calls it with no null check.
         */
        public com.dorratec.accountui.account.LoginFragment.LoginActions value;
        public FirstClickListener setValue(com.dorratec.accountui.account.LoginFragment.LoginActions value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings give the view no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the login hint's click to onLoginClick.
            this.value.onLoginClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public com.dorratec.accountui.account.LoginFragment.LoginActions value;
        public SecondClickListener setValue(com.dorratec.accountui.account.LoginFragment.LoginActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clear icon's click to onCloseClick.
            this.value.onCloseClick(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        public com.dorratec.accountui.account.LoginFragment.LoginActions value;
        public ThirdClickListener setValue(com.dorratec.accountui.account.LoginFragment.LoginActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the register text's click to onRegisterClick.
            this.value.onRegisterClick(arg0);
        }
    }
    public static class FourthClickListener implements android.view.View.OnClickListener{
        public com.dorratec.accountui.account.LoginFragment.LoginActions value;
        public FourthClickListener setValue(com.dorratec.accountui.account.LoginFragment.LoginActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the agreement text's click to onNavigateClick.
            this.value.onNavigateClick(arg0);
        }
    }
}
