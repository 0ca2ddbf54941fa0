/*
 * Binds the choose-modify-password layout to a click handler and a Boolean enabled flag. The
 * handler receives taps on the back icon, title and action text, and the flag switches every view
 * between two colour schemes. Setters mark what changed in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those marks in one locked step and
 * touches only the views tied to them. Three listener objects are built once, cached in fields and
 * re-pointed at each new handler.
 */
package app.account.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorratec.cama.R;
import com.dorratec.accountui.AccountResources;
import com.dorratec.accountui.set.privacy.ChooseModifyPassFragment;

import app.binding.BR;
import app.binding.ViewBindingAdapter3;

public class ChooseModifyPassBinding2 extends ChooseModifyPassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Cached listener instances, created on the first pass that has a handler and reused
     * afterwards, so the views keep the same listener objects across handler changes.
     */
    public EmailClickListener emailClickListener;
    public PhoneClickListener phoneClickListener;
    public BackClickListener backClickListener;
    /**
     * Pending-change mask, read and written only inside synchronized blocks; it starts as -1 (all
     * bits set), and the constructor's invalidateAll replaces it with the full-rebind bit 0x4.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View divider;

    public ChooseModifyPassBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the seven views of the inflated layout into an array that the second
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChooseModifyPassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
        );
        // Each bound view's tag is cleared after lookup; index 0 is the root LinearLayout and
        // index 5 the divider, the two views this class holds itself rather than passing to the
        // superclass.
        this.backIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.contentFrame.setTag(null);
        // Associates the root view with this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x4 alone makes both the listener test (mask 0x5) and
            // the colour test (mask 0x6) in executeBindings pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is recorded and not yet applied; executeBindings resets the
            // mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave state unchanged; a value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ChooseModifyPassFragment.ChooseModifyPassClickHandler) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ChooseModifyPassFragment.ChooseModifyPassClickHandler Handler) {
        this.handler = Handler;
        // Sets only bit 0x1, so the next pass reattaches listeners but leaves colours untouched; a
        // null handler detaches all three listeners on that pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        // Sets only bit 0x2: with flags 0x2, 0x2 & 0x5 is 0 so listeners stay as they are, while
        // 0x2 & 0x6 is 2 so every colour, drawable and padding is reapplied.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear in one locked step so a setter that runs during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so the whole pass uses one consistent handler and flag.
        ChooseModifyPassFragment.ChooseModifyPassClickHandler handler = this.handler;
        java.lang.Boolean enabled = this.enabled;
        Drawable backIconDrawable = null;
        BackClickListener backIconListener;
        EmailClickListener titleTextListener;
        PhoneClickListener actionTextListener;

        // Dirty bits: 0x1 handler, 0x2 enabled, 0x4 full rebind
        if ((dirtyFlags & 0x5L) != 0 && handler != null) {
            // Each listener is built on first use and then reused; setFragmentHandler returns the
            // listener itself here because the handler is non-null.
            EmailClickListener emailListener = this.emailClickListener;
            if (emailListener == null) {
                emailListener = new EmailClickListener();
                this.emailClickListener = emailListener;
            }
            titleTextListener = emailListener.setFragmentHandler(handler);
            PhoneClickListener phoneListener = this.phoneClickListener;
            if (phoneListener == null) {
                phoneListener = new PhoneClickListener();
                this.phoneClickListener = phoneListener;
            }
            actionTextListener = phoneListener.setFragmentHandler(handler);
            BackClickListener backListener = this.backClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                this.backClickListener = backListener;
            }
            backIconListener = backListener.setFragmentHandler(handler);
        } else {
            // Reached with no handler or with only the enabled bit; the nulls reach the views only
            // when bit 0x1 or 0x4 is set, which clears their click listeners.
            backIconListener = null;
            titleTextListener = null;
            actionTextListener = null;
        }
        long enabledDirty = dirtyFlags & 0x6L;
        int titleTextColor;
        int hintTextColor;
        int contentFrameColor;
        int rootLayoutColor;
        int actionPadding;
        int actionTextColor;
        int dividerColor;
        if (enabledDirty != 0) {
            // safeUnbox turns a null flag into false, so an unset flag gives the false-branch
            // scheme: black text, zyui_bg_5 backgrounds, the black return icon and padding 10 on
            // the action text.
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                if (enabledValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            titleTextColor = ViewDataBinding.getColorFromResource(this.titleText,
                    enabledValue ? R.color.com_color_white : R.color.com_color_black);
            hintTextColor = ViewDataBinding.getColorFromResource(this.hintText,
                    enabledValue ? R.color.com_color_white : R.color.com_color_black);
            contentFrameColor = enabledValue
                    ? ViewDataBinding.getColorFromResource(this.contentFrame, R.color.color_set_gray)
                    : ViewDataBinding.getColorFromResource(this.contentFrame, R.color.zyui_bg_5);
            rootLayoutColor = ViewDataBinding.getColorFromResource(this.rootLayout,
                    enabledValue ? R.color.com_color_black : R.color.zyui_bg_5);
            backIconDrawable = enabledValue
                    ? AppCompatResources.getDrawable(this.backIcon.getContext(), AccountResources.DrawableRes2.ic_zf_zhxt_return_white)
                    : AppCompatResources.getDrawable(this.backIcon.getContext(), AccountResources.DrawableRes2.ic_zf_zhxt_return_black);
            actionPadding = enabledValue ? 0 : 10;
            actionTextColor = enabledValue
                    ? ViewDataBinding.getColorFromResource(this.actionText, R.color.com_color_white)
                    : ViewDataBinding.getColorFromResource(this.actionText, R.color.com_color_black);
            dividerColor = ViewDataBinding.getColorFromResource(this.divider,
                    enabledValue ? R.color.com_color_white_15 : R.color.com_color_account_divider);
        } else {
            // Placeholders only: the values are applied solely when bit 0x2 or 0x4 is set, and in
            // that case the branch above has replaced them.
            titleTextColor = 0;
            actionPadding = 0;
            dividerColor = 0;
            actionTextColor = 0;
            contentFrameColor = 0;
            rootLayoutColor = 0;
            hintTextColor = 0;
        }
        // Listeners are written only when the handler or a full rebind is pending, so a flag-only
        // change never detaches them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.backIcon.setOnClickListener(backIconListener);
            this.titleText.setOnClickListener(titleTextListener);
            this.actionText.setOnClickListener(actionTextListener);
        }
        // Colours are converted to drawables for the background setters; the back icon, root,
        // divider, title, action text, hint and content frame all change together.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutColor));
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
            this.titleText.setTextColor(titleTextColor);
            this.actionText.setTextColor(actionTextColor);
            ViewBindingAdapter3.setHorizontalPadding(
                    this.actionText, actionPadding, 0);
            this.hintText.setTextColor(hintTextColor);
            ViewBindingAdapter.setBackground(this.contentFrame, Converters.convertColorToDrawable(contentFrameColor));
        }
    }

    /**
     * Forwards a back-icon tap to the current handler's onBackClick; the instance outlives handler
     * changes because setFragmentHandler replaces the target in place.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public ChooseModifyPassFragment.ChooseModifyPassClickHandler fragmentHandler;

        /**
         * Returns null for a null handler so the caller attaches no listener; otherwise returns
         * this for direct use in setOnClickListener.
         */
        public BackClickListener setFragmentHandler(ChooseModifyPassFragment.ChooseModifyPassClickHandler handler) {
            this.fragmentHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragmentHandler.onBackClick(view);
        }
    }

    /**
     * Same pattern as BackClickListener, forwarding to onEmailClick; executeBindings attaches it
     * to the title text.
     */
    public static class EmailClickListener implements android.view.View.OnClickListener{
        public ChooseModifyPassFragment.ChooseModifyPassClickHandler fragmentHandler;

        public EmailClickListener setFragmentHandler(ChooseModifyPassFragment.ChooseModifyPassClickHandler handler) {
            this.fragmentHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragmentHandler.onEmailClick(view);
        }
    }

    /**
     * Same pattern, forwarding to onPhoneClick; executeBindings attaches it to the action text.
     */
    public static class PhoneClickListener implements android.view.View.OnClickListener{
        public ChooseModifyPassFragment.ChooseModifyPassClickHandler fragmentHandler;

        public PhoneClickListener setFragmentHandler(ChooseModifyPassFragment.ChooseModifyPassClickHandler handler) {
            this.fragmentHandler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.fragmentHandler.onPhoneClick(view);
        }
    }
}
