/*
 * Keeps one screen's membership state in LiveData. loadLocalPrime reads the stored record on the
 * IO executor, while fetchUserToken fetches user info and hands its token to requestPrime. On
 * success, requestPrime merges the remote record with the locally stored dialog flag, saves it,
 * posts it, and recomputes memberReceived and showDialog. markDialogShown writes the shown flag
 * back so later merges keep it. Once an error with code 211 sets bindBlocked, later fetchUserToken
 * calls return at once.
 */
package app.prime;

import account.AccountManager2;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.data.me.remote.PrimeManager;
import com.dorratec.cama.prime.model.PrimeInfo;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.common.util.Times;

import app.livedata.LiveDataUpdater;

import app.net4.ApiCallback;

/**
 * 用户会员
 */
public class PrimeViewModel extends ViewModel {
    /**
     * Latest membership record. requestPrime's error path changes this object in place (errcode)
     * and posts it again, so observers may see a value they already got.
     */
    public final MutableLiveData<PrimeInfo> primeInfoLive = new MutableLiveData<>();
    /**
     * Starts true and no method in this class changes it; getPrimeTrialLive exposes it.
     */
    public final MutableLiveData<Boolean> primeEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> showDialog = new MutableLiveData<>(false);
    /**
     * Has no initial value until the first successful requestPrime posts one.
     */
    public final MutableLiveData<Boolean> memberReceived = new MutableLiveData<>();

    /**
     * When true, requestPrime always posts false to showDialog.
     */
    public boolean enteredFromBind = false;
    // 为 true 时跳过后续的用户信息请求
    public boolean bindBlocked;

    public MutableLiveData<Boolean> getShowDialog() {
        return showDialog;
    }

    public MutableLiveData<PrimeInfo> getPrimeInfo() {
        return primeInfoLive;
    }

    /**
     * Every "-" in the description from Times becomes ".", so "+08-00" would come out as "+08.00".
     */
    public String formatTimeZone(String time) {
        final String timeZoneDescribe = Times.getTimeZoneDescribe(time);
        return timeZoneDescribe.replace("-", ".");
    }

    public boolean isEnteredFromBind() {
        return enteredFromBind;
    }

    /**
     * Returns true whenever the network is up, whatever time holds. Offline, it needs a non-null
     * time that TimeUtils.formatDate turns into a non-empty string.
     */
    public boolean isTrialValid(Context context, String time) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            return true;
        }
        return null != time && !TimeUtils.formatDate(context, time).equals("");
    }

    /**
     * 当前账号是否领取过prime会员
     */
    public boolean isMemberReceived() {
        // Looks the record up by the current account's id, not by any record already held in
        // primeInfoLive.
        final PrimeInfo localPrimeInfo =
                PrimeManager.getLocalPrimeInfo(AccountManager2.getInstance().getUserInfo().getId());
        return localPrimeInfo != null && localPrimeInfo.isMemberReceived();
    }

    public final boolean isMemberReceivedInfo(PrimeInfo info) {
        return info != null && info.isMemberReceived();
    }

    public void fetchUserToken() {
        if (bindBlocked) {
            return;
        }
        // The token from the fetched user info feeds requestPrime, so a successful fetch leads to
        // a second request.
        AccountManager2.getInstance().fetchUserInfo(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo response) {
                requestPrime(response.getToken());
            }

            @Override
            public void onError(Throwable error, int code, String msg) {
                // Only code 211 blocks further fetches, and this class never clears the flag.
                // Other errors are dropped without changing any state.
                if (code == 211) {
                    PrimeViewModel.this.bindBlocked = true;
                }
            }
        });
    }

    public void loadLocalPrime() {
        // The database read runs off the main thread, so the result is published with postValue.
        final Runnable task = () -> {
            final PrimeInfo localPrimeInfo =
                    PrimeManager.getLocalPrimeInfo(AccountManager2.getInstance().getUserInfo().getId());
            PrimeInfo postValueData = localPrimeInfo;
            if (localPrimeInfo == null) {
                postValueData = new PrimeInfo();
                // A placeholder with status 4 stands in for a missing record, so observers always
                // get a non-null value.
                postValueData.setStatus(4);
            }
            primeInfoLive.postValue(postValueData);
        };
        AppExecutors.getInstance().ioExecutor().execute(task);
    }

    public void requestPrime(String userToken) {
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        PrimeManager.requestPrime(userToken, new ApiCallback<PrimeInfo>() {
            @Override
            public void onError(Throwable error, int code, String msg) {
                // With no value loaded yet there is nothing to mark, and the error produces no
                // update.
                final PrimeInfo data = primeInfoLive.getValue();
                if (null != data) {
                    data.errcode = code;
                    primeInfoLive.postValue(data);
                }
            }

            @Override
            public void onSuccess(final PrimeInfo primeInfo) {
                // 看是否有本地数据,本地prime对话框展示的状态是否一致
                final PrimeInfo localPrimeInfo =
                        PrimeManager.getLocalPrimeInfo(primeInfo.getUserId());
                // The server record does not carry the local dialog-shown state. Copying it here,
                // for the same user id, keeps a dialog already shown from appearing again.
                if (localPrimeInfo != null
                        && localPrimeInfo.getUserId() == primeInfo.getUserId()) {
                    primeInfo.setIsShowDialog(localPrimeInfo.getIsShowDialog());
                }
                PrimeManager.savePrimeInfo(primeInfo);
                primeInfoLive.postValue(primeInfo);

                LiveDataUpdater.postValueOnMain(
                        memberReceived,
                        isMemberReceivedInfo(primeInfo)
                );
                // Example: a dialog not shown yet, a local record that says received, entry not
                // from binding and a bound account give true. Any one failing gives false.
                // isMemberReceived reads the store after the save above.
                showDialog.postValue(
                        !primeInfo.getIsShowDialog()
                                && isMemberReceived()
                                && !enteredFromBind
                                && AccountManager2.getInstance().isAccountBound()
                );
            }
        });
    }

    public void setEnteredFromBind(boolean enterBindAccount) {
        enteredFromBind = enterBindAccount;
    }

    /**
     * Changes the current value in place and saves it without posting it again, so observers are
     * not notified. It does nothing while no value is loaded.
     */
    public void markDialogShown() {
        PrimeInfo primeInfo = primeInfoLive.getValue();
        if (primeInfo != null) {
            primeInfo.setIsShowDialog(true);
            PrimeManager.savePrimeInfo(primeInfo);
        }
    }

    /**
     * Returns the value already held if there is one. Otherwise it reads the store synchronously
     * on the caller's thread, using the status-4 placeholder when nothing is stored, and returns
     * that object directly.
     */
    public PrimeInfo getOrLoadPrimeInfo() {
        PrimeInfo info = primeInfoLive.getValue();
        if (info != null) {
            return info;
        }
        info = PrimeManager.getLocalPrimeInfo(AccountManager2.getInstance().getUserInfo().getId());
        if (info == null) {
            info = new PrimeInfo();
            info.setStatus(4);
        }
        LiveDataUpdater.postValueOnMain(primeInfoLive, info);
        return info;
    }

    public MutableLiveData<Boolean> getMemberLive() {
        return memberReceived;
    }

    public MutableLiveData<Boolean> getPrimeTrialLive() {
        return primeEnabled;
    }
}
