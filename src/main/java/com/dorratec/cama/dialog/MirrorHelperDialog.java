/*
 * Small dialog with help text on turning a mirror option on and off. It has two titled sections,
 * each with on and off messages, and one button that dismisses it through DismissHandler. The
 * layout binds the handler as its viewModel, and refresh fills every text from string resources.
 * The window is resized to 300 dp wide in onResume, when the dialog's window exists.
 */
package com.dorratec.cama.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.databinding.DialogMirrorHelperBinding;
import resources.ResourceUtils;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.DisplayUtils;

public class MirrorHelperDialog extends BaseTranslationBindingDialogFragment {

    public DialogMirrorHelperBinding binding;

    public static MirrorHelperDialog newInstance() {
        MirrorHelperDialog fragment = new MirrorHelperDialog();
        return fragment;
    }

    /**
     * dismissAllowingStateLoss lets the OK button close the dialog even after the host's state has
     * been saved.
     */
    public class DismissHandler {
        public void onDismiss(View view) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_mirror_helper;
    }

    @Override
    public void onBindingCreated(ViewDataBinding rawBinding) {
        binding = (DialogMirrorHelperBinding) rawBinding;
        binding.setViewModel(new DismissHandler());
        refresh();

    }

    /**
     * The width is fixed at 300 dp and the height wraps the content. The colour 0 is fully
     * transparent, so only the layout's own background shows. Without a dialog or window the
     * method does nothing.
     */
    public final void setupDialogWindow() {
        int width = DisplayUtils.dpToPx(300);
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void refresh() {
        // Returns early without a context, e.g. when called before attach.
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.tvTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_title));
        binding.tvTitleOpen.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_on));
        binding.tvMessageOpen.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_open1));
        binding.tvTitleOff.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_off));
        binding.tvMessageOff.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_off1));
        binding.tvTitle2.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_title2));
        binding.tvTitleOpen2.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_on));
        binding.tvMessageOpen2.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_open2));
        binding.tvTitleOff2.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_off));
        binding.tvMessageOff2.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_off2));
        binding.btnOk.setText(ResourceUtils.getString(context, ResourceIds.StringIds.mirror_helper_ok));
    }

    @Override
    public void onResume() {
        super.onResume();
        setupDialogWindow();
    }
}
