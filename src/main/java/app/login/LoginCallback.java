/*
 * Reports how a login ends: it completes with user info, fails with a code and message, or is
 * cancelled.
 */
package app.login;

import com.dorratec.share.common.data.LoginUserInfo;

public interface LoginCallback {
    void onComplete(LoginUserInfo loginUserInfo);

    void onError(int i, String str);

    void onCancel();
}
