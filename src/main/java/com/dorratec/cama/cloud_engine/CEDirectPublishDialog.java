/*
 * Asks before the composed video is published from its cloud address. DirectPublishState takes
 * cancel and forward from the layout. Forward stores the "don't ask" choice when the box is
 * ticked, then starts PublishActivity with the FILE_URL_ARG argument and closes. The choice lives
 * in a private SharedPreferences file that isDontAsk reads, so a caller can skip the dialog once
 * it is set. refresh fills the translated texts.
 */
package com.dorratec.cama.cloud_engine;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.publish.PublishActivity;

import app.cloudlog.CEConstants;
import app.databinding.CeDirectPublishDialogBinding;

import resources.ResourceUtils;

/**
 * Asks before the composed cloud video is published straight from its cloud address, without a
 * copy in the album; "don't ask" skips the question next time.
 */
public class CEDirectPublishDialog extends BaseTranslationBindingDialogFragment {
    /**
     * Name of the preferences file shared by prefs and isDontAsk; KEY_DONT_ASK is the boolean
     * stored in it.
     */
    public static final String PREFS = "cloud_engine";
    public static final String KEY_DONT_ASK = "direct_publish_dont_ask";

    public CeDirectPublishDialogBinding binding;

    public class DirectPublishState {
        public void onCancel() {
            dismiss();
        }

        public void onForward() {
            // Only a ticked box writes; leaving it unticked never clears a true already stored.
            if (binding.checkBox.isChecked()) {
                prefs(requireContext()).edit().putBoolean(KEY_DONT_ASK, true).apply();
            }
            // Read at tap time from the arguments; a missing argument reaches PublishActivity as
            // null.
            String fileUrl = requireArguments().getString(CEConstants.FILE_URL_ARG);
            PublishActivity.start(requireActivity(), fileUrl);
            dismiss();
        }
    }

    /**
     * The same private file is opened every time, so the flag written in onForward is the one
     * isDontAsk reads.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isDontAsk(Context context) {
        // False until the box has once been ticked and forwarded, so the question is asked by
        // default.
        return prefs(context).getBoolean(KEY_DONT_ASK, false);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.ce_direct_publish_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (CeDirectPublishDialogBinding) dataBinding;
        binding.setDirectPublishState(new DirectPublishState());
        refresh();
    }

    @Override
    public void refresh() {
        // Does nothing before the view is bound or once the fragment is detached.
        Context context = getContext();
        if (binding == null || context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.direct_publish));
        binding.messageText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.direct_publish_msg));
        binding.checkBox.setText(ResourceUtils.getString(context, ResourceIds.StringIds.dont_ask));
        binding.cancelText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.cancel));
        binding.forwardText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.publish_works));
    }
}
