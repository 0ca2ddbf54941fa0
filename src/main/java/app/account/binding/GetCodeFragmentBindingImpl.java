/*
 * Binds the get-code screen's views to a LoginViewModel's LiveData fields, to a Boolean that picks
 * dark or light colours, and to a GetCodeFragment.ClickHandler that receives clicks. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, recomputes only the values whose masks
 * intersect them, and writes those values to the views. LiveData fields registered under local ids
 * 0 to 6 set bits 0x1 to 0x40, the three setters set 0x80, 0x100 and 0x200, and invalidateAll sets
 * 0x400, which every mask includes, so a full rebind refreshes everything. The three click
 * listeners are cached and pointed at the current handler on each bind rather than reallocated.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.agreement.AgreementHelper;
import app.binding.BindingIds;
import app.text.TextBindingAdapter;
import account.login.LoginViewModel;
import com.dorratec.accountcore.data.GetCodeStatus;
import com.dorratec.accountcoreui.widget.MeGetCodeView;
import com.dorratec.accountcoreui.widget.MeNameView;
import com.dorratec.accountui.account.getcode.GetCodeFragment;

public class GetCodeFragmentBindingImpl extends GetCodeFragBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the iv_title view to binding slot 12, so mapBindings places it in the array even though
     * no expression binds it; the constructor hands that slot to the superclass as an ImageView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_title, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * mboundView5 and mboundView7 are plain views whose only binding is a background colour that
     * switches with dark mode.
     */
    @NonNull
    public final View mboundView5;
    @NonNull
    public final View mboundView7;
    // cached click listeners
    public GetCodeClickListener mCodeStateGetCodeViewAndroidViewViewOnClickListener;
    /**
     * These listeners and the one above are created lazily in executeBindings the first time a
     * handler is present, then reused with setValue on later binds.
     */
    public RegisterClickListener mCodeStateOnRegisterClickAndroidViewViewOnClickListener;
    public AgreementClickListener mCodeStateOnAgreementClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 13-slot array, indices 0 to 12, from the layout's
     * binding tags plus sViewsWithIds, then delegates to the array constructor.
     */
    public GetCodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public GetCodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one observer slot for each LiveData registered in
        // executeBindings under ids 0 to 6. The array indices pick out each view by its binding
        // slot.
        super(bindingComponent, root, 7
            , (CheckBox) bindings[11]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (MeNameView) bindings[4]
            , (MeGetCodeView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to locate the view.
        this.checkBoxAgree.setTag(null);
        this.checkBoxRemember.setTag(null);
        this.checkLogAgree.setTag(null);
        this.imageClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.nameView.setTag(null);
        this.pwdView.setTag(null);
        this.txtInfo.setTag(null);
        this.txtRemember.setTag(null);
        this.txtSms.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any finer bits, which loses nothing because
                // every mask tested in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A variable of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BindingIds.errorState == variableId) {
            setErrorState((LoginViewModel) variable);
        }
        else if (BindingIds.enabled == variableId) {
            setPrivacyEnabled((Boolean) variable);
        }
        else if (BindingIds.codeState == variableId) {
            setCodeState((GetCodeFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorState(@Nullable LoginViewModel ErrorState) {
        // The field is assigned before the bit is set, and executeBindings reads mErrorState only
        // after clearing the flags. Bit 0x80 is in every LiveData mask, so a new view model
        // re-registers all seven observers and recomputes their values.
        this.mErrorState = ErrorState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.errorState);
        super.requestRebind();
    }
    @Override
    public void setPrivacyEnabled(@Nullable Boolean Enabled) {
        // Bit 0x100 together with 0x400 forms mask 0x500, which recomputes every colour, the
        // clear-icon drawable and the dark mode of the name and code views.
        this.mPrivacyEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }
    @Override
    public void setCodeState(@Nullable GetCodeFragment.ClickHandler CodeState) {
        // Bit 0x200 is in masks 0x600 and 0x6a0, so a new handler rebuilds all three click
        // listeners and reapplies them.
        this.mCodeState = CodeState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.codeState);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is codeStatus, 1
        // hintRes, 2 titleRes, 3 showSetPass, 4 registerAllowed, 5 codeSent and 6 showResetPass.
        // Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorStateCodeStatus((MutableLiveData<GetCodeStatus>) object, fieldId);
            case 1 :
                return onChangeErrorStateHintRes((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeErrorStateTitleRes((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeErrorStateShowSetPass((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeErrorStateRegisterAllowed((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeErrorStateCodeSent((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeErrorStateShowResetPass((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorStateCodeStatus(MutableLiveData<GetCodeStatus> ErrorStateCodeStatus, int fieldId) {
        // Only a whole-object change (BindingIds._all) dirties bit 0x1. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the five below repeat the pattern above with bits 0x2, 0x4, 0x8, 0x10, 0x20
     * and 0x40, matching local field ids 1 to 6.
     */
    public final boolean onChangeErrorStateHintRes(MutableLiveData<Integer> ErrorStateHintRes, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorStateTitleRes(MutableLiveData<Integer> ErrorStateTitleRes, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorStateShowSetPass(MutableLiveData<Boolean> ErrorStateShowSetPass, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorStateRegisterAllowed(LiveData<Boolean> ErrorStateRegisterAllowed, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorStateCodeSent(MutableLiveData<Boolean> ErrorStateCodeSent, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorStateShowResetPass(MutableLiveData<Boolean> ErrorStateShowResetPass, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and cleared in one locked step, so a change that arrives while
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel errorState = mErrorState;
        Boolean enabled = mPrivacyEnabled;
        GetCodeFragment.ClickHandler codeState = mCodeState;
        float labelTextAlpha = 0.0F;
        int hintRes;
        int agreeVisibility;
        int rememberVisibility;
        int privacyVisibility;
        int submitVisibility;
        int titleRes;
        boolean codeSent;

        // 0x6ff covers every bit except 0x100, because dark mode is the only input that none of
        // the LiveData blocks below depend on.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Runs on a full rebind, a new view model or a codeStatus change.
            // updateLiveDataRegistration moves observer slot 0 to the current LiveData. For
            // example, REGISTER gives txtSms VISIBLE, while any other status, or null, gives GONE.
            if ((dirtyFlags & 0x481L) != 0) {
                // read errorState.codeStatus
                LiveData<GetCodeStatus> errorStateCodeStatus = errorState != null ? errorState.codeStatus : null;
                updateLiveDataRegistration(0, errorStateCodeStatus);
                GetCodeStatus codeStatus = errorStateCodeStatus != null ? errorStateCodeStatus.getValue() : null;
                boolean isRegister = GetCodeStatus.REGISTER == codeStatus;
                dirtyFlags |= isRegister ? 0x1000L : 0x800L;
                submitVisibility = isRegister ? View.VISIBLE : View.GONE;
            } else {
                submitVisibility = 0;
            }
            if ((dirtyFlags & 0x482L) != 0) {
                // read errorState.hintRes
                LiveData<Integer> errorStateHintRes = errorState != null ? errorState.hintRes : null;
                updateLiveDataRegistration(1, errorStateHintRes);
                // safeUnbox turns a missing view model or value into 0, so hintRes falls back to
                // resource id 0.
                hintRes = ViewDataBinding.safeUnbox(errorStateHintRes != null ? errorStateHintRes.getValue() : null);
            } else {
                hintRes = 0;
            }
            if ((dirtyFlags & 0x484L) != 0) {
                // read errorState.titleRes
                LiveData<Integer> errorStateTitleRes = errorState != null ? errorState.titleRes : null;
                updateLiveDataRegistration(2, errorStateTitleRes);
                titleRes = ViewDataBinding.safeUnbox(errorStateTitleRes != null ? errorStateTitleRes.getValue() : null);
            } else {
                titleRes = 0;
            }
            if ((dirtyFlags & 0x488L) != 0) {
                // read errorState.showSetPass
                LiveData<Boolean> errorStateShowSetPass = errorState != null ? errorState.showSetPass : null;
                updateLiveDataRegistration(3, errorStateShowSetPass);
                // A null Boolean unboxes to false, so checkBoxAgree stays GONE until showSetPass
                // holds true. The registerAllowed and showResetPass blocks below behave the same
                // way for their views.
                boolean showSetPass = ViewDataBinding.safeUnbox(errorStateShowSetPass != null ? errorStateShowSetPass.getValue() : null);
                dirtyFlags |= showSetPass ? 0x40000L : 0x20000L;
                agreeVisibility = showSetPass ? View.VISIBLE : View.GONE;
            } else {
                agreeVisibility = 0;
            }
            if ((dirtyFlags & 0x490L) != 0) {
                // read errorState.registerAllowed
                LiveData<Boolean> errorStateRegisterAllowed = errorState != null ? errorState.registerAllowed : null;
                updateLiveDataRegistration(4, errorStateRegisterAllowed);
                boolean registerAllowed = ViewDataBinding.safeUnbox(errorStateRegisterAllowed != null ? errorStateRegisterAllowed.getValue() : null);
                dirtyFlags |= registerAllowed ? 0x10000L : 0x8000L;
                rememberVisibility = registerAllowed ? View.VISIBLE : View.GONE;
            } else {
                rememberVisibility = 0;
            }
            // Mask 0x6a0 also includes 0x200 because codeSent is needed to re-enable the txtInfo
            // click when only the handler changes. The alpha guard 0x4a0 excludes 0x200, so in
            // that case the alpha is left untouched. For example, codeSent true gives alpha 1.0,
            // while false or null gives 0.4.
            if ((dirtyFlags & 0x6a0L) != 0) {
                // read errorState.codeSent
                LiveData<Boolean> errorStateCodeSent = errorState != null ? errorState.codeSent : null;
                updateLiveDataRegistration(5, errorStateCodeSent);
                codeSent = ViewDataBinding.safeUnbox(errorStateCodeSent != null ? errorStateCodeSent.getValue() : null);
                if ((dirtyFlags & 0x4a0L) != 0) {
                    dirtyFlags |= codeSent ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x4a0L) != 0) {
                    labelTextAlpha = codeSent ? 1.0F : 0.4F;
                }
            } else {
                codeSent = false;
            }
            if ((dirtyFlags & 0x4c0L) != 0) {
                // read errorState.showResetPass
                LiveData<Boolean> errorStateShowResetPass = errorState != null ? errorState.showResetPass : null;
                updateLiveDataRegistration(6, errorStateShowResetPass);
                boolean showResetPass = ViewDataBinding.safeUnbox(errorStateShowResetPass != null ? errorStateShowResetPass.getValue() : null);
                dirtyFlags |= showResetPass ? 0x10000000L : 0x8000000L;
                privacyVisibility = showResetPass ? View.VISIBLE : View.GONE;
            } else {
                privacyVisibility = 0;
            }
        } else {
            // These are placeholders only, since every view write below is guarded by a mask that
            // was clear here.
            labelTextAlpha = 0.0F;
            submitVisibility = 0;
            agreeVisibility = 0;
            hintRes = 0;
            titleRes = 0;
            rememberVisibility = 0;
            codeSent = false;
            privacyVisibility = 0;
        }

        int rememberTextColor;
        int mboundView5Color;
        int mboundView7Color;
        int mboundView0Color;
        int hintTextColor;
        boolean darkMode;
        Drawable imageClearDrawable;
        // darkMode is the unboxed Boolean from setPrivacyEnabled, so null means light. It chooses
        // gray-light or gray text, white-15 or divider lines, a black or white root background,
        // and one of two clear-icon drawables.
        if ((dirtyFlags & 0x500L) != 0) {
            darkMode = ViewDataBinding.safeUnbox(enabled);
            if (darkMode) {
                dirtyFlags |= 0x4000L | 0x100000L | 0x400000L | 0x1000000L | 0x40000000L | 0x100000000L;
            } else {
                dirtyFlags |= 0x2000L | 0x80000L | 0x200000L | 0x800000L | 0x20000000L | 0x80000000L;
            }
            rememberTextColor = darkMode
                    ? getColorFromResource(checkBoxRemember, com.dorratec.cama.R.color.com_color_account_gray_light)
                    : getColorFromResource(checkBoxRemember, com.dorratec.cama.R.color.com_color_account_gray);
            mboundView5Color = getColorFromResource(mboundView5,
                    darkMode ? com.dorratec.cama.R.color.com_color_white_15
                    : com.dorratec.cama.R.color.com_color_account_divider);
            hintTextColor = darkMode
                    ? getColorFromResource(this.txtRemember, com.dorratec.cama.R.color.com_color_account_gray_light)
                    : getColorFromResource(this.txtRemember, com.dorratec.cama.R.color.com_color_account_gray);
            mboundView7Color = getColorFromResource(mboundView7,
                    darkMode ? com.dorratec.cama.R.color.com_color_white_15
                    : com.dorratec.cama.R.color.com_color_account_divider);
            mboundView0Color = darkMode
                    ? getColorFromResource(mboundView0, com.dorratec.cama.R.color.com_color_black)
                    : getColorFromResource(mboundView0, com.dorratec.cama.R.color.com_color_white);
            imageClearDrawable = darkMode
                    ? AppCompatResources.getDrawable(imageClear.getContext(), com.dorratec.cama.R.drawable.ic_zf_xj_back_white)
                    : AppCompatResources.getDrawable(imageClear.getContext(), com.dorratec.cama.R.drawable.ic_zf_zhxt_return_black);
        } else {
            rememberTextColor = 0;
            mboundView5Color = 0;
            hintTextColor = 0;
            imageClearDrawable = null;
            darkMode = false;
            mboundView0Color = 0;
            mboundView7Color = 0;
        }

        GetCodeClickListener codeStateGetCodeViewAndroidViewViewOnClickListener;
        RegisterClickListener codeStateOnRegisterClickAndroidViewViewOnClickListener;
        AgreementClickListener codeStateOnAgreementClickAndroidViewViewOnClickListener;
        // The get-code listener is rebuilt whenever codeSent may have changed, because setOnClick
        // at the end takes the listener and codeSent together.
        if ((dirtyFlags & 0x6a0L) != 0) {
            if (codeState != null) {
                if (mCodeStateGetCodeViewAndroidViewViewOnClickListener == null) {
                    mCodeStateGetCodeViewAndroidViewViewOnClickListener = new GetCodeClickListener();
                }
                codeStateGetCodeViewAndroidViewViewOnClickListener = mCodeStateGetCodeViewAndroidViewViewOnClickListener.setValue(codeState);
            } else {
                codeStateGetCodeViewAndroidViewViewOnClickListener = null;
            }
            // The register and agreement listeners are built only under 0x600, a full rebind or a
            // new handler. Otherwise they are null here but not applied, since their setters below
            // also require 0x600.
            if ((dirtyFlags & 0x600L) != 0 && codeState != null) {
                if (mCodeStateOnRegisterClickAndroidViewViewOnClickListener == null) {
                    mCodeStateOnRegisterClickAndroidViewViewOnClickListener = new RegisterClickListener();
                }
                codeStateOnRegisterClickAndroidViewViewOnClickListener = mCodeStateOnRegisterClickAndroidViewViewOnClickListener.setValue(codeState);
                if (mCodeStateOnAgreementClickAndroidViewViewOnClickListener == null) {
                    mCodeStateOnAgreementClickAndroidViewViewOnClickListener = new AgreementClickListener();
                }
                codeStateOnAgreementClickAndroidViewViewOnClickListener = mCodeStateOnAgreementClickAndroidViewViewOnClickListener.setValue(codeState);
            } else {
                codeStateOnAgreementClickAndroidViewViewOnClickListener = null;
                codeStateOnRegisterClickAndroidViewViewOnClickListener = null;
            }
        } else {
            codeStateOnAgreementClickAndroidViewViewOnClickListener = null;
            codeStateOnRegisterClickAndroidViewViewOnClickListener = null;
            codeStateGetCodeViewAndroidViewViewOnClickListener = null;
        }

        if ((dirtyFlags & 0x488L) != 0) {
            this.checkBoxAgree.setVisibility(agreeVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The agreement text is built only on a full rebind, using the root view's Context.
            this.checkBoxAgree.setText(AgreementHelper.buildAgreement(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.checkBoxRemember.setTextColor(rememberTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.imageClear, imageClearDrawable);
            // convertColorToDrawable wraps each int colour in a ColorDrawable for setBackground.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0Color));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5Color));
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(mboundView7Color));
            this.nameView.setDarkMode(darkMode);
            this.pwdView.setDarkMode(darkMode);
            this.txtRemember.setTextColor(hintTextColor);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            this.checkBoxRemember.setVisibility(rememberVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // checkBoxRemember takes its text from hintRes, while txtRemember below takes
            // titleRes.
            TextBindingAdapter.setTextRes(this.checkBoxRemember, hintRes, null, null);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            this.checkLogAgree.setVisibility(privacyVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // imageClear sends clicks to onAgreementClick and txtSms sends them to
            // onRegisterClick. A null handler removes both listeners.
            this.imageClear.setOnClickListener(codeStateOnAgreementClickAndroidViewViewOnClickListener);
            this.txtSms.setOnClickListener(codeStateOnRegisterClickAndroidViewViewOnClickListener);
        }
        // View.setAlpha exists only from API 11, so older builds keep the default alpha.
        if ((dirtyFlags & 0x4a0L) != 0 && getBuildSdkInt() >= 11) {
            this.txtInfo.setAlpha(labelTextAlpha);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            // the label is only clickable while codeSent is true
            ViewBindingAdapter.setOnClick(this.txtInfo, codeStateGetCodeViewAndroidViewViewOnClickListener, codeSent);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            TextBindingAdapter.setTextRes(this.txtRemember, titleRes, null, null);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.txtSms.setVisibility(submitVisibility);
        }
    }

    // Listener Stub Implementations
    public static class GetCodeClickListener implements View.OnClickListener{
        public GetCodeFragment.ClickHandler value;
        /**
         * Returns null for a null handler, so a view is never given a listener that has no handler
         * to call.
         */
        public GetCodeClickListener setValue(GetCodeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the handler. RegisterClickListener and
            // AgreementClickListener below work the same way for onRegisterClick and
            // onAgreementClick.
            this.value.onGetCodeClick(arg0);
        }
    }
    public static class RegisterClickListener implements View.OnClickListener{
        public GetCodeFragment.ClickHandler value;
        public RegisterClickListener setValue(GetCodeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRegisterClick(arg0);
        }
    }
    public static class AgreementClickListener implements View.OnClickListener{
        public GetCodeFragment.ClickHandler value;
        public AgreementClickListener setValue(GetCodeFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAgreementClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
