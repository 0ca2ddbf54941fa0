package account;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import b8.AccountStore;

import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.cama.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;
import com.dorratec.net.NetConfiguration;

import e8.ErrorReporter;

import app.thirdlogin.LoginResultCallback;
import app.thirdlogin.ThirdLoginHandler;

import app.validation.StringValidator;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.net4.ApiCallback;

public class AccountManager2 implements AccountService {

    /**
     * volatile is required for the double-checked locking in getInstance, so other threads never
     * see a partly built instance.
     */
    public static volatile AccountManager2 instance;
    public final MutableLiveData<Integer> liveAccountStatus = new MutableLiveData<>();
    /** The last account event reported (29 signed in, 30 sign-in failed, 395 signed out). */
    public final MutableLiveData<Integer> eventCode = new MutableLiveData<>();
    /**
     * All local account state is read from and written to this store; the methods here only
     * sequence server calls around it.
     */
    public final AccountStore store;

    public AccountManager2() {
        store = AccountStore.getInstance();
    }

    public static AccountManager2 getInstance() {
        if (instance == null) {
            synchronized (AccountManager2.class) {
                if (instance == null) {
                    instance = new AccountManager2();
                }
            }
        }
        return instance;
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        store.saveUserInfo(userInfo);
    }

    @Override
    public void updateBindState(boolean isBind, String ticket, ApiCallback<BaseEntity> callback) {
        // The stored mobile or mail is cleared only after the server reports success; on error
        // local state stays as it was.
        AccountManager.checkVerifyCode(store.getAuthToken(), isBind, ticket, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (isBind) {
                    store.setMobile("");
                } else {
                    store.setMail("");
                }
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public String getToken() {
        return store.getToken();
    }

    @Override
    public LiveData<Boolean> getLoadingState() {
        // Emits TRUE only when the user has a non-null token and an id above 0. A fresh LiveData
        // is built for each user info change.
        return Transformations.switchMap(this.store.getUserInfoData(), (Function1<UserInfo, LiveData<Boolean>>) (input) -> {
            final MediatorLiveData<Boolean> liveData = new MediatorLiveData<>();
            if (input != null && input.getToken() != null && input.getId() > 0) {
                liveData.setValue(Boolean.TRUE);
            } else {
                liveData.setValue(Boolean.FALSE);
            }
            return liveData;
        });
    }

    @Override
    public void registerByPhone(String twzCode, String phone, String token, String vcode, ApiCallback<BaseEntity> callback) {
        AccountManager.registerAccount(twzCode, phone, token, vcode, callback);
    }

    @Override
    public void requestVerifyCode(String countryCode, String mobile, String captchaType, boolean isUpdate, ApiCallback<GetCodeEntity> callback) {
        AccountManager.fetchVerifyCode(countryCode, mobile, captchaType, isUpdate, callback);
    }

    @Override
    public boolean isAgreementAccepted() {
        return AccountStore.isAgreementAccepted();
    }

    @Override
    public void bindEmail(String code, ApiCallback<BaseEntity> callback) {
        AccountManager.logoutSession(store.getAuthToken(), code, callback);
    }

    @Override
    public void refreshAccount() {
        // The server call is not awaited; local logout runs at once whatever its outcome.
        AccountManager.logout();
        logout();
    }

    @Override
    public boolean isLoggedIn() {
        return store.isLoggedIn();
    }

    @Override
    public void logout() {
        // User info is cleared before syncNetConfig(false), which then sets the network user id to
        // -1 and the token to null, so later requests carry no credentials.
        store.saveUserInfo(null);
        store.clearData();
        ErrorReporter.report(395);
        eventCode.postValue(395);
        syncNetConfig(false);
    }

    @Override
    public void resetPassword(String twzCode, String account, String newPwd, String vcode, ApiCallback<BaseEntity> callback) {
        AccountManager.resetPassword(twzCode, account, newPwd, vcode, callback);
    }

    @Override
    public void changePhone(String twzCode, String account, String vcode, ApiCallback<BaseEntity> callback) {
        AccountManager.verifyAccountCode(twzCode, account, vcode, new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void loginByPassword(String twzCode, String account, String pwd, String token, boolean isEncrypted, ApiCallback<BaseEntity> callback) {
        AccountManager.registerAccountWithCode(twzCode, account, pwd, token, isEncrypted, callback);
    }

    @Override
    public void unbindEmail(String code, ApiCallback<BaseEntity> callback) {
        // "1" selects the e-mail address on the server's unbind call.
        updateBindState(false, code, callback);
    }

    @Override
    public void unbindPlatform(String bindId, ApiCallback<BaseEntity> callback) {
        AccountManager.changePassword(bindId, store.getAuthToken(), new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                // The logged-in flag is cleared before the caller is told of success.
                setLoggedIn(false);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

    @Override
    public void setAutoLogin(boolean isEnabled, ApiCallback<BaseEntity> callback) {
        AccountManager.updateNotifyFlag(isEnabled ? 1 : 0, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // The stored flag uses the same 1/0 value sent to the server, and is written only
                // after success.
                store.setNotifyFlag(isEnabled ? 1 : 0);
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public boolean isAccountBound() {
        return store.isAccountBound();
    }

    @Override
    public void verifyTicket(String ticket, ApiCallback<BaseEntity> callback) {
        AccountManager.confirmCancellation(ticket, callback);
    }

    @Override
    public void updateProfile(String twzCode, String account, String vcode, ApiCallback<BaseEntity> callback) {
        AccountManager.bindAccount(store.getAuthToken(), twzCode, account, vcode, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // The stored value is built from both the country code and the account. It is
                // stored as mail when the account is an email address, otherwise as mobile.
                String fullPhone = StringValidator.formatPhone(twzCode, account);
                if (StringValidator.isEmail(account)) {
                    store.setMail(fullPhone);
                } else {
                    store.setMobile(fullPhone);
                }
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void registerWithCode(String twzCode, String account, String newPwd, String vcode, String retryVcode, ApiCallback<BaseEntity> callback) {
        AccountManager.sendResetCode(twzCode, account, newPwd, vcode, retryVcode, callback);
    }

    @Override
    public void refreshUserInfo(UserInfo userInfo, ApiCallback<UserInfo> callback) {
        AccountManager.updateUserInfo(userInfo, callback);
    }

    public LiveData<Integer> getEventCode() {
        return eventCode;
    }

    public MutableLiveData<Integer> getLoginStatus() {
        return liveAccountStatus;
    }

    @Override
    public void updateAccount(boolean isEmail, String twzCode, String account, String vcode, ApiCallback<BaseEntity> callback) {
        AccountManager.sendCaptchaCode(store.getAuthToken(), isEmail, twzCode, account, vcode, callback);
    }

    public int getUserId() {
        UserInfo userInfo = getUserInfo();
        // -1 means no user info, the same id syncNetConfig sends when logged out.
        return userInfo != null ? userInfo.getId() : -1;
    }

    @Override
    public String getAccountId() {
        return store.getAccountId();
    }


    @NotNull
    public String getToken2() {
        UserInfo userInfo = store.getUserInfo();
        if (userInfo != null) {
            return userInfo.getToken();
        }
        // Returns an empty string, not null, when no user info exists; syncNetConfig(false) sends
        // null instead.
        return "";
    }

    @Override
    public LiveData<UserInfo> getUserInfoData() {
        return store.getUserInfoData();
    }

    @Override
    public void setSessionToken(String accountId) {
        store.setSessionToken(accountId);
    }

    public void registerWithSlider(String phone, String mobile, String pwd, String code, String retryCode, boolean rememberMe, boolean isEmail, ApiCallback<BaseEntity> callback) {
        AccountManager.sendCodeWithCaptcha(phone, mobile, pwd, code, retryCode, rememberMe, isEmail, callback);
    }

    @Override
    public void setLoggedIn(boolean isNeedRefresh) {
        store.setLoggedIn(isNeedRefresh);
    }

    public final void trackLoginEvent() {
        ErrorReporter.report(29);
        eventCode.postValue(29);
    }

    @Override
    public void isCancelled() {

    }

    @Override
    public void setNotificationEnabled(boolean isEnabled, ApiCallback<BaseEntity> callback) {
        // Fails at once through onError with code -1 and an empty message, making no request,
        // unless the user is VIP and both account id and token are non-empty.
        if (!isVipUser() || TextUtils.isEmpty(getAccountId()) || TextUtils.isEmpty(getToken())) {
            callback.onError(null, -1, "");
            return;
        }
        AccountManager.sendVerifyCode(isEnabled, getUserInfo().getToken(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (isEnabled) {
                    store.setMobile("");
                } else {
                    store.setMail("");
                }
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public boolean isFeatureEnabled(int featureCode) {
        return store.isFeatureEnabled(featureCode);
    }

    public final void trackLogoutEvent() {
        ErrorReporter.report(30);
        eventCode.postValue(30);
    }

    @Override
    public void fetchUserInfo(ApiCallback<UserInfo> callback) {
        // Returns without calling the callback when the user is not VIP or has no user info.
        if (!store.isVipUser() || store.getUserInfo() == null) {
            return;
        }
        AccountManager.refreshUserInfo(store.getUserInfo().getId(), callback);
    }

    public void setLiveAccountStatus(int errorCode) {
        // LiveData.setValue must be called on the main thread.
        liveAccountStatus.setValue(errorCode);
    }


    @Override
    public void bindThirdPlatform(ThirdPlatform platform, AccountManager.AuthData authData, ApiCallback<BaseEntity> callback) {
        AccountManager.bindThirdParty(store.getAuthToken(), platform.getApiName(), authData, callback);
    }

    @Override
    public void loginThirdPlatform(ThirdPlatform platform, AccountManager.AuthData authData, ApiCallback<UserInfo> callback) {
        AccountManager.loginThirdParty(platform.getApiName(), authData, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo userInfo, int errorCode) {
                if (callback != null) {
                    callback.onExpectedError(userInfo, errorCode);
                }
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                // User info must be saved before syncNetConfig(true), which reads the id and token
                // back from the store.
                saveUserInfo(userInfo);
                trackLoginEvent();
                syncNetConfig(true);
                // The logged-in flag is set only when the returned user has neither a mobile nor a
                // mail address.
                if (TextUtils.isEmpty(userInfo.getMobile()) && TextUtils.isEmpty(userInfo.getMail())) {
                    setLoggedIn(true);
                }
                if (callback != null) {
                    callback.onSuccess(userInfo);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                // A failed login records the logout event before reporting the error.
                trackLogoutEvent();
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    /** Signed out, a user with id -1 and no token (as the callers check), never null. */
    @Override
    public UserInfo getUserInfo() {
        UserInfo userInfo = store.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
            userInfo.setId(-1);
        }
        return userInfo;
    }

    @Override
    public void fetchBoundThirdList(ApiCallback<DataListEntity<BindThirdEntity>> callback) {
        AccountManager.fetchThirdBindings(store.getAuthToken(), callback);
    }

    @Override
    public boolean isLoginExpired() {
        return store.isLoginExpired();
    }

    @Override
    public void registerByEmail(String twzCode, String account, String pwd, ApiCallback<UserInfo> callback) {
        AccountManager.loginByPassword(twzCode, account, pwd, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo userInfo, int errorCode) {
                if (callback != null) {
                    callback.onExpectedError(userInfo, errorCode);
                }
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                saveUserInfo(userInfo);
                trackLoginEvent();
                syncNetConfig(true);
                if (callback != null) {
                    callback.onSuccess(userInfo);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                trackLogoutEvent();
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void fetchAccountInfo(ApiCallback<UserInfo> callback) {
        // Unlike the other login paths, a failure here records no event.
        AccountManager.loginByDevice(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                saveUserInfo(data);
                trackLoginEvent();
                syncNetConfig(true);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void setNeedRefresh(boolean isNeedRefresh) {
        AccountStore.setNeedRefresh(isNeedRefresh);
    }

    @Override
    public void authThirdPlatform(ThirdPlatform platform, @NonNull ThirdLoginHandler iThirdLogin, @NonNull LoginResultCallback onAuthCallback) {
        iThirdLogin.login(platform, onAuthCallback);
    }

    @Override
    public int getLoginType() {
        return this.store.getLoginType();
    }

    @Override
    public void updateUserInfo(UserInfo userInfo, ApiCallback<BaseEntity> callback) {
        // The cancellation is confirmed with the ticket carried by userInfo, and that same
        // userInfo is saved only after success.
        AccountManager.confirmCancellation(userInfo.getTicket(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                saveUserInfo(userInfo);
                trackLoginEvent();
                syncNetConfig(true);
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void loginByPhone(String phone, String mobile, String code, ApiCallback<UserInfo> callback) {
        AccountManager.loginByCode(phone, mobile, code, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo userInfo, int errorCode) {
                if (callback != null) {
                    callback.onExpectedError(userInfo, errorCode);
                }
            }

            @Override
            public void onSuccess(UserInfo userInfo) {
                saveUserInfo(userInfo);
                trackLoginEvent();
                syncNetConfig(true);
                if (callback != null) {
                    callback.onSuccess(userInfo);
                }
            }

            @Override
            public void onError(Throwable e, int errorCode, String errorMsg) {
                trackLogoutEvent();
                if (callback != null) {
                    callback.onError(e, errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public boolean isVipUser() {
        return this.store.isVipUser();
    }

    @Override
    public void cancelAccount(String distributorId, String country, ApiCallback<AccountCancellationEntity> callback) {
        AccountManager.fetchCancellationInfo(distributorId, country, callback);
    }

    @Override
    public void changeAccountInfo(String twzCode, String account, String vcode, String retryVcode, String requestIds, boolean rememberMe, ApiCallback<BaseEntity> callback) {
        // isEmail is always passed as false here.
        AccountManager.sendCodeWithCaptcha(twzCode, account, vcode, retryVcode, requestIds, rememberMe, false, callback);
    }

    @Override
    public void setNotifyLevel(int level, ApiCallback<BaseEntity> callback) {
        AccountManager.unbindThirdParty(level, store.getAuthToken(), callback);
    }

    @Override
    public void registerWithPassword(String twzCode, String account, String pwd, String token, boolean isEncrypted, ApiCallback<BaseEntity> callback) {
        AccountManager.registerAccountWithConsent(twzCode, account, pwd, token, isEncrypted, callback);
    }

    /**
     * With true, the id and token are read from the current user info, so this must run after
     * saveUserInfo. With false, -1 and null are sent.
     */
    public final void syncNetConfig(boolean isLoggedIn) {
        int userId;
        String token;
        if (isLoggedIn) {
            userId = getUserId();
            token = getToken2();
        } else {
            userId = -1;
            token = null;
        }
        NetConfiguration.getInstance()
                .putUserId(String.valueOf(userId))
                .putToken(token);
    }


}
