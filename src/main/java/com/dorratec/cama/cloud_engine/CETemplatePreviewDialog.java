/*
 * Shows a template's preview video in a full-screen dialog and loops it, and leads on to media
 * selection. onViewCreated reads the template from the arguments, binds it, creates the Handler
 * presenter and calls loadVideo. On a mobile network the first prepared callback pauses playback,
 * and the Handler then asks for confirmation before resuming. The status field is written by
 * resetState and dismissAndPlay and read by onVideoPrepared and onPlayClicked. loadVideo and the
 * lifecycle callbacks rely on binding and handler being set first.
 */
package com.dorratec.cama.cloud_engine;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.zyplayer.PlayerControl;

import app.AppContextHolder;

import args.CETemplatePreviewDialogArgs;

import app.databinding.CeTemplatePreviewDialogBinding;

import resources.ResourceUtils;

public class CETemplatePreviewDialog extends BaseTranslationBindingDialogFragment {

    //播放状态：-1 未检查网络，0 移动网络下已暂停，1 已确认使用移动网络播放
    public int status = -1;
    //无网络
    public ObservableBoolean noNetwork = new ObservableBoolean();

    /**
     * Bound as the layout's presenter; position holds the playback position saved at the last
     * pause.
     */
    public class Handler {
        public int position;

        public void navigateBack() {
            NavHostFragment.findNavController(CETemplatePreviewDialog.this).popBackStack();
        }

        public void retryLoad() {
            noNetwork.set(false);
            loadVideo();
        }

        //视频暂停
        public void pausePlayback() {
            // The position is saved only while playing, so a second pause keeps the earlier value.
            if (binding.videoView.isPlaying()) {
                position = binding.videoView.getCurrentPosition(); // 保存视频当前的播放位置
                binding.videoView.pauseVideo();
                binding.playImage.setVisibility(View.VISIBLE);
            }
        }

        /**
         * position starts at 0, so playing before any pause seeks to the beginning.
         */
        public final void resumePlayback() {
            binding.videoView.seekToPosition(position);
            binding.videoView.start();
            binding.playImage.setVisibility(View.GONE);
        }

        private void dismissAndPlay(DialogFragment fragment) {
            fragment.dismiss();
            status = 1;
            resumePlayback();
        }

        public void onPlayClicked() {
            // Status 0 shows the confirmation, and its positive action sets status 1 through
            // dismissAndPlay; status -1 or 1 resumes directly.
            if (status == 0) {
                new ConfirmDialog.Builder(getContext())
                        .setTitleRes(ResourceIds.StringIds.publish_mobile_net)
                        .setNegativeAction(ResourceIds.StringIds.cancel, DialogFragment::dismiss)
                        .setPositiveAction(ResourceIds.StringIds.publish_continue, this::dismissAndPlay)
                        .show(getChildFragmentManager());
            } else {
                resumePlayback();
            }
        }

        public void navigateToMediaPicker(CETemplateModel model) {
            //可选媒体类型：2 视频，4 图片，6 两者皆可
            int type;
            TemplateResponse.Data.DataType dataType = model.getDateType();
            // Example: video gives 2, image gives 4, and any other value, null included, gives 6.
            if(dataType==TemplateResponse.Data.DataType.video){
                type = 2;
            }else if(dataType == TemplateResponse.Data.DataType.image){
                type = 4;
            }else{
                type = 6;
            }

            NavController controller = NavHostFragment.findNavController(CETemplatePreviewDialog.this);
            int count = model.getMaxMediaCount();
            long id = model.getTemplateId();
            // The picker receives the template's maximum media count, its id and the allowed type.
            controller.navigate(new CETemplatePreviewDialogDirections.ChooseMediaAction(count, id, type));
        }
    }

    public Handler handler;
    public CeTemplatePreviewDialogBinding binding;
    public String previewUrl;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.ce_template_preview_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (CeTemplatePreviewDialogBinding) binding;
        refresh();
    }

    public final void loadVideo() {
        Context context = AppContextHolder.getInstance().getContext();
        //无网络
        if (!NetworkUtils.isNetworkConnected(context)) {
            noNetwork.set(true);
            return;
        }
        // The listener is set before the URI so the prepared callback for this load is caught.
        binding.videoView.setOnPreparedListener(it -> this.onVideoPrepared(context, it));
        binding.videoView.setVideoURI(Uri.parse(previewUrl));
    }

    private void onVideoPrepared(Context context, PlayerControl it) {
        if (status == -1 && NetworkUtils.isMobileNetwork(context)) {
            // The 50 ms post runs the pause after the prepared callback returns.
            binding.videoView.postDelayed(this::resetState, 50);
        }
    }

    private void resetState(){
        // Status 0 makes the next play tap ask before using mobile data.
        status = 0;
        handler.pausePlayback();
        // After the pause, seeks to position 1 near the start.
        binding.videoView.seekToPosition(1);
    }

    @Override
    public void refresh() {
        Context context = getContext();
        // onBindingCreated can call this before the fragment has a context; the texts are then
        // left unset.
        if (context == null) {
            return;
        }
        binding.startButton.setText(ResourceUtils.getString(context,ResourceIds.StringIds.start_make));
        binding.retryButton.setText(ResourceUtils.getString(context,ResourceIds.StringIds.retry));
    }

    public final void setupWindow() {
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setDimAmount(0.8f);
        window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_black_20);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy.
        binding.videoView.releasePlayer(true);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // handler is created in onViewCreated, so this assumes the view was created.
        handler.pausePlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupWindow();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CETemplateModel model = CETemplatePreviewDialogArgs.fromBundle(getArguments()).getTemplate();
        previewUrl = model.getPreviewurl();
        binding.setTemplate(model);
        binding.setLoading(noNetwork);
        // handler must exist before loadVideo, because resetState calls handler.pausePlayback.
        binding.setPresenter(handler = new Handler());
        binding.videoView.setPlayerFlag(false);
        binding.videoView.setMediaControllerDefault(false);
        binding.videoView.setLoopPlay(true);
        loadVideo();
    }
}
