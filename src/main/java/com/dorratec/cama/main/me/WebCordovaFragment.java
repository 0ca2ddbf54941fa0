/*
 * Hosts a Cordova web page in a fragment and registers four native bridges (navigation, UI,
 * community, prime). Their callbacks turn page requests into native screens, dialogs, view-model
 * calls and activity launches. Data also flows the other way through callNative: user info or
 * logout whenever the observed user changes, and prime status, device model, version and an
 * API-address check once a page has loaded. The view models are fetched in onAttach and observed
 * from onViewCreated, and the bridge callbacks rely on that order. Page names reported by the
 * navigation bridge update onMainPage, which drives the loading flag, BLE auto-reconnect and
 * whether back closes the activity.
 */
package com.dorratec.cama.main.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcoreui.SimpleWebViewActivity;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.accountui.account.visitor.VisitorBindActivity;
import com.dorratec.cama.AppConstants;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.appeal.AppealActivity;
import com.dorratec.cama.appeal.detail.AppealDetailActivity;
import com.dorratec.cama.cordova.BaseCordovaFragment;
import com.dorratec.cama.data.database.model.Approval;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.data.me.remote.SharePlatformManager;
import com.dorratec.cama.main.me.user.UserPageActivity;
import com.dorratec.cama.prime.dialog.AccountDialog;
import com.dorratec.cama.prime.dialog.PrimeGetDialog;
import com.dorratec.cama.publish.CreationActivity;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.device.data.local.entity.RecentConnectedDevice;
import com.dorratec.net.Punish;
import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;
import com.dorratec.ui.ConfirmDialog;

import util.BooleanUtils;
import util.IntUtils;

import app.livedata.LiveDataUpdater;

import java.util.ArrayList;
import java.util.List;

import app.editor.main.MainViewModel;

import app.api.ApiUrls;
import app.api.RepositoryFactory;

import camera.theme.BleConnectionViewModel;

import app.profile.WebCordovaFragmentArgs;

import viewmodel.ViewModelUtils;

import logging.Logger;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import app.prime.PrimeViewModel;

import account.AccountManager2;

import app.repository.LoginUtils;

import devices.DeviceStores;

import web.bridge.CommunityBridge;
import web.bridge.NativeMethodHandler;
import web.bridge.NativeUiBridge;
import web.bridge.NavigationBridge;
import web.bridge.PrimeBridge;

import app.net4.ApiCallback;

public class WebCordovaFragment extends BaseCordovaFragment {

