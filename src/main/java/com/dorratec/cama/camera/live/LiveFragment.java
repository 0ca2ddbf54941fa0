package com.dorratec.cama.camera.live;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentLiveBinding;
import app.databinding.PlatformListItemBinding;
import app.filter.LiveSettingAdapter;
import app.filter.LiveViewModel;
import app.filter.RestreamListAdapter;
import app.live.LiveApi;
import model.ColorItem;

import com.dorratec.cama.BuildConfig;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.BaseCameraFragment;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.data.me.remote.ThirdLogin;
import com.dorratec.common.util.Devices;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.live.data.LivePlatform;
import com.dorratec.live.data.api.entity.ThirdpartyInfo;
import com.dorratec.live.utils.LiveLoginActivity;
import com.dorratec.live.utils.ThirdLoginHelper;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Content of the live mode: the pages of the live flow (platform choice, login, custom RTMP
 * address, stream settings, restream channels, live state and the summary after a stream) over
 * the preview. The page shown follows the view model's page stack.
 */
public class LiveFragment extends BaseCameraFragment {
    public static final KeyCommand[] supportedKeys = new KeyCommand[0];

    public static final int REQUEST_LOGIN = 1001;

    public FragmentLiveBinding binding;
    public LiveViewModel liveViewModel;
    public LiveSettingAdapter settingAdapter;
    public RestreamListAdapter restreamAdapter;
    public final LiveHandler handler = new LiveHandler();

    public static LiveFragment newInstance() {
        return new LiveFragment();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_live;
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return supportedKeys;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        super.onBindingCreated(dataBinding);
        binding = (FragmentLiveBinding) dataBinding;
        liveViewModel = new ViewModelProvider(requireActivity()).get(LiveViewModel.class);
        LifecycleOwner owner = getViewLifecycleOwner();
        binding.J(liveViewModel);
        binding.I(handler);

        binding.choosePlatformView.setLifecycleOwner(owner);
        binding.customView.setLifecycleOwner(owner);
        binding.customView.setListener(handler);
        binding.customView.setViewModel(liveViewModel);
        binding.introduceView.setLifecycleOwner(owner);
        binding.introduceView.setSettings(handler);
        binding.introduceView.setLiveConfig(liveViewModel);
        binding.loginPlatformView.setLifecycleOwner(owner);
        binding.loginPlatformView.setPlatform(handler);
        binding.loginPlatformView.setState(liveViewModel);
        binding.restreamListView.setLifecycleOwner(owner);
        binding.restreamListView.setHandler(handler);
        binding.restreamListView.setViewModel(liveViewModel);
        binding.settingView.setLifecycleOwner(owner);
        binding.settingView.setLiveHandler(handler);
        binding.settingView.setSettingModel(liveViewModel);
        binding.stateView.setLifecycleOwner(owner);
        binding.stateView.setLiveState(handler);
        binding.stateView.setLiveViewModel(liveViewModel);
        binding.stopStateView.setLifecycleOwner(owner);
        binding.stopStateView.setLiveMode(handler);
        binding.stopStateView.setState(liveViewModel);

        binding.choosePlatformView.platformList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.choosePlatformView.platformList.setAdapter(new PlatformAdapter());
        settingAdapter = new LiveSettingAdapter(requireContext(), liveViewModel);
        binding.settingView.lvLiveSettingMore.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.settingView.lvLiveSettingMore.setAdapter(settingAdapter);
        restreamAdapter = new RestreamListAdapter(liveViewModel);
        binding.restreamListView.rvRestreamList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.restreamListView.rvRestreamList.setAdapter(restreamAdapter);
        binding.introduceView.start.setOnClickListener(v -> onStartClick());
        binding.introduceView.loginBack.setOnClickListener(v -> liveViewModel.popPage());
        binding.countdownText.setVisibility(View.GONE);

        // Live mode opens on the page chosen so far, the home page (no live page) when none is.
        showPage(liveViewModel.getLiveStageLiveData().getValue());
        liveViewModel.getLiveStageLiveData().observe(owner, this::showPage);
        liveViewModel.getLiveStatusLiveData().observe(owner, status -> {
            // The stream address is ready: push to it and go back to the bare preview.
            if (status != null && status == LiveViewModel.STAGE_ENDED) {
                liveViewModel.startStreaming();
                liveViewModel.pushLiveStage(LiveViewModel.NAV_HOME);
            }
        });
        // On the restream page the flag marks a channel request in flight.
        liveViewModel.getStreamingLiveData().observe(owner, busy ->
                setVisible(binding.loadingLayout, Boolean.TRUE.equals(busy) && liveViewModel.getNavPage() == LiveViewModel.NAV_ROOM));
        liveViewModel.loadingState().observe(owner, authorized -> {
            // A finished login moves on from the login page.
            if (Boolean.TRUE.equals(authorized) && liveViewModel.getNavPage() == LiveViewModel.NAV_PLATFORM) {
                showAfterLogin();
            }
        });
        liveViewModel.getRestreamChannelsLiveData().observe(owner, channels -> {
            if (channels != null) {
                restreamAdapter.updateChannels(channels);
            }
        });
        liveViewModel.getErrorCodeLiveData().observe(owner, this::showError);
        liveViewModel.getToastResLiveData().observe(owner, res -> {
            if (res != null) {
                ToastUtils.show(res);
            }
        });
        liveViewModel.getModeLiveData().observe(owner, hint -> {
            if (Boolean.TRUE.equals(hint)) {
                ToastUtils.show(ResourceIds.StringIds.tips_m_button_mode);
            }
        });
        liveViewModel.getInterruptedLiveData().observe(owner, interrupted -> {
            if (Boolean.TRUE.equals(interrupted)) {
                ToastUtils.show(ResourceIds.StringIds.live_save_full);
            }
        });
        liveViewModel.getKwaiContentLiveData().observe(owner, content -> {
            if (content != null) {
                ToastUtils.show(ResourceIds.StringIds.live_kwai_face_verify_notice);
            }
        });
    }

