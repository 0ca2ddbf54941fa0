/*
 * Binds the confirm dialog layout: it maps fifteen views, themes them light or dark from the
 * enabled flag, and forwards taps and input edits to a ConfirmDialog.ActionHandler. setConfig and
 * setEnabled store their value, set a dirty bit and request a rebind. executeBindings then swaps
 * the bits for zero and refreshes only the groups those bits cover. Bit 0x4, set by invalidateAll,
 * is the only bit that attaches the click and text listeners, while 0x2 or 0x4 re-applies the
 * theme. Handlers are read at event time, so a config set after the listeners are attached is
 * still used.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingIds;
import binding.IndexedClickListener;
import binding.IndexedTextWatcher;

import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.ResourceIds;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding implements IndexedClickListener.ItemClickListener, IndexedTextWatcher.TextChangedListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to binding slots 9 to 14, so mapBindings can place those views in the
        // array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.guideline2, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.forehead, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.fl_message_container, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.view_input_clear, 12);
        sViewsWithIds.put(ResourceIds.ViewIds.group_clear, 13);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_num_input, 14);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout buttonBar;
    @Nullable
    public final View.OnClickListener dismissClickListener;

    @Nullable
    public final View.OnClickListener confirmClickListener;

    @Nullable
    public final View.OnClickListener cancelClickListener;
    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged messageTextWatcher;
    /**
     * Dirty bits are 0x1 config, 0x2 enabled and 0x4 full refresh; invalidateAll at the end of the
     * constructor overwrites the -1 start value.
     */
    public long mDirtyFlags = -1L;
    public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // Fifteen slots, indexes 0 to 14, all of which the casts in the next constructor read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 6, the root layout and the button bar, are kept in this class; the other
        // thirteen go to the parent constructor.
        super(bindingComponent, root, 0, (View) bindings[5], (EditText) bindings[3], (ConstraintLayout) bindings[11], (View) bindings[10], (Group) bindings[13], (Guideline) bindings[9], (Button) bindings[7], (Button) bindings[8], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[1], (View) bindings[4], (View) bindings[12]);

        // Each mapped view's tag is cleared once the view is held in a field.
        this.divider.setTag(null);

        this.input.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.buttonBar = (LinearLayout) bindings[6];
        this.buttonBar.setTag(null);

        this.confirmButton.setTag(null);

        this.cancelButton.setTag(null);

        this.title.setTag(null);

        this.subtitle.setTag(null);

        this.leftDivider.setTag(null);

        setRootTag(root);
        // The numbers given to these wrappers match the cases in onItemClick: 4 calls
        // onNegativeClick, 2 calls clearInput and 3 calls onPositiveClick.
        dismissClickListener = new IndexedClickListener(this, 4);

        confirmClickListener = new IndexedClickListener(this, 2);

        cancelClickListener = new IndexedClickListener(this, 3);

        // Text watcher built around this binding; onTextChanged ignores its index and the Editable
        // and only tells the handler that the text changed.
        messageTextWatcher = new IndexedTextWatcher(this, 1);

        invalidateAll();
    }

    @Override
    public void setConfig(@Nullable ConfirmDialog.ActionHandler config) {
        this.config = config;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.LISTENER);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.DARK);
        super.requestRebind();
    }

    /**
     * Each case reads config at click time and does nothing when it is null, so taps before
     * setConfig are dropped.
     */
    @Override
    public final void onItemClick(int index, View view) {
        // Event ClickHandler
        switch (index) {
            // Reached from the left divider view, which executeBindings gives the wrapper built
            // with 2.
            case 2: {
                ConfirmDialog.ActionHandler action = this.config;
                boolean isNonNull = action != null;
                if (isNonNull) {
                    // config.clearInput
                    action.clearInput();
                }
                break;
            }
            case 3: {
                ConfirmDialog.ActionHandler action = this.config;
                boolean isNonNull = action != null;
                if (isNonNull) {
                    // config.onPositiveClick
                    action.onPositiveClick();
                }
                break;
            }
            // Reached from the cancel button; as the last case it needs no break.
            case 4: {
                ConfirmDialog.ActionHandler action = this.config;
                boolean isNonNull = action != null;
                if (isNonNull) {
                    // config.onNegativeClick
                    action.onNegativeClick();
                }
            }
        }
    }

    @Override
    public final void onTextChanged(int index, Editable editable) {
        ConfirmDialog.ActionHandler action = this.config;
        boolean isNonNull = action != null;
        if (isNonNull) {
            // config.onTextChanged
            action.onTextChanged();
        }
    }

    @Override
    public void executeBindings() {
        long dirty;

        synchronized (this) {
            // Fetch dirty bits and zero them
            dirty = this.mDirtyFlags;
            // Bits are swapped for zero under the lock, so a setter that runs meanwhile marks the
            // next pass instead of this one.
            this.mDirtyFlags = 0L;
        }

        // Local fields
        Boolean isDark = this.enabled;

        // Local computed fields
        boolean isDarkModeOn = false;
        // These defaults are never applied, because the view block below uses the same 0x6 mask as
        // the block that fills them.
        Drawable rootBackgroundDrawable = null;
        Drawable dividerBackground = null;
        Drawable buttonBarDividerDrawable = null;
        int btnConfirmTextColor = 0;
        int btnCancelTextColor = 0;
        int titleTextColor = 0;
        int messageTextColor = 0;
        int dividerBackColor = 0;

        // Compute locals
        if ((dirty & 0x6L) != 0) {

            // Core computations
            isDarkModeOn = ViewDataBinding.safeUnbox(isDark);

            if ((dirty & 0x6L) != 0) {
                dirty |= isDarkModeOn ? 0x10L | 0x0040L | 0x0100L | 0x0400L | 0x1000L | 0x4000L : 0x8L | 0x0020L | 0x0080L | 0x0200L | 0x0800L | 0x2000L;
                dirty |= isDarkModeOn ? 0x10000L : 0x08000L;
            }

            // View computations
            Context context = this.rootLayout.getContext();
            // safeUnbox turns a null flag into false, so a null enabled value gives the light
            // resources, and TRUE picks every dark variant.
            rootBackgroundDrawable = AppCompatResources.getDrawable(context, isDarkModeOn ? ResourceIds.DrawableIds.com_dialog_dark_bg : ResourceIds.DrawableIds.com_dialog_bg);
            // Each color and drawable is resolved with the context of the view that later receives
            // it.
            btnConfirmTextColor = ViewDataBinding.getColorFromResource(this.cancelButton, isDarkModeOn ? ResourceIds.ColorIds.dialog_color_positive_dark : ResourceIds.ColorIds.dialog_color_positive);
            btnCancelTextColor = ViewDataBinding.getColorFromResource(this.confirmButton, isDarkModeOn ? ResourceIds.ColorIds.dialog_color_negative_dark : ResourceIds.ColorIds.dialog_color_negative);
            titleTextColor = ViewDataBinding.getColorFromResource(this.subtitle, isDarkModeOn ? ResourceIds.ColorIds.zyui_bg_5 : ResourceIds.ColorIds.dialog_color_title);
            Context buttonBarContext = this.buttonBar.getContext();
            buttonBarDividerDrawable = AppCompatResources.getDrawable(buttonBarContext, isDarkModeOn ? ResourceIds.DrawableIds.shape_divider_confirm_dark : ResourceIds.DrawableIds.shape_divider_confirm);
            messageTextColor = ViewDataBinding.getColorFromResource(this.title, isDarkModeOn ? ResourceIds.ColorIds.dialog_color_message_dark : ResourceIds.ColorIds.dialog_color_message);
            dividerBackColor = ViewDataBinding.getColorFromResource(this.divider, isDarkModeOn ? ResourceIds.ColorIds.dialog_color_divider_dark : ResourceIds.ColorIds.dialog_color_divider);
        }

        // View bindings
        if ((dirty & 0x6L) != 0) {
            // Worked example: setEnabled(true) sets 0x2, so this block re-themes the views while
            // the 0x4 block below is skipped and the listeners stay as they were; the divider
            // color is wrapped in a drawable so it can serve as a background.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerBackColor));
            ViewBindingAdapter.setBackground(this.rootLayout, rootBackgroundDrawable);
            this.confirmButton.setTextColor(btnCancelTextColor);
            this.cancelButton.setTextColor(btnConfirmTextColor);
            this.title.setTextColor(messageTextColor);
            this.subtitle.setTextColor(titleTextColor);
            // LinearLayout gained setDividerDrawable in API 11, hence the build check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.buttonBar.setDividerDrawable(buttonBarDividerDrawable);
            }
        }

        if ((dirty & 0x4L) != 0) {
            // Only the after-text-changed callback is supplied; the other callbacks and the
            // inverse listener are null.
            TextViewBindingAdapter.setTextWatcher(this.input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, messageTextWatcher, (InverseBindingListener) null);
            // Wiring: the confirm button gets the wrapper built with 3 (onPositiveClick), the
            // cancel button gets 4 (onNegativeClick) and the left divider gets 2 (clearInput).
            this.confirmButton.setOnClickListener(cancelClickListener);
            this.cancelButton.setOnClickListener(dismissClickListener);
            this.leftDivider.setOnClickListener(confirmClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; 0x4 also falls inside the 0x6 theme mask, so one
            // pass applies both the theme and the listeners.
            this.mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int change) {
        // No observable fields are tracked, because the constructor passes zero local fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // LISTENER carries the action handler and DARK the theme flag; unknown ids return false.
        if (BindingIds.LISTENER == variableId) {
            setConfig((ConfirmDialog.ActionHandler) obj);
        } else if (BindingIds.DARK == variableId) {
            setEnabled((Boolean) obj);
        } else {
            return false;
        }
        return true;
    }

}
