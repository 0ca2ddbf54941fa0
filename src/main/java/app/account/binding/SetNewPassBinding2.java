/*
 * Binds the set-new-password screen. Three plain variables (a view model, a passwordVisible flag
 * and a click presenter), plus the view model's resetActive LiveData, drive the colors, drawables
 * and click handling of ten mapped views. Setters raise bits in mDirtyFlags and request a rebind,
 * and executeBindings recomputes and applies only the groups those bits select. passwordVisible
 * picks between two full sets of colors and drawables and is also passed to both MePassView
 * instances through setDarkMode. resetActive sets the alpha and clickability of titleText, which
 * carries the submit listener, and presenter callbacks reach the views through two listener
 * objects cached in fields.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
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

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.widget.MePassView;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.SetNewPassFragment;

import app.binding.BindingIds;
import account.login.AccountBindViewModel;

public class SetNewPassBinding2 extends SetNewPassBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so none of the mapped views is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    public PrimaryClickListener mPresenterOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Cached listener instances are reused across rebinds; each rebind only replaces the presenter
     * they hold.
     */
    public SecondaryClickListener mPresenterOnBackClickAndroidViewViewOnClickListener;

    @Override
    public void setPresenter(@Nullable SetNewPassFragment.SetNewPassClickHandler Presenter) {

        // Plain value rather than an observable, so no registration happens here, and changes made
        // inside the presenter do not trigger rebinds.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 selects both listener blocks in executeBindings, through masks 0x18 and
            // 0x1b.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }
    @Override
    public void setPasswordVisible(@Nullable Boolean PasswordVisible) {

        this.mPasswordVisible = PasswordVisible;
        synchronized(this) {
            // Bit 0x4 selects only the color and drawable block, through mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.passwordVisible);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccountBindViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read viewModel.resetActive and re-register it in
            // slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the resetActive LiveData registered in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-value change raises 0x1, which is part of masks 0x1b and 0x13, so the alpha and the
     * submit click state of titleText are refreshed.
     */
    public final boolean onLiveDataChanged(MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case BindingIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step, so a change that arrives during
        // binding starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountBindViewModel viewModel = mViewModel;
        Boolean passwordVisible = mPasswordVisible;
        SetNewPassFragment.SetNewPassClickHandler presenter = mPresenter;
        boolean androidxBoxingSafeUnboxViewModelResetActive = false;
        Drawable backIconDrawable = null;
        PrimaryClickListener presenterOnSubmitClickAndroidViewViewOnClickListener = null;
        Drawable titleTextBackgroundDrawable = null;
        SecondaryClickListener presenterOnBackClickAndroidViewViewOnClickListener = null;
        int titleTextColor = 0;
        int dividerColor = 0;
        float viewModelResetActiveAlpha = 0.0f;
        int hintTextColor = 0;
        LiveData<Boolean> viewModelResetActive = null;
        int dividerTopColor = 0;
        int containerColor = 0;
        int dividerBottomColor = 0;
        int submitTextColor = 0;
        boolean androidxBoxingSafeUnboxPasswordVisible = false;

        // Runs when passwordVisible changed or after a full invalidation. A null passwordVisible
        // unboxes to false and takes the second branch of every choice below.
        if ((dirtyFlags & 0x14L) != 0) {

            // read PasswordVisible
            androidxBoxingSafeUnboxPasswordVisible = ViewDataBinding.safeUnbox(passwordVisible);
            if ((dirtyFlags & 0x14L) != 0) {
                if (androidxBoxingSafeUnboxPasswordVisible) {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L;
                }
            }

            // read PasswordVisible ? @color/com_color_white : @color/zyui_text_1
            titleTextColor = ((androidxBoxingSafeUnboxPasswordVisible) ? (getColorFromResource(this.titleText, R.color.com_color_white)) : (getColorFromResource(this.titleText, R.color.zyui_text_1)));
            // read PasswordVisible ? @color/com_color_account_gray_light : @color/com_color_black_60
            submitTextColor = ((androidxBoxingSafeUnboxPasswordVisible) ? (getColorFromResource(this.submitText, R.color.com_color_account_gray_light)) : (getColorFromResource(this.submitText, R.color.com_color_black_60)));
            // read PasswordVisible ? @color/com_color_white : @color/com_color_black
            hintTextColor = ((androidxBoxingSafeUnboxPasswordVisible) ? (getColorFromResource(this.hintText, R.color.com_color_white)) : (getColorFromResource(this.hintText, R.color.com_color_black)));
            // read PasswordVisible ? @color/color_set_gray : @color/zyui_bg_5
            dividerColor = ((androidxBoxingSafeUnboxPasswordVisible) ? (getColorFromResource(this.divider, R.color.color_set_gray)) : (getColorFromResource(this.divider, R.color.zyui_bg_5)));
            // read PasswordVisible ? @color/com_color_black : @color/zyui_bg_5
            containerColor = ((androidxBoxingSafeUnboxPasswordVisible) ? (getColorFromResource(this.mboundView0, R.color.com_color_black)) : (getColorFromResource(this.mboundView0, R.color.zyui_bg_5)));
            // read PasswordVisible ? @color/com_color_white_15 : @color/com_color_account_divider
            dividerBottomColor = ((androidxBoxingSafeUnboxPasswordVisible) ? (getColorFromResource(this.dividerBottom, R.color.com_color_white_15)) : (getColorFromResource(this.dividerBottom, R.color.com_color_account_divider)));
            // read PasswordVisible ? @color/com_color_white_15 : @color/com_color_account_divider
            dividerTopColor = ((androidxBoxingSafeUnboxPasswordVisible) ? (getColorFromResource(this.dividerTop, R.color.com_color_white_15)) : (getColorFromResource(this.dividerTop, R.color.com_color_account_divider)));
            // read PasswordVisible ? @drawable/ic_zf_zhxt_return_white : @drawable/ic_zf_zhxt_return_black
            backIconDrawable = AppCompatResources.getDrawable(this.backIcon.getContext(), ((androidxBoxingSafeUnboxPasswordVisible) ? (AccountResources.DrawableRes2.ic_zf_zhxt_return_white) : (AccountResources.DrawableRes2.ic_zf_zhxt_return_black)));
            // read PasswordVisible ? @drawable/shape_rectangle_register_white_corner_4 : @drawable/shape_rectangle_register_white_corner
            titleTextBackgroundDrawable = AppCompatResources.getDrawable(this.titleText.getContext(), ((androidxBoxingSafeUnboxPasswordVisible) ? (AccountResources.DrawableRes2.shape_rectangle_register_white_corner_4) : (AccountResources.DrawableRes2.shape_rectangle_register_white_corner)));
        }

        // Runs on a change to resetActive's value, the view model or the presenter, or after a
        // full invalidation, since all of them feed the submit click binding on titleText.
        if ((dirtyFlags & 0x1bL) != 0) {

            // With no view model the LiveData stays null, and registering null in slot 0 drops any
            // earlier observation.
            if (viewModel != null) {
                // read ViewModel.resetActive
                viewModelResetActive = viewModel.resetActive;
            }
            updateLiveDataRegistration(0, viewModelResetActive);

            // Creates the listener once and rebinds it to the current presenter. With a null
            // presenter the local stays null, so titleText loses its listener.
            if (presenter != null) {
                // read (presenter::onSubmitClick)
                presenterOnSubmitClickAndroidViewViewOnClickListener = ((mPresenterOnSubmitClickAndroidViewViewOnClickListener == null) ? (mPresenterOnSubmitClickAndroidViewViewOnClickListener = new PrimaryClickListener()) : mPresenterOnSubmitClickAndroidViewViewOnClickListener).setValue(presenter);
            }

            // A missing LiveData or a null value counts as false. Example: resetActive holding
            // true gives alpha 1.0f and a clickable titleText, while false or null gives 0.4f and
            // a titleText that cannot be clicked.
            androidxBoxingSafeUnboxViewModelResetActive = ViewDataBinding.safeUnbox(viewModelResetActive != null ? viewModelResetActive.getValue() : null);
            if ((dirtyFlags & 0x13L) != 0) {
                if (androidxBoxingSafeUnboxViewModelResetActive) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The alpha depends only on resetActive, so a change to the presenter alone (0x8)
            // skips it.
            if ((dirtyFlags & 0x13L) != 0) {
                // read ViewModel.resetActive ? 1.0f : 0.4f
                viewModelResetActiveAlpha = ((androidxBoxingSafeUnboxViewModelResetActive) ? (1.0f) : (0.4f));
            }
        }

        // The back listener depends only on the presenter, so it is rebuilt just for bits 0x8 and
        // 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            if (presenter != null) {
                // read (presenter::onBackClick)
                presenterOnBackClickAndroidViewViewOnClickListener = ((mPresenterOnBackClickAndroidViewViewOnClickListener == null) ? (mPresenterOnBackClickAndroidViewViewOnClickListener = new SecondaryClickListener()) : mPresenterOnBackClickAndroidViewViewOnClickListener).setValue(presenter);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener clears any earlier one on backIcon.
            this.backIcon.setOnClickListener(presenterOnBackClickAndroidViewViewOnClickListener);
        }
        // Applies the whole passwordVisible set in one pass; Converters.convertColorToDrawable
        // wraps each int color in a ColorDrawable for setBackground.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(containerColor));
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(dividerTopColor));
            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(dividerBottomColor));
            this.passwordView.setDarkMode(androidxBoxingSafeUnboxPasswordVisible);
            this.confirmPassView.setDarkMode(androidxBoxingSafeUnboxPasswordVisible);
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackgroundDrawable);
            this.titleText.setTextColor(titleTextColor);
            this.submitText.setTextColor(submitTextColor);
            this.hintText.setTextColor(hintTextColor);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // setAlpha exists from API 11 onward, so older builds skip it.
            if(getBuildSdkInt() >= 11) { this.titleText.setAlpha(viewModelResetActiveAlpha); }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // ViewBindingAdapter.setOnClick sets the listener and also the clickable state, so
            // titleText accepts taps only while resetActive is true.
            ViewBindingAdapter.setOnClick(this.titleText, presenterOnSubmitClickAndroidViewViewOnClickListener, androidxBoxingSafeUnboxViewModelResetActive);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means the views need another update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so the next pass rebuilds
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a generic variable id to its typed setter. An unknown id returns false, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
            if (BindingIds.viewModel == variableId) {
                setViewModel((AccountBindViewModel) variable);
            }
            else if (BindingIds.passwordVisible == variableId) {
                setPasswordVisible((Boolean) variable);
            }
            else if (BindingIds.presenter == variableId) {
                setPresenter((SetNewPassFragment.SetNewPassClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    //listener class
    public static class PrimaryClickListener implements View.OnClickListener {
        /**
         * Forwards clicks to the presenter's onSubmitClick; setValue returns null when given null,
         * so the caller then attaches no listener.
         */
        public SetNewPassFragment.SetNewPassClickHandler value;
        public PrimaryClickListener setValue(SetNewPassFragment.SetNewPassClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null here, because executeBindings only attaches this listener after
            // calling setValue with a non-null presenter.
            this.value.onSubmitClick(arg0);
        }
    }
    //listener class
    public static class SecondaryClickListener implements View.OnClickListener {
        public SetNewPassFragment.SetNewPassClickHandler value;
        public SecondaryClickListener setValue(SetNewPassFragment.SetNewPassClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same pattern as PrimaryClickListener, forwarding clicks on backIcon to onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public SetNewPassBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array: slot 0 is the root ConstraintLayout, and slots 5 and
        // 7 are the two dividers kept by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SetNewPassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the resetActive LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (MePassView) bindings[4]
            , (MePassView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // Clears the binding tags left on each bound view after mapping.
        this.backIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerTop = (View) bindings[5];
        this.dividerTop.setTag(null);
        this.dividerBottom = (View) bindings[7];
        this.dividerBottom.setTag(null);
        this.passwordView.setTag(null);
        this.confirmPassView.setTag(null);
        this.titleText.setTag(null);
        this.submitText.setTag(null);
        this.hintText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
    // dirty flag
    public long mDirtyFlags = -1;
    /**
     * Divider views held only by this class; executeBindings gives both a color background.
     */
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
}