    /**
     * One page of the live flow is visible at a time; the home page shows none.
     */
    public final void showPage(Integer page) {
        int p = page == null ? LiveViewModel.NAV_HOME : page;
        setVisible(binding.choosePlatformView.getRoot(), p == LiveViewModel.NAV_PREVIEW);
        setVisible(binding.settingView.getRoot(), p == LiveViewModel.NAV_SETTINGS);
        setVisible(binding.introduceView.getRoot(), p == LiveViewModel.NAV_LIVE);
        setVisible(binding.loginPlatformView.getRoot(), p == LiveViewModel.NAV_PLATFORM);
        setVisible(binding.customView.getRoot(), p == LiveViewModel.NAV_ACCOUNT);
        setVisible(binding.restreamListView.getRoot(), p == LiveViewModel.NAV_ROOM);
        setVisible(binding.stateView.getRoot(), p == LiveViewModel.NAV_RECORD);
        setVisible(binding.stopStateView.getRoot(), p == LiveViewModel.NAV_CAMERA);
        setVisible(binding.liveLayout, p != LiveViewModel.NAV_HOME);
        setVisible(binding.loadingLayout, p == LiveViewModel.NAV_ROOM
                && Boolean.TRUE.equals(liveViewModel.getStreamingLiveData().getValue()));
    }

    private static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void showError(Integer code) {
        if (code == null) {
            return;
        }
        switch (code) {
            case 374:
                ToastUtils.show(ResourceIds.StringIds.live_pusher_conntectfail);
                break;
            case 375:
                ToastUtils.show(ResourceIds.StringIds.live_author_failure);
                break;
            case 10002:
                ToastUtils.show(ResourceIds.StringIds.live_please_login);
                break;
            default:
                ToastUtils.show(ResourceIds.StringIds.live_failure);
                break;
        }
    }

