/*
 * Runs QQ login through the Tencent SDK and then fetches the user's profile over HTTP, delivering
 * a combined LoginUserInfo to the caller's LoginCallback. share stores the callback and lazily
 * creates the listener and Tencent instance before starting login. The host activity must forward
 * its results through onActivityResult so the SDK can reach the listener. The inner listener reads
 * the outer callback field only when it fires, so a newer share call redirects the results of an
 * earlier one.
 */
package com.dorratec.share.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.login.LoginCallback;
import app.share.ShareSdk;

import auth.QQUserApi;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.LoginUserInfo;
import com.dorratec.share.qq.data.QQUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import share.platform.ShareTarget;

public class QQLoginPlatform implements ShareTarget {
    public LoginCallback callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ登录的请求码
        if (requestCode == 11101) {
            // Other request codes are ignored here, so results meant for other platforms never
            // reach this listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, listener);
        }
    }

    public Tencent tencent;
    public QQLoginListener listener;

    @Override
    public void share(Activity activity, @NonNull LoginCallback callback) {
        this.callback = callback;
        if (listener == null) {
            listener = new QQLoginListener();
        }
        // Created once and reused; isInstalled may already have created it.
        if (tencent == null) {
            tencent = Tencent.createInstance(ShareSdk.getConfig().getQqAppId(), ShareSdk.application);
        }
        tencent.login(activity,"all", listener);
    }

    @Override
    public boolean isInstalled(Context context) {
        if (tencent == null) {
            tencent = Tencent.createInstance(ShareSdk.getConfig().getQqAppId(), ShareSdk.application);
        }
        return tencent.isQQInstalled(context);
    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.QQ;
    }

    public class QQLoginListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            try {
                // The SDK's success payload is taken as a JSONObject; a missing access_token,
                // openid or expires_in throws JSONException and is reported as error code 1.
                JSONObject object = (JSONObject) response;
                //获取token，OpenID
                final String access_token = object.getString("access_token");
                final String openid = object.getString("openid");
                // expires_in is stored exactly as received, with no conversion to an absolute
                // time.
                final long expires_time = object.getLong("expires_in");
                // The profile request is asynchronous, so the login result reaches the caller only
                // later, through either onResponse or onFailure below.
                QQUserApi.service.getUserInfo(access_token, ShareSdk.getConfig().getQqAppId(), openid).enqueue(new Callback<QQUserInfo>() {
                    @Override
                    public void onResponse(@NonNull Call<QQUserInfo> call, @NonNull Response<QQUserInfo> response) {
                        QQUserInfo body = response.body();
                        // A null body, as Retrofit gives for a non-2xx response, is reported as
                        // error code 1 rather than passing a partial user.
                        if (body != null) {
                            LoginUserInfo loginUser = new LoginUserInfo(); //用户的传参
                            loginUser.setAccessToken(access_token);
                            loginUser.setOpenId(openid);
                            loginUser.setExpiresTime(expires_time);
                            loginUser.setGender(body.getGender());
                            loginUser.setAvatar(body.getAvatar());
                            loginUser.setNickName(body.getNickName());
                            callback.onComplete(loginUser);
                        } else {
                            callback.onError(1, "QQ登录获取个人信息解析数据出错:body=null");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<QQUserInfo> call, @NonNull Throwable t) {
                        callback.onError(1, "QQ登录获取个人信息出错：:" + t.getMessage());
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(1, "QQ登录解析数据出错" + e.getMessage());
            }
        }

        @Override
        public void onError(UiError e) {
            // SDK errors use code 5, keeping them apart from the code 1 used for parsing and
            // profile fetch failures.
            callback.onError(5, e.toString());
        }

        @Override
        public void onCancel() {
            callback.onCancel();
        }

        @Override
        public void onWarning(int i) {

        }
    }
}
