/*
 * Asks for the output size of a cloud composite. Tapping a size copies this dialog's arguments,
 * adds the chosen CompositeConfig.Resolution under ARG_RESOLUTION and navigates to the compositing
 * dialog, which reads it back with the same key. Clicks come both from the bound VideoSizeOption
 * and from direct listeners on the close and option views. refresh fills the translated texts.
 */
package com.dorratec.cama.cloud_engine;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.dordeno.mobile.external.component.cloudengine.model.CompositeConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.utils.NavigationUtils;

import app.databinding.CEVideoSizeDialogBinding;

import resources.ResourceUtils;

/**
 * Asks for the output size of a cloud composite (480P, 720P or 1080P) and hands the template and
 * the chosen clips on to the compositing dialog.
 */
public class CEVideoSizeDialog extends BaseTranslationBindingDialogFragment {
    /**
     * Key read back by CECompositingDialog.onCreate, which falls back to 720P when it is missing.
     */
    public static final String ARG_RESOLUTION = "CE_RESOLUTION";

    public CEVideoSizeDialogBinding binding;

    public class VideoSizeOption {
        public void onClose() {
            dismiss();
        }

        public void onSelect(CompositeConfig.Resolution resolution) {
            // The template id and clips under CEConstants' keys travel on with the chosen size.
            Bundle args = getArguments() != null ? new Bundle(getArguments()) : new Bundle();
            args.putSerializable(ARG_RESOLUTION, resolution);
            NavigationUtils.navigateFragmentToIdWithArgs(CEVideoSizeDialog.this,
                    ResourceIds.ViewIds.action_CEVideoSizeDialog_to_CECompositeDialog, args);
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.ce_video_size_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (CEVideoSizeDialogBinding) dataBinding;
        VideoSizeOption option = new VideoSizeOption();
        // The same option object serves the layout variable and the click listeners below.
        binding.setVideoSize(option);
        binding.closeButton.setOnClickListener(v -> option.onClose());
        binding.option480Text.setOnClickListener(v -> option.onSelect(CompositeConfig.Resolution.R_480P));
        binding.option720Text.setOnClickListener(v -> option.onSelect(CompositeConfig.Resolution.R_720P));
        binding.option1080Text.setOnClickListener(v -> option.onSelect(CompositeConfig.Resolution.R_1080P));
        refresh();
    }

    @Override
    public void refresh() {
        // Does nothing before the view is bound or once the fragment is detached.
        if (binding == null || getContext() == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.ce_video_size_title));
        binding.option480Text.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.resolution_480P));
        binding.option720Text.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.resolution_720P));
        binding.option1080Text.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.resolution_1080P));
    }
}
