/*
 * Shows an untitled full-screen help dialog as wide as the screen, fills its gestures text from
 * string resources and closes through the bound handler.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.util.Size;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.Windows;

import app.databinding.HintHelpDialogBinding;

import resources.ResourceUtils;

public class HintHelpDialogFragment extends BaseRotationDialogFragment {

    public static HintHelpDialogFragment newInstance() {
        HintHelpDialogFragment fragment = new HintHelpDialogFragment();
        fragment.setStyle(STYLE_NO_TITLE, ResourceIds.StyleIds.AlertDialog_FullScreen);
        return fragment;
    }

    public HintHelpDialogBinding binding;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_device_hint_help_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        registerKeyDispatcher();
        this.binding = (HintHelpDialogBinding) binding;
        this.binding.setHint(new CloseHandler());
        // The width is taken from the screen size once, at binding time, and nothing in this class
        // recomputes it.
        Size size = Windows.getScreenSize(requireContext());
        setDialogWidth(size.getWidth());
        setWidthFull(true);
        refresh();
    }

    @Override
    public void refresh() {
        // Skips the update while the fragment is detached, because the string lookup needs a
        // context.
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.gesturesText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.video_gestures_control));
    }

    public class CloseHandler {
        public void onClose() {
            dismissAllowingStateLoss();
        }
    }
}
