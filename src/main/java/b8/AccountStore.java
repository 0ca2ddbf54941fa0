/*
 * Keeps the signed-in user in memory, in private preferences as Gson JSON, and in a LiveData, all
 * kept in step by saveUserInfo. The account flags (login, refresh, features, agreement) live only
 * in the preferences and are read fresh on each call. One shared instance is loaded lazily from
 * the stored JSON. The setters for individual user fields change the in-memory user and then save
 * it whole.
 */
package b8;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dorratec.accountcore.data.database.model.UserInfo;

import app.AppContextHolder;

/**
 * Local account state: the signed-in user (kept as JSON in the account preferences) and the
 * account flags. AccountManager2 sequences the server calls around it.
 */
public class AccountStore {

    public static final String PREFS_NAME = "account_store";
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_ACCOUNT_ID = "account_id";
    public static final String KEY_LOGGED_IN = "logged_in";
    public static final String KEY_FEATURE = "feature_";
    public static final String KEY_AGREEMENT_ACCEPTED = "agreement_accepted";
    public static final String KEY_NEED_REFRESH = "need_refresh";

    /**
     * volatile lets the double-checked getInstance skip the lock once the instance is published.
     */
    public static volatile AccountStore instance;

    public final MutableLiveData<UserInfo> userInfoData = new MutableLiveData<>();
    public UserInfo userInfo;

    public AccountStore() {
        String json = prefs().getString(KEY_USER_INFO, null);
        if (json != null) {
            userInfo = new Gson().fromJson(json, UserInfo.class);
        }
        // postValue is used because the constructor may run off the main thread.
        userInfoData.postValue(userInfo);
    }

    public static AccountStore getInstance() {
        if (instance == null) {
            synchronized (AccountStore.class) {
                if (instance == null) {
                    instance = new AccountStore();
                }
            }
        }
        return instance;
    }

    public static SharedPreferences prefs() {
        // The preferences are fetched from the application context on each call, so no stored
        // reference to them exists.
        return AppContextHolder.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isAgreementAccepted() {
        return prefs().getBoolean(KEY_AGREEMENT_ACCEPTED, false);
    }

    public static void setNeedRefresh(boolean isNeedRefresh) {
        prefs().edit().putBoolean(KEY_NEED_REFRESH, isNeedRefresh).apply();
    }

    /**
     * A null user removes the stored one.
     */
    public synchronized void saveUserInfo(UserInfo info) {
        userInfo = info;
        SharedPreferences.Editor editor = prefs().edit();
        if (info == null) {
            editor.remove(KEY_USER_INFO);
        } else {
            // The whole user is serialised as JSON; apply writes it to disk asynchronously.
            editor.putString(KEY_USER_INFO, new Gson().toJson(info));
        }
        editor.apply();
        userInfoData.postValue(info);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public LiveData<UserInfo> getUserInfoData() {
        return userInfoData;
    }

    public String getToken() {
        // An empty string rather than null when there is no user or token.
        return userInfo != null && userInfo.getToken() != null ? userInfo.getToken() : "";
    }

    /**
     * The token sent with calls that act on the signed-in account.
     */
    public String getAuthToken() {
        return getToken();
    }

    public boolean isLoggedIn() {
        // A user counts as logged in only with a non-empty token and an id above 0.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getToken()) && userInfo.getId() > 0;
    }

    /**
     * True for a temporary session (a third-party sign-in without phone or mail) that ends when
     * the sign-in pages close.
     */
    public boolean isLoginExpired() {
        return prefs().getBoolean(KEY_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs().edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public boolean isAccountBound() {
        return userInfo != null && (!TextUtils.isEmpty(userInfo.getMobile()) || !TextUtils.isEmpty(userInfo.getMail()));
    }

    /**
     * 0 without a user, 2 for an account with a phone number or mail address, 1 otherwise (a
     * visitor or third-party account).
     */
    public int getLoginType() {
        if (!isLoggedIn()) {
            // For example, a user with a token and id but no phone or mail gives 1.
            return 0;
        }
        return isAccountBound() ? 2 : 1;
    }

    public boolean isVipUser() {
        return userInfo != null && (userInfo.getPrime() == 1 || userInfo.getUnionPrime() == 1);
    }

    public boolean isFeatureEnabled(int featureCode) {
        // Each feature has its own key, such as "feature_3", and is off until set.
        return prefs().getBoolean(KEY_FEATURE + featureCode, false);
    }

    /** The account's mail address: the bind screens show it as the mail side's account. */
    public String getAccountId() {
        return userInfo != null && userInfo.getMail() != null ? userInfo.getMail() : "";
    }

    public void setSessionToken(String accountId) {
        prefs().edit().putString(KEY_ACCOUNT_ID, accountId).apply();
    }

    public synchronized void setMobile(String mobile) {
        if (userInfo != null) {
            // Nothing happens when no user is loaded.
            userInfo.setMobile(mobile);
            saveUserInfo(userInfo);
        }
    }

    public synchronized void setMail(String mail) {
        if (userInfo != null) {
            userInfo.setMail(mail);
            saveUserInfo(userInfo);
        }
    }

    public synchronized void setNotifyFlag(int flag) {
        if (userInfo != null) {
            userInfo.setAdnotification(flag);
            saveUserInfo(userInfo);
        }
    }

    /**
     * Drops the account flags; the agreement choice stays.
     */
    public void clearData() {
        boolean accepted = isAgreementAccepted();
        // Preferences apply clear() before any puts in the same edit, so the agreement flag is
        // written back after the wipe. The stored user JSON goes too, but the in-memory user and
        // the LiveData keep their values.
        prefs().edit().clear().putBoolean(KEY_AGREEMENT_ACCEPTED, accepted).apply();
    }
}
