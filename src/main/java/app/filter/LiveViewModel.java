/*
 * Drives a live-streaming screen by keeping the navigation page, live stage, stream configuration
 * and platform auth in LiveData fields that the UI observes, and by starting and stopping an RTMP
 * push. startLive asks the selected platform engine for a push URL, which the RTMP platform skips,
 * and the engine's onSuccess stores streamUrl. startStreaming then wires the DisplayRender encoder
 * output and PCM capture into the RtmpPusher created by startLive, and starts a one-second Timer
 * once the pusher connects. stopStreaming tears these pieces down and drops the engine.
 * setUseCases must be called before startStreaming or stopStreaming, and authData must be loaded
 * by isAuthValid or a login callback before updateStreamInfo or the restream channel calls read
 * its fields.
 */
package app.filter;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import account.AccountManager2;

import app.AppContextHolder;
import app.camera.params.PcmLiveData;
import app.camera.params.TimeUtils;
import app.camera.viewmodel.CameraSettingViewModel;
import app.camera.viewmodel.PcmRecordParam;
import app.config2.AppConstants;
import app.config2.LivePlatformInfo;
import app.live.platform.LivePlatform2;
import app.live.platform.PlatformRegistry;
import app.live.platform.RestreamPlatform;
import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;
import app.observable.Observable2;
import app.pusher.RtmpPusher;
import app.camera3.IconResolver;
import app.thirdlogin.LoginResultCallback;
import app.thirdlogin.ThirdLoginHandler;
import util.BooleanUtils;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.Devices;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.live.data.LivePlatform;
import com.dorratec.live.data.api.entity.LiveInfo;
import com.dorratec.live.data.api.entity.ReStreamChannel;
import com.dorratec.live.data.api.entity.ReStreamPlatform;
import com.dorratec.live.data.api.entity.ThirdpartyAccessTokenInfo;
import com.dorratec.live.utils.ThirdLoginHelper;
import com.dorratec.renderengine.business.display.DisplayRender;

import livecover.LiveCoverPrefs;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

public class LiveViewModel extends AndroidViewModel {
    private PcmRecordParam liveUseCase;
    private CameraSettingViewModel frameUseCase;
    /**
     * Back stack of NAV_ values: push adds at the front, so getFirst is the most recently pushed
     * page.
     */
    private final ArrayDeque<Integer> history = new ArrayDeque<>();
    /**
     * Besides picking the engine, getPlatformName() of this value is the key under which auth data
     * is stored in and read from LiveSpStore.
     */
    private LivePlatform platform = LivePlatform.RTMP;

    /**
     * Current platform engine. startLive and getRestreamEngine replace it, and stopStreaming stops
     * it and sets it to null.
     */
    private LivePlatform2 engine;

    public final MutableLiveData<Integer> elapsedLive = new MutableLiveData<>();
    /**
     * Holds one of the STAGE_ constants; getLiveStage reads null as STAGE_IDLE.
     */
    private final MutableLiveData<Integer> liveStatus = new MutableLiveData<>();
    public static final int STAGE_IDLE = 0;
    public static final int STAGE_PREVIEW = 1;
    public static final int STAGE_LIVE = 2;
    public static final int STAGE_ENDED = 3;

    /**
     * Holds one of the NAV_ constants, with null read as NAV_HOME. popPage and tryShowModeTip
     * compare these values numerically, so the order of the constants matters.
     */
    private final MutableLiveData<Integer> navPage = new MutableLiveData<>();
    public static final int NAV_HOME = 0;
    public static final int NAV_PREVIEW = 1;
    public static final int NAV_SETTINGS = 2;
    public static final int NAV_LIVE = 3;
    public static final int NAV_PLATFORM = 4;
    public static final int NAV_ACCOUNT = 5;
    public static final int NAV_ROOM = 6;
    public static final int NAV_RECORD = 7;
    public static final int NAV_CAMERA = 8;

