/*
 * Shows a confirm dialog with a text input, with settings held in a ConfirmDialogParams. The
 * settings come from the dialog's own setters or from a Builder that fills its own params and
 * applies them in build(). onViewCreated binds params to the layout and runs an optional onBind
 * consumer. onStart resizes the window when a size was given, and onResume can focus the input and
 * raise the keyboard. ActionHandler, set on the binding, handles text changes and clicks,
 * dismissing per flags and calling stored DialogCallbacks. Several setters write params fields
 * under other names, so behavior follows the field each method actually reads.
 */
package com.dorratec.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.databinding2.ConfirmDialogBinding;
import app.ui.DialogCallback;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.SoftKeyboardUtils;
import resources.ResourceUtils;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public class ConfirmDialog extends RotationDialog {
    /**
     * Sentinel for inputMin and inputMax. onStart keeps the window's current size for any side
     * still UNSET. It equals MATCH_PARENT, so that value cannot be requested explicitly.
     */
    public static final int UNSET = -1;

    public ConfirmDialogParams params = new ConfirmDialogParams();

    public ConfirmDialogBinding binding;

    public void setAutoFocus(boolean flag) {
        params.boldNegative = flag;
    }

    /**
     * Writes params.cancelable, the flag onResume checks before focusing the input and showing the
     * keyboard.
     */
    public void setFocusOnShow(boolean flag) {
        params.cancelable = flag;
    }

    public void setHideTitle(boolean flag) {
        params.centered = flag;
    }

    public void setTitle(CharSequence title) {
        params.title = title;
    }

    public void setShowDivider(boolean show) {
        params.boldTitle = show;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.zyui_frag_confirm;
    }

    public void setInputEnabled(boolean enable) {
        params.linkEnabled = enable;
    }

    /**
     * Writes params.hasInput; when it is true, onNegativeClick leaves the dialog open.
     */
    public void setDismissOnPositive(boolean dismiss) {
        params.hasInput = dismiss;
    }

    /**
     * Casts to ConfirmDialogBinding, matching the layout from getLayoutResId. The ActionHandler is
     * set as the binding's config variable.
     */
    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (ConfirmDialogBinding) binding;
        this.binding.setConfig(new ActionHandler());
    }

    /**
     * Writes params.cancelOnTouchOutside, which getFragmentTag reads to choose a per-instance tag.
     */
    public void setCustomTag(boolean flag) {
        params.cancelOnTouchOutside = flag;
    }

    public final class ActionHandler {

        /**
         * Uses the trimmed input. Empty text hides buttonGroup and gives cancelButton the "unable"
         * color. With a max length, the message shows the count, e.g. "  hello " with maxLength 20
         * shows "5/20".
         */
        public void onTextChanged() {
            String input = getInput();
            boolean empty = TextUtils.isEmpty(input);
            binding.buttonGroup.setVisibility(empty ? View.GONE : View.VISIBLE);
            int color = empty ? R.color.dialog_color_positive_unable : R.color.dialog_color_positive;
            binding.cancelButton.setTextColor(ColorUtils.getColorForView(binding.cancelButton, color));
            if (params.hasMaxLength()) {
                binding.message.setText(input.length() + "/" + params.maxLength);
            } else {
                binding.message.setText("");
            }
        }

        public void clearInput() {
            binding.input.setText("");
        }

        /**
         * Dismisses unless hasCloseButton is set, and only then calls positiveListener. That
         * listener is stored by setNegativeAction.
         */
        public void onPositiveClick() {
            if (!params.hasCloseButton) {
                dismissDialog();
            }
            if (params.positiveListener != null) {
                params.positiveListener.onDialogAction(ConfirmDialog.this);
            }
        }

        /**
         * Stays open if either hasInput or hasCloseButton is set. It then calls negativeListener,
         * which is stored by setPositiveAction.
         */
        public void onNegativeClick() {
            if (!params.hasInput && !params.hasCloseButton) {
                dismissDialog();
            }
            if (params.negativeListener != null) {
                params.negativeListener.onDialogAction(ConfirmDialog.this);
            }
        }
    }

    /**
     * Trimmed text; needs the binding, so calling it before the view exists throws.
     */
    public String getInput() {
        return binding.input.getText().toString().trim();
    }

    public void setWindowSize(int minWidth, int maxHeight) {
        // 设置宽高限制，其中任意一个为-1时，采用默认宽高
        this.params.inputMin = minWidth;
        this.params.inputMax = maxHeight;
    }

    public void setDismissOnBack(boolean dismiss) {
        params.autoDismiss = dismiss;
    }

    public void setInputHint(String hint) {
        params.inputHint = hint;
    }

    /**
     * Focus is requested now; the keyboard is shown 100 ms later through the input view's handler.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (params.cancelable) {
            binding.input.requestFocus();
            binding.input.postDelayed(this::showKeyboard, 100L);
        }
    }

    private void showKeyboard() {
        SoftKeyboardUtils.showSoftKeyboard(getContext(), binding.input);
    }

    /**
     * Example: inputMin 600 with inputMax UNSET gives setLayout(600, current height). With both
     * UNSET the window is left alone.
     */
    @Override
    public void onStart() {
        super.onStart();
        if ((params.inputMin != UNSET || params.inputMax != UNSET) &&
            getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                int width = params.inputMin == UNSET ? window.getAttributes().width : params.inputMin;
                int height = params.inputMax == UNSET ? window.getAttributes().height : params.inputMax;
                window.setLayout(width, height);
            }
        }
    }

    /**
     * Relies on onBindingCreated having set binding. onBind runs after params.bind, so the
     * caller's consumer can override what bind applied.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        params.bind(binding);
        Optional.ofNullable(params.onBind).ifPresent(this::runWithBinding);
    }

    private void runWithBinding(Consumer<ConfirmDialogBinding> consumer) {
        consumer.accept(binding);
    }

    public void setMessage(String text) {
        params.inputText = text;
    }

    public void setInputFilters(List<InputFilter> filters) {
        params.filters = filters;
    }

    public void setMaxLength(int maxLength) {
        params.maxLength = maxLength;
    }

    public void setNegativeText(String text) {
        params.message = text;
    }

    /**
     * With the flag set, each instance's toString() gives it its own tag; otherwise the base tag
     * is used.
     */
    @Override
    public String getFragmentTag() {
        return params.cancelOnTouchOutside ? this.toString() : super.getFragmentTag();
    }

    public void setCancelOnOutside(boolean cancel) {
        params.grayMessage = cancel;
    }

    /**
     * Stores into positiveText/positiveListener, which onPositiveClick invokes.
     */
    public void setNegativeAction(String text, DialogCallback listener) {
        params.positiveText = text;
        params.positiveListener = listener;
    }

    public void setNegativeEnabled(boolean enable) {
        params.boldPositive = enable;
    }

    /**
     * Blocks both back cancellation and outside-touch cancellation. The outside-touch part needs
     * an existing dialog, so it is skipped when getDialog() is null.
     */
    public void disableCancel() {
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Sets hasCloseButton, which keeps the dialog open on both positive and negative clicks.
     */
    public void setKeepOpenOnPositive() {
        params.hasCloseButton = true;
    }

    public void setOnBind(Consumer<ConfirmDialogBinding> onBind) {
        params.onBind = onBind;
    }

    /**
     * Stores into negativeText/negativeListener, which onNegativeClick invokes.
     */
    public void setPositiveAction(String text, DialogCallback listener) {
        params.negativeText = text;
        params.negativeListener = listener;
    }

    public static class Builder extends BaseBuilder<Builder, ConfirmDialog> {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public ConfirmDialog createDialog() {
            return new ConfirmDialog();
        }
    }

    /**
     * The self-referential type parameter lets chained setters return the concrete builder type.
     * Subclasses supply createDialog for their own dialog class.
     */
    public static abstract class BaseBuilder<T extends BaseBuilder<T, E>, E extends ConfirmDialog> {
        public final Context context;
        /**
         * Builder-owned; each build() applies this same object to a newly created dialog.
         */
        public final ConfirmDialogParams params;

        public BaseBuilder(Context context) {
            this.context = context;
            this.params = new ConfirmDialogParams();
        }

        public abstract E createDialog();

        public abstract T self();

        /**
         * 确认按钮操作
         */
        public T setConfirmAction(DialogCallback listener) {
            // Goes through setPositiveAction, so the listener lands in negativeListener and fires
            // from onNegativeClick.
            setPositiveAction(R.string.confirm, listener);
            return self();
        }

        /**
         * 点击按钮不关闭对话框
         */
        public T setKeepOpenOnPositive() {
            this.params.hasCloseButton = true;
            return self();
        }

        public T setAutoFocus(boolean flag) {
            params.boldNegative = flag;
            return self();
        }

        /**
         * 显示时是否聚焦输入框
         *
         * @param flag 使能标志
         */
        public T setFocusOnShow(boolean flag) {
            params.cancelable = flag;
            return self();
        }

        public T setHideTitle(boolean flag) {
            params.centered = flag;
            return self();
        }

        /**
         * Stores null when the builder has no context.
         */
        public T setTitleRes(@StringRes int title) {
            params.title = getString(title);
            return self();
        }

        public T setTitle(CharSequence title) {
            params.title = title;
            return self();
        }

        public T setShowDivider(boolean show) {
            params.boldTitle = show;
            return self();
        }

        public T setInputEnabled(boolean enable) {
            params.linkEnabled = enable;
            return self();
        }

        public T setAllowDismiss() {
            this.params.dismissOnConfirm = true;
            return self();
        }

        public T setDismissOnPositive(boolean flag) {
            params.hasInput = flag;
            return self();
        }

        /**
         * 添加输入过滤器
         *
         * @param filter 过滤器
         */
        public T addInputFilter(InputFilter filter) {
            // Null filters are ignored rather than added.
            if (filter != null) {
                params.filters.add(filter);
            }
            return self();
        }

        /**
         * 为true时以实例自身的toString()作为tag
         */
        public T setCustomTag(boolean flag) {
            this.params.cancelOnTouchOutside = flag;
            return self();
        }

        /**
         * A fresh dialog per call; settings reach it only through applyTo.
         */
        public E build() {
            E dialog = createDialog();
            this.params.applyTo(dialog);
            return dialog;
        }

        /**
         * 显示对话框
         */
        @Nullable
        public E show(@NonNull FragmentManager fragmentManager) {
            // Returns null when the manager is already destroyed or when building or showing
            // throws. The exception is printed and swallowed, so callers must check for null.
            try {
                if (fragmentManager.isDestroyed()) {
                    return null;
                }

                E dialog = build();
                dialog.showDialog(fragmentManager);
                return dialog;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        public T setInputType(int inputType) {
            // Stored in params.iconRes.
            params.iconRes = inputType;
            return self();
        }

        public T setMessage(String text) {
            this.params.inputText = text;
            return self();
        }

        public T setMaxLength(int length) {
            this.params.maxLength = length;
            return self();
        }

        public T setNegativeRes(@StringRes int text) {
            params.message = getString(text);
            return self();
        }

        public T setNegativeText(String text) {
            this.params.message = text;
            return self();
        }

        /**
         * Returns null without a context, so every *Res setter then stores null text.
         */
        public final String getString(@StringRes int text) {
            if (context == null) {
                return null;
            } else {
                return ResourceUtils.getString(context, text);
            }
        }

        public T setCancelOnOutside(boolean cancel) {
            this.params.grayMessage = cancel;
            return self();
        }

        public T setKeepOpenOnNegative() {
            this.params.hasExtraButton = true;
            return self();
        }

        public T setDismissOnBack(boolean dismiss) {
            this.params.autoDismiss = dismiss;
            return self();
        }

        /**
         * set window width and height
         */
        public T setWindowSize(int minWidth, int maxHeight) {
            // 设置宽高限制，其中任意一个为-1时，采用默认宽高
            this.params.inputMin = minWidth;
            this.params.inputMax = maxHeight;
            return self();
        }

        /**
         * Writes params.inputHint, the same field setPositiveText writes.
         */
        public T setPositiveRes(@StringRes int text) {
            this.params.inputHint = getString(text);
            return self();
        }

        public T setPositiveText(String text) {
            this.params.inputHint = text;
            return self();
        }

        public T setPositiveAction(@StringRes int text, DialogCallback listener) {
            this.params.negativeText = getString(text);
            this.params.negativeListener = listener;
            return self();
        }

        /**
         * Goes through setNegativeAction, so the listener lands in positiveListener and fires from
         * onPositiveClick.
         */
        public T setCancelAction(DialogCallback listener) {
            setNegativeAction(R.string.cancel, listener);
            return self();
        }

        public T setNegativeEnabled(boolean enable) {
            this.params.boldPositive = enable;
            return self();
        }

        public T setOnBind(Consumer<ConfirmDialogBinding> consumer) {
            this.params.onBind = consumer;
            return self();
        }

        public T setNegativeAction(@StringRes int text, DialogCallback listener) {
            this.params.positiveText = getString(text);
            this.params.positiveListener = listener;
            return self();
        }

        public T setPositiveAction(String text, DialogCallback listener) {
            this.params.negativeText = text;
            this.params.negativeListener = listener;
            return self();
        }

        public T setNegativeAction(String text, DialogCallback listener) {
            this.params.positiveText = text;
            this.params.positiveListener = listener;
            return self();
        }

    }
}
