/*
 * Declares the account operations the app relies on: session state queries (login, expiry, VIP,
 * binding, feature flags), registration and login by email, phone, password or third-party
 * platform, profile and settings updates, verification codes, and account cancellation. Queries
 * return plain values directly, while operations that take an ApiCallback report their result
 * through it, typed with the response entity each one expects. Two members expose LiveData, so UI
 * code can observe user info and the loading state rather than poll for them.
 */
package account;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.cama.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import app.thirdlogin.LoginResultCallback;
import app.thirdlogin.ThirdLoginHandler;

import app.net4.ApiCallback;

/**
 * 账号服务
 */
public interface AccountService {
    /**
     * 账号是否已登录
     */
    boolean isLoggedIn();

    void refreshAccount();


    /**
     * Returns the user info directly with no callback, unlike fetchUserInfo and fetchAccountInfo,
     * which deliver a UserInfo through an ApiCallback.
     */
    UserInfo getUserInfo();

    /**
     * Email registration reports a UserInfo, whereas registerByPhone, registerWithCode and
     * registerWithPassword report only a BaseEntity.
     */
    void registerByEmail(String email, String mPassword, String mVerCode, ApiCallback<UserInfo> apiCallback);

    void registerByPhone(String account, String password, String code, String areaCode, ApiCallback<BaseEntity> apiCallback);


    void loginByPhone(String type, String mAccount, String mVerCode, ApiCallback<UserInfo> apiCallback);

    /**
     * Unlike loginByPhone, the callback here is typed BaseEntity, so callers get no UserInfo from
     * it.
     */
    void loginByPassword(String mAccount, String mLoginPwd, String areacode, String s, boolean isAutoLogin, ApiCallback<BaseEntity> apiCallback);

    void fetchAccountInfo(ApiCallback<UserInfo> apiCallback);

    String getToken();

    void fetchUserInfo(ApiCallback<UserInfo> apiCallback);

    void changeAccountInfo(String email, String phone , String vercode ,String pwd, String area,boolean isChangePwd ,ApiCallback<BaseEntity> apiCallback);

    void changePhone(String newPhoneNum, String verCode, String areaCode, ApiCallback<BaseEntity> apiCallback);

    void updateAccount(boolean emails, String animals, String fruits, String pets, ApiCallback<BaseEntity> apiCallback);

    void setSessionToken(String sessionToken);

    void logout();

    boolean isAgreementAccepted();

    boolean isVipUser();

    /**
     * Reports through a LoginResultCallback rather than an ApiCallback, and both the handler and
     * the callback are marked non-null.
     */
    void authThirdPlatform(ThirdPlatform platform, @NonNull ThirdLoginHandler handler,
                                  @NonNull LoginResultCallback callback);

    /**
     * bindThirdPlatform and loginThirdPlatform take the same AccountManager.AuthData type; the
     * first reports a BaseEntity, the second a UserInfo.
     */
    void bindThirdPlatform(ThirdPlatform platform, AccountManager.AuthData authData, ApiCallback<BaseEntity> authCallback);

    void loginThirdPlatform(ThirdPlatform platformEntityLiveData,  AccountManager.AuthData authData, ApiCallback<UserInfo> callback);

    boolean isLoginExpired();

    void updateUserInfo(UserInfo userInfo, ApiCallback<BaseEntity> apiCallback);

    void refreshUserInfo(UserInfo userInfo, ApiCallback<UserInfo> apiCallback);

    void setNeedRefresh(boolean b);

    void fetchBoundThirdList(ApiCallback<DataListEntity<BindThirdEntity>> callback);

    /**
     * Exposed as read-only LiveData, so observers can watch the flag but cannot set it through
     * this reference.
     */
    LiveData<Boolean> getLoadingState();

    void bindEmail(String animals, ApiCallback<BaseEntity> apiCallback);

    void registerWithCode(String animals, String animals1, String animals2, String mSelectedAreaCode, String s, ApiCallback<BaseEntity> apiCallback);

    /**
     * The only call whose callback is typed GetCodeEntity; the account type and the email flag are
     * passed as separate arguments next to the area code.
     */
    void requestVerifyCode(String animals, String mSelectedAreaCode, String accountType, boolean isEmail, ApiCallback<GetCodeEntity> apiCallback);

    void registerWithPassword(String animals, String animals1, String loginPwdAgainStr,  String email, boolean s, ApiCallback<BaseEntity> apiCallback);

    void updateBindState(boolean b, String email, ApiCallback<BaseEntity> apiCallback);

    boolean isFeatureEnabled(int needReg);

    void unbindPlatform(String email, ApiCallback<BaseEntity> apiCallback);

    void unbindEmail(String email, ApiCallback<BaseEntity> apiCallback);

    /**
     * Observable counterpart of getUserInfo, for lifecycle-aware UI.
     */
    LiveData<UserInfo> getUserInfoData();

    void saveUserInfo(UserInfo userInfo);

    boolean isAccountBound();

    void resetPassword(String animals, String animals1, String loginPwdAgainStr,  String email, ApiCallback<BaseEntity> apiCallback);

    void setLoggedIn(boolean b);

    void setAutoLogin(boolean b, ApiCallback<BaseEntity> apiCallback);

    int getLoginType();

    void updateProfile(String mNickname, String avatar, String animals1, ApiCallback<BaseEntity> apiCallback);

    void setNotificationEnabled(boolean b, ApiCallback<BaseEntity> apiCallback);

    void isCancelled();

    void setNotifyLevel(int i, ApiCallback<BaseEntity> apiCallback);

    String getAccountId();

    /**
     * Cancellation reports an AccountCancellationEntity rather than a plain BaseEntity.
     */
    void cancelAccount(String loginPwdStr, String mail, ApiCallback<AccountCancellationEntity> apiCallback);

    /**
     * Confirms the ticket of an account that is in its cancellation-protection state.
     */
    void verifyTicket(String ticket, ApiCallback<BaseEntity> apiCallback);
}
