/*
 * Adapts UserInfo results for a delegate callback. Success values and expected-error values are
 * normalized first, and errors are passed on unchanged. With a null delegate, every callback does
 * nothing.
 */
package com.dorratec.accountcore.data.me.remote;

import com.dorratec.accountcore.data.database.model.UserInfo;

import app.net4.ApiCallback;

public class UserInfoCallback extends ApiCallback<UserInfo> {
    private final ApiCallback delegate;

    public UserInfoCallback(ApiCallback callback) {
        delegate = callback;
    }

    public void onSuccess(UserInfo userInfo) {
        if (delegate != null) {
            delegate.onSuccess(AccountManager.normalizeUserInfo(userInfo));
        }
    }

    public void onError(Throwable throwable, int code, String message) {
        if (delegate != null) {
            delegate.onError(throwable, code, message);
        }
    }

    /**
     * The value that comes with an expected error is also normalized, so it carries the
     * session-token fallback.
     */
    public void onExpectedError(UserInfo value, int code) {
        if (delegate != null) {
            delegate.onExpectedError(AccountManager.normalizeUserInfo(value), code);
        }
    }
}