    /**
     * Null means no explicit configuration; getStreamConfig then builds a default object without
     * storing it.
     */
    public final MutableLiveData<LivePlatformInfo> streamConfig = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final OneShotLiveData<Integer> errorCode = new OneShotLiveData<>();
    private final MutableLiveData<Boolean> cameraOn = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mirrored = new MutableLiveData<>();
    private final MutableLiveData<Boolean> micMuted = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> cameraPreview = new MutableLiveData<>();
    private final MutableLiveData<Boolean> recording = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> beautyEnabled = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> streaming = new MutableLiveData<>(false);
    private final MutableLiveData<String> rtmpAddress = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resetPending = new MutableLiveData<>();
    private final MutableLiveData<ReStreamChannel[]> restreamChannels = new MutableLiveData<>();
    private final MutableLiveData<Boolean> liveFlag = new MutableLiveData<>();
    private final MutableLiveData<String> elapsedText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> interrupted = new MutableLiveData<>();
    private final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> audioEnabled = new MutableLiveData<>();
    /**
     * Empty when the config or either name is null. Otherwise only the frame-rate name loses its
     * spaces, e.g. resolution "720P" and frame rate "30 fps" give "\t(720P/30fps)".
     */
    private final LiveData<String> configLabel = Transformations.map(streamConfig, info -> {
        if (info == null || info.getResolutionName() == null || info.getFrameRateName() == null) {
            return "";
        }
        return "\t(" + info.getResolutionName() + "/" + info.getFrameRateName().replace(" ", "") + ")";
    });
    private final MutableLiveData<String> roomNumber = new MutableLiveData<>();
    private final OneShotLiveData<LiveInfo.KwaiContent> kwaiContent = new OneShotLiveData<>();
    private final OneShotLiveData<Boolean> modeHint = new OneShotLiveData<>();
    private final OneShotLiveData<Integer> toastRes = new OneShotLiveData<>();
    private final OneShotLiveData<Integer> liveStatusCode = new OneShotLiveData<>();
    /**
     * Merges token and profile results into the existing authData and persists them under the
     * current platform name. authData must already be non-null, which isAuthValid or a login
     * callback ensures.
     */
    private final ThirdLoginHelper.ThirdLoginListener thirdLoginListener = new ThirdLoginHelper.ThirdLoginListener() {
        @Override
        public void onFailure() {
            loading.postValue(false);
            errorCode.postValue(375);
        }

        @Override
        public void onTokenInfo(ThirdpartyAccessTokenInfo thirdpartyAccessTokenInfo) {
            authData.access_token = thirdpartyAccessTokenInfo.accessToken;
            authData.openid = thirdpartyAccessTokenInfo.openid;
            authData.expires_at = thirdpartyAccessTokenInfo.expiresAt;
            LiveSpStore.getInstance().putAuthData(platform.getPlatformName(), authData);
            updateStreamInfo();
            // Success posts loading true; the failure branch posts false together with error 375.
            loading.postValue(true);
        }

        @Override
        public void onUserInfo(String nickName, String coverUrl) {
            authData.nickname = nickName;
            authData.avatar = coverUrl;
            updateStreamInfo();

            LiveSpStore.getInstance().putAuthData(platform.getPlatformName(), authData);
        }
    };

    private RtmpPusher rtmpHelper;

    private DisplayRender renderer;
    public MutableLiveData<Boolean> loadingState() {
        return loading;
    }

    public int getLiveStage() {
        if (liveStatus.getValue() == null) {
            return STAGE_IDLE;
        }
        return liveStatus.getValue();
    }

    public String getElapsedTimeText() {
        return formatDuration(elapsedSeconds);
    }

    public MutableLiveData<String> getElapsedTextLiveData() {
        return elapsedText;
    }

    public LiveData<String> getConfigLabelLiveData() {
        return configLabel;
    }

    private final OneShotLiveData<Drawable> networkIcon = new OneShotLiveData<>();

    public LiveData<Drawable> getNetworkIconLiveData() {
        return networkIcon;
    }

    /**
     * Works with getFlowValue, using binary thresholds on bytesSent: below 1,048,576 is KB, below
     * 1,073,741,824 is MB, otherwise GB.
     */
    public String getFlowUnit() {
        if (bytesSent < 1_048_576) {
            return "KB";
        }
        if (bytesSent < 1_073_741_824) {
            return "MB";
        }
        return "GB";
    }

    /**
     * Divides by the same unit that getFlowUnit picks. For example, 5,242,880 bytes gives 5.0 with
     * unit "MB", and 512 bytes gives 0.5 "KB".
     */
    public float getFlowValue() {
        if (bytesSent == 0) {
            return 0f;
        }
        if (bytesSent < 1_048_576) {
            return bytesSent / 1024f;
        }
        if (bytesSent < 1_073_741_824) {
            return bytesSent / 1_048_576f;
        }
        return bytesSent / 1_073_741_824f;
    }

