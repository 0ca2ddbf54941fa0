/*
 * Static wrappers that send account requests (login, registration, verification codes, profile,
 * third-party binding, account deletion) through AccountApi.service and enqueue them with the
 * caller's callback. Many methods first check the account locally. A non-empty prefix means the
 * account must be a mobile number, and an empty prefix means it must be an email. Failures go to
 * onError at once, and no request is sent. Responses that carry a UserInfo pass through
 * UserInfoCallback or normalizeUserInfo before reaching the caller. The session token comes from
 * AccountManager2 in the profile, notification and logout calls; the other calls take it as a
 * parameter.
 */
package com.dorratec.accountcore.data.me.remote;

import android.text.TextUtils;

import androidx.annotation.Keep;

import account.AccountManager2;

import com.google.gson.Gson;
import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.cama.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.common.util.Devices;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import account.api.AccountApi;
import app.AppContextHolder;
import app.net4.ApiCallback;
import app.validation.StringValidator;

public class AccountManager {
    public static void fetchThirdBindings(String token, final ApiCallback<DataListEntity<BindThirdEntity>> callback) {
        AccountApi.service.listBindOauth(token).enqueue(callback);
    }

    public static void unbindThirdParty(int bindId, String token, final ApiCallback<BaseEntity> callback) {
        AccountApi.service.unbindOauth(bindId, token).enqueue(callback);
    }

    public static void fetchCancellationInfo(String token, String lang, final ApiCallback<AccountCancellationEntity> callback) {
        AccountApi.service.requestAccountDeletion(token, lang).enqueue(callback);
    }

    public static void confirmCancellation(String cancelKey, final ApiCallback<BaseEntity> callback) {
        AccountApi.service.cancelAccountDeletion(cancelKey).enqueue(callback);
    }

