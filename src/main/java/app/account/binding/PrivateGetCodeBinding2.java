/*
 * Binds a screen built from a back image, a name view, a code view, a confirm text button, a hint
 * text, a divider and three plain views. It draws on four variables (view model, dark mode, button
 * enabled, click handler) plus three LiveData values read from the view model. Each setter stores
 * its value, ORs its own bit into mDirtyFlags and requests a rebind; LiveData changes arrive
 * through onFieldChange and set bits 0x1 to 0x4. executeBindings takes and clears the flags under
 * the lock, computes only the sections whose mask matches, then pushes results into the views. Bit
 * 0x80, set by invalidateAll, is part of every mask that guards a view update, so a full
 * invalidation refreshes everything.
 */
package app.account.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment;
import account.login.AccountBindViewModel;
import app.text.TextBindingAdapter;
import app.binding.ViewBindingAdapter3;
import app.binding.BR;

public class PrivateGetCodeBinding2 extends PrivateGetCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root view of the layout; only its background is bound, switched by dark mode between two
     * color resources.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Plain view taken from bindings[5]; like mboundView4 from bindings[7], only its background
     * color is bound, with the same dark-mode rule for both.
     */
    @NonNull
    public final View mboundView2;

    @NonNull
    public final View mboundView4;

    /**
     * Click adapters created the first time executeBindings runs with a non-null handler, then
     * reused and pointed at each newer handler.
     */
    public OnSubmitClickListenerImpl mHandlerOnSubmitClick;

    public OnBackClickListenerImpl mHandlerOnBackClick;

    /**
     * Dirty bits: 0x1 enabled, 0x2 title and 0x4 button-text LiveData, 0x8 view model, 0x10 dark
     * mode, 0x20 button enabled, 0x40 handler, 0x80 full invalidation; higher bits are only ever
     * set on the local copy inside executeBindings. Starts at -1 so all bits read as dirty.
     */
    public long mDirtyFlags = -1L;

    public PrivateGetCodeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps nine views from the inflated layout into an array indexed as the layout defines;
        // sIncludes and sViewsWithIds are null, so no included layouts or id-only views are looked
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PrivateGetCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observed local fields, one slot for each
        // view-model LiveData registered in executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (com.dorratec.accountcoreui.widget.MeNameView) bindings[4]
                , (com.dorratec.accountcoreui.widget.MeGetCodeView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                );
        // The tags were only needed to locate views while mapping; each bound view has its tag
        // reset to null here.
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[5];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[7];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.getCodeView.setTag(null);
        this.confirmText.setTag(null);
        this.hintText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, which every view-updating mask includes; for example 0x80 & 0x90
                // is nonzero, so dark-mode styling is applied even though the dark-mode bit 0x10
                // is clear.
                mDirtyFlags = 0x80L;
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
        // Dispatches on the BR id; any id other than the four variables returns false and stores
        // nothing, and a value of the wrong type fails at its cast.
        if (BR.viewModel == variableId) {
            setViewModel((account.login.AccountBindViewModel) variable);
        }
        else if (BR.darkMode == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else if (BR.buttonEnabled == variableId) {
            setButtonEnabled((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment.PrivateGetCodeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable account.login.AccountBindViewModel ViewModel) {
        // Every setter follows one pattern: store the value, OR in its bit under the lock, notify
        // observers of the property and request a rebind. The views change only when
        // executeBindings later runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable Boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }
    @Override
    public void setButtonEnabled(@Nullable Boolean ButtonEnabled) {
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonEnabled);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment.PrivateGetCodeClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 enabled, 1 title, 2 button text; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountBindViewModel viewModel = mViewModel;
        Boolean darkMode = mDarkMode;
        Boolean buttonEnabled = mButtonEnabled;
        PrivateGetCodeFragment.PrivateGetCodeClickHandler handler = mHandler;
        int viewModelTitle;
        int viewModelButtonText;
        boolean viewModelEnabled;
        // 0x8f covers the three LiveData bits, the view-model bit and full invalidation; any of
        // them means the view-model values must be re-read.
        if ((dirtyFlags & 0x8fL) != 0L) {
            // Re-registers slot 0 on the current view model's active LiveData, replacing any
            // earlier registration in that slot, then unboxes its value; a null view model or a
            // null value yields false.
            if ((dirtyFlags & 0x89L) != 0L) {
                LiveData viewModelEnabledLiveData;
                if (viewModel != null) {
                    viewModelEnabledLiveData = viewModel.active;
                } else {
                    viewModelEnabledLiveData = null;
                }
                updateLiveDataRegistration(0, viewModelEnabledLiveData);
                viewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledLiveData != null ? (Boolean) viewModelEnabledLiveData.getValue() : null);
            } else {
                viewModelEnabled = false;
            }
            // Title and button text follow the same path in slots 1 and 2, where safeUnbox turns a
            // missing resource id into 0.
            if ((dirtyFlags & 0x8aL) != 0L) {
                LiveData viewModelTitleLiveData;
                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.titleRes;
                } else {
                    viewModelTitleLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelTitleLiveData);
                viewModelTitle = ViewDataBinding.safeUnbox(viewModelTitleLiveData != null ? (Integer) viewModelTitleLiveData.getValue() : null);
            } else {
                viewModelTitle = 0;
            }
            if ((dirtyFlags & 0x8cL) != 0L) {
                LiveData viewModelButtonTextLiveData;
                if (viewModel != null) {
                    viewModelButtonTextLiveData = viewModel.buttonRes;
                } else {
                    viewModelButtonTextLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelButtonTextLiveData);
                viewModelButtonText = ViewDataBinding.safeUnbox(viewModelButtonTextLiveData != null ? (Integer) viewModelButtonTextLiveData.getValue() : null);
            } else {
                viewModelButtonText = 0;
            }
        } else {
            viewModelButtonText = 0;
            viewModelEnabled = false;
            viewModelTitle = 0;
        }
        // 0x90 means dark mode changed or full invalidation; all dark-mode colors, the back icon
        // and both margins are recomputed together.
        long darkModeDirty = dirtyFlags & 0x90L;
        int titleTextColor;
        int mboundView2Color;
        int mboundView0Color;
        int mboundView4Color;
        Drawable backIconDrawable;
        int getCodeViewMargin;
        int nameViewMargin;
        boolean darkModeValue;
        int viewDividerColor;
        if (darkModeDirty != 0L) {
            // A null dark-mode value unboxes to false, so it is styled as light mode.
            darkModeValue = ViewDataBinding.safeUnbox(darkMode);
            // mark the dark-mode dependent branches as dirty
            if (darkModeDirty != 0L) {
                if (darkModeValue) {
                    // These variant bits land on the local copy only; mDirtyFlags is not touched.
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L | 0x20000L | 0x200000L | 0x800000L | 0x2000000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x10000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= darkModeValue ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= darkModeValue ? 2147483648L : 1073741824L;
            }
            if (darkModeValue) {
                viewDividerColor = ViewDataBinding.getColorFromResource(divider,
                        com.dorratec.cama.R.color.color_set_gray);
            } else {
                viewDividerColor = ViewDataBinding.getColorFromResource(divider, com.dorratec.cama.R.color.zyui_bg_5);
            }
            titleTextColor = ViewDataBinding.getColorFromResource(hintText,
                    darkModeValue ? com.dorratec.cama.R.color.com_color_white
                    : com.dorratec.cama.R.color.com_color_black);
            mboundView2Color = ViewDataBinding.getColorFromResource(this.mboundView2,
                    darkModeValue ? com.dorratec.cama.R.color.com_color_white_15
                    : com.dorratec.cama.R.color.com_color_account_divider);
            mboundView0Color = darkModeValue ? ViewDataBinding.getColorFromResource(mboundView0, com.dorratec.cama.R.color.com_color_black)
                    : ViewDataBinding.getColorFromResource(mboundView0, com.dorratec.cama.R.color.zyui_bg_5);
            mboundView4Color = darkModeValue ? ViewDataBinding.getColorFromResource(mboundView4, com.dorratec.cama.R.color.com_color_white_15)
                    : ViewDataBinding.getColorFromResource(mboundView4, com.dorratec.cama.R.color.com_color_account_divider);
            backIconDrawable = AppCompatResources.getDrawable(backImage.getContext(),
                    darkModeValue ? com.dorratec.cama.R.drawable.ic_zf_zhxt_return_white
                    : com.dorratec.cama.R.drawable.ic_zf_zhxt_return_black);
            // For example, darkMode true gives getCodeView a margin of 56 and nameView 0, while
            // false gives 66 and 10; both go to setTitleLabelMargin below.
            getCodeViewMargin = darkModeValue ? 56 : 66;
            nameViewMargin = darkModeValue ? 0 : 10;
        } else {
            // Placeholders only; none of them is applied, because the update block below needs the
            // same 0x90 bits.
            mboundView4Color = 0;
            backIconDrawable = null;
            viewDividerColor = 0;
            mboundView0Color = 0;
            nameViewMargin = 0;
            titleTextColor = 0;
            mboundView2Color = 0;
            getCodeViewMargin = 0;
            darkModeValue = false;
        }
        // 0xb0 means button enabled, dark mode or full invalidation changed; dark mode is included
        // because the disabled button's look depends on it.
        long buttonEnabledDirty = dirtyFlags & 0xb0L;
        boolean buttonEnabledValue;
        if (buttonEnabledDirty != 0L) {
            buttonEnabledValue = ViewDataBinding.safeUnbox(buttonEnabled);
            if (buttonEnabledDirty != 0L) {
                if (buttonEnabledValue) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x80000L;
                } else {
                    // A disabled button sets 0x4000 and 0x40000, which select the dark-aware
                    // background and text color computed in the next block; an enabled button sets
                    // 0x8000 and 0x80000 instead.
                    dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                }
            }
        } else {
            buttonEnabledValue = false;
        }
        OnBackClickListenerImpl backClickListener;
        OnSubmitClickListenerImpl submitClickListener;
        // 0xc0 means handler changed or full invalidation. The cached listener objects are rewired
        // to the current handler; with a null handler both stay null and the clicks are cleared
        // below.
        if ((dirtyFlags & 0xc0L) != 0L && handler != null) {
            OnSubmitClickListenerImpl submitListener = this.mHandlerOnSubmitClick;
            if (submitListener == null) {
                submitListener = new OnSubmitClickListenerImpl();
                this.mHandlerOnSubmitClick = submitListener;
            }
            submitClickListener = submitListener.setValue(handler);
            OnBackClickListenerImpl backListener = this.mHandlerOnBackClick;
            if (backListener == null) {
                backListener = new OnBackClickListenerImpl();
                this.mHandlerOnBackClick = backListener;
            }
            backClickListener = backListener.setValue(handler);
        } else {
            submitClickListener = null;
            backClickListener = null;
        }
        Drawable submitButtonBackground;
        int submitButtonDisabledTextColor;
        // Runs only for a disabled button, since only that path sets 0x4000 or 0x40000. Dark mode
        // is re-read here because this block can run when the dark-mode section was skipped and
        // darkModeValue still holds its false placeholder.
        if ((dirtyFlags & 0x44000L) != 0L) {
            darkModeValue = ViewDataBinding.safeUnbox(darkMode);
            if ((dirtyFlags & 0x90L) != 0L) {
                if (darkModeValue) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x2000L | 0x20000L | 0x200000L | 0x800000L | 0x2000000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x10000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                dirtyFlags |= darkModeValue ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= darkModeValue ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                Context context;
                int backgroundRes;
                if (darkModeValue) {
                    context = this.confirmText.getContext();
                    backgroundRes = com.dorratec.cama.R.drawable.shape_rectangle_register_white_corner_4;
                } else {
                    context = this.confirmText.getContext();
                    backgroundRes = com.dorratec.cama.R.drawable.shape_rectangle_register_white_corner;
                }
                // The disabled-button background depends only on dark mode and is loaded with
                // confirmText's context.
                submitButtonBackground = AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                submitButtonBackground = null;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (darkModeValue) {
                    submitButtonDisabledTextColor = ViewDataBinding.getColorFromResource(this.confirmText,
                            com.dorratec.cama.R.color.selector_white_2_30);
                } else {
                    submitButtonDisabledTextColor = ViewDataBinding.getColorFromResource(this.confirmText,
                            com.dorratec.cama.R.color.selector_black_2_30);
                }
            } else {
                submitButtonDisabledTextColor = 0;
            }
        } else {
            submitButtonBackground = null;
            submitButtonDisabledTextColor = 0;
        }
        long submitButtonDirty = dirtyFlags & 0xb0L;
        int submitButtonTextColor;
        // Enabled overrides the background with the gradient selector and uses white text;
        // disabled keeps the dark-aware values from above. For example, buttonEnabled false with
        // darkMode true gives the corner_4 background and selector_white_2_30 text color.
        if (submitButtonDirty != 0L) {
            if (buttonEnabledValue) {
                submitButtonBackground = AppCompatResources.getDrawable(this.confirmText.getContext(),
                        com.dorratec.cama.R.drawable.selector_btn_big_blue_gradients);
            }
            submitButtonTextColor = buttonEnabledValue
                    ? ViewDataBinding.getColorFromResource(this.confirmText, com.dorratec.cama.R.color.com_color_white)
                    : submitButtonDisabledTextColor;
        } else {
            submitButtonTextColor = 0;
            submitButtonBackground = null;
        }
        // Listeners are reassigned only when the handler or full-invalidation bit is set, which
        // also clears them when the handler is null.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.backImage.setOnClickListener(backClickListener);
            this.confirmText.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.backImage, backIconDrawable);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0Color));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(mboundView2Color));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mboundView4Color));
            // nameView and getCodeView receive the dark flag directly and their label margin
            // through ViewBindingAdapter3, with 0 as the last argument.
            this.nameView.setDarkMode(darkModeValue);
            ViewBindingAdapter3.setTitleLabelMargin(this.nameView, nameViewMargin, 0);
            this.getCodeView.setDarkMode(darkModeValue);
            ViewBindingAdapter3.setTitleLabelMargin(this.getCodeView, getCodeViewMargin, 0);
            this.hintText.setTextColor(titleTextColor);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(viewDividerColor));
        }
        if (submitButtonDirty != 0L) {
            ViewBindingAdapter.setBackground(this.confirmText, submitButtonBackground);
            this.confirmText.setTextColor(submitButtonTextColor);
        }
        // The enabled state comes from the view model and is separate from buttonEnabled, which
        // only styles the button; when this block runs with a null view model, the button is
        // disabled.
        if ((dirtyFlags & 0x89L) != 0L) {
            this.confirmText.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x8cL) != 0L) {
            // Button text and hint text are set from resource ids held in the view model; 0 is
            // passed when the view model or its value is null.
            TextBindingAdapter.setViewText(this.confirmText, viewModelButtonText, null, null);
        }
        if ((dirtyFlags & 0x8aL) != 0L) {
            TextBindingAdapter.setViewText(this.hintText, viewModelTitle, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnSubmitClickListenerImpl implements android.view.View.OnClickListener{
        public com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment.PrivateGetCodeClickHandler value;
        /**
         * Returns null for a null handler, so no listener would be installed; otherwise returns
         * this adapter, now pointing at the new handler.
         */
        public OnSubmitClickListenerImpl setValue(com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment.PrivateGetCodeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onSubmitClick; executeBindings always calls setValue with a non-null
            // handler before installing this listener.
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class OnBackClickListenerImpl implements android.view.View.OnClickListener{
        public com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment.PrivateGetCodeClickHandler value;
        public OnBackClickListenerImpl setValue(com.dorratec.accountui.set.privacy.getcode.PrivateGetCodeFragment.PrivateGetCodeClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onBackClick under the same rule.
            this.value.onBackClick(arg0); 
        }
    }

    /**
     * Only stores the value and schedules a rebind; no dirty bit is set, so a rebind caused by
     * this call alone updates no view.
     */
    @Override
    public void setCodeVisible(@Nullable Boolean value) {
        this.codeVisible = value;
        super.requestRebind();
    }

    @Override
    public void setNameVisible(@Nullable Boolean value) {
        this.nameVisible = value;
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PrivateGetCodeFragment.PrivateGetCodeClickHandler value) {
        this.presenter = value;
        super.requestRebind();
    }
}
