/*
 * Runs the main screen: a bottom navigation bar driving a four-page pager (home, explore, editor,
 * me) plus a share panel for published works. Item selection goes through onBottomItemSelected,
 * which gates the Me page behind login and the editor page behind storage permission and the
 * current publish state, then moves the pager; onResume and the observers realign the bar with the
 * pager when a gate was refused. View-lifecycle observers react to publish-works changes (share
 * dialog), version info (update dialog), logout and home visibility, which starts a four-step
 * popup guide chain. Share buttons reach handleSharePlatform through ShareClickHandler and use
 * publishWorks.
 */
package com.dorratec.cama.main;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import account.AccountManager2;
import account.login.LoginViewModel;

import app.AppContextHolder;
import app.databinding.MainFragBinding;
import app.editor.main.FloatingSupportButton;
import app.editor.main.MainPagerAdapter;
import app.editor.main.MainViewModel;
import app.profile.UserProfileViewModel;
import app.publish.PublishViewModel;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.api.entity.ShareInfo;
import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.me.remote.KWaiManager;
import com.dorratec.cama.data.me.remote.SharePlatformManager;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.cama.publish.PublishShareDialog;
import com.dorratec.cama.update.UpdateDialog;
import com.dorratec.common.util.ChannelUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;
import com.dorratec.ui.PopupGuide;

import util.BooleanUtils;

import logging.Logger;

import resources.ResourceUtils;

import java.util.Arrays;
import java.util.Objects;

public class MainFragment extends BaseTranslationBindingFragment {