    /**
     * Packs the five flags into the arguments bundle under fixed keys. They are read back through
     * WebCordovaFragmentArgs.fromBundle in getPagePath, the is* getters and onAttach, and
     * onViewCreated throws if no arguments were set.
     */
    public static WebCordovaFragment newInstance(String path, boolean fromHome, boolean isUseBgColor, boolean isHideBack, boolean isDarkMode) {
        WebCordovaFragment fragment = new WebCordovaFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putBoolean("useBgColor", isUseBgColor);
        args.putBoolean("hideBack", isHideBack);
        args.putBoolean("darkMode", isDarkMode);
        args.putBoolean("fromHome", fromHome);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Lets a host receive the editor navigation type the page picks through switchEditorNav; it is
     * set with setCallback and may stay null.
     */
    public interface PageCallback {
        void onTypeSelected(String type);
    }

    /**
     * Assigned in onAttach; mainViewModel and primeViewModel come from
     * ViewModelUtils.getActivityViewModel with the host activity, so every bridge callback that
     * uses them expects the fragment to have been attached.
     */
    public MainViewModel mainViewModel;
    public BleConnectionViewModel bleConnectionViewModel;
    public PrimeViewModel primeViewModel;
    public PageCallback pageCallback;
    /**
     * Copied from the arguments in onAttach; when false, onPageChanged does nothing and
     * onBackPressed2 always defers to the base class.
     */
    public boolean fromHome;

    //当前是否停留在 index 或 explore 页面
    public boolean onMainPage = true;

    /**
     * Request code for the appeal screen opened by complaint; onActivityResult checks it before
     * the prime request code 1 used by getPrime.
     */
    public static final int REQUEST_CODE_APPEAL = 573;

    @Override
    public String getPagePath() {
        // The "path" argument is turned into a loadable URL by ApiUrls.buildLocalUrl.
        return ApiUrls.buildLocalUrl(WebCordovaFragmentArgs.fromBundle(getArguments()).getPath());
    }

    @Override
    public UserInfo getUserInfo() {
        return AccountManager2.getInstance().getUserInfo();
    }

    public void openSchoolPage() {
        // The device model is pushed before the goPage action, so the page receives the product
        // code ahead of the switch to its school page.
        sendDeviceModel();
        callNative(AppConstants.WebBridgeActions.goPage, "school");
    }

    /**
     * goPage and leavePage both feed onPageChanged; leaving one of the listed detail-style pages
     * also presses back on the host activity.
     */
    public final NavigationBridge.NavigationCallback navigationCallback = new NavigationBridge.NavigationCallback() {
        @Override
        public void goPage(String pageName) {
            onPageChanged(pageName, true);
        }

        @Override
        public void leavePage(String pageName) {
            onPageChanged(pageName, false);
            // onPageChanged has already run, even for a null name; this guard keeps
            // requireActivity from throwing after detachment and avoids calling equals on null.
            if (!isAdded() || pageName == null) {
                return;
            }
            if (pageName.equals("detail") || pageName.equals("worksVideoDetail") || pageName.equals("videoDetail") || pageName.equals("report") || pageName.equals("collection") || pageName.equals("tag")) {
                // runOnUiThread makes the back press happen on the main thread whichever thread
                // the bridge calls from.
                requireActivity().runOnUiThread(this::goBack);
            }
        }

        private void goBack() {
            requireActivity().onBackPressed();
        }
    };

    public final NativeUiBridge.UiCallback uiCallback = new NativeUiBridge.UiCallback() {
        @Override
        public void showLoginToast() {
            AppExecutors.getInstance().diskIO().execute(this::showAccountDialog);
        }

        @Override
        public void openBrowser(String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            // If no installed app can handle the URL, nothing happens rather than startActivity
            // throwing ActivityNotFoundException.
            if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                startActivity(intent);
            }
        }

        @Override
        public void login() {
            // Requests that arrive while the fragment is paused or stopped are dropped, not
            // queued.
            if (isLifecycleResumed() && getActivity() != null) {
                AccountActivity.start(getActivity());
            }
        }

        @Override
        public void showAlert(String title, String text) {
            showConfirmDialog(title, text);
        }

        @Override
        public void openUserCenter(String userId) {
            if (isLifecycleResumed()) {
                // Only numeric ids open a profile: "42" starts the user page for 42, while "abc"
                // returns silently, as does any call made while not resumed.
                int intId = 0;
                try {
                    intId = Integer.parseInt(userId);
                } catch (NumberFormatException ignored) {
                    return;
                }
                UserPageActivity.start(requireActivity(), intId);
            }
        }

        @Override
        public void setLandscape(boolean landscape) {
            getActivity().setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        private void showAccountDialog() {
            AccountDialog.newInstance().showDialog(getChildFragmentManager());
        }
    };

    public final CommunityBridge.CommunityCallback communityCallback = new CommunityBridge.CommunityCallback() {
        @Override
        public void switchEditorNav(String type) {
            // With no host registered through setCallback, the selected type is simply dropped.
            if (pageCallback != null) {
                pageCallback.onTypeSelected(type);
            }
        }

        @Override
        public void share(String type, String shareType, String videoId, String title, String pageUrl, String videoImg, String videoUrl, String des) {
            // The arguments are reordered: des moves from last place to follow title, matching
            // shareToPlatform's parameter order.
            shareToPlatform(type, shareType, videoId, title, des, pageUrl, videoImg, videoUrl);
        }

        @Override
        public void community() {
            SimpleWebViewActivity.start(requireActivity(),
                    LocalizedStrings.getString(getResources(), StringIds.community_title),
                    LocalizedStrings.getString(getResources(), StringIds.community_agreement)
            );
        }

        @Override
        public void like(boolean status, String worksId) {
            Logger.debug("nativeLike status = %1$s, worksId = %2$s", status, worksId);
            mainViewModel.toggleWorksFavorite(status, worksId);
        }

        @Override
        public void complaintDetail(String appealId, String createAt, String refuseReason, String worksId, String worksName, String dealType) {
            // Only appealId is passed on; the other fields from the page are ignored, and the type
            // string is fixed.
            AppealDetailActivity.start(requireActivity(), "person_production_approval_notice", appealId);
        }

        @Override
        public void userPunish() {
            // A signed-out user (id -1 or no token) goes straight to the appeal page. Otherwise
            // fresh user info is fetched, and its punish state decides; if the fetch fails, the
            // cached user's punish is used instead.
            UserInfo user = AccountManager2.getInstance().getUserInfo();
            if (user.getId() == -1 || user.getToken() == null) {
                showAppealPage();
                return;
            }

            mainViewModel.fetchUserInfo(user.getId(), new ApiCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo response) {
                    showPunishState(response.punish);
                }

                @Override
                public void onError(Throwable t, int code, String message) {
                    showPunishState(user.punish);
                }
            });
        }