    /**
     * The platform picked on the first page decides the next one: custom RTMP asks for the
     * address, the others need a valid login first.
     */
    public final void onPlatformChosen(LivePlatform platform) {
        liveViewModel.setLivePlatform(platform);
        if (platform == LivePlatform.RTMP) {
            liveViewModel.pushLiveStage(LiveViewModel.NAV_ACCOUNT);
        } else if (liveViewModel.isAuthValid()) {
            showAfterLogin();
        } else {
            liveViewModel.pushLiveStage(LiveViewModel.NAV_PLATFORM);
        }
    }

    public final void showAfterLogin() {
        if (liveViewModel.getLivePlatform() == LivePlatform.RESTREAM) {
            liveViewModel.getStreamingLiveData().setValue(true);
            liveViewModel.refreshRestreamChannels();
            liveViewModel.pushLiveStage(LiveViewModel.NAV_ROOM);
        } else {
            liveViewModel.pushLiveStage(LiveViewModel.NAV_LIVE);
        }
    }

    public void onAuthClick() {
        LivePlatform platform = liveViewModel.getLivePlatform();
        if (liveViewModel.resolveThirdPlatform(platform.getPlatformName()) != null) {
            liveViewModel.loginThirdParty(false, new ThirdLogin());
            return;
        }
        // The other platforms log in on their web page; the helper then fetches the token.
        ThirdLoginHelper helper = ThirdLoginHelper.getInstance();
        helper.listener = liveViewModel.getThirdLoginCallback();
        helper.platform = platform;
        LiveApi.api.getLoginUrl(platform.getPlatformName(), Devices.getDeviceId(requireContext()), BuildConfig.APPLICATION_ID)
                .enqueue(new Callback<ThirdpartyInfo>() {
                    @Override
                    public void onResponse(@NonNull Call<ThirdpartyInfo> call, @NonNull Response<ThirdpartyInfo> response) {
                        ThirdpartyInfo info = response.body();
                        if (info == null || info.uri == null || getActivity() == null) {
                            showError(375);
                            return;
                        }
                        helper.sessionId = info.sessionId;
                        LiveLoginActivity.launch(getActivity(), REQUEST_LOGIN, info.uri);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ThirdpartyInfo> call, @NonNull Throwable t) {
                        showError(375);
                    }
                });
    }

    /**
     * A setting row opens the list of its values.
     */
    public void onClickView(View view) {
        settingAdapter.loadValues(view);
        settingAdapter.notifyDataSetChanged();
        liveViewModel.getCameraLiveData().setValue(true);
    }

    public void onStartClick() {
        if (liveViewModel.getLivePlatform() == LivePlatform.RTMP) {
            String url = liveViewModel.getRtmpAddressLiveData().getValue();
            if (!liveViewModel.isRtmpUrl(url)) {
                ToastUtils.show(ResourceIds.StringIds.live_input_rtmp_error);
                return;
            }
            liveViewModel.setStreamUrl(url);
        } else if (liveViewModel.getNavPage() == LiveViewModel.NAV_LIVE) {
            String title = binding.introduceView.liveTitle.getText().toString();
            liveViewModel.getStreamConfig().setLiveTitle(title);
        }
        liveViewModel.startLive();
    }

    /**
     * Closes the open value list of the settings page; on the summary after a stream it goes
     * back to the bare preview.
     */
    public void onCloseClick() {
        liveViewModel.getCameraLiveData().setValue(false);
        if (liveViewModel.getNavPage() == LiveViewModel.NAV_CAMERA) {
            liveViewModel.resetAll();
        }
    }

    public void stopLive() {
        ColorItem item = new ColorItem(getString(ResourceIds.StringIds.live_state_stop), Color.RED);
        LiveBottomListDialog.newInstance(Collections.singletonList(item), index -> liveViewModel.abortLive())
                .show(getChildFragmentManager(), LiveBottomListDialog.TAG);
    }

