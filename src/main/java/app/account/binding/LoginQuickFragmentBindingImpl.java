/*
 * Binds the quick-login screen to three variables: a LoginViewModel whose LiveData fields drive
 * content and visibility, a nullable Boolean dark-mode flag that picks colours and the return
 * icon, and a LoginQuickClickHandler that receives clicks. Setters and LiveData changes OR bits
 * into mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, reads
 * again only the inputs they mark, and pushes the results to views. Bits: 0x1 bindResult, 0x2
 * codeHint, 0x4 passwordResetDone, 0x8 model, 0x10 darkMode, 0x20 handler, 0x40 full bind.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.agreement.AgreementHelper;
import app.binding.BindingIds;

import com.dorratec.cama.R;
import app.text.TextBindingAdapter;

public class LoginQuickFragmentBindingImpl extends LoginQuickFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The 14 passed to mapBindings gives slots 0 to 13; slot 13 is found through the iv_title
        // id, and the lower slots hold the views that have binding expressions.
        sViewsWithIds.put(R.id.iv_title, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View at slot 6 with no field in the base type. Its background switches between
     * com_color_white_15 and com_color_account_divider, and it is hidden once passwordResetDone is
     * true.
     */
    @NonNull
    public final android.view.View mboundView6;
    // cached click listeners
    public LoginQuickFragmentBindingImpl1 mViewModelOnLoginClickAndroidViewViewOnClickListener;
    public LoginQuickFragmentBindingImpl2 mViewModelOnForgetPasswordClickAndroidViewViewOnClickListener;
    public LoginQuickFragmentBindingImpl3 mViewModelOnRegisterClickAndroidViewViewOnClickListener;
    public LoginQuickFragmentBindingImpl4 mViewModelOnBackClickAndroidViewViewOnClickListener;

    public LoginQuickFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LoginQuickFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves the LiveData slots 0 to 2 that
        // updateLiveDataRegistration uses in executeBindings. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.dorratec.accountcoreui.widget.InputCodeView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.dorratec.accountcoreui.widget.MeNameView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.agreementCheck.setTag(null);
        this.backButton.setTag(null);
        this.darkIconOne.setTag(null);
        this.codeInput.setTag(null);
        this.loginButton.setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.hintView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask executeBindings tests includes 0x40, so
                // this one bit already covers any bits that were pending.
                mDirtyFlags = 0x40L;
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
        // Three variable ids are accepted and any other returns false. Values are cast unchecked,
        // so a value of the wrong type for a listed id throws ClassCastException.
        if (BindingIds.model == variableId) {
            setModelValue((account.login.LoginViewModel) variable);
        }
        else if (BindingIds.darkMode == variableId) {
            setDarkModeValue((java.lang.Boolean) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 redoes the click listeners and the actionView click binding. Because 0x69
            // includes it, bindResult is read again too.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDarkModeValue(@Nullable java.lang.Boolean DarkModeValue) {
        this.mDarkMode = DarkModeValue;
        synchronized(this) {
            // Bit 0x10 recomputes only the colours, the return icon on darkIconOne and nameView's
            // dark mode.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.darkMode);
        super.requestRebind();
    }
    @Override
    public void setModelValue(@Nullable account.login.LoginViewModel ModelValue) {
        this.mModel = ModelValue;
        synchronized(this) {
            // Bit 0x8 reads all three LiveData fields again from the new model and moves the
            // observers from the old model's fields to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is bindResult, 1 is
        // codeHint and 2 is passwordResetDone. Moving a registration to another slot means
        // changing its case here too.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which holds model.bindResult despite the method name. A LiveData change
     * arrives with BindingIds._all, and returning true asks for a rebind.
     */
    public final boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, model.codeHint; bit 0x2 makes the next pass redo only titleView's text.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, model.passwordResetDone; bit 0x4 makes the next pass run the visibility
     * block again.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BindingIds._all) {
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
        // Bits set after the lock is released belong to the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        account.login.LoginViewModel model = mModel;
        java.lang.String ModelCodeHint = null;
        int ModelPasswordResetDoneViewVISIBLEViewGONE = 0;
        java.lang.Boolean darkMode = mDarkMode;
        com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler viewModel = mViewModel;
        boolean passwordResetDone = false;
        int passwordResetDoneVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCodeHint = null;
        boolean bindResult = false;
        java.lang.Boolean modelBindResult_getValue = null;
        java.lang.Boolean modelPasswordResetDone_getValue = null;
        boolean darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode = false;
        float darkModeViewCOM_COLOR_ACCOUNT_GRAYCOM_COLOR_ACCOUNT_GRAY_21 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelPasswordResetDone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBindResult = null;
        android.graphics.drawable.Drawable darkModeViewCompatGetDrawableBackViewGetContextDarkModeRvwhiteRvblack = null;
        int darkModeViewGetColorFromResourceTitleColDarkModeColorAccountGrayLightColorAccountGray = 0;
        int darkModeViewGetColorFromResourceRootColBlackColWhite = 0;
        int darkModeViewGetColorFromResourceTopColDarkModeColWhite15ColAccountDivider = 0;
        int darkModeViewGetColorFromResourceAgreementColDarkModeColorAccountGrayLightColorAccountGray = 0;
        int darkModeViewGetColorFromResourceBackColDarkModeColorAccountGrayLightColorAccountGray = 0;
        LoginQuickFragmentBindingImpl1 viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        LoginQuickFragmentBindingImpl2 viewModelOnForgetPasswordClickAndroidViewViewOnClickListener = null;
        LoginQuickFragmentBindingImpl3 viewModelOnRegisterClickAndroidViewViewOnClickListener = null;
        LoginQuickFragmentBindingImpl4 viewModelOnBackClickAndroidViewViewOnClickListener = null;

        // 0x6f is the union of the three model sub-masks below (0x69, 0x4a and 0x4c), so a
        // darkMode-only pass (0x10) reads nothing from the model.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x69L) != 0) {
                    // With no model the LiveData stays null, and registering null removes the
                    // observer held in slot 0.
                    if (model != null) {
                        // read model.bindResult
                        modelBindResult = model.bindResult;
                    }
                    updateLiveDataRegistration(0, modelBindResult);


                    if (modelBindResult != null) {
                        // read model.bindResult.getValue()
                        modelBindResult_getValue = modelBindResult.getValue();
                    }

                    // safeUnbox turns null into false. For example, no model, or a LiveData with
                    // no value yet, gives bindResult false, so actionView gets alpha 0.4f and is
                    // set non-clickable further down.
                    bindResult = androidx.databinding.ViewDataBinding.safeUnbox(modelBindResult_getValue);
                if((dirtyFlags & 0x49L) != 0) {
                    if(bindResult) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read bindResult ? 1.0f : 0.4f
                    darkModeViewCOM_COLOR_ACCOUNT_GRAYCOM_COLOR_ACCOUNT_GRAY_21 = ((bindResult) ? (1.0f) : (0.4f));
            }
            // codeHint is read on 0x2, 0x8 or 0x40; the raw String, possibly null, is later passed
            // to TextBindingAdapter.setText for titleView.
            if ((dirtyFlags & 0x4aL) != 0) {


                    if (model != null) {
                        // read model.codeHint
                        modelCodeHint = model.codeHint;
                    }
                    updateLiveDataRegistration(1, modelCodeHint);


                    if (modelCodeHint != null) {
                        // read model.codeHint.getValue()
                        ModelCodeHint = modelCodeHint.getValue();
                    }
            }
            // passwordResetDone yields two opposite visibilities. True shows loginButton,
            // codeInput and titleView and hides agreementCheck, backButton, mboundView6, nameView,
            // actionView and subtitleView; false does the reverse, and a null value counts as
            // false.
            if ((dirtyFlags & 0x4cL) != 0) {


                    if (model != null) {
                        // read model.passwordResetDone
                        modelPasswordResetDone = model.passwordResetDone;
                    }
                    updateLiveDataRegistration(2, modelPasswordResetDone);


                    if (modelPasswordResetDone != null) {
                        // read model.passwordResetDone.getValue()
                        modelPasswordResetDone_getValue = modelPasswordResetDone.getValue();
                    }

                    passwordResetDone = androidx.databinding.ViewDataBinding.safeUnbox(modelPasswordResetDone_getValue);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(passwordResetDone) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read passwordResetDone ? View.GONE : View.VISIBLE
                    ModelPasswordResetDoneViewVISIBLEViewGONE = ((passwordResetDone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read passwordResetDone ? View.VISIBLE : View.GONE
                    passwordResetDoneVisibility = ((passwordResetDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null darkMode is unboxed as false, which selects the light values: a com_color_white
        // root background, com_color_account_divider on mboundView6, the return_black icon and
        // com_color_account_gray for the title, hint and subtitle text.
        if ((dirtyFlags & 0x50L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(darkMode)
                darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
            if((dirtyFlags & 0x50L) != 0) {
                if(darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read darkMode ? R.color.com_color_black : R.color.com_color_white
                darkModeViewGetColorFromResourceRootColBlackColWhite = ((darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode) ? (getColorFromResource(mboundView0, com.dorratec.cama.R.color.com_color_black)) : (getColorFromResource(mboundView0, com.dorratec.cama.R.color.com_color_white)));
                // read darkMode ? R.color.com_color_white_15 : R.color.com_color_account_divider
                darkModeViewGetColorFromResourceTopColDarkModeColWhite15ColAccountDivider = ((darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode) ? (getColorFromResource(mboundView6, com.dorratec.cama.R.color.com_color_white_15)) : (getColorFromResource(mboundView6, com.dorratec.cama.R.color.com_color_account_divider)));
                // read darkMode ? R.drawable.ic_zf_zhxt_return_white : R.drawable.ic_zf_zhxt_return_black
                darkModeViewCompatGetDrawableBackViewGetContextDarkModeRvwhiteRvblack = ((darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.darkIconOne.getContext(), R.drawable.ic_zf_zhxt_return_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.darkIconOne.getContext(), R.drawable.ic_zf_zhxt_return_black)));
                // read darkMode ? R.color.com_color_account_gray_light : R.color.com_color_account_gray
                darkModeViewGetColorFromResourceTitleColDarkModeColorAccountGrayLightColorAccountGray = ((darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode) ? (getColorFromResource(this.titleView, com.dorratec.cama.R.color.com_color_account_gray_light)) : (getColorFromResource(this.titleView, com.dorratec.cama.R.color.com_color_account_gray)));
                // read darkMode ? R.color.com_color_account_gray_light : R.color.com_color_account_gray
                darkModeViewGetColorFromResourceBackColDarkModeColorAccountGrayLightColorAccountGray = ((darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode) ? (getColorFromResource(this.hintView, com.dorratec.cama.R.color.com_color_account_gray_light)) : (getColorFromResource(this.hintView, com.dorratec.cama.R.color.com_color_account_gray)));
                // read darkMode ? R.color.com_color_account_gray_light : R.color.com_color_account_gray
                darkModeViewGetColorFromResourceAgreementColDarkModeColorAccountGrayLightColorAccountGray = ((darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode) ? (getColorFromResource(this.subtitleView, com.dorratec.cama.R.color.com_color_account_gray_light)) : (getColorFromResource(this.subtitleView, com.dorratec.cama.R.color.com_color_account_gray)));
        }
        // Listener objects are prepared on any 0x69 pass, but only the 0x60 block and the
        // actionView block below attach them.
        if ((dirtyFlags & 0x69L) != 0) {

            // These three follow the handler only on 0x20 or 0x40. Without a handler they stay
            // null, and the 0x60 block then sets null listeners on those views.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel::onBackClick
                viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new LoginQuickFragmentBindingImpl4()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onPrivacyClick
                viewModelOnForgetPasswordClickAndroidViewViewOnClickListener = (((mViewModelOnForgetPasswordClickAndroidViewViewOnClickListener == null) ? (mViewModelOnForgetPasswordClickAndroidViewViewOnClickListener = new LoginQuickFragmentBindingImpl2()) : mViewModelOnForgetPasswordClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onUserAgreementClick
                viewModelOnRegisterClickAndroidViewViewOnClickListener = (((mViewModelOnRegisterClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRegisterClickAndroidViewViewOnClickListener = new LoginQuickFragmentBindingImpl3()) : mViewModelOnRegisterClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // The login listener serves both loginButton and actionView, so it is refreshed on any
            // 0x69 pass, including a bindResult change; with no handler it stays null.
            if (viewModel != null) {
                // read viewModel::onLoginClick
                viewModelOnLoginClickAndroidViewViewOnClickListener = (((mViewModelOnLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelOnLoginClickAndroidViewViewOnClickListener = new LoginQuickFragmentBindingImpl1()) : mViewModelOnLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Runs on a model change, a passwordResetDone change or a full bind, which are the cases
        // where the two visibility values were computed above.
        if ((dirtyFlags & 0x4c) != 0) {

            this.loginButton.setVisibility(passwordResetDoneVisibility);
            this.agreementCheck.setVisibility(ModelPasswordResetDoneViewVISIBLEViewGONE);
            this.backButton.setVisibility(ModelPasswordResetDoneViewVISIBLEViewGONE);
            this.codeInput.setVisibility(passwordResetDoneVisibility);
            this.mboundView6.setVisibility(ModelPasswordResetDoneViewVISIBLEViewGONE);
            this.nameView.setVisibility(ModelPasswordResetDoneViewVISIBLEViewGONE);
            this.actionView.setVisibility(ModelPasswordResetDoneViewVISIBLEViewGONE);
            this.titleView.setVisibility(passwordResetDoneVisibility);
            this.subtitleView.setVisibility(ModelPasswordResetDoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The agreement text is built only on full binds, from the root context, and does not
            // follow any variable.
            this.agreementCheck.setText(AgreementHelper.buildAgreement(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.darkIconOne, darkModeViewCompatGetDrawableBackViewGetContextDarkModeRvwhiteRvblack);
            // Colours are resolved from each view's own resources and set as ColorDrawable
            // backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeViewGetColorFromResourceRootColBlackColWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeViewGetColorFromResourceTopColDarkModeColWhite15ColAccountDivider));
            this.nameView.setDarkMode(darkMode_androidDatabindingViewDataBindingSafeUnboxDarkMode);
            this.titleView.setTextColor(darkModeViewGetColorFromResourceTitleColDarkModeColorAccountGrayLightColorAccountGray);
            this.subtitleView.setTextColor(darkModeViewGetColorFromResourceAgreementColDarkModeColorAccountGrayLightColorAccountGray);
            this.hintView.setTextColor(darkModeViewGetColorFromResourceBackColDarkModeColorAccountGrayLightColorAccountGray);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // setAlpha needs API 11, so on older builds actionView keeps its alpha. bindResult
            // true gives 1.0f and false gives 0.4f.
            if(getBuildSdkInt() >= 11) {
                    this.actionView.setAlpha(darkModeViewCOM_COLOR_ACCOUNT_GRAYCOM_COLOR_ACCOUNT_GRAY_21);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // loginButton calls onLoginClick, backButton onUserAgreementClick, darkIconOne
            // onBackClick and footerView onPrivacyClick.
            this.loginButton.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(viewModelOnRegisterClickAndroidViewViewOnClickListener);
            this.darkIconOne.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.footerView.setOnClickListener(viewModelOnForgetPasswordClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Sets the login listener and clickable = bindResult together, so taps on actionView
            // register only while bindResult is true. Running on 0x20 as well keeps its listener
            // current when the handler changes.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionView, viewModelOnLoginClickAndroidViewViewOnClickListener, bindResult);
        }
        if ((dirtyFlags & 0x4a) != 0) {

            // Only a 0x2, 0x8 or 0x40 pass reaches here; titleView's text follows codeHint, its
            // colour follows darkMode, and its visibility follows passwordResetDone.
            app.text.TextBindingAdapter.setText(this.titleView, ModelCodeHint, null, null);
        }
    }
    // Listener Stub Implementations
    public static class LoginQuickFragmentBindingImpl1  implements android.view.View.OnClickListener{
        public com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler value;
        public LoginQuickFragmentBindingImpl1 setValue(com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler value) {
            this.value = value;
            // Returning null for a null handler means the caller attaches no listener, so value is
            // non-null whenever onClick can run.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onLoginClick(arg0);
        }
    }
    public static class LoginQuickFragmentBindingImpl2  implements android.view.View.OnClickListener{
        public com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler value;
        public LoginQuickFragmentBindingImpl2 setValue(com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPrivacyClick(arg0);
        }
    }
    public static class LoginQuickFragmentBindingImpl3  implements android.view.View.OnClickListener{
        public com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler value;
        public LoginQuickFragmentBindingImpl3 setValue(com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onUserAgreementClick(arg0);
        }
    }
    public static class LoginQuickFragmentBindingImpl4  implements android.view.View.OnClickListener{
        public com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler value;
        public LoginQuickFragmentBindingImpl4 setValue(com.dorratec.accountui.account.LoginQuickFragment.LoginQuickClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBackClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
