/*
 * Connects the set-password screen's views to a LoginViewModel, a click handler and a dark-mode
 * flag. The setters and the six LiveData observers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots those bits, recomputes only the values whose masks
 * match, and pushes them into the views. LiveData values drive visibility, the primary button's
 * text, opacity and clickability, and the link text, while dark mode picks colors and the back
 * drawable. Three small click adapters forward taps on the primary button, the secondary action
 * and the back icon to the handler.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import account.login.LoginViewModel;
import app.agreement.AgreementHelper;
import app.binding.BR;
import app.text.TextBindingAdapter;
import com.dorratec.accountcore.data.GetCodeStatus;
import com.dorratec.cama.R;
import com.dorratec.accountui.account.SetPassFragment;

public class SetPassBinding extends SetPassBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // iv_title has no binding expression, so it is located by id and placed at slot 12 of the
        // 13-slot view array.
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_title, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerBottom;
    /**
     * One reusable adapter per click target, created lazily in executeBindings and rebound to the
     * current handler on later passes instead of being allocated again.
     */
    public SetPassBinding.PrimaryClickListener primaryListener;
    public SetPassBinding.SecondaryClickListener secondaryListener;
    public SetPassBinding.TertiaryClickListener tertiaryListener;
    /**
     * Bit set of pending changes: 0x1 to 0x20 are the six observed LiveData slots, 0x40 the view
     * model, 0x80 dark mode, 0x100 the listener, and 0x200 means rebind everything. Starting at -1
     * marks every bit dirty until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public SetPassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots collected from the layout, matching indexes 0 to 12 read
        // in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    public SetPassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots registered in executeBindings, ids 0 through 5.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.dorratec.accountcoreui.widget.MePassView) bindings[3]
            , (com.dorratec.accountcoreui.widget.MePassView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing each view's tag removes the binding marker read while mapping views; setRootTag
        // then links the root view back to this binding.
        this.agreementText.setTag(null);
        this.titleText.setTag(null);
        this.backIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (android.view.View) bindings[4];
        this.dividerTop.setTag(null);
        this.dividerBottom = (android.view.View) bindings[6];
        this.dividerBottom.setTag(null);
        this.passInput.setTag(null);
        this.confirmInput.setTag(null);
        this.primaryAction.setTag(null);
        this.messageText.setTag(null);
        this.linkText.setTag(null);
        this.secondaryAction.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no bound value reaches the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because every mask tested in executeBindings includes
                // 0x200, so this bit alone already forces every view update.
                mDirtyFlags = 0x200L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (BR.darkMode == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((SetPassFragment.SetPassClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SetPassFragment.SetPassClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x100 reaches executeBindings through masks 0x342 and 0x300, which rebuild the click
            // adapters and the primary button's clickable state.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        this.darkMode = DarkMode;
        synchronized(this) {
            // 0x80 feeds only mask 0x280, the block that picks colors and the back drawable.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every LiveData mask, so a new view model makes all six LiveData
            // fields be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // codeStatus, 1 bindCodeSent, 2 showSetPass, 3 buttonRes, 4 secondaryTitleRes, 5
        // showResetPass. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onCodeStatusChanged((androidx.lifecycle.MutableLiveData<com.dorratec.accountcore.data.GetCodeStatus>) object, fieldId);
            case 1 :
                return onSwitchEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTitleColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onTextColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onRightVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCodeStatusChanged(androidx.lifecycle.MutableLiveData<com.dorratec.accountcore.data.GetCodeStatus> ViewModelCodeStatus, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the slot dirty; any other id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSwitchEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBindCodeSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSetPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSecondaryTitleRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRightVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowResetPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter or LiveData change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel1 = viewModel;
        java.lang.Boolean darkMode2 = darkMode;
        SetPassFragment.SetPassClickHandler listener3 = listener;
        float primaryAlpha = 0.0f;
        int agreementVisibility;
        int titleVisibility;
        int secondaryVisibility;
        int buttonTextRes;
        int linkTextRes;
        boolean bindCodeSentValue;

        // 0x37f covers the six LiveData bits, the view model, the listener and the full-rebind
        // bit; if none is set, every derived value takes its default in the else branch.
        if (((dirtyFlags & 0x37fL) != 0) ) {
            // Example: codeStatus posting a value sets only 0x1, which matches 0x241 here and
            // again at the end, so only secondaryAction's visibility is recomputed and reapplied.
            if (((dirtyFlags & 0x241L) != 0)) {
                LiveData<GetCodeStatus> codeStatus = null;
                if (viewModel1 != null) {
                    codeStatus = viewModel1.getCodeStatus;
                }
                // Re-registering by slot moves the observer to the current view model's LiveData,
                // or drops it when the view model is null.
                updateLiveDataRegistration(0, codeStatus);

                GetCodeStatus codeStatusValue = null;
                if (codeStatus != null) {
                    codeStatusValue = codeStatus.getValue();
                }
                // A null view model or an unset value never equals REGISTER, which leaves the
                // secondary action GONE.
                boolean codeStatusRegister = GetCodeStatus.REGISTER == codeStatusValue;
                if((dirtyFlags & 0x241L) != 0) {
                    if(codeStatusRegister) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // the secondary action is only shown while registering
                secondaryVisibility = ((codeStatusRegister) ? (View.VISIBLE) : (View.GONE));
            } else {
                secondaryVisibility = 0;
            }
            // The mask also includes the listener bit because bindCodeSentValue is needed again
            // when the primary button's click listener is reapplied after a listener change.
            if (((dirtyFlags & 0x342L) != 0)) {
                LiveData<java.lang.Boolean> bindCodeSent = null;
                if (viewModel1 != null) {
                    bindCodeSent = viewModel1.bindCodeSent;
                }
                updateLiveDataRegistration(1, bindCodeSent);

                // safeUnbox turns a null Boolean into false, so a missing value dims the button
                // and makes it unclickable.
                bindCodeSentValue = ViewDataBinding.safeUnbox(bindCodeSent != null ? bindCodeSent.getValue() : null);
                if((dirtyFlags & 0x242L) != 0) {
                    if(bindCodeSentValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Only the 0x242 bits recompute the alpha; a listener-only change uses the value
                // just for clickability. Example: false gives 0.4, true gives full opacity.
                if((dirtyFlags & 0x242L) != 0) {
                    // the primary action is dimmed while disabled
                    primaryAlpha = ((bindCodeSentValue) ? (1.0f) : (0.4f));
                }
            } else {
                bindCodeSentValue = false;
            }
            if (((dirtyFlags & 0x244L) != 0)) {
                LiveData<java.lang.Boolean> showSetPass = null;
                if (viewModel1 != null) {
                    showSetPass = viewModel1.showSetPass;
                }
                updateLiveDataRegistration(2, showSetPass);

                boolean viewModelShowSetPass = ViewDataBinding.safeUnbox(showSetPass != null ? showSetPass.getValue() : null);
                if((dirtyFlags & 0x244L) != 0) {
                    if(viewModelShowSetPass) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                agreementVisibility = ((viewModelShowSetPass) ? (View.VISIBLE) : (View.GONE));
            } else {
                agreementVisibility = 0;
            }
            if (((dirtyFlags & 0x248L) != 0)) {
                LiveData<java.lang.Integer> buttonRes = null;
                if (viewModel1 != null) {
                    buttonRes = viewModel1.buttonRes;
                }
                updateLiveDataRegistration(3, buttonRes);

                // A null value or view model unboxes to 0, and that 0 is what setTextRes receives
                // as the resource id.
                buttonTextRes = ViewDataBinding.safeUnbox(buttonRes != null ? buttonRes.getValue() : null);
            } else {
                buttonTextRes = 0;
            }
            if (((dirtyFlags & 0x250L) != 0)) {
                LiveData<java.lang.Integer> secondaryTitleRes = null;
                if (viewModel1 != null) {
                    secondaryTitleRes = viewModel1.secondaryTitleRes;
                }
                updateLiveDataRegistration(4, secondaryTitleRes);

                linkTextRes = ViewDataBinding.safeUnbox(secondaryTitleRes != null ? secondaryTitleRes.getValue() : null);
            } else {
                linkTextRes = 0;
            }
            if (((dirtyFlags & 0x260L) != 0)) {
                LiveData<java.lang.Boolean> showResetPass = null;
                if (viewModel1 != null) {
                    showResetPass = viewModel1.showResetPass;
                }
                updateLiveDataRegistration(5, showResetPass);

                boolean viewModelShowResetPass = ViewDataBinding.safeUnbox(showResetPass != null ? showResetPass.getValue() : null);
                if((dirtyFlags & 0x260L) != 0) {
                    if(viewModelShowResetPass) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // showResetPass controls the title text's visibility.
                titleVisibility = ((viewModelShowResetPass) ? (View.VISIBLE) : (View.GONE));
            } else {
                titleVisibility = 0;
            }
        } else {
            // These defaults apply only when no bit of 0x37f is set, and every view update that
            // reads them is gated by a mask that is then also clear, so they never reach a view.
            primaryAlpha = 0.0f;
            secondaryVisibility = 0;
            agreementVisibility = 0;
            bindCodeSentValue = false;
            buttonTextRes = 0;
            linkTextRes = 0;
            titleVisibility = 0;
        }

        boolean darkModeValue;
        int dividerBottomColor;
        int linkTextColor;
        int titleTextColor;
        Drawable backDrawable;
        int dividerTopColor;
        int messageTextColor;
        int rootBackgroundColor;
        if ((dirtyFlags & 0x280L) != 0) {
            // A null darkMode unboxes to false, giving the light palette.
            darkModeValue = ViewDataBinding.safeUnbox(darkMode2);
            if ((dirtyFlags & 0x280L) != 0) {
                if (darkModeValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Each color is resolved against its own view's context, choosing between a dark and a
            // light color resource.
            dividerBottomColor = ViewDataBinding.getColorFromResource(dividerBottom,
                    darkModeValue ? R.color.com_color_white_15 : R.color.com_color_account_divider);
            linkTextColor = darkModeValue
                    ? ViewDataBinding.getColorFromResource(linkText, R.color.com_color_account_gray_light)
                    : ViewDataBinding.getColorFromResource(linkText, R.color.com_color_account_gray);
            titleTextColor = ViewDataBinding.getColorFromResource(titleText,
                    darkModeValue ? R.color.com_color_account_gray_light : R.color.com_color_account_gray);
            if (darkModeValue) {
                backDrawable = AppCompatResources.getDrawable(backIcon.getContext(), com.dorratec.cama.R.drawable.ic_zf_zhxt_return_white);
            } else {
                backDrawable = AppCompatResources.getDrawable(backIcon.getContext(), com.dorratec.cama.R.drawable.ic_zf_zhxt_return_black);
            }
            dividerTopColor = ViewDataBinding.getColorFromResource(this.dividerTop,
                    darkModeValue ? R.color.com_color_white_15 : R.color.com_color_account_divider);
            if (darkModeValue) {
                messageTextColor = ViewDataBinding.getColorFromResource(messageText, R.color.com_color_account_gray_light);
            } else {
                messageTextColor = ViewDataBinding.getColorFromResource(messageText, R.color.com_color_black_60);
            }
            if (darkModeValue) {
                rootBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, R.color.com_color_black);
            } else {
                rootBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, R.color.com_color_white);
            }
        } else {
            // These defaults are read only under mask 0x280, which is clear here, so the views
            // keep their current colors and drawable.
            backDrawable = null;
            messageTextColor = 0;
            linkTextColor = 0;
            titleTextColor = 0;
            dividerBottomColor = 0;
            darkModeValue = false;
            dividerTopColor = 0;
            rootBackgroundColor = 0;
        }

        SetPassBinding.PrimaryClickListener primaryClick = null;
        SetPassBinding.SecondaryClickListener secondaryClick = null;
        SetPassBinding.TertiaryClickListener tertiaryClick = null;
        // The primary adapter is rebuilt when the listener, bindCodeSent, the view model or
        // everything changed; with a null listener it stays null, which clears the button's
        // listener.
        if ((dirtyFlags & 0x342L) != 0) {
                if (listener3 != null) {
                    primaryClick = (((primaryListener == null) ? (primaryListener = new SetPassBinding.PrimaryClickListener()) : primaryListener).bind(listener3));
                }
                // The back and secondary adapters depend only on the listener, so they are rebound
                // only on 0x100 or a full rebind.
                if ((dirtyFlags & 0x300L) != 0 && listener3 != null) {
                    secondaryClick = (((secondaryListener == null) ? (secondaryListener = new SetPassBinding.SecondaryClickListener()) : secondaryListener).bind(listener3));
                    tertiaryClick = (((tertiaryListener == null) ? (tertiaryListener = new SetPassBinding.TertiaryClickListener()) : tertiaryListener).bind(listener3));
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The agreement text is built only on a full invalidation, never on a single variable
            // change.
            this.agreementText.setText(AgreementHelper.buildAgreement(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.agreementText.setVisibility(agreementVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backDrawable);
            // Colors are applied as ColorDrawable backgrounds through Converters.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootBackgroundColor));
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(dividerTopColor));
            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(dividerBottomColor));
            // Both password fields take the unboxed flag, so a null darkMode puts them in light
            // mode too.
            this.passInput.setDarkMode(darkModeValue);
            this.confirmInput.setDarkMode(darkModeValue);
            this.messageText.setTextColor(messageTextColor);
            this.linkText.setTextColor(linkTextColor);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // A null adapter here removes any earlier click listener.
            this.backIcon.setOnClickListener(tertiaryClick);
            this.secondaryAction.setOnClickListener(secondaryClick);
        }
        if ((dirtyFlags & 0x242L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // api target 11
            this.primaryAction.setAlpha(primaryAlpha);
        }
        if ((dirtyFlags & 0x342L) != 0) {
            // Installs the click listener and makes the button clickable only while bindCodeSent
            // is true.
            ViewBindingAdapter.setOnClick(this.primaryAction, primaryClick, bindCodeSentValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            TextBindingAdapter.setTextRes(this.primaryAction, buttonTextRes, null, null);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextBindingAdapter.setTextRes(this.linkText, linkTextRes, null, null);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.secondaryAction.setVisibility(secondaryVisibility);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Forwards the primary button's click to onSubmitClick of the handler stored by bind.
         */
        public SetPassFragment.SetPassClickHandler value;
        public PrimaryClickListener bind(SetPassFragment.SetPassClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the view's listener
            // instead of installing one whose onClick would dereference null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public SetPassFragment.SetPassClickHandler value;
        public SecondaryClickListener bind(SetPassFragment.SetPassClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The secondary action is routed to onLoginClick.
            this.value.onLoginClick(arg0);
        }
    }
    public static class TertiaryClickListener implements android.view.View.OnClickListener{
        public SetPassFragment.SetPassClickHandler value;
        public TertiaryClickListener bind(SetPassFragment.SetPassClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The back icon is routed to onBackClick.
            this.value.onBackClick(arg0);
        }
    }
}
