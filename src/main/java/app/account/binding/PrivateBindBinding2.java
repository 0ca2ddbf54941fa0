/*
 * Concrete binding for the private-bind screen that keeps seven views up to date with two
 * variables: a click handler and a dark-mode flag. Each setter stores its value, sets a bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears those
 * bits, works out listeners, colours, the back drawable and the visibility of the unbind row, and
 * applies only the groups whose bits are set. invalidateAll sets bit 0x4, which every group check
 * includes, so it forces a full refresh. Three small listener classes forward clicks from the
 * views to the handler.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountui.set.privacy.PrivateBindFragment;

import app.binding.BR;

public class PrivateBindBinding2 extends PrivateBindBinding {

    /**
     * Both null: the layout has no included layouts and no views found by id alone, so mapBindings
     * finds each bound view through its tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The listener stubs are cached and reused by executeBindings, so a rebind does not create new
     * ones.
     */
    public FrameClickListener mFrameClickListener;
    public BackClickListener mBackClickListener;
    public TextClickListener mTextClickListener;
    /**
     * Bit 0x1 marks the listener, 0x2 marks darkMode and 0x4 marks a full refresh. The starting
     * value of -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView5;

    public PrivateBindBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven views by tag index, and the other constructor reads
        // indexes 0 to 6, so those indexes must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PrivateBindBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            );
        // Clears the binding tags left on the views by the layout. setRootTag then stores this
        // binding on the root view.
        this.backIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views get their colours and visibility even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is in both the 0x5 and 0x6 masks and
                // already covers the listener and dark-mode bits.
                mDirtyFlags = 0x4L;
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
        // Only listener and darkMode are accepted. Any other id returns false, and a value of the
        // wrong type throws a ClassCastException from the cast.
        if (BR.listener == variableId) {
            setListener((PrivateBindFragment.PrivateBindClickHandler) variable);
        }
        else if (BR.darkMode == variableId) {
            setDarkMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable PrivateBindFragment.PrivateBindClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable Boolean DarkMode) {
        this.darkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them. A setter that runs later sets new
            // bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivateBindFragment.PrivateBindClickHandler listener = this.listener;
        int darkThirdVisible = 0;
        Boolean darkMode = this.darkMode;

        boolean androidxDatabindingViewDataBindingSafeUnboxDarkMode = false;
        int mboundView0Color13 = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxDarkModeAndroidDrawableIcZfZhxtReturnWhiteAndroidDrawableIcZfZhxtReturnBlack = null;

        int tvTitleAndroidx = 0;
        int darkDivideColor = 0;
        int tvUnBindAndroidxDatabindingViewDataBindingSafeUnboxDarkModeComDorratecAccountcoreuiRColorComColorWhiteAndroidxDatabindingViewDataBindingSafeUnboxDarkModeComDorratecAccountcoreuiRColorComColorBlack = 0;
        BackClickListener temp = null;
        TextClickListener temp2 = null;
        FrameClickListener temp3 = null;
        int darkBgColor = 0;
        int tvAccountAndroidx = 0;

        // AccountConfig.unbindEnabled is read only on a full refresh, so a later change to it
        // shows only after the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                // the unbind entry and its divider are shown only when the account config enables it
                boolean unbindEnabled = AccountConfig.unbindEnabled;
            if((dirtyFlags & 0x4L) != 0) {
                if(unbindEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // GONE rather than INVISIBLE, so the hidden row takes up no space.
                darkThirdVisible = unbindEnabled ? View.VISIBLE : View.GONE;
        }
        // 0x5 is the listener bit or the full-refresh bit. For example, setListener alone leaves
        // 0x1, and 0x1 & 0x5 is nonzero, so this block runs; setDarkMode alone leaves 0x2, and 0x2
        // & 0x5 is 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler the temps stay null, and the later block sets null click
                // listeners on all three views.
                if (listener != null) {
                    // setValue returns the cached stub for a non-null handler, so each binding has
                    // at most one stub of each kind.
                    temp3 = (((mFrameClickListener == null) ? (mFrameClickListener = new FrameClickListener()) : mFrameClickListener).setValue(listener));
                    temp = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).setValue(listener));
                    temp2 = (((mTextClickListener == null) ? (mTextClickListener = new TextClickListener()) : mTextClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null darkMode leaves the flag false, so null is shown as light mode.
                if (darkMode != null) {
                    androidxDatabindingViewDataBindingSafeUnboxDarkMode = ViewDataBinding.safeUnbox(darkMode);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDarkMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
                    // Each colour is looked up through its target view, so it resolves against
                    // that view's context and theme.
                    tvTitleAndroidx = ViewDataBinding.getColorFromResource(titleText, ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (com.dorratec.cama.R.color.com_color_white) : (com.dorratec.cama.R.color.com_color_black)));
                    tvAccountAndroidx = ViewDataBinding.getColorFromResource(subtitleText, ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (com.dorratec.cama.R.color.com_color_white) : (com.dorratec.cama.R.color.com_color_black)));
                    darkBgColor = ViewDataBinding.getColorFromResource(contentFrame, ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (com.dorratec.cama.R.color.color_set_gray) : (com.dorratec.cama.R.color.zyui_bg_5)));
                    mboundView0Color13 = ViewDataBinding.getColorFromResource(mboundView0, ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (com.dorratec.cama.R.color.com_color_black) : (com.dorratec.cama.R.color.zyui_bg_5)));
                    androidxDatabindingViewDataBindingSafeUnboxDarkModeAndroidDrawableIcZfZhxtReturnWhiteAndroidDrawableIcZfZhxtReturnBlack = AppCompatResources.getDrawable(backIcon.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (com.dorratec.cama.R.drawable.ic_zf_zhxt_return_white) : (com.dorratec.cama.R.drawable.ic_zf_zhxt_return_black)));
                    tvUnBindAndroidxDatabindingViewDataBindingSafeUnboxDarkModeComDorratecAccountcoreuiRColorComColorWhiteAndroidxDatabindingViewDataBindingSafeUnboxDarkModeComDorratecAccountcoreuiRColorComColorBlack = ViewDataBinding.getColorFromResource(actionText, ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (com.dorratec.cama.R.color.com_color_white) : (com.dorratec.cama.R.color.com_color_black)));
                    darkDivideColor = ViewDataBinding.getColorFromResource(mboundView5, ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (com.dorratec.cama.R.color.com_color_white_15) : (com.dorratec.cama.R.color.com_color_account_divider)));
        }

        // The apply steps use the same masks as the compute steps, so they set only values that
        // were just computed and never overwrite a view with the zero defaults.
        if ((dirtyFlags & 0x5L) != 0) {
                this.backIcon.setOnClickListener(temp);
                this.titleText.setOnClickListener(temp2);
                this.actionText.setOnClickListener(temp3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.backIcon, androidxDatabindingViewDataBindingSafeUnboxDarkModeAndroidDrawableIcZfZhxtReturnWhiteAndroidDrawableIcZfZhxtReturnBlack);
                // Plain colour ints are turned into drawables here because setBackground needs a
                // Drawable.
                ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0Color13));
                ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(darkDivideColor));
                this.titleText.setTextColor(tvTitleAndroidx);
                this.actionText.setTextColor(tvUnBindAndroidxDatabindingViewDataBindingSafeUnboxDarkModeComDorratecAccountcoreuiRColorComColorWhiteAndroidxDatabindingViewDataBindingSafeUnboxDarkModeComDorratecAccountcoreuiRColorComColorBlack);
                this.subtitleText.setTextColor(tvAccountAndroidx);
                ViewBindingAdapter.setBackground(this.contentFrame, Converters.convertColorToDrawable(darkBgColor));
        }
        // The divider view and actionText share one visibility, so the unbind entry and its
        // divider appear or hide together.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView5.setVisibility(darkThirdVisible);
                this.actionText.setVisibility(darkThirdVisible);
        }
    }
    // Listener Stub Implementations
    public static class FrameClickListener implements View.OnClickListener{
        public PrivateBindFragment.PrivateBindClickHandler value;
        /**
         * Returns null for a null handler, so no stub is attached. onClick calls value without a
         * null check, so it runs only while a handler is set. This stub goes on actionText and
         * forwards to onBindThirdClick.
         */
        public FrameClickListener setValue(PrivateBindFragment.PrivateBindClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBindThirdClick(arg0);
        }
    }
    /**
     * Attached to backIcon; forwards the click to onBackClick. The null return works the same way
     * as in the other stubs.
     */
    public static class BackClickListener implements View.OnClickListener{
        public PrivateBindFragment.PrivateBindClickHandler value;
        public BackClickListener setValue(PrivateBindFragment.PrivateBindClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Attached to titleText; forwards the click to onBindAccountClick.
     */
    public static class TextClickListener implements View.OnClickListener{
        public PrivateBindFragment.PrivateBindClickHandler value;
        public TextClickListener setValue(PrivateBindFragment.PrivateBindClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBindAccountClick(arg0);
        }
    }
}
