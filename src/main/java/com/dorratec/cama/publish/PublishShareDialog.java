/*
 * Bottom dialog shown after a work is published, offering targets to share it to and closing
 * itself after a countdown unless one is picked. The PublishWorks arrives in the arguments via
 * newInstance, and without it the dialog dismisses at once. Each button in ShareClickHandler goes
 * through onPlatformSelected, which stops the countdown. It then either uploads the file to Kwai
 * or builds a ShareInfo and shares through the dialog-scoped PublishViewModel. setFromPublish
 * changes both the countdown length and the window's vertical offset.
 */
package com.dorratec.cama.publish;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.publish.PublishViewModel;

import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.data.api.entity.ShareInfo;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.me.remote.KWaiManager;
import com.dorratec.cama.data.me.remote.SharePlatformManager;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.common.util.ToastUtils;

import app.AppContextHolder;

import app.databinding.DialogPublishShareBinding;

import resources.ResourceUtils;

import logging.Logger;

/**
 * 发布成功后进行分享
 *
 */

public class PublishShareDialog extends BaseTranslationBindingDialogFragment {

    /**
     * Bundle key for the Parcelable PublishWorks, written in newInstance and read in
     * onBindingCreated.
     */
    public static final String PUBLISH_WORKS_KEY = "PUBLISH_WORKS";

    public PublishWorks publishWorks;
    public DialogPublishShareBinding binding;
    public PublishViewModel viewModel;
    /**
     * Auto-dismiss timer started in onBindingCreated and disposed when a platform is chosen, so
     * the dialog stays open while sharing runs.
     */
    public LifecycleTaskRunner.DisposableHolder countdownTimer;

    /**
     * Set through setFromPublish before the dialog is shown. It is not written to the arguments,
     * so a re-created dialog reads false.
     */
    public boolean fromPublish;

    public static PublishShareDialog newInstance(@NonNull PublishWorks publishWorks) {
        Bundle args = new Bundle();
        args.putParcelable(PUBLISH_WORKS_KEY, publishWorks);
        PublishShareDialog fragment = new PublishShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_publish_share;
    }

    /**
     * refresh runs before the arguments are read because it only needs binding. The
     * publish-success flag reflects whether the local file still exists. The countdown is 3000 ms
     * when opened from publishing and 5000 ms otherwise, and is tied to the view lifecycle.
     */
    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (DialogPublishShareBinding) dataBinding;
        binding.setListener(new ShareClickHandler());
        refresh();
        Bundle args = getArguments();
        if (args != null) {
            publishWorks = args.getParcelable(PUBLISH_WORKS_KEY);
        }
        if (publishWorks == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.setPublishSuccess(FileUtils.fileExists(publishWorks.getFilePath()));
        countdownTimer = LifecycleTaskRunner.startTimerWithLifecycle(
                fromPublish ? 3000L : 5000L, getViewLifecycleOwner(), this::dismissAllowingStateLoss
        );
    }

    /**
     * 开始第三方平台分享
     */
    public final void shareToThirdParty(ThirdPlatform platform) {
        // Packs the work's ids, description, the localized share text and its post, image and file
        // URLs.
        ShareInfo shareInfo = new ShareInfo(
                publishWorks.getWorksId(), publishWorks.getCircleId(), publishWorks.getWorksDes(),
                ResourceUtils.getString(requireContext(), ResourceIds.StringIds.share_content),
                publishWorks.getPostUrl(), publishWorks.getSmallImgUrl(),
                publishWorks.getFileUrl(), 0
        );
        Logger.debug("goRealShare %s", publishWorks.getPostUrl());
        // On success, the toast takes its string from the app-wide context, since requireContext()
        // throws once the dismissed dialog is detached. A failure only toasts and leaves the
        // dialog open.
        viewModel.shareToPlatform(platform, shareInfo, new SharePlatformManager.OnShareCallback() {
            @Override
            public void onShareSuccess() {
                dismissAllowingStateLoss();
                ToastUtils.showToast(ResourceUtils.getString(AppContextHolder.getInstance().getContext(), ResourceIds.StringIds.share_success));
            }

            @Override
            public void onShareFailed(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    /**
     * The timer is disposed first so the dialog cannot close mid-share; it is not restarted, so
     * after a failure the dialog stays until closed. Kwai upload sends the local file and cover
     * paths.
     */
    public final void onPlatformSelected(ThirdPlatform platform) {
        countdownTimer.dispose();
        if (platform == ThirdPlatform.KWAI_UPLOAD) {
            viewModel.publishToKwai(getActivity(), publishWorks.getWorksId(), publishWorks.getCircleId(), publishWorks.getFilePath(), publishWorks.getCoverPath(), new KWaiManager.OnKWaiCallback() {
                @Override
                public void onSuccess() {
                    dismissAllowingStateLoss();
                }

                @Override
                public void onFailed(String message) {
                    ToastUtils.showToast(message);
                }
            });
        } else {
            shareToThirdParty(platform);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to this dialog, not the activity.
        viewModel = new ViewModelProvider(this).get(PublishViewModel.class);
    }

    /**
     * Sets the localized captions and returns when detached; both Facebook captions use the same
     * string.
     */
    @Override
    public void refresh() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        binding.tvFacebook.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.share_facebook));
        binding.tvWechat.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.share_we_chat));
        binding.tvMoment.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.share_moment));
        binding.tvQq.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.share_qq));
        binding.tvWeibo.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.share_weibo));
        binding.tvKwai.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.share_kwai_editor));
        binding.tvFacebookAlt.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.share_facebook));
        binding.tvTwitter.setText(ResourceUtils.getString(ctx, ResourceIds.StringIds.share_twitter));
    }

    /**
     * The window is undimmed, full width, 130dp tall and pinned to the bottom. When not opened
     * from publishing, it is lifted by the bottom navigation height so it sits above that bar.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.dpToPx(130.0F);
        params.gravity = Gravity.BOTTOM;
        if (!fromPublish) {
            params.y = requireContext().getResources().getDimensionPixelSize(ResourceIds.DimenIds.com_bottom_nav_height);
        }
        window.setAttributes(params);
        window.setWindowAnimations(ResourceIds.StyleIds.dialogBottomAnim);
        window.setBackgroundDrawableResource(ResourceIds.ColorIds.com_color_transparent);
    }

    /**
     * Call before the view is created to affect the countdown, and before onStart to affect the
     * offset.
     */
    public void setFromPublish(boolean fromPublish) {
        this.fromPublish = fromPublish;
    }

    /**
     * Data-binding click target set in onBindingCreated; close dismisses directly, and every other
     * button maps to one ThirdPlatform.
     */
    public class ShareClickHandler {

        public void onCloseClick(View view) {
            dismissAllowingStateLoss();
        }

        public void onKwaiClick(View view) {
            onPlatformSelected(ThirdPlatform.KWAI_UPLOAD);
        }


        public void onWeChatClick(View view) {
            onPlatformSelected(ThirdPlatform.WE_CHAT);
        }

        public void onMomentClick(View view) {
            onPlatformSelected(ThirdPlatform.MOMENT);
        }

        public void onQqClick(View view) {
            onPlatformSelected(ThirdPlatform.QQ);
        }


        public void onWeiboClick(View view) {
            onPlatformSelected(ThirdPlatform.WEIBO);
        }

        public void onFacebookClick(View view) {
            onPlatformSelected(ThirdPlatform.FACEBOOK);
        }

        public void onTwitterClick(View view) {
            onPlatformSelected(ThirdPlatform.TWITTER);
        }
    }

}