    /**
     * The custom RTMP address is the push URL followed by the stream code.
     */
    public void onLoginClick() {
        String url = binding.customView.customUrl.getText().toString().trim();
        String code = binding.customView.customCode.getText().toString().trim();
        if (!liveViewModel.isRtmpUrl(url)) {
            ToastUtils.show(ResourceIds.StringIds.live_input_rtmp_error);
            return;
        }
        String address = code.isEmpty() ? url : (url.endsWith("/") ? url + code : url + "/" + code);
        liveViewModel.setRtmpAddress(address);
        liveViewModel.setStreamUrl(address);
        liveViewModel.startLive();
    }

    public void onMoreSettingsClick() {
        liveViewModel.pushLiveStage(LiveViewModel.NAV_SETTINGS);
    }

    public void onAddPlatformClick() {
        liveViewModel.pushLiveStage(LiveViewModel.NAV_PLATFORM);
    }

    /**
     * Clicks of the pages bound with a ClickHandler.
     */
    public interface ClickHandler {
        void onCloseClick();

        void stopLive();

        void onLoginClick();

        void onMoreSettingsClick();

        void onAddPlatformClick();

        void onStartClick();
    }

    /**
     * Clicks of the login and settings pages.
     */
    public interface LiveFragmentListener {
        void onAuthClick();

        void onClickView(View view);

        void onStartClick();

        void onCloseClick();
    }

    /**
     * Click handler the pages are bound with.
     */
    public class LiveHandler implements ClickHandler, LiveFragmentListener {
        @Override
        public void onAuthClick() {
            LiveFragment.this.onAuthClick();
        }

        @Override
        public void onClickView(View view) {
            LiveFragment.this.onClickView(view);
        }

        @Override
        public void onStartClick() {
            LiveFragment.this.onStartClick();
        }

        @Override
        public void onCloseClick() {
            LiveFragment.this.onCloseClick();
        }

        @Override
        public void stopLive() {
            LiveFragment.this.stopLive();
        }

        @Override
        public void onLoginClick() {
            LiveFragment.this.onLoginClick();
        }

        @Override
        public void onMoreSettingsClick() {
            LiveFragment.this.onMoreSettingsClick();
        }

        @Override
        public void onAddPlatformClick() {
            LiveFragment.this.onAddPlatformClick();
        }
    }

    /**
     * Rows of the platform choice page.
     */
    public class PlatformAdapter extends RecyclerView.Adapter<PlatformAdapter.PlatformHolder> {
        public final LivePlatform[] platforms = LivePlatform.values();

        @NonNull
        @Override
        public PlatformHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlatformHolder(PlatformListItemBinding.inflateFromRoot(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlatformHolder holder, int position) {
            LivePlatform platform = platforms[position];
            holder.itemBinding.tvPlatformName.setText(getPlatformLabel(platform));
            holder.itemBinding.clPlatformChoose.setOnClickListener(v -> onPlatformChosen(platform));
        }

        @Override
        public int getItemCount() {
            return platforms.length;
        }

        public final String getPlatformLabel(LivePlatform platform) {
            switch (platform) {
                case RTMP:
                    return getString(ResourceIds.StringIds.live_rtmp);
                case WEIBO:
                    return getString(ResourceIds.StringIds.live_weibo);
                case FACEBOOK:
                    return getString(ResourceIds.StringIds.live_facebook);
                case KUAISHOU:
                    return getString(ResourceIds.StringIds.live_kuaishou);
                case RESTREAM:
                    return getString(ResourceIds.StringIds.live_restream);
                default:
                    return platform.getPlatformName();
            }
        }

        public class PlatformHolder extends RecyclerView.ViewHolder {
            public final PlatformListItemBinding itemBinding;

            public PlatformHolder(PlatformListItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
