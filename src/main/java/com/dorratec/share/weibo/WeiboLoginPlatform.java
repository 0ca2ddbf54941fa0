/*
 * Runs Weibo sign-in and turns it into a LoginUserInfo for the caller. share stores the activity
 * and callback, then asks the SDK client held by WeiboSdkManager to authorize. A successful
 * authorization hands its token to fetchUserInfo, which requests the profile over Retrofit and
 * merges token fields with profile fields before calling onComplete. The stored activity and
 * listener are shared by all later callbacks, so share must run before onActivityResult or
 * fetchUserInfo.
 */
package com.dorratec.share.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.LoginUserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import share.platform.ShareTarget;

import app.login.LoginCallback;

public class WeiboLoginPlatform implements ShareTarget {

    public Activity activity;
    public LoginCallback listener;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the activity result to the SDK so it can finish the authorization started in
        // share and fire the WbAuthListener; nothing happens when the manager has no client.
        IWBAPI iwbapi = WeiboSdkManager.getInstance().getApi();
        if (iwbapi != null) {
            iwbapi.authorizeCallback(activity, requestCode, resultCode, data);
        }
    }

    @Override
    public void share(Activity activity, @NonNull LoginCallback loginCallback) {
        // Stored before authorizing because every later outcome, including the asynchronous
        // profile request, reports through these fields.
        this.listener = loginCallback;
        this.activity = activity;
        WeiboSdkManager.getInstance().getApi().authorize(activity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken o) {
                fetchUserInfo(o);
            }

            @Override
            public void onError(UiError uiError) {
                // SDK authorization errors use code 5, the same code used below for a null token.
                listener.onError(5, uiError.toString());
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    @Override
    public boolean isInstalled(Context context) {
        // Always reports true, whatever context is passed.
        return true;
    }

    public final void fetchUserInfo(Oauth2AccessToken o) {
        // A null token ends the flow with code 5 and makes no network request.
        if (o == null) {
            listener.onError(5, "微博登录获取的AccessToken为空");
            return;
        }
        // The uid and access token both come from the authorization result, and the profile reply
        // arrives asynchronously on the Retrofit callback.
        WeiboUserApi.api.getUserInfo(o.getUid(), o.getAccessToken()).enqueue(new Callback<WeiboUserInfo>() {
            @Override
            public void onResponse(@NonNull Call<WeiboUserInfo> call, @NonNull Response<WeiboUserInfo> response) {
                WeiboUserInfo userInfo = response.body();
                if (userInfo != null) {
                    LoginUserInfo loginUserInfo = new LoginUserInfo();
                    // Token, uid and expiry come from the authorization result, while avatar,
                    // gender and nickname come from the profile reply.
                    loginUserInfo.setAccessToken(o.getAccessToken());
                    loginUserInfo.setOpenId(o.getUid());
                    loginUserInfo.setExpiresTime(o.getExpiresTime());
                    loginUserInfo.setAvatar(userInfo.getProfileImageUrl());
                    loginUserInfo.setGender(userInfo.getGender());
                    loginUserInfo.setNickName(userInfo.getDisplayName());
                    listener.onComplete(loginUserInfo);
                } else {
                    // Profile failures use code 1, both for an empty body here and for a transport
                    // failure below.
                    listener.onError(1, "微博获得人信息失败:body为null");
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeiboUserInfo> call, @NonNull Throwable t) {
                listener.onError(1, "微博获得人信息失败:" + t.getMessage());
            }
        });
    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.SINA_WEIBO;
    }
}