    /**
     * Returns an empty array rather than null when no restream engine is registered.
     */
    public ReStreamPlatform[] getRestreamPlatforms() {
        RestreamPlatform eng = getRestreamEngine();
        if (eng == null) {
            return new ReStreamPlatform[0];
        }
        return eng.getPlatforms();
    }

    /**
     * Both outcomes post streaming false. Errors go to errorCode and loaded channels to
     * restreamChannels.
     */
    public final RestreamPlatform.RestreamChannelCallback createRestreamCallback() {
        return new RestreamPlatform.RestreamChannelCallback() {
            @Override
            public void onError(int code) {
                getStreamingLiveData().postValue(false);
                errorCode.postValue(code);
            }

            @Override
            public void onLoaded(ReStreamChannel[] reStreamChannels) {
                getStreamingLiveData().postValue(false);
                restreamChannels.postValue(reStreamChannels);
            }
        };
    }

    /**
     * Keeps the engine when it is already a RestreamPlatform; otherwise the field is overwritten
     * with the registry lookup, replacing whatever engine startLive set.
     */
    public final RestreamPlatform getRestreamEngine() {
        if (engine == null || !(engine instanceof RestreamPlatform)) {
            engine = PlatformRegistry.getPlatform("restream");
        }
        if (engine != null) {
            return (RestreamPlatform) engine;
        }
        return null;
    }

    public MutableLiveData<String> getRoomNumberLiveData() {
        return roomNumber;
    }

    public LiveData<Integer> getToastResLiveData() {
        return toastRes;
    }

    /**
     * Does nothing on an empty stack. For example, after pushing NAV_PREVIEW and then
     * NAV_SETTINGS, one pop shows NAV_PREVIEW, and because that is below NAV_SETTINGS the live
     * state is cleared. It uses setValue, so it must run on the main thread.
     */
    public void popPage() {
        if (history.size() > 0) {
            history.pop();
            navPage.setValue(history.isEmpty() ? NAV_HOME : history.getFirst());
            streaming.setValue(false);
            if (getNavPage() < NAV_SETTINGS) {
                clearLiveState();
            }
        }
    }

    public LiveViewModel(@NonNull Application application) {
        super(application);
        LiveDataUpdater.setValueOnMain(networkIcon, ColorUtils.getDrawable(application, ResourceIds.DrawableIds.ic_zf_xj_live_4));
    }

    private AccountManager.AuthData authData;
    private String streamUrl;

    public String getStreamUrl() {
        return streamUrl;
    }

    /**
     * Has side effects: it replaces authData with the stored copy, or with empty defaults when
     * nothing is stored, and pushes its avatar and nickname into the config. The result is valid
     * only when the token is non-empty and expires_at, in seconds, is later than now; with now at
     * 999, expires_at 1000 passes and 999 fails.
     */
    public boolean isAuthValid() {
        authData = new AccountManager.AuthData("", "", "", "", "");
        authData = LiveSpStore.getInstance().getAuthData(platform.getPlatformName(), authData);
        updateStreamInfo();
        if (TextUtils.isEmpty(authData.access_token)) {
            return false;
        } else {
            long current = System.currentTimeMillis() / 1000;
            return authData.expires_at > current;
        }
    }

    /**
     * In the preview or ended stage it only raises the mode hint. Otherwise NAV_HOME moves to
     * NAV_PREVIEW, NAV_PREVIEW shows a choose-platform toast, and any other page does nothing.
     */
    public void onLiveButtonClick() {
        if (isPreparingMode() || getLiveStage() == STAGE_ENDED) {
            modeHint.setValue(true);
            return;
        }
        switch (getNavPage()) {
            case NAV_HOME:
                pushLiveStage(NAV_PREVIEW);
                break;
            case NAV_PREVIEW:
                toastRes.setValue(ResourceIds.StringIds.live_choose_platfrom);
                break;
        }
    }

    /**
     * Setting streamConfig to null makes the next getStreamConfig return defaults. postValueOnMain
     * lets this run from any thread.
     */
    public void clearLiveState() {
        LiveDataUpdater.postValueOnMain(streamConfig, null);
        LiveDataUpdater.postValueOnMain(rtmpAddress, "");
        LiveDataUpdater.postValueOnMain(resetPending, false);
        LiveDataUpdater.postValueOnMain(micMuted, false);
        LiveDataUpdater.postValueOnMain(recording, false);
        LiveDataUpdater.postValueOnMain(cameraPreview, false);
        LiveDataUpdater.postValueOnMain(loading, false);
    }

