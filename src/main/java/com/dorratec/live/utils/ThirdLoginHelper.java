/*
 * Singleton that drives the token step of a third-party login through chained async Retrofit
 * calls. The caller sets platform, sessionId and listener on the shared instance, then calls
 * onCodeReceived. getLoginStatus polls the session, and its code is passed to getAccessToken.
 * refreshToken instead asks for a new token from an openid. Both token calls use the same kind of
 * callback, so success always arrives as onTokenInfo and every failure as one onFailure.
 */
package com.dorratec.live.utils;

import androidx.annotation.NonNull;

import app.AppContextHolder;
import app.live.LiveApi;

import com.dorratec.cama.BuildConfig;
import com.dorratec.common.util.Devices;
import com.dorratec.live.data.LivePlatform;
import com.dorratec.live.data.api.entity.ThirdpartyAccessTokenInfo;
import com.dorratec.live.data.api.entity.ThirdpartyPollInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Third-party live platform login: after the login page reports its code, the server is asked for
 * the login's code and then for the platform's access token, which goes to the listener.
 */
public class ThirdLoginHelper {
    /**
     * One shared instance, so its public fields hold the state of the login in progress; a new
     * login overwrites them.
     */
    private static final ThirdLoginHelper INSTANCE = new ThirdLoginHelper();

    public ThirdLoginListener listener;
    public LoginCallback callback;
    public LivePlatform platform;
    public int sessionId;

    public static ThirdLoginHelper getInstance() {
        return INSTANCE;
    }

    /**
     * platform must be set before this runs, since the token request reads its name; sessionId
     * picks the session to poll.
     */
    public void onCodeReceived() {
        LiveApi.api.getLoginStatus(sessionId).enqueue(new Callback<ThirdpartyPollInfo>() {
            @Override
            public void onResponse(@NonNull Call<ThirdpartyPollInfo> call, @NonNull Response<ThirdpartyPollInfo> response) {
                ThirdpartyPollInfo info = response.body();
                // A missing body, which Retrofit gives for a non-success HTTP status, or a missing
                // code ends the login here with one failure report.
                if (info == null || info.code == null) {
                    notifyFailure();
                    return;
                }
                LiveApi.api.getAccessToken(platform.getPlatformName(), deviceId(), info.code, BuildConfig.APPLICATION_ID)
                        .enqueue(tokenCallback());
            }

            @Override
            public void onFailure(@NonNull Call<ThirdpartyPollInfo> call, @NonNull Throwable t) {
                notifyFailure();
            }
        });
    }

    public void refreshToken(LivePlatform platform, String openid) {
        // Stored so the shared state names the platform of the latest token request.
        this.platform = platform;
        LiveApi.api.refreshAccessToken(platform.getPlatformName(), deviceId(), openid, BuildConfig.APPLICATION_ID)
                .enqueue(tokenCallback());
    }

    private Callback<ThirdpartyAccessTokenInfo> tokenCallback() {
        // A new callback is made for each call. It reads listener when the response arrives, so it
        // tells whichever listener is current at that moment.
        return new Callback<ThirdpartyAccessTokenInfo>() {
            @Override
            public void onResponse(@NonNull Call<ThirdpartyAccessTokenInfo> call, @NonNull Response<ThirdpartyAccessTokenInfo> response) {
                ThirdpartyAccessTokenInfo info = response.body();
                // A body without an access token counts as a failure, the same as a network error.
                if (info == null || info.accessToken == null) {
                    notifyFailure();
                } else if (listener != null) {
                    listener.onTokenInfo(info);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ThirdpartyAccessTokenInfo> call, @NonNull Throwable t) {
                notifyFailure();
            }
        };
    }

    /**
     * With no listener set, failures are dropped silently.
     */
    private void notifyFailure() {
        if (listener != null) {
            listener.onFailure();
        }
    }

    /**
     * Device id taken from the app-wide context and sent with every token request.
     */
    private static String deviceId() {
        return Devices.getDeviceId(AppContextHolder.getInstance().getContext());
    }

    public interface ThirdLoginListener {
        void onFailure();

        void onTokenInfo(ThirdpartyAccessTokenInfo thirdpartyAccessTokenInfo);

        void onUserInfo(String nickName, String coverUrl);
    }

    public interface LoginCallback {
        void onCancel();
    }
}
