package app.thirdlogin;

import androidx.annotation.NonNull;

import com.dorratec.accountcore.thirdlogin.ThirdPlatform;

/**
 * 第三方登录处理器
 */
public interface ThirdLoginHandler {

    /**
     * 请求登录
     */
    void login(@NonNull ThirdPlatform platform, @NonNull LoginResultCallback callback);

}