        @Override
        public void complaint(String id, String createAt, String refuseReason, String worksId, String worksName, String dealType) {
            int approvalId;
            // A non-numeric id ends the call with nothing opened.
            try {
                approvalId = Integer.parseInt(id);
            } catch (NumberFormatException ignored) {
                return;
            }

            // The approval is built locally with type "share_post" and the page's dates and
            // reason; the appeal screen's result comes back to onActivityResult under
            // REQUEST_CODE_APPEAL.
            Approval approval = new Approval(approvalId, null, createAt, refuseReason, null, null, null, null,
                    "share_post", 0L, dealType);

            Approval.Post post = new Approval.Post();
            // worksId is parsed with 0 given as the fallback value, so a bad works id does not
            // stop the appeal.
            post.setId(IntUtils.parseInt(worksId, 0));
            post.setDes(worksName);

            approval.setPost(post);

            AppealActivity.startForApprovalResult(WebCordovaFragment.this, "person_production_approval_notice",
                    approval, null, REQUEST_CODE_APPEAL);
        }

        @Override
        public void network() {
            // The toast shows only when connected and mobile playback is not yet allowed; setting
            // the flag right after means it appears once until the flag is cleared elsewhere.
            if (NetworkUtils.isNetworkConnected(requireContext())) {
                if (!LoginUtils.isMobilePlayAllowed()) {
                    showToast(ResourceUtils.getString(requireContext(), StringIds.play_video_use_mobile_now));
                    LoginUtils.setMobilePlayAllowed(true);
                }
            }
        }

        @Override
        public void publish(int labelId, String labelName, int categoryId, String categoryName, boolean isDeviceLabel) {
            EasyPermissionHelp.RequestBuilder builder = new EasyPermissionHelp.RequestBuilder(Permission.STORAGE, null);
            // startCreation runs only from the permission builder's callback, so the label is
            // stored in mainViewModel before CreationActivity opens.
            builder.callback = () -> startCreation(categoryId, categoryName, labelId, labelName, isDeviceLabel);
            builder.show(getChildFragmentManager());
        }

        @Override
        public void collect(boolean status, int id, int type) {
            Logger.debug("nativeCollect status = %1$s, id = %2$s , type = %3$S", status, id, type);
            mainViewModel.toggleFavorite(status, id, type);
        }

        @Override
        public void removeWorks(String worksId) {
            Logger.debug("nativeRemoveWorks worksId = %s", worksId);
            // The id is parsed with Integer.parseInt; once deletion is requested, the page is
            // backed out of if the fragment is still added.
            RepositoryFactory
                    .createMeRepository()
                    .deleteWorks(Integer.parseInt(worksId));

            if (isAdded()) {
                requireActivity().runOnUiThread(this::goBack);
            }
        }

