package app.thirdlogin;

import androidx.annotation.StringRes;

import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;

/**
 * 登录结果回调
 */
public interface LoginResultCallback {
    /**
     * 登录成功
     */
    void onLoginSuccess(ThirdPlatform platform, AccountManager.AuthData authData);

    /**
     * 显示提示语
     */
    void showHint(@StringRes int hintResId);

    /**
     * 显示失败的提示
     */
    void showHints(@StringRes int thirdResId, @StringRes int hintResId);
}
