/*
 * Runs one cloud composite and follows it to the finish screen. A CompositeViewModel scoped to
 * this dialog is given the template id, resolution and clips from the arguments. The layout is
 * bound to that view model as its state, and the dialog observes its result event. The first
 * response navigates on with the file, cover, duration and start time. The submit runs only while
 * the view model's mediaList is still null, so a later onCreate with the same view model skips it.
 * The dialog can't be cancelled, so leaving goes through the Listener's confirmation.
 */
package com.dorratec.cama.cloud_engine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dordeno.mobile.external.component.cloudcomposite.model.CompositeFinishResponse;
import com.dordeno.mobile.external.component.cloudengine.model.CompositeConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.ui.ConfirmDialog;

import java.util.ArrayList;

import app.cloudlog.CEConstants;
import app.cloudlog.CompositeDialogDirections;
import app.cloudlog.CompositeViewModel;
import app.databinding.DialogCeCompositingBinding;
import app.livedata.SingleEvent;

import editor.timeline.MediaClip;

import resources.ResourceUtils;

/**
 * Runs the cloud composite of the chosen clips with the chosen template and size, shows its
 * progress or failure with retry, and opens the finish screen with the composed video.
 */
public class CECompositingDialog extends BaseTranslationBindingDialogFragment {
    public DialogCeCompositingBinding binding;
    public CompositeViewModel viewModel;

    /**
     * Handlers bound into the layout as its listener; the confirmation is shown in the child
     * fragment manager so it belongs to this dialog.
     */
    public class Listener {
        public void onClose() {
            // Leaving drops the running composite, so it is confirmed first.
            new ConfirmDialog.Builder(getContext())
                    .setTitleRes(ResourceIds.StringIds.ce_composite_exit_confirm_msg)
                    .setNegativeAction(ResourceIds.StringIds.cancel, DialogFragment::dismiss)
                    .setPositiveAction(ResourceIds.StringIds.exit, this::exit)
                    .show(getChildFragmentManager());
        }

        /**
         * Closes the confirmation first and then this dialog, which drops the composite along with
         * it.
         */
        private void exit(DialogFragment confirm) {
            confirm.dismiss();
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches no longer close the dialog, so onClose is the only exit
        // shown here.
        setCancelable(false);
        // Scoped to this fragment, so the same view model comes back while the fragment lives, and
        // the mediaList check below can see an earlier submit.
        viewModel = new ViewModelProvider(this).get(CompositeViewModel.class);
        if (viewModel.mediaList == null) {
            Bundle args = requireArguments();
            ArrayList<MediaClip> clips = args.getParcelableArrayList(CEConstants.ALBUM_SECTION);
            // The resolution comes from CEVideoSizeDialog under its own key. A missing one falls
            // back to 720P, missing clips to an empty list, and a missing template id reads as 0.
            CompositeConfig.Resolution resolution = (CompositeConfig.Resolution) args.getSerializable(CEVideoSizeDialog.ARG_RESOLUTION);
            viewModel.submit(args.getLong(CEConstants.TEMPLATE_ID),
                    resolution != null ? resolution : CompositeConfig.Resolution.R_720P,
                    clips != null ? clips : new ArrayList<>());
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_ce_compositing;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (DialogCeCompositingBinding) dataBinding;
        binding.setListener(new Listener());
        binding.setCompositingState(viewModel);
        // Observed with the fragment as owner, so results arriving before the view is bound are
        // still delivered.
        viewModel.resultLiveData.observe(this, this::onCompositeFinished);
        refresh();
    }

    public final void onCompositeFinished(SingleEvent<CompositeFinishResponse> event) {
        CompositeFinishResponse response = event.getContentIfNotHandled();
        // An event that yields no response is ignored and nothing is navigated.
        if (response == null) {
            return;
        }
        // Null fields become empty text, except the cover, which falls back to the file URL: file
        // "a" with cover null gives cover "a", and both null give "" for both.
        String fileUrl = response.getFileUrl() != null ? response.getFileUrl() : "";
        String coverUrl = response.getCoverUrl() != null ? response.getCoverUrl() : fileUrl;
        String duration = response.getDuration() != null ? response.getDuration() : "";
        String startAt = viewModel.createTime != null ? viewModel.createTime : "";
        // The elapsed seconds of the composite go in through the directions' setter rather than
        // the create arguments.
        NavigationUtils.navigateFragmentToDirections(this,
                CompositeDialogDirections.create(fileUrl, coverUrl, duration, startAt)
                        .setCompositeDuration(viewModel.elapsedSeconds));
    }

    @Override
    public void refresh() {
        // Called for translation updates too, so it does nothing before the view is bound or after
        // the fragment is detached.
        if (binding == null || getContext() == null) {
            return;
        }
        binding.content.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.ce_composite_tip));
        binding.retryButton.setText(ResourceUtils.getString(getContext(), ResourceIds.StringIds.retry));
    }
}