        private void startCreation(int categoryId, String categoryName, int labelId, String labelName, boolean isDeviceLabel) {
            mainViewModel.addLabelToCategory(categoryId, categoryName, labelId, labelName, isDeviceLabel);
            CreationActivity.start(requireActivity(), "creationFromWeb");
        }

        private void goBack() {
            requireActivity().onBackPressed();
        }
    };

    /**
     * Only getPrime and primeStatus act; the other prime callbacks have empty bodies and ignore
     * their arguments.
     */
    public final PrimeBridge.PrimeCallback primeCallback = new PrimeBridge.PrimeCallback() {
        @Override
        public void pushArray(String productPriceList) {

        }

        @Override
        public void getPrime() {
            Logger.debug("-----nativeGetPrime-----");
            // The bind flag is raised before launching; onActivityResult lowers it again for any
            // result that is not the appeal one.
            primeViewModel.setEnteredFromBind(true);
            VisitorBindActivity.startForResult(WebCordovaFragment.this, 1);
        }

        @Override
        public void openPrime(int primeId) {

        }

        @Override
        public void primeStatus() {
            Logger.debug("-----nativetoPrimeStatus-----");
            // After this, showPrimeStatus sends nothing until the prime-active flag is set true
            // again.
            LoginUtils.setPrimeActive(false);
        }

        @Override
        public void failPrime() {

        }

        @Override
        public void activatePrime(String primeDate) {

        }

        @Override
        public void showPrime(String userId) {

        }

        @Override
        public void openPrimeAdd(int primeId, int type, String typeName, int productType, String priceList) {

        }
    };

    public final void shareToPlatform(String name, String shareType, String videoId, String title, String des,
                                      String pageUrl, String videoImg, String videoUrl) {
        // Both outcomes reach the user through the page's alert action: success as a string
        // resource, which needs the fragment attached, and failure as the raw message.
        mainViewModel.share(name, shareType, videoId, title, des, pageUrl, videoImg, videoUrl, new SharePlatformManager.OnShareCallback() {
            @Override
            public void onShareSuccess() {
                showToast(StringIds.share_success);
            }

            @Override
            public void onShareFailed(String msg) {
                showToast(msg);
            }
        });
    }


    public final void showAppealPage() {
        callNative(AppConstants.WebBridgeActions.userPunish);
    }

    public final void showPunishState(Punish punish) {
        // userPunish calls this from the fetch callback, which can finish after the fragment has
        // been detached.
        if (!isAdded()) {
            return;
        }

        // A null punish counts as not permanent; only a value exactly "1" shows the blocking
        // dialog, while "0" or null opens the appeal page.
        boolean isPermanent = TextUtils.equals("1", punish == null ? null : punish.getPunish());

        if (isPermanent) {
            showConfirmDialog(ResourceUtils.getString(this, StringIds.a_share_failed), ResourceUtils.getString(this, StringIds.a_share_no_way));
        } else {
            showAppealPage();
        }
    }

    public final void observeViewModels() {
        // Both use the view lifecycle owner, so this must run after the view exists; LiveData
        // removes these observers when the view is destroyed.
        mainViewModel.userInfo.observe(getViewLifecycleOwner(), this::onUserInfoChanged);
        primeViewModel.getMemberLive().observe(getViewLifecycleOwner(), this::onLoginStateChanged);
    }

    private void onUserInfoChanged(UserInfo userInfo) {
        // The page keeps its own copy of the user: a signed-in user is handed over again, a
        // sign-out is announced.
        if (userInfo != null && AccountManager2.getInstance().isLoggedIn()) {
            callNative(AppConstants.WebBridgeActions.userInfo, GsonHelper.createGson().toJson(userInfo));
        } else {
            callNative(AppConstants.WebBridgeActions.logout);
        }
    }

    private void onLoginStateChanged(Boolean isLogin) {
        // The emitted flag and the account manager must both report a login before prime status is
        // pushed; a logged-out emission does nothing here.
        if (isLogin && AccountManager2.getInstance().isLoggedIn()) {
            showPrimeStatus(true);
        }
    }

    public final boolean isLifecycleResumed() {
        // True only between onResume and onPause.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public boolean isHideBack() {
        return WebCordovaFragmentArgs.fromBundle(getArguments()).isHideBack();
    }

    @Override
    public boolean isUseBgColor() {
        return WebCordovaFragmentArgs.fromBundle(getArguments()).isUseBgColor();
    }

    @Override
    public boolean isFromHome() {
        return fromHome;
    }

    @Override
    public boolean isDarkMode() {
        return WebCordovaFragmentArgs.fromBundle(getArguments()).isDarkMode();
    }

    public void showPrimeStatus(boolean open) {
        // When prime is not active, nothing is sent and the page keeps whatever state it had.
        if (LoginUtils.isPrimeActive()) {
            callNative(AppConstants.WebBridgeActions.primeStatus, open);
        }
    }

    public final void onPageChanged(String page, boolean inPage) {
        // Trace for a home instance: goPage("index") sets autoReconnect true and onMainPage true;
        // goPage("explore") sets autoReconnect false but keeps onMainPage true; leavePage("index")
        // sets both false.
        if (!fromHome) {
            return;
        }

        boolean isIndex = "index".equals(page);
        boolean isExplore = "explore".equals(page);

        // postValue, unlike setValue, may be called off the main thread, which bridge callbacks
        // can be on.
        bleConnectionViewModel.autoReconnect.postValue(isIndex && inPage);

        onMainPage = inPage && (isIndex || isExplore);

        if (isLifecycleResumed()) {
            // When not resumed the loading value is left alone; onResume later writes fromHome &&
            // onMainPage, so the latest page change still takes effect.
            LiveDataUpdater.setValueIfChanged(mainViewModel.loading, onMainPage);
        }
    }

    public void setCallback(PageCallback callback) {
        pageCallback = callback;
    }

    public final void showConfirmDialog(String title, String content) {
        // The positive action uses dismissAllowingStateLoss, so a tap after the host has saved its
        // state does not throw.
        new ConfirmDialog.Builder(requireContext())
                .setTitle(title)
                .setNegativeText(content)
                .setPositiveAction(ResourceUtils.getString(requireContext(), StringIds.ok), DialogFragment::dismissAllowingStateLoss)
                .show(getChildFragmentManager());
    }

    public final void showToast(int msgId) {
        // The resource id is resolved only while attached; the String overload below sends its
        // text to the page's alert action with no check.
        if (isAdded()) {
            showToast(ResourceUtils.getString(this, msgId));
        }
    }

    public final void showToast(String msg) {
        callNative(AppConstants.WebBridgeActions.alert, msg);
    }

    /**
     * 发送设备型号
     */
    public void sendDeviceModel() {
        RecentConnectedDevice rd = DeviceStores.RecentDeviceStore.getInstance().getLastConnected();
        // Nothing is sent when no device has been connected yet or the last one has no model.
        if (rd != null && rd.getModel() != null) {
            callNative(AppConstants.WebBridgeActions.product, rd.getModel().getCode());
        }
    }

    public void sendType(String type) {
        callNative(AppConstants.WebBridgeActions.switchEditorNav, type);
    }

    public void sendVersion() {
        // split("-")[0] keeps only the text before the first hyphen; the literal has no hyphen, so
        // it is sent whole.
        String version = "1.5.10".split("-")[0];
        callNative(AppConstants.WebBridgeActions.userVersion, version);
    }

    //检测新的Api地址是否已经生效
    public final void checkApiAddress() {
        // The saved address is compared with the configured server URL. If they differ, the page
        // receives getEnv with the new URL, and its reply goes to onNewApiAddress.
        String prevApi = MeSettingsHelper.getInstance().getApiAddress();
        String newApi = MeSettingsHelper.getInstance().getServerUrl();
        if (!TextUtils.equals(prevApi, newApi)) {
            callNativeWithCallback(AppConstants.WebBridgeActions.getEnv, (string) -> onNewApiAddress(newApi, string), newApi);
        }
    }

    private void onNewApiAddress(String newApi, String string) {
        // false is given as the fallback, so an empty or unparseable reply keeps the old address
        // and the check repeats on the next page load.
        boolean success = BooleanUtils.parseBoolean(string, false);

        if (success) {
            // Saving makes the two addresses equal, so the reload that follows skips the check.
            MeSettingsHelper.getInstance().saveApiAddress(newApi);
            Logger.debug("notifyNewApi success apiAddress=%s", newApi);
            reloadPage();
        }
    }

    //网页加载完毕反馈
    @Override
    public void onPageLoaded(String url) {
        // The base handling runs first, then the native state is pushed into the freshly loaded
        // page.
        super.onPageLoaded(url);

        //检测APi地址
        checkApiAddress();

        sendVersion();

        // Prime status is sent here only if membership data has already arrived; otherwise the
        // member observer sends it later through onLoginStateChanged.
        if (AccountManager2.getInstance().isLoggedIn() && primeViewModel.isMemberReceived()) {
            showPrimeStatus(true);
        }

        sendDeviceModel();
    }

    @Override
    public List<NativeMethodHandler> createBridges() {
        // The callback fields are final and set at construction, so they already exist whenever
        // the base class asks for bridges.
        ArrayList<NativeMethodHandler> list = new ArrayList<>();
        list.add(new NavigationBridge(navigationCallback));
        list.add(new NativeUiBridge(uiCallback));
        list.add(new CommunityBridge(communityCallback));
        list.add(new PrimeBridge(primeCallback));
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful appeal refreshes the page, then opens the appeal detail from the returned
        // type and id. The early return skips the prime handling and the bind-flag reset.
        if (requestCode == REQUEST_CODE_APPEAL && resultCode == Activity.RESULT_OK) {
            callNative(AppConstants.WebBridgeActions.refresh);
            if (data != null) {
                String type = data.getStringExtra("type");
                String id = data.getStringExtra("appeal_id");
                AppealDetailActivity.start((Activity) getContext(), type, id);
            }
            return;
        }
        // Request 1 comes from getPrime. A result code of 2 shows the prime dialog only once
        // membership data has arrived, and records that it was shown.
        if (requestCode == 1 && resultCode == 2) {
            if (primeViewModel.isMemberReceived()) {
                PrimeGetDialog.newInstance(PrimeGetDialog.DEFAULT_TYPE, true, true)
                        .showDialog(getChildFragmentManager());
                primeViewModel.markDialogShown();
            }
        }
        primeViewModel.setEnteredFromBind(false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view models are bound here, before any view or bridge callback can use them.
        mainViewModel = ViewModelUtils.getActivityViewModel(requireActivity(), MainViewModel.class);

        if (getParentFragment() != null) {
            // When nested, the BLE view model is scoped to the parent fragment, so the parent and
            // its other children share it; a top-level instance gets its own.
            bleConnectionViewModel = new ViewModelProvider(getParentFragment()).get(BleConnectionViewModel.class);
        } else {
            bleConnectionViewModel = new ViewModelProvider(this).get(BleConnectionViewModel.class);
        }

        primeViewModel = (PrimeViewModel) ViewModelUtils.getActivityViewModel(requireActivity(), PrimeViewModel.class);

        fromHome = WebCordovaFragmentArgs.fromBundle(getArguments()).isFromHome();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the main view model's cache, then syncs the loading flag, which is
        // true only for a home instance showing index or explore.
        mainViewModel.clearCache();

        LiveDataUpdater.setValueIfChanged(mainViewModel.loading, fromHome && onMainPage);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The check runs before super, so the base class never starts building the page without
        // arguments.
        if (getArguments() == null) {
            throw new IllegalArgumentException("getArguments can not be null");
        }
        super.onViewCreated(view, savedInstanceState);
        observeViewModels();
    }

    @Override
    public void onBackPressed2() {
        //从首页进入且停留在 index/explore 页面时, 直接关闭页面
        if (this.fromHome && onMainPage) {
            // finish closes the whole host activity instead of letting the web page navigate back.
            requireActivity().finish();
        } else {
            super.onBackPressed2();
        }
    }
}
