/*
 * Runs WeChat sign-in in three stages. share sends a SendAuth request to the WeChat app, and
 * onEvent receives the reply and takes its authorization code. fetchAccessToken exchanges that
 * code over Retrofit, then fetchUserInfo loads the profile. The stored callback ties the stages
 * together and receives either one LoginUserInfo or an error code. Because the reply arrives
 * through onEvent rather than onActivityResult, share must run first so that callback is set.
 */
package com.dorratec.share.weixin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.LoginUserInfo;

import app.share.ShareSdk;

import app.wechat.WeChatApi;

import app.wechat.AccessTokenResponse;
import app.wechat.UserInfoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import share.platform.ShareTarget;

import app.login.LoginCallback;

public class WXLoginPlatform implements ShareTarget {

    /**
     * Set by share and used by every later stage, including the asynchronous HTTP callbacks.
     */
    public LoginCallback callback;

    /**
     * Created lazily by isInstalled with the application context, and replaced on each share by
     * one built from the activity.
     */
    public IWXAPI api;

    @Override
    public void share(Activity activity, @NonNull LoginCallback callback) {
        this.callback = callback;
        api = WXAPIFactory.createWXAPI(activity, ShareSdk.getConfig().getWeChatAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what the later profile request relies on; state is a fixed
        // string.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_share_login_sdk";
        api.sendReq(req);
    }

    @Override
    public boolean isInstalled(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareSdk.getApplication(), ShareSdk.config.getWeChatAppId(), true);
        }
        return api.isWXAppInstalled();
    }

    @Override
    public void onEvent(@NonNull Object o) {
        // Assumes the event is a SendAuth.Resp, so any other object type throws
        // ClassCastException.
        SendAuth.Resp resp = (SendAuth.Resp) o;
        // An empty code covers both a failed and a cancelled login, so both are reported as error
        // 5 rather than through onCancel.
        if (TextUtils.isEmpty(resp.code)) {
            callback.onError(5, "微信登录失败或取消登录，返回code为空");
        } else {
            fetchAccessToken(resp.code);
        }
    }

    /**
     * 通过code获取access_token
     *
     * @param code code码
     */
    public final void fetchAccessToken(String code) {
        String appId = ShareSdk.getConfig().getWeChatAppId();
        String secret = ShareSdk.config.getWeChatAppSecret();
        // Exchanges the one-time code, using the configured app id and secret and the
        // authorization_code grant type; a missing body or a transport failure ends the flow with
        // code 1.
        WeChatApi.api.getAccessToken(appId, secret, code, "authorization_code").enqueue(new Callback<AccessTokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<AccessTokenResponse> call, @NonNull Response<AccessTokenResponse> response) {
                AccessTokenResponse accessTokenResponse = response.body();
                if (accessTokenResponse != null) {
                    fetchUserInfo(accessTokenResponse);
                } else {
                    callback.onError(1, "获取微信AccessToken：Body为null");
                }
            }

            @Override
            public void onFailure(@NonNull Call<AccessTokenResponse> call, @NonNull Throwable t) {
                callback.onError(1, "请求微信AccessToken出错:" + t.getMessage());
            }
        });

    }


    public final void fetchUserInfo(AccessTokenResponse accessTokenResponse) {

        // The token and openid from the first reply authorize the profile request.
        WeChatApi.api.requestUserInfo(accessTokenResponse.getAccessToken(), accessTokenResponse.getOpenId()).enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoResponse> call, @NonNull Response<UserInfoResponse> response) {
                UserInfoResponse userInfoResponse = response.body();
                if (userInfoResponse != null) {
                    LoginUserInfo loginUserInfo = new LoginUserInfo();
                    // Token and expiry come from the token reply, while openid, nickname, avatar
                    // and sex come from the profile reply.
                    loginUserInfo.setAccessToken(accessTokenResponse.getAccessToken());
                    loginUserInfo.setExpiresTime(accessTokenResponse.getExpiresIn());
                    loginUserInfo.setOpenId(userInfoResponse.getOpenId());
                    loginUserInfo.setNickName(userInfoResponse.getNickname());
                    loginUserInfo.setAvatar(userInfoResponse.getHeadImgUrl());
                    loginUserInfo.setGender(userInfoResponse.getSex());
                    callback.onComplete(loginUserInfo);
                } else {
                    callback.onError(1, "获取微信AccessToken：Body为null");
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoResponse> call, @NonNull Throwable t) {
                callback.onError(1, "请求微信AccessToken出错:" + t.getMessage());
            }
        });

    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.WE_CHAT;
    }

    /**
     * Does nothing, because WeChat sign-in results reach this class through onEvent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