    /**
     * Returns false, without a toast, only when the stage is idle and the page is NAV_HOME or
     * NAV_PREVIEW. In every other case it shows the tip and returns true.
     */
    public boolean tryShowModeTip() {
        if (isIdleMode() && getNavPage() <= NAV_PREVIEW) {
            return false;
        }
        LiveDataUpdater.setValueOnMain(toastRes, ResourceIds.StringIds.tips_m_button_mode);
        return true;
    }

    public void setUseCases(PcmRecordParam liveUseCase, CameraSettingViewModel frameUseCase) {
        this.liveUseCase = liveUseCase;
        this.frameUseCase = frameUseCase;
    }

    private Timer timer;

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * elapsedSeconds counts timer ticks. segmentSeconds counts ticks while connected is true and
     * is folded into totalSeconds by flushRecordTime. bytesSent is the cumulative count from
     * pusher statistics.
     */
    private int elapsedSeconds;
    private int totalSeconds;
    private int segmentSeconds;
    private long bytesSent;

    public boolean isIdleMode() {
        return getLiveStage() == STAGE_IDLE;
    }


    /**
     * A new RtmpPusher is made on every call, and startStreaming depends on it. For the RTMP
     * platform no engine is used: the stage jumps straight to STAGE_ENDED, the same stage
     * onSuccess sets, and streamUrl stays as setStreamUrl left it. setValue requires the main
     * thread.
     */
    public void startLive() {
        resetStats();
        rtmpHelper = new RtmpPusher(getApplication());
        if (getLivePlatform() == LivePlatform.RTMP) {
            engine = null;
            getLiveStatusLiveData().setValue(STAGE_ENDED);
            return;
        }
        UserInfo userInfo = AccountManager2.getInstance().getUserInfo();
        boolean hasLogin = userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
        engine = PlatformRegistry.getPlatform(getLivePlatform().getPlatformName());
        // An unregistered platform returns quietly, leaving the stage unchanged.
        if (engine == null) {
            return;
        }
        // the platform needs a logged-in user
        if (engine.needsPlatformAuth() && !hasLogin) {
            errorCode.postValue(10002);
            return;
        }

        // The stage stays STAGE_LIVE while the engine request is pending; one of the callbacks
        // below moves it on.
        liveStatus.postValue(STAGE_LIVE);
        LivePlatformInfo streamInfo = getStreamConfig();
        // The access token comes from the platform auth loaded earlier. The open id and login
        // token come from the app account and are empty when not logged in.
        String accessToken = authData == null ? "" : authData.access_token;
        String openId = hasLogin ? String.valueOf(userInfo.getId()) : "";
        String loginToken = hasLogin ? userInfo.getToken() : "";
        engine.start(accessToken, openId, loginToken,
                streamInfo, new LivePlatform2.LivePlatformCallback() {
                    @Override
                    public void onError(int code) {
                        getStreamingLiveData().postValue(false);
                        // For code 20001, RESTREAM with loaded auth refreshes its token and returns
                        // without posting the error or changing the stage. Otherwise the stored
                        // auth is dropped and the preview page is shown again.
                        if (code == 20001) {
                            if (platform == LivePlatform.RESTREAM && authData != null) {
                                ThirdLoginHelper.getInstance().refreshToken(platform, authData.openid);
                                return;
                            } else {
                                LiveSpStore.getInstance().remove(platform.getPlatformName());
                                pushLiveStage(LiveViewModel.NAV_PREVIEW);
                            }
                        }
                        errorCode.postValue(code);
                        getLiveStatusLiveData().postValue(STAGE_IDLE);
                    }

                    @Override
                    public void onKwaiContent(LiveInfo.KwaiContent content) {
                        // Receiving this content ends the request by returning the stage to idle.
                        LiveDataUpdater.setValueOnMain(kwaiContent, content);
                        LiveDataUpdater.setValueOnMain(liveStatus, STAGE_IDLE);
                    }

                    @Override
                    public void onSuccess(String url, String roomNo) {
                        streamUrl = url;
                        getLiveStatusLiveData().setValue(STAGE_ENDED);
                        if (getLivePlatform() == LivePlatform.VISLIVE) {
                            LiveDataUpdater.postValueOnMain(roomNumber, roomNo);
                            UserInfo userInfo = AccountManager2.getInstance().getUserInfo();
                            // The room number is keyed by the user id when logged in, otherwise by
                            // the device id. refreshStreamInfo reads it back through
                            // LiveCoverPrefs.getRoomAndDevice.
                            String id = userInfo != null && !TextUtils.isEmpty(userInfo.getToken())
                                    ? String.valueOf(userInfo.getId())
                                    : Devices.getDeviceId(AppContextHolder.getInstance().getContext());
                            LiveCoverPrefs.saveRoomNo(id, roomNo);
                        }
                    }
                });
    }