    public static void refreshUserInfo(final int userId, final ApiCallback<UserInfo> callback) {
        // The request always carries the current session token, even when userId belongs to
        // another user.
        AccountApi.service.getProfile(userId, AccountManager2.getInstance().getToken()).enqueue(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // normalizeUserInfo changes the object in place and returns it, so the callback
                // and the stored copy share the same normalized instance.
                UserInfo normalized = normalizeUserInfo(userInfo);
                // The stored profile is overwritten only when the session is still logged in, the
                // id matches and errcode is 0. For example, loading user 42 while logged in as
                // user 7 returns the profile but leaves user 7's stored info unchanged.
                if (AccountManager2.getInstance().isLoggedIn() &&
                        AccountManager2.getInstance().getUserInfo().getId() == userId && userInfo.errcode == 0) {
                    AccountManager2.getInstance().saveUserInfo(normalized);
                }
                // The caller still receives the normalized result when it was not saved, including
                // when errcode is non-zero.
                if (callback != null) {
                    callback.onSuccess(normalized);
                }
            }

            @Override
            public void onError(Throwable throwable, int code, String message) {
                if (callback != null) {
                    callback.onError(throwable, code, message);
                }
            }
        });
    }

    public static void updateUserInfo(UserInfo user, ApiCallback<UserInfo> callback) {
        // Sex is sent as a string, so 1 becomes "1". The user must not be null, because its
        // getters are called before any request.
        AccountApi.service.updateProfile(AccountManager2.getInstance().getToken(),
                user.getAvatar(), user.getNickname(), user.getCountry(),
                user.getIntroduction(), String.valueOf(user.getSex()))
                .enqueue(new ApiCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        // The update response body is ignored. The profile is re-fetched by the
                        // session user's id, not user.getId(), so the caller gets the server's
                        // fresh copy and the stored info is refreshed.
                        AccountManager.refreshUserInfo(AccountManager2.getInstance().getUserInfo().getId(), callback);
                    }

                    @Override
                    public void onError(Throwable e, int errorCode, String message) {
                        // On failure no refresh is attempted, and the error reaches the caller
                        // unchanged.
                        if (callback != null) {
                            callback.onError(e, errorCode, message);
                        }
                    }
                });
    }

    public static void updateNotifyFlag(int enabled, ApiCallback<BaseEntity> callback) {
        AccountApi.service.updateAdNotification(AccountManager2.getInstance().getToken(), enabled)
                .enqueue(callback);
    }

    public static void loginByPassword(String prefix, String account, String password, final ApiCallback<UserInfo> callback) {
        // Unlike loginByCode, this call does not check the account locally; formatPhone combines
        // prefix and account for the request.
        AccountApi.service.login(StringValidator.formatPhone(prefix, account), password)
                .enqueue(new UserInfoCallback(callback));
    }

    public static void loginByDevice(final ApiCallback<UserInfo> callback) {
        // The callback is wrapped here and again inside loginByImei, so normalizeUserInfo runs
        // twice. A second pass gives the same result, because empty fields are already "" and the
        // token is already filled.
        loginByImei(Devices.getDeviceId(AppContextHolder.getInstance().getContext()),
                new UserInfoCallback(callback));
    }

    public static void loginByCode(String prefix, String account, String code, ApiCallback<UserInfo> callback) {
        // The callback must not be null, because local errors are delivered by a direct call. Each
        // error comes synchronously with a null throwable: 127 when a prefix is set but the
        // account is not a mobile number, and 125 when there is no prefix and it is not an email.
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "");
        } else {
            AccountApi.service.quickLogin(StringValidator.formatPhone(prefix, account), code).enqueue(new UserInfoCallback(callback));
        }
    }

    public static void loginThirdParty(String platName, AccountManager.AuthData authData, final ApiCallback<UserInfo> callback) {
        // authData must not be null; it is serialized to a JSON string by Gson and sent as one
        // parameter.
        AccountApi.service.foreignLogin(platName, authData.toJsonString()).enqueue(new UserInfoCallback(callback));
    }

    public static void logoutSession(String token, String sid, ApiCallback<BaseEntity> callback) {
        // The token and sid are forwarded to the siteLogin endpoint.
        AccountApi.service.siteLogin(token, sid).enqueue(callback);
    }

    public static void registerAccount(String prefix, String account, String password, String vtoken, final ApiCallback<BaseEntity> callback) {
        // The checks run in order: the account shape first (127 or 125), then
        // StringValidator.isPassword (10124). Only the first failure is reported.
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "Please enter valid phone number");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "Please enter valid email");
        } else if (!StringValidator.isPassword(password)) {
            callback.onError(null, 10124, "Please enter password with 8-32 numeric character or letter");
        } else {
            // On success the account, password and vtoken go to resetPasswordWithVtoken.
            AccountApi.service.resetPasswordWithVtoken(StringValidator.formatPhone(prefix, account), password, vtoken).enqueue(callback);
        }
    }

    public static void registerAccountWithConsent(String prefix, String account, String password, String vtoken, boolean receiveInfo, final ApiCallback<BaseEntity> callback) {
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "Please enter valid phone number");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "Please enter valid email");
        } else if (!StringValidator.isPassword(password)) {
            callback.onError(null, 10124, "Please enter password with 8-32 numeric character or letter");
        } else {
            // receiveInfo is sent as 1 or 0, together with the vtoken.
            AccountApi.service.registerWithVtoken(StringValidator.formatPhone(prefix, account), password, vtoken,
                    receiveInfo ? 1 : 0).enqueue(callback);
        }
    }

    public static void registerAccountWithCode(String prefix, String account, String password, String smsCode, boolean receiveInfo, final ApiCallback<BaseEntity> callback) {
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "Please enter valid phone number");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "Please enter valid email");
        } else if (!StringValidator.isPassword(password)) {
            callback.onError(null, 10124, "Please enter password with 8-32 numeric character or letter");
        } else {
            // Same checks as the vtoken variant, but the SMS code goes to registerWithVcode.
            AccountApi.service.registerWithVcode(StringValidator.formatPhone(prefix, account), password, smsCode,
                    receiveInfo ? 1 : 0).enqueue(callback);
        }
    }

    public static void sendResetCode(String prefix, String account, String challenge, String validate, String seccode,
                                     final ApiCallback<BaseEntity> callback) {
        // Only the account is checked here, since no password is involved.
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "Please enter valid phone number");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "Please enter valid email");
        } else {
            // The device language from LocaleUtils is added, and challenge, validate and seccode
            // are passed through unchanged.
            AccountApi.service.requestPasswordReset(StringValidator.formatPhone(prefix, account),
                    LocaleUtils.getLanguage(), challenge, validate, seccode).enqueue(callback);
        }
    }

    public static void bindThirdParty(String token, String platformName, AccountManager.AuthData authData, final ApiCallback<BaseEntity> callback) {
        // Token, platform name and auth data travel as a single ThirdBindData object.
        AccountApi.service.bindOauth(new AccountManager.ThirdBindData(token, platformName, authData)).enqueue(callback);
    }

    // "2" selects the phone number, "1" the e-mail address
    public static void checkVerifyCode(String token, boolean byPhone, String code, final ApiCallback<BaseEntity> callback) {
        AccountApi.service.unbindEmailOrMobile(token, byPhone ? "2" : "1", code).enqueue(callback);
    }

    public static void sendVerifyCode(boolean byPhone, String token, final ApiCallback<BaseEntity> callback) {
        // The type comes before the token here, the reverse of checkVerifyCode.
        AccountApi.service.unbindEmailOrMobileByType(byPhone ? "2" : "1", token).enqueue(callback);
    }

    public static void verifyAccountCode(String prefix, String account, String code, final ApiCallback<BaseEntity> callback) {
        // This call does no local check of the account.
        AccountApi.service.unbindVerifyVcode(StringValidator.formatPhone(prefix, account), code).enqueue(callback);
    }

    public static void bindAccount(String token, String prefix, String account, String code, final ApiCallback<BaseEntity> callback) {
        // The account checks match loginByCode, with an empty message. The token is passed last to
        // bindAccount.
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "");
        } else {
            AccountApi.service.bindAccount(StringValidator.formatPhone(prefix, account),
                    code, token).enqueue(callback);
        }
    }

    public static void changePassword(String password, String token, final ApiCallback<BaseEntity> callback) {
        // No local password check is done here, unlike registerAccount and resetPassword.
        AccountApi.service.initPassword(password, token).enqueue(callback);
    }

    public static void sendCodeWithCaptcha(String prefix, String account, String challenge, String validate, String seccode,
                                           boolean checkExist, boolean sendExists, final ApiCallback<BaseEntity> callback) {
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "Please enter valid phone number");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "Please enter valid email");
        } else {
            // The two flags use different encodings: checkExist becomes "Y" or "N", and sendExists
            // becomes "1" or "0".
            AccountApi.service.sendVcode(StringValidator.formatPhone(prefix, account),
                    LocaleUtils.getLanguage(), challenge, validate, seccode,
                    checkExist ? "Y" : "N", sendExists ? "1" : "0").enqueue(callback);
        }
    }

    public static void resetPassword(String prefix, String account, String password, String code, final ApiCallback<BaseEntity> callback) {
        // The checks match registerAccount. On success the code goes to resetPasswordWithVcode.
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "Please enter valid phone number");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "Please enter valid email");
        } else if (!StringValidator.isPassword(password)) {
            callback.onError(null, 10124, "Please enter password with 8-32 numeric character or letter");
        } else {
            AccountApi.service.resetPasswordWithVcode(StringValidator.formatPhone(prefix, account), password, code).enqueue(callback);
        }
    }

    public static void fetchVerifyCode(String prefix, String account, String code, boolean checkExist, final ApiCallback<GetCodeEntity> callback) {
        if (!TextUtils.isEmpty(prefix) && !StringValidator.isMobile(account)) {
            callback.onError(null, 127, "");
        } else if (TextUtils.isEmpty(prefix) && !StringValidator.isEmail(account)) {
            callback.onError(null, 125, "");
        } else {
            // The reply is a GetCodeEntity rather than a BaseEntity. checkExist is sent as "Y" or
            // "N".
            AccountApi.service.verifyVcodeInner(StringValidator.formatPhone(prefix, account),
                    code, checkExist ? "Y" : "N").enqueue(callback);
        }
    }

    public static void sendCaptchaCode(String token, boolean byPhone, String challenge, String validate, String seccode,
                                       final ApiCallback<BaseEntity> callback) {
        // The type follows the same "2"/"1" mapping as checkVerifyCode, and the language is taken
        // from LocaleUtils.
        AccountApi.service.sendUnbindVcode(token, byPhone ? "2" : "1",
                LocaleUtils.getLanguage(), challenge, validate, seccode).enqueue(callback);
    }

    public static void logout() {
        String token = AccountManager2.getInstance().getToken();
        // Without a session token no request is sent. The server result is discarded through
        // emptyCallback, and no local session state is changed here.
        if (!TextUtils.isEmpty(token)) {
            AccountApi.service.logout(token).enqueue(emptyCallback());
        }
    }

    public static void loginByImei(String deviceId, final ApiCallback<UserInfo> callback) {
        AccountApi.service.loginByImei(deviceId).enqueue(new UserInfoCallback(callback));
    }

    public static ApiCallback<UserInfo> wrapUserInfoCallback(ApiCallback<UserInfo> callback) {
        // Lets code outside this class apply the same normalization to its own UserInfo requests.
        return new UserInfoCallback(callback);
    }

    public static ApiCallback<BaseEntity> emptyCallback() {
        // A new no-op instance is made on each call.
        return new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
            }

            @Override
            public void onError(Throwable throwable, int code, String message) {
            }
        };
    }

    // Replaces empty text fields with "" and falls back to the current session token
    public static UserInfo normalizeUserInfo(UserInfo info) {
        // A null info is returned as null, and no field is touched.
        if (info != null) {
            info.setCountry(TextUtils.isEmpty(info.getCountry()) ? "" : info.getCountry());
            info.setCity(TextUtils.isEmpty(info.getCity()) ? "" : info.getCity());
            info.setIntroduction(TextUtils.isEmpty(info.getIntroduction()) ? "" : info.getIntroduction());
            info.setHobby(TextUtils.isEmpty(info.getHobby()) ? "" : info.getHobby());
            // When the server omits the token, the session token from AccountManager2 fills it, so
            // a stored profile keeps a usable token.
            info.setToken(TextUtils.isEmpty(info.getToken()) ? AccountManager2.getInstance().getToken() : info.getToken());
        }
        return info;
    }

    @Keep
    public static class AuthData {
        /**
         * All fields stay null and expires_at stays 0 until they are assigned directly.
         */
        public AuthData() {
        }

        /**
         * This overload leaves unionid null and expires_at at 0. Gson omits the null field by
         * default but writes the 0.
         */
        public AuthData(String openid, String token, String nickname, String avatar, String sex) {
            this.openid = openid;
            access_token = token;
            this.nickname = nickname;
            this.avatar = avatar;
            this.sex = sex;
        }

        public AuthData(String openid, String token, String nickname, String avatar, String sex, String unionid, long expires) {
            this.openid = openid;
            access_token = token;
            this.nickname = nickname;
            this.avatar = avatar;
            this.sex = sex;
            this.unionid = unionid;
            expires_at = expires;
        }

        public String openid;
        public String access_token;
        public String nickname;
        public String avatar;
        public String sex;
        public String unionid;
        public long expires_at;

        /**
         * Each call builds a new Gson and serializes every declared field of this object.
         */
        public String toJsonString() {
            return new Gson().toJson(this);
        }
    }

    @Keep
    public static class ThirdBindData {
        /**
         * The token, platform and auth data are stored as given, with no null checks.
         */
        public ThirdBindData(String token, String platform, AuthData data) {
            this.token = token;
            this.platform = platform;
            authData = data;
        }

        public String token;
        public String platform;
        public AuthData authData;
    }
}