  /**
   * Pager page positions, compared with getCurrentItem and passed to setCurrentItem.
   */
  public static final int TAB_HOME = 0;
  public static final int TAB_EXPLORE = 1;
  public static final int TAB_EDITOR = 2;
  public static final int TAB_ME = 3;
  /**
   * Non-null while the guide chain runs; showExploreGuide will not start a second chain until
   * onEditGuideDone clears it.
   */
  public PopupGuide.Builder guide = null;
  public MainViewModel mainViewModel;
  public PublishViewModel worksViewModel;
  public LoginViewModel loginViewModel;
  public UserProfileViewModel profileViewModel;
  public MainFragBinding binding;
  /**
   * Set when Me is tapped while signed out; the next onResume consumes it.
   */
  public boolean pendingMeLogin;
  /**
   * Set by an editor tap; onPublishWorksChanged reads it and clears it after every call.
   */
  public boolean editorRequested = false;
  /**
   * Last known publish state, null when no works are known; while non-null an editor tap opens
   * PublishActivity instead of the editor page.
   */
  public PublishState publishState;
  public PublishWorks publishWorks;
  public PublishShareDialog shareDialog;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    FragmentActivity activity = requireActivity();
    ViewModelProvider provider = new ViewModelProvider(activity);
    mainViewModel = provider.get(MainViewModel.class);
    worksViewModel = provider.get(PublishViewModel.class);
    loginViewModel = provider.get(LoginViewModel.class);
    profileViewModel = provider.get(UserProfileViewModel.class);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Returning from AccountActivity: a signed-in user gets the Me page; otherwise the bar is
    // reset to match the pager, because the refused Me item was left selected.
    if (pendingMeLogin) {
      pendingMeLogin = false;
      if (AccountManager2.getInstance().isLoggedIn()) {
        selectMeTab();
      } else {
        syncBottomNavigation();
      }
    } else if (!AccountManager2.getInstance().isLoggedIn()) {
      syncBottomNavigation();
    }
    mainViewModel.refreshMusicState();
    // Queued on the view's message queue rather than run inline, so the support view is laid out
    // later on the UI thread.
    binding.support.post(MainFragment.this::relayoutContent);
    // Sends the bar home if storage permission was withdrawn while the editor page was showing.
    checkStoragePermission();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    binding.bottomNav.setOnNavigationItemSelectedListener(this::onBottomItemSelected);
    binding.pager.setAdapter(new MainPagerAdapter(getChildFragmentManager()));
    // With four pages, a limit of 3 keeps every other page alive next to the current one.
    binding.pager.setOffscreenPageLimit(3);
    // bindViewModels uses getViewLifecycleOwner, so it has to run after the view exists.
    bindViewModels();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.main_frag;
  }

  @Override
  public void onBindingCreated(ViewDataBinding dataBinding) {
    binding = (MainFragBinding) dataBinding;
    // refresh writes into binding, so the field must be assigned first.
    refresh();
    binding.setHandler(new ShareClickHandler());
    binding.setViewModel(mainViewModel);
  }

  public void onVisibleSync() {
    // On TAB_ME the two are realigned after visibility changes: a signed-in user keeps the Me
    // item selected; otherwise the nav falls back to home, which moves the pager off TAB_ME.
    if (!isHidden() && binding.pager.getCurrentItem() == TAB_ME) {
      if (AccountManager2.getInstance().isLoggedIn()) {
        selectMeTab();
      } else {
        syncBottomNavigation();
      }
    }
  }

  @Override
  public void refresh() {
    Context context = getContext();
    if (context == null) {
      return;
    }
    binding.uploadSuccess.setText(ResourceUtils.getString(context, R.string.publish_success_share));
    binding.shareFacebook.setText(ResourceUtils.getString(context, R.string.share_facebook));
    binding.shareWechat.setText(ResourceUtils.getString(context, R.string.share_we_chat));
    binding.shareMoment.setText(ResourceUtils.getString(context, R.string.share_moment));
    binding.shareQq.setText(ResourceUtils.getString(context, R.string.share_qq));
    binding.shareWeibo.setText(ResourceUtils.getString(context, R.string.share_weibo));
    binding.shareKwai.setText(ResourceUtils.getString(context, R.string.share_kwai_editor));
    binding.shareFacebookAlt.setText(ResourceUtils.getString(context, R.string.share_facebook));
    binding.shareTwitter.setText(ResourceUtils.getString(context, R.string.share_twitter));
  }

  public int getCurrentTabIndex() {
    if (binding == null) {
      // -1 signals that no view exists, so no page is current.
      return -1;
    }
    return binding.pager.getCurrentItem();
  }

  /**
   * Maps the pager page to a bar item. TAB_HOME and TAB_ME both map to home, so with the pager on
   * 3 the home item is selected, and its listener moves the pager to 0.
   */
  public final void syncBottomNavigation() {
    if (binding.pager.getCurrentItem() == TAB_EXPLORE) {
      binding.bottomNav.setSelectedItemId(R.id.main_bottom_explore);
    } else if (binding.pager.getCurrentItem() == TAB_EDITOR) {
      binding.bottomNav.setSelectedItemId(R.id.main_bottom_editor);
    } else {
      binding.bottomNav.setSelectedItemId(R.id.main_bottom_home);
    }
  }

  public void selectMeTab() {
    binding.bottomNav.setSelectedItemId(R.id.main_bottom_me);
  }

  /**
   * Returning true shows the item as selected; false leaves the previous item highlighted. Only
   * home sets homeReady true; every other item sets it false first, even when the switch is then
   * refused.
   */
  public final boolean onBottomItemSelected(@NonNull MenuItem menuItem) {
    if (menuItem.getItemId() == R.id.main_bottom_home) {
      this.mainViewModel.homeReady.setValue(true);
      this.binding.pager.setCurrentItem(TAB_HOME);
      return true;
    }
    this.mainViewModel.homeReady.setValue(false);
    if (menuItem.getItemId() == R.id.main_bottom_me) {
      if (AccountManager2.getInstance().isLoggedIn()) {
        this.binding.pager.setCurrentItem(TAB_ME);
      } else {
        this.pendingMeLogin = true;
        // The pager is not moved here; onResume decides after the account screen returns.
        AccountActivity.start(getActivity());
      }
      return true;
    }
    if (menuItem.getItemId() == R.id.main_bottom_explore) {
      this.binding.pager.setCurrentItem(TAB_EXPLORE);
      return true;
    }
    if (menuItem.getItemId() == R.id.main_bottom_editor) {
      return onEditorTabSelected();
    }
    // Ids not handled above are refused.
    return false;
  }

  public final boolean onEditorTabSelected() {
    // Set before any branch so the publish-works observer knows an editor tap happened, whichever
    // way it is handled.
    this.editorRequested = true;
    if (this.publishState != null) {
      PublishActivity.start(getActivity());
      // false keeps the previous bar item selected while PublishActivity opens.
      return false;
    }
    String[] permissions = Permission.STORAGE.PERMISSIONS;
    Objects.requireNonNull(permissions);
    boolean granted =
        Arrays.stream(permissions)
            .allMatch(this::checkPermissionGranted);
    if (granted) {
      this.binding.pager.setCurrentItem(TAB_EDITOR);
      return true;
    }
    // The editor page opens only when every storage permission is held. Otherwise a request is
    // shown; on grant selectEditorTab reselects the item, which re-enters this method and now
    // finds the permissions held.
    EasyPermissionHelp.RequestBuilder builder =
        new EasyPermissionHelp.RequestBuilder(Permission.STORAGE, null);
    builder.onGranted = this::selectEditorTab;
    builder.show(getChildFragmentManager());
    return false;
  }

  private void selectEditorTab() {
    this.binding.bottomNav.setSelectedItemId(R.id.main_bottom_editor);
  }

  public final void bindViewModels() {
    new FloatingSupportButton(binding, mainViewModel);
    // homeVisible true starts the guide chain after layout; false asks for an update check.
    mainViewModel.homeVisible.observe(
        getViewLifecycleOwner(), this::onPermissionResult);
    loginViewModel
        .getUserInfo()
        .observe(getViewLifecycleOwner(), this::onUserInfoChanged);
    worksViewModel
        .getPublishWorks()
        .observe(getViewLifecycleOwner(), this::onPublishWorksChanged);
    mainViewModel.versionInfo.observe(
        getViewLifecycleOwner(), this::checkVersionUpdate);
    // toastEvent feeds onLoggedOutChanged; a true value while on Me sends the bar home.
    mainViewModel.toastEvent.observe(
        getViewLifecycleOwner(), this::onLoggedOutChanged);
  }

  private void onPermissionResult(Boolean granted) {
    if (granted) {
      scheduleExploreGuide();
    } else {
      resetViewModelState();
    }
  }

  private void onUserInfoChanged(UserInfo userInfo) {
    if (userInfo != null) {
      this.profileViewModel.setUserId(userInfo.getId());
    }
  }

  private void onPublishWorksChanged(PublishWorks works) {
    if (works != null) {
      Logger.debug("getPublishWorksLiveData %s %s", works, works.getState());
      // The first works seen after an editor tap with no known state switches to the Me page.
      if (this.publishState == null && this.editorRequested) {
        this.selectMeTab();
      }
      PublishState state = works.getState();
      this.publishWorks = works;
      this.publishState = state;
      // Success opens the share dialog; the other listed states close it.
      switch (state) {
        case STATE_SUCCESS:
          this.showPublishShare();
          break;
        case STATE_PUBLISHING:
        case STATE_FAILED:
        case STATE_NONE:
        case STATE_CANCEL:
          this.dismissShareDialog();
          break;
        default:
          break;
      }
    } else if (this.publishState == PublishState.STATE_SUCCESS) {
      this.publishState = null;
      this.showPublishShare();
    } else {
      this.publishState = null;
      this.dismissShareDialog();
    }
    this.editorRequested = false;
  }

  private void checkVersionUpdate(VersionInfo info) {
    // Forced updates always show; optional ones show on every channel except "yyb". For example,
    // an optional update on "yyb" shows nothing.
    if (info.isForceUpdate() || !ChannelUtils.isChannel("yyb")) {
      UpdateDialog.newInstance(info).showDialog(getChildFragmentManager());
    }
  }

  private void onLoggedOutChanged(Boolean logout) {
    if (logout && this.binding.pager.getCurrentItem() == TAB_ME) {
      this.binding.bottomNav.setSelectedItemId(R.id.main_bottom_home);
    }
  }

  public final void resetViewModelState() {
    mainViewModel.checkForUpdate();
  }

  public final void scheduleExploreGuide() {
    // Posted so the pager has its size and screen position when the first guide is measured.
    binding.pager.post(MainFragment.this::showExploreGuide);
  }

  // Guides are chained: explore -> edit -> connect -> course.
  private void showExploreGuide() {
    // guide == null stops a second chain; isAdded guards the requireContext call below.
    if (this.guide == null && isAdded()) {
      int[] location = new int[2];
      this.binding.pager.getLocationOnScreen(location);
      PopupGuide.Builder builder = new PopupGuide.Builder();
      builder.setAnchor(this.binding.bottomNav)
          .setText(
              ResourceUtils.getString(requireContext(), R.string.guide_explore))
          .setAnimationStyle(R.style.pop_animation_bottom_center)
          .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
          .setArrowSide(2)
          .setOffsetX((int) (-this.binding.bottomNav.getWidth() * 0.125F))
          .setOffsetY(
              location[1]
                  + this.binding.pager.getHeight()
                  - DisplayUtils.dpToPx(48.0F))
          .setArrowBias(0.5F)
          .setOnDismissListener(() -> showEditGuide(location));
      this.guide = builder.show();
    }
  }

  public final void showEditGuide(int[] pagerLocation) {
    // Each step reconfigures the same builder and calls update; the binding check skips the step
    // if the view was destroyed before the previous popup was dismissed.
    if (this.guide != null && this.binding != null) {
      this.guide
          .setAnchor(this.binding.bottomNav)
          .setText(
              ResourceUtils.getString(requireContext(), R.string.guide_edit))
          .setAnimationStyle(R.style.pop_animation_bottom_center)
          .setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL)
          .setArrowSide(2)
          .setOffsetX((int) (this.binding.bottomNav.getWidth() * 0.125D))
          .setOffsetY(
              pagerLocation[1]
                  + this.binding.pager.getHeight()
                  - DisplayUtils.dpToPx(48.0F))
          .setArrowBias(0.5F)
          .setOnDismissListener(
              () -> showConnectGuide(pagerLocation))
          .update();
    }
  }

  public final void showConnectGuide(int[] pagerLocation) {
    if (this.guide != null && this.binding != null) {
      this.guide
          .setAnchor(this.binding.bottomNav)
          .setText(
              ResourceUtils.getString(requireContext(), R.string.guide_connect))
          .setAnimationStyle(R.style.pop_animation_top_left)
          .setGravity(Gravity.TOP | Gravity.START)
          .setArrowSide(0)
          .setOffsetX(DisplayUtils.dpToPx(20.0F))
          .setOffsetY(
              pagerLocation[1]
                  + DisplayUtils.dpToPx(50.0F)
                  + StatusBarUtil.getStatusBarHeight(requireContext()))
          .setArrowMargin(DisplayUtils.dpToPx(10.0F))
          .setArrowBias(0.0F)
          .setOnDismissListener(() -> showCourseGuide(pagerLocation))
          .update();
    }
  }

  public final void showCourseGuide(int[] pagerLocation) {
    if (this.guide != null && this.binding != null) {
      this.guide
          .setAnchor(this.binding.bottomNav)
          .setText(
              ResourceUtils.getString(requireContext(), R.string.guide_course))
          .setAnimationStyle(R.style.pop_animation_top_right)
          .setGravity(Gravity.TOP | Gravity.END)
          .setArrowSide(0)
          .setLayoutDirection(1)
          .setOffsetX(DisplayUtils.dpToPx(20.0F))
          .setOffsetY(
              pagerLocation[1]
                  + DisplayUtils.dpToPx(50.0F)
                  + StatusBarUtil.getStatusBarHeight(requireContext()))
          .setArrowMargin(DisplayUtils.dpToPx(10.0F))
          .setArrowBias(0.0F)
          .setOnDismissListener(MainFragment.this::onEditGuideDone)
          .update();
    }
  }

  /**
   * Ends the chain: clearing guide lets a later homeVisible true start it again, then playback is
   * set and an update check requested.
   */
  private void onEditGuideDone() {
    this.guide = null;
    this.mainViewModel.setPlaying(true);
    resetViewModelState();
  }

  public final void showPublishShare() {
    // Shown only when loading is true (null counts as false) and no dialog is open, so repeated
    // success events do not stack dialogs.
    if (BooleanUtils.orDefault(this.mainViewModel.loading.getValue(), false)
        && this.shareDialog == null) {
      this.shareDialog = PublishShareDialog.newInstance(this.publishWorks);
      this.shareDialog.showDialog(this.getChildFragmentManager());
      // Clearing the field on dismiss lets the next success show a new dialog.
      this.shareDialog.setDismissListener(this::clearShareDialog);
    }
  }

  private void clearShareDialog() {
    this.shareDialog = null;
  }

  public final void showMessage(String message) {
    // isEmpty covers both null and "" so empty failure messages are not shown.
    if (!TextUtils.isEmpty(message)) {
      ToastUtils.show(message);
    }
  }

  public final void checkStoragePermission() {
    String[] permissions = Permission.STORAGE.PERMISSIONS;
    Objects.requireNonNull(permissions);
    boolean granted =
        Arrays.stream(permissions)
            .allMatch(this::isPermissionGranted);
    // Only acts when the pager is on the editor page; the bar change moves the pager home through
    // onBottomItemSelected.
    if (!granted && this.binding.pager.getCurrentItem() == TAB_EDITOR) {
      this.binding.bottomNav.setSelectedItemId(R.id.main_bottom_home);
    }
  }

  private void relayoutContent() {
    if (this.binding != null
        && mainViewModel.selectedTab != -1) {
      this.binding
          .support
          .layout(
              mainViewModel.pageCount,
              mainViewModel.selectedTab,
              mainViewModel.pageSize,
              mainViewModel.pageIndex);
    }
  }

  public final void shareWorks(ThirdPlatform platform) {
    // Reads publishWorks without a null check; the only caller here, handleSharePlatform, has
    // already returned when it is null.
    ShareInfo shareInfo =
        new ShareInfo(
            this.publishWorks.getWorksId(),
            this.publishWorks.getCircleId(),
            this.publishWorks.getWorksDes(),
            ResourceUtils.getFragmentString(this, R.string.share_content),
            this.publishWorks.getPostUrl(),
            this.publishWorks.getSmallImgUrl(),
            this.publishWorks.getFileUrl(), 0);
    this.worksViewModel.shareToPlatform(
        platform,
        shareInfo,
        new SharePlatformManager.OnShareCallback() {
          @Override
          public void onShareSuccess() {
            // The success text is resolved through the context from AppContextHolder, not through
            // this fragment's context.
            MainFragment.showMessageFor(MainFragment.this,
                    ResourceUtils.getString(AppContextHolder.getInstance().getContext(), R.string.share_success));
          }

          @Override
          public void onShareFailed(String msg) {
            MainFragment.showMessageFor(MainFragment.this, msg);
          }
        });
  }

  /**
   * Set as the binding's handler; each button forwards its platform through the static helpers,
   * and onDismissClick only closes the share dialog.
   */
  public class ShareClickHandler {
    public void onWeChatClick(View v) {
      shareToPlatformFor(MainFragment.this, ThirdPlatform.WE_CHAT);
    }

    public void onQqClick(View v) {
      shareToPlatformFor(MainFragment.this, ThirdPlatform.QQ);
    }

    public void onWeiboClick(View v) {
      shareToPlatformFor(MainFragment.this, ThirdPlatform.WEIBO);
    }

    public void onFacebookClick(View v) {
      shareToPlatformFor(MainFragment.this, ThirdPlatform.FACEBOOK);
    }

    public void onKwaiClick(View v) {
      shareToPlatformFor(MainFragment.this, ThirdPlatform.KWAI_UPLOAD);
    }

    public void onTwitterClick(View v) {
      shareToPlatformFor(MainFragment.this, ThirdPlatform.TWITTER);
    }

    public void onMomentClick(View v) {
      shareToPlatformFor(MainFragment.this, ThirdPlatform.MOMENT);
    }

    public void onDismissClick(View v) {
      dismissShareDialogFor(MainFragment.this);
    }
  }

  /**
   * Static forwarders that let the inner handler and callbacks reach this fragment's methods.
   */
  public static void showMessageFor(MainFragment fragment, String message) {
    fragment.showMessage(message);
  }

  public static void dismissShareDialogFor(MainFragment fragment) {
    fragment.dismissShareDialog();
  }

  public static void shareToPlatformFor(MainFragment fragment, ThirdPlatform platform) {
    fragment.handleSharePlatform(platform);
  }

  public final void handleSharePlatform(ThirdPlatform platform) {
    // The dialog closes on every tap, before the works check, so a tap with no works just closes
    // it.
    this.dismissShareDialog();
    if (this.publishWorks == null) {
      return;
    }
    // Kwai gets an upload of the local file and cover; all other platforms share the works' URLs
    // through shareWorks.
    if (platform == ThirdPlatform.KWAI_UPLOAD) {
      this.worksViewModel.publishToKwai(
          getActivity(),
          this.publishWorks.getWorksId(),
          this.publishWorks.getCircleId(),
          this.publishWorks.getFilePath(),
          this.publishWorks.getCoverPath(),
          new KWaiManager.OnKWaiCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String msg) {
              MainFragment.showMessageFor(MainFragment.this, msg);
            }
          });
    } else {
      this.shareWorks(platform);
    }
  }

  public final void dismissShareDialog() {
    // isAdded skips a dialog that is not attached; dismissAllowingStateLoss does not throw if the
    // state has already been saved.
    if (this.shareDialog != null && this.shareDialog.isAdded()) {
      this.shareDialog.dismissAllowingStateLoss();
    }
  }

  /**
   * Returns true only when the runtime permission is granted; used by checkStoragePermission,
   * while the editor tap uses the same test below.
   */
  private boolean isPermissionGranted(String permission) {
    return ContextCompat.checkSelfPermission(requireContext(), permission)
        == PackageManager.PERMISSION_GRANTED;
  }

  private boolean checkPermissionGranted(String permission) {
    return ContextCompat.checkSelfPermission(requireContext(), permission)
        == PackageManager.PERMISSION_GRANTED;
  }
}