    public boolean isPreparingMode() {
        return getLiveStage() == STAGE_PREVIEW;
    }

    /**
     * Only "weibo" and "facebook" map to a platform, with web login turned on. Any other name
     * yields null, which loginThirdParty passes to the handler as it is.
     */
    public final ThirdPlatform resolveThirdPlatform(String thirdName) {
        ThirdPlatform p;
        switch (thirdName) {
            case "weibo":
                p = ThirdPlatform.WEIBO;
                break;
            case "facebook":
                p = ThirdPlatform.FACEBOOK;
                break;
            default:
                p = null;
                break;
        }
        if (p != null) {
            p.setWebLogin(true);
        }
        return p;
    }

    public boolean isRtmpUrl(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("rtmp://");
    }

    /**
     * Empties the back stack and returns to NAV_HOME with streaming off, on top of clearLiveState.
     */
    public void resetAll() {
        clearLiveState();
        history.clear();
        LiveDataUpdater.postValueOnMain(navPage, NAV_HOME);
        LiveDataUpdater.postValueOnMain(streaming, false);
    }

    /**
     * isAuthValid is the first operand, so it runs and reloads authData even when switching
     * accounts. Stored auth is reused only when it is valid and no switch is requested.
     */
    public void loginThirdParty(boolean isSwitchAccount, @NonNull ThirdLoginHandler iThirdLogin) {
        if (isAuthValid() && !isSwitchAccount) {
            loading.postValue(true);
            updateStreamInfo();
        } else {
            iThirdLogin.login(resolveThirdPlatform(platform.getPlatformName()), new LoginResultCallback() {
                @Override
                public void showHint(int errorRes) {
                    loading.postValue(false);
                    errorCode.postValue(375);
                }

                @Override
                public void showHints(int message, int appName) {
                    loading.postValue(false);
                    errorCode.postValue(375);
                }

                @Override
                public void onLoginSuccess(ThirdPlatform platform, AccountManager.AuthData authData) {
                    LiveViewModel.this.authData = authData;
                    // This uses the view model's platform field, not the callback's platform
                    // parameter, which shadows it.
                    LiveSpStore.getInstance().putAuthData(LiveViewModel.this.platform.getPlatformName(), authData);
                    updateStreamInfo();
                    loading.postValue(true);
                }
            });
        }
    }

    public AccountManager.AuthData getAuthData() {
        return authData;
    }

    /**
     * Returns an empty string when there is no primary clip or its first item has no text.
     */
    public String getClipboardText() {
        ClipboardManager cm = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = cm.getPrimaryClip();
        if (data != null && data.getItemAt(0) != null && data.getItemAt(0).getText() != null) {
            return data.getItemAt(0).getText().toString();
        }
        return "";
    }

    public MutableLiveData<Integer> getErrorCodeLiveData() {
        return errorCode;
    }

