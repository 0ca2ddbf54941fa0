/*
 * Shows a fixed-width popup with a membership card image, title, message, optional duration text
 * and a confirm button, calling back on confirm or close. Callers set fields directly or through
 * the Builder, which copies them onto a new dialog and shows it. onCreateView inflates the binding
 * and gives the layout a ButtonActions handler; onViewCreated then applies the stored fields to
 * the views. The window is sized and centred in onActivityCreated. Because the fields are only
 * read in onViewCreated, setters called after the view is built do not change what is shown.
 */
package com.dorratec.cama.pay.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.DialogPrimeGetResultBinding;
import app.ui.DialogCallback;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.component.dialogfragment.BaseDialogFragment;

public class PrimeGetResultDialog extends BaseDialogFragment {

    public String title;
    public String message;
    public String dateText;
    public String btnText;
    /**
     * 1 selects the standard card image; any other value selects the plus card.
     */
    public int memberType = 1;

    public DialogCallback closeListener;
    public DialogCallback confirmListener;
    public DialogPrimeGetResultBinding binding;

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButton(String text, DialogCallback listener) {
        this.btnText = text;
        this.confirmListener = listener;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setCloseListener(DialogCallback listener) {
        this.closeListener = listener;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 284 dp wide, height wrapping the content, centred, with a transparent background so only the
     * layout's own shape shows; skipped when there is no dialog or window yet.
     */
    public final void setupWindow() {
        int width = DensityUtils.dpToPx(284);
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_transparent);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because by this point the dialog and its window have been created.
        setupWindow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, ResourceIds.LayoutIds.dialog_prime_get_result, container, false);
        binding.setLifecycleOwner(this);
        // The layout calls onClose and onConfirm on this handler.
        binding.setPrimeGetResultState(new ButtonActions());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null title, message or button text leave whatever the layout already shows.
        if (title != null) binding.titleText.setText(title);
        if (message != null) binding.explainText.setText(message);
        if (btnText != null) binding.getText.setText(btnText);
        // Null or empty date text hides the duration line entirely rather than showing a blank
        // row.
        if (TextUtils.isEmpty(dateText)) {
            binding.durationText.setVisibility(View.GONE);
        } else {
            binding.durationText.setVisibility(View.VISIBLE);
            binding.durationText.setText(dateText);
        }
        // Example: memberType 2 shows pic_get_prime_plus_card.
        binding.primePicImage.setImageResource(memberType == 1 ? ResourceIds.DrawableIds.pic_get_prime_card : ResourceIds.DrawableIds.pic_get_prime_plus_card);

    }

    /**
     * Each action passes this dialog to its callback and does nothing when no callback is set, so
     * the dialog does not dismiss itself here.
     */
    public class ButtonActions {

        public void onClose() {
            if (closeListener == null) return;
            closeListener.onDialogAction(PrimeGetResultDialog.this);
        }

        public void onConfirm() {
            if (confirmListener == null) return;
            confirmListener.onDialogAction(PrimeGetResultDialog.this);
        }
    }

    /**
     * Collects settings and copies each one onto a new dialog in build; memberType defaults to 1
     * here as well.
     */
    public static class Builder {

        public String title;
        public String message;
        public String dateText;
        public String btnText;
        public int memberType = 1;

        public DialogCallback closeListener;
        public DialogCallback confirmListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The button text and the confirm callback are set together.
         */
        public Builder setButton(String text, DialogCallback listener) {
            this.btnText = text;
            this.confirmListener = listener;
            return this;
        }

        public Builder setMemberType(int memberType) {
            this.memberType = memberType;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDateText(String dateText) {
            this.dateText = dateText;
            return this;
        }

        public Builder setCloseListener(DialogCallback listener) {
            this.closeListener = listener;
            return this;
        }

        public PrimeGetResultDialog build() {
            PrimeGetResultDialog dialog = new PrimeGetResultDialog();
            dialog.title = title;
            dialog.message = message;
            dialog.dateText = dateText;
            dialog.memberType = memberType;
            dialog.btnText = btnText;
            dialog.confirmListener = confirmListener;
            dialog.closeListener = closeListener;
            return dialog;
        }

        /**
         * Returns null, without showing anything, when the FragmentManager is destroyed or when
         * building or showing throws; callers must check for null before using the result.
         */
        public PrimeGetResultDialog show(FragmentManager fm) {
            try {
                if (fm.isDestroyed()) {
                    return null;
                }
                PrimeGetResultDialog dialog = build();
                dialog.showDialog(fm);
                return dialog;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

}
