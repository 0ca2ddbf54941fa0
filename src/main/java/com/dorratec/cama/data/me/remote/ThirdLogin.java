/*
 * Performs third-party authorization. It converts the platform with
 * SharePlatformManager.convertPlatform, runs the share library's LoginManager from the top
 * activity, and translates the result into the LoginResultCallback. On success the callback gets
 * an AuthData built from the library's user info. A cancel or an error only shows a hint.
 */
package com.dorratec.cama.data.me.remote;

import androidx.annotation.NonNull;

import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.R;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.LoginUserInfo;

import app.thirdlogin.ThirdLoginHandler;
import app.thirdlogin.LoginResultCallback;

import app.ActivityStackManager;

import app.login.LoginCallback;

import share.LoginManager;

/**
 * 第三方授权登录管理
 */
public class ThirdLogin implements ThirdLoginHandler {

    @Override
    public void login(@NonNull ThirdPlatform platform, @NonNull LoginResultCallback callback) {
        SupportedPlatformEnum spe = SharePlatformManager.convertPlatform(platform);
        LoginManager.login(ActivityStackManager.getInstance().getTopActivity(), spe, new LoginCallback() {
            @Override
            public void onComplete(LoginUserInfo userInfo) {
                AccountManager.AuthData authData = new AccountManager.AuthData(userInfo.getOpenId(),userInfo.getAccessToken(),
                        userInfo.getNickName(),userInfo.getAvatar(),userInfo.getGender());
                // unionid is set to the open id, so both fields carry the same value.
                authData.unionid = userInfo.getOpenId();
                authData.expires_at = userInfo.getExpiresTime();
                callback.onLoginSuccess(platform, authData);
            }

            @Override
            public void onCancel() {
                // A cancelled authorization shows the same bind-failed hint as a generic error.
                callback.showHint(R.string.set_bind_failed);
            }

            // Error code 2 shows the not-installed hint with the platform's app name, and every
            // other code shows the bind-failed hint.
            @Override
            public void onError(int errCode, String errMsg) {
                //未安装客户端
                if (errCode == 2) {
                    callback.showHints(R.string.share_app_uninstalled, platform.getAppName());
                } else {
                    callback.showHint(R.string.set_bind_failed);
                }
            }
        });
    }
}