    /**
     * For example, 3725 seconds gives 01:02:05. Hours are not capped, so 360000 gives 100:00:00.
     */
    public final String formatDuration(int sec) {
        if (sec == 0) {
            return "00:00:00";
        } else {
            int hour = sec / 3600;
            int minute = (sec % 3600) / 60;
            int second = sec % 60;
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
    }

    /**
     * Writes room number and device name into the object returned by getStreamConfig without
     * posting it. When streamConfig holds a value, that held object is changed in place.
     */
    public void refreshStreamInfo() {
        UserInfo userInfo = AccountManager2.getInstance().getUserInfo();
        String id = userInfo != null ? String.valueOf(userInfo.getId()) : Devices.getDeviceId(AppContextHolder.getInstance().getContext());
        Pair<String, String> roomAndDevice = LiveCoverPrefs.getRoomAndDevice(id);
        LivePlatformInfo info = getStreamConfig();
        info.setRoomNo(roomAndDevice.first);
        info.setDeviceName(roomAndDevice.second);
    }

    public MutableLiveData<Boolean> getConnectedLiveData() {
        return connected;
    }

    public void updateSignalIcon(boolean airplaneModeOn, int signal) {
        int iconRes = IconResolver.getSignalIcon(airplaneModeOn, signal);
        LiveDataUpdater.postValueOnMain(networkIcon, ColorUtils.getDrawable(getApplication(), iconRes));
    }

    public LiveData<LiveInfo.KwaiContent> getKwaiContentLiveData() {
        return kwaiContent;
    }

    /**
     * Does nothing when no restream engine is registered. The query reads authData.access_token,
     * so authData must be loaded.
     */
    public void refreshRestreamChannels() {
        Optional.ofNullable(getRestreamEngine()).ifPresent(this::queryRestreamChannels);
    }

    public MutableLiveData<Boolean> getBeautyEnabledLiveData() {
        return beautyEnabled;
    }

    public void setRestreamChannelActive(int id, boolean active) {
        Optional.ofNullable(getRestreamEngine()).ifPresent(e -> updateRestreamChannel(id, active, e));
    }

    public MutableLiveData<String> getRtmpAddressLiveData() {
        return rtmpAddress;
    }

    /**
     * Called at the start of startLive so that the timer, flow and recorded totals begin from zero
     * for each session.
     */
    public final void resetStats() {
        bytesSent = 0;
        totalSeconds = 0;
        elapsedSeconds = 0;
        segmentSeconds = 0;
    }

    public LiveData<Integer> getLiveStatusCodeLiveData() {
        return liveStatusCode;
    }

    /**
     * Uses postValue, so it may run off the main thread, but authData must be non-null.
     */
    public final void updateStreamInfo() {
        LivePlatformInfo info = getStreamConfig();
        info.setAvatar(authData.avatar);
        info.setNickname(authData.nickname);
        streamConfig.postValue(info);
    }

    public ThirdLoginHelper.ThirdLoginListener getThirdLoginCallback() {
        return thirdLoginListener;
    }

    public void setAudioEnabled(boolean value) {
        audioEnabled.setValue(value);
    }

    /**
     * The default is 720x1280 at 30 fps, with bitrate 1 and key-frame interval 5. It is not
     * stored, so callers that change it must post it themselves.
     */
    public LivePlatformInfo getStreamConfig() {
        LivePlatformInfo info = streamConfig.getValue();
        if (info == null) {
            info = new LivePlatformInfo();
            info.width = 720;
            info.height = 1280;
            info.bitrate = 1;
            info.fps = 30;
            info.quality = AppConstants.DEFAULT_ENABLED;
            info.keyFrameInterval = 5;
        }
        return info;
    }

    public void setRtmpAddress(String rtmp) {
        rtmpAddress.setValue(rtmp);
    }

    public MutableLiveData<Boolean> getStreamingLiveData() {
        return streaming;
    }

    public void setLivePlatform(LivePlatform livePlatform) {
        this.platform = livePlatform;
    }

    public LivePlatform getLivePlatform() {
        return platform;
    }

    public void setStreamUrl(String url) {
        streamUrl = url;
    }

    public MutableLiveData<ReStreamChannel[]> getRestreamChannelsLiveData() {
        return restreamChannels;
    }

    /**
     * Pushing NAV_HOME empties the stack afterwards. For example, pushing NAV_PREVIEW and then
     * NAV_HOME leaves nothing to pop.
     */
    public void pushLiveStage(int value) {
        LiveDataUpdater.postValueOnMain(navPage, value);
        history.push(value);
        if (value == NAV_HOME) {
            history.clear();
        }
    }

    public MutableLiveData<Boolean> getLiveFlagLiveData() {
        return liveFlag;
    }

    public void startStreaming() {

        if (!isRtmpUrl(streamUrl)) {
            return;
        }
        renderer = frameUseCase.getDisplayRender();
        if (renderer == null) {
            return;
        }
        streaming.setValue(true);
        LivePlatformInfo info = getStreamConfig();
        int width = info.getWidth();
        int height = info.getHeight();
        int fps = info.getFps();
        // configured bitrate converted to kbps
        int bitrate = info.getBitrate() * 1024 * 1024 / 1024;
        if (streamConfig.getValue() != null) {
            width = streamConfig.getValue().getWidth();
            height = streamConfig.getValue().getHeight();
            fps = streamConfig.getValue().getFps();
            bitrate = streamConfig.getValue().getBitrate() * 1024 * 1024 / 1024;
        }
        rtmpHelper.configure(width, height, fps, bitrate, 2, 44100, 2, 128000);
        // Routes the renderer's output into the pusher's input surface at the pusher's encode
        // size, then enables pushing.
        renderer.setInputSurface(rtmpHelper.getInputSurface());
        renderer.setEncodeSize(rtmpHelper.getEncodeSize());
        renderer.setPushEnabled(true);
        rtmpHelper.setPreviewEnabled(BooleanUtils.orDefault(cameraPreview.getValue(), false));
        rtmpHelper.setListener(new RtmpPusher.PusherListener() {
            @Override
            public void onConnectResult(boolean connected) {
                // On connect the stage becomes STAGE_PREVIEW and the clock starts. On failure it
                // posts error 374, returns to idle, resets everything and reopens the preview
                // page.
                if (connected) {
                    liveStatus.postValue(STAGE_PREVIEW);
                    startTimer();
                } else {
                    LiveDataUpdater.setValueOnMain(errorCode, 374);
                    LiveDataUpdater.setValueOnMain(liveStatus, STAGE_IDLE);
                    resetAll();
                    pushLiveStage(NAV_PREVIEW);
                }
            }

            @Override
            public void onError(String msg) {
                stopStreaming();
            }

            @Override
            public void onDisconnected() {
                LiveDataUpdater.setValueOnMain(liveStatus, STAGE_IDLE);
            }

            @Override
            public void onStatistics(float fps, int speed, long amountOfData, int videoBitrate) {
                // amountOfData is cumulative, so it overwrites bytesSent rather than adding to it.
                LiveViewModel.this.bytesSent = amountOfData;
            }
        });

        // The same listener instance is kept in frameCallback so that stopStreaming can
        // unsubscribe exactly it.
        Observable2.Listener<PcmLiveData.PcmChunk> sub = this::pushFrame;
        frameCallback = sub;
        liveUseCase.startPcmCapture(sub);
        rtmpHelper.start(streamUrl);
        // Encoded frames from the renderer are passed through encodeFrame into the pusher.
        renderer.setEncodeListener(this::encodeFrame);
    }

    public String formatDurationOfTotal() {
        return formatDuration(totalSeconds);
    }

    /**
     * Acts only when the use case exists and reports that it is not recording: it toggles
     * recording and posts connected true. The timer calls it when recording is true but connected
     * is false.
     */
    public void stopRecording() {
        if (liveUseCase != null && !liveUseCase.isRecording()) {
            liveUseCase.setRecordParams(false, 0);
            liveUseCase.toggleRecord();
            LiveDataUpdater.postValueOnMain(connected, true);
        }
    }

    /**
     * The first tick runs at once and later ones every 1000 ms on the Timer thread, hence
     * postValue. The first tick posts 0 before incrementing. elapsedSeconds is not reset here;
     * resetStats does that in startLive.
     */
    public void startTimer() {
        if (timer != null) {
            cancelTimer();
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                String formatText = formatDuration(elapsedSeconds);
                elapsedText.postValue(formatText);
                elapsedLive.postValue(elapsedSeconds);
                elapsedSeconds++;
                // Reads LiveData values from the timer thread; getValue returns the last value
                // set, and a null is treated as false.
                if (BooleanUtils.orDefault(recording.getValue(), false)
                        && !BooleanUtils.orDefault(connected.getValue(), false)) {
                    stopRecording();
                }
                if (BooleanUtils.orDefault(connected.getValue(), false)) {
                    segmentSeconds++;
                }
                // Once connected and TimeUtils reports less than 100 MB of free space, the
                // session is flagged as interrupted, recording is cleared and the clock stops.
                if (BooleanUtils.orDefault(connected.getValue(), false)
                        && TimeUtils.getFreeSpace() < 100) {
                    interrupted.postValue(true);
                    recording.postValue(false);
                    cancelTimer();
                }
            }
        };
        timer.schedule(task, 0, 1000);
    }

    public MutableLiveData<Boolean> getInterruptedLiveData() {
        return interrupted;
    }

    /**
     * Shows the camera page first, then tears down the push and posts audio off.
     */
    public void abortLive() {
        pushLiveStage(NAV_CAMERA);
        stopStreaming();
        audioEnabled.postValue(false);
    }

    /**
     * The recording segment is flushed only while connected, so its seconds reach totalSeconds.
     * liveUseCase must be set. The released pusher stays referenced until startLive creates the
     * next one.
     */
    public void stopStreaming() {
        liveStatus.postValue(STAGE_IDLE);
        cancelTimer();
        if (BooleanUtils.orDefault(connected.getValue(), false)) {
            flushRecordTime();
        }
        liveUseCase.stopPcmCapture(frameCallback);
        if (rtmpHelper != null) {
            rtmpHelper.stop();
            rtmpHelper.setListener(null);
            rtmpHelper.release();
        }
        if (renderer != null) {
            renderer.setEncodeListener(null);
            renderer.setPushEnabled(false);
        }
        if (engine != null) {
            engine.stop();
            engine = null;
        }
    }

    public MutableLiveData<Boolean> getMicMutedLiveData() {
        return micMuted;
    }

    /**
     * For example, segmentSeconds 30 with totalSeconds 100 leaves 130 and 0. An exception from
     * toggleRecord is printed and swallowed after the totals and connected have already been
     * updated.
     */
    public void flushRecordTime() {
        if (liveUseCase == null) {
            return;
        }
        try {
            totalSeconds += segmentSeconds;
            segmentSeconds = 0;
            LiveDataUpdater.postValueOnMain(connected, false);
            liveUseCase.toggleRecord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<Boolean> getCameraLiveData() {
        return cameraOn;
    }

    /**
     * Works only in the preview stage, where it toggles between the record page, after refreshing
     * storage, and home.
     */
    public void onLiveInfoClick() {
        if (isPreparingMode()) {
            if (getNavPage() == NAV_RECORD) {
                pushLiveStage(NAV_HOME);
            } else {
                updateStorageInfo();
                pushLiveStage(NAV_RECORD);
            }
        }
    }

    public MutableLiveData<Boolean> getMirroredLiveData() {
        return mirrored;
    }

    /**
     * Converts bytes to binary gigabytes, e.g. 68,719,476,736 bytes gives 64.0. setValue requires
     * the main thread.
     */
    public final void updateStorageInfo() {
        LivePlatformInfo info = getStreamConfig();
        float total = StorageUtils.getStorageSize() / (1024f * 1024f * 1024f);
        info.setStorageSize(total);
        streamConfig.setValue(info);
    }

    public MutableLiveData<Boolean> getCameraOnLiveData() {
        return cameraPreview;
    }

    /**
     * Set by startStreaming and passed to stopPcmCapture. It is null if stopStreaming runs before
     * any start.
     */
    private Observable2.Listener<PcmLiveData.PcmChunk> frameCallback;

    public MutableLiveData<Boolean> getRecordingLiveData() {
        return recording;
    }

    public MutableLiveData<Integer> getLiveStageLiveData() {
        return navPage;
    }

    public int getNavPage() {
        return navPage.getValue() == null ? NAV_HOME : navPage.getValue();
    }

    public LiveData<Boolean> getModeLiveData() {
        return modeHint;
    }

    public MutableLiveData<Integer> getLiveStatusLiveData() {
        return liveStatus;
    }

    /**
     * Pure pass-through to the pusher; it assumes rtmpHelper is set, which startStreaming
     * guarantees before registering it.
     */
    private void encodeFrame(int trackType,
                             boolean isKeyFrame,
                             int offset,
                             int size,
                             int ptsUs,
                             boolean isAudio,
                             boolean needsHeader) {
        rtmpHelper.onEncodedFrame(trackType, isKeyFrame, offset, size, ptsUs, isAudio, needsHeader);
    }

    /**
     * markerSize is ignored. The null check drops audio when no pusher exists.
     */
    private void pushFrame(PcmLiveData.PcmChunk pcm, int markerSize) {
        if (rtmpHelper != null) {
            rtmpHelper.writeAudio(pcm.data);
        }
    }

    /**
     * Requires authData to be loaded, since it reads access_token directly.
     */
    private void queryRestreamChannels(RestreamPlatform e) {
        e.fetchChannels(authData.access_token, createRestreamCallback());
    }

    /**
     * Enables or disables one channel with the current token. The result arrives through the
     * shared callback, which posts the refreshed channel list.
     */
    private void updateRestreamChannel(int channelId, boolean b, RestreamPlatform e) {
        e.setChannelActive(authData.access_token, channelId, b, createRestreamCallback());
    }
}
