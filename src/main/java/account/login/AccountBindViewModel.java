/*
 * Backs the account binding screens: it requests and submits verification codes for binding,
 * changing or password reset, resets the password, and loads, binds and unbinds WeChat, Weibo, QQ
 * and Facebook logins through AccountService. The screen picks a flow with applyStatus, which
 * stores the PrivateGetCodeStatus, sets title and button text and re-emits phoneMode; requestCode,
 * sendVerification and changePassword then run that flow's network step. Results return as
 * LiveData flags, MessageInfo messages and a NetworkState. Code and password callbacks check
 * active or resetActive for observers, and code callbacks also check the current status, so late
 * replies to a left or switched screen are dropped.
 */
package account.login;

import account.AccountManager2;
import account.AccountService;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.net4.ApiCallback;

import app.AppContextHolder;
import app.livedata.OneShotLiveData;
import app.thirdlogin.LoginResultCallback;
import app.thirdlogin.ThirdLoginHandler;

import com.dorratec.accountcore.AccountConfig;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountcore.data.NetworkState;
import com.dorratec.accountcore.data.PrivateGetCodeStatus;
import com.dorratec.accountcore.data.api.entity.BindThirdEntity;
import com.dorratec.cama.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.R;
import com.dorratec.accountcoreui.country.CountryInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.DataListEntity;

import country.CountryLoader;

import java.util.List;

import resources.ResourceUtils;

public class AccountBindViewModel extends ViewModel {
    /**
     * Passed as the message text of a failed NetworkState when the third-party list cannot be
     * loaded, in place of the server message.
     */
    public static final String ERROR_PAGE_KEY = "show_error_page";

    /**
     * Only its observer count is read: code-flow callbacks act only while some observer is
     * attached, so the screen marks itself alive by observing it.
     */
    public final MutableLiveData<Boolean> active = new MutableLiveData<>();
    /**
     * Liveness marker for changePassword, checked with hasObservers the same way active is for the
     * code flows.
     */
    public final MutableLiveData<Boolean> resetActive = new MutableLiveData<>();
    public final MutableLiveData<Integer> titleRes = new MutableLiveData<>();
    public final MutableLiveData<Integer> buttonRes = new MutableLiveData<>();
    /**
     * Current flow; code callbacks compare their captured status with this value and ignore
     * replies from an earlier flow.
     */
    public final MutableLiveData<PrivateGetCodeStatus> status = new MutableLiveData<>();
    public final MutableLiveData<Boolean> phoneMode = new MutableLiveData<>();
    public final MutableLiveData<String> countryCode = new MutableLiveData<>();
    public final OneShotLiveData<NetworkState> networkState = new OneShotLiveData<>();
    public final MutableLiveData<BindThirdEntity> weChatBinding = new MutableLiveData<>();
    public final MutableLiveData<BindThirdEntity> weiboBinding = new MutableLiveData<>();
    public final MutableLiveData<BindThirdEntity> qqBinding = new MutableLiveData<>();
    public final MutableLiveData<BindThirdEntity> facebookBinding = new MutableLiveData<>();
    public final OneShotLiveData<Boolean> loading = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> codeSent = new OneShotLiveData<>();
    public final OneShotLiveData<MessageInfo> errorMessage = new OneShotLiveData<>();
    public final OneShotLiveData<MessageInfo> successMessage = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> sendingMail = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> passwordChanged = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> codeSending = new OneShotLiveData<>();
    public final MutableLiveData<String> displayAccount = new MutableLiveData<>();
    public final MutableLiveData<Integer> primaryHint = new MutableLiveData<>();
    public final MutableLiveData<String> mailText = new MutableLiveData<>();
    public final MutableLiveData<Integer> secondaryHint = new MutableLiveData<>();
    /**
     * Recomputed on every phoneMode emission: the stored phone number without its country code in
     * phone mode, otherwise the account id.
     */
    public final LiveData<String> phoneNumber;
    /**
     * 0 when neither phone nor mail is bound, 1 for phone only, 2 for mail only, 3 for both;
     * computing it also fills displayAccount, mailText and both hints.
     */
    public final LiveData<Integer> bindState;
    /**
     * account, region and verifyToken are written by requestCode and read by changePassword, so a
     * reset must be preceded by a MODIFY_PASS code request; clearCredentials drops them.
     */
    public String account;
    public String region;
    public String verifyToken;
    public AccountService accountService;

    public AccountBindViewModel() {
        accountService = AccountManager2.getInstance();
        phoneNumber = Transformations.map(phoneMode, this::phoneNumberFor);
        // LiveData maps run only while the result has an active observer, so the binding hints and
        // texts update only while bindState is observed.
        bindState = Transformations.map(accountService.getUserInfoData(), this::updateBindings);
    }

    private String phoneNumberFor(Boolean phone) {
        // Unboxes the Boolean, so phoneMode must hold a non-null value when this runs.
        if (phone) {
            // The stored token is taken as the phone number; removing "+" lets the country code be
            // matched at the start of the digits.
            String phoneNumber = accountService.getToken().replace("+", "");
            String prefix = "86";
            // Strip the first matching country code from the stored number
            List<CountryInfo> countryInfos = CountryLoader.groupCountries(AppContextHolder.getInstance().getContext().getResources());
            for (CountryInfo countryInfo : countryInfos) {
                prefix = countryInfo.getCountryCode();
                if (!TextUtils.isEmpty(prefix) && phoneNumber.startsWith(prefix)) {
                    // The detected code is published for the country selector as a side effect of
                    // building the number.
                    countryCode.setValue(prefix);
                    break;
                }
            }
            // replaceFirst treats prefix as a regular expression; country codes are plain digits,
            // so it removes the leading code, e.g. "8612345" with prefix "86" gives "12345".
            return phoneNumber.replaceFirst(prefix, "");
        } else {
            return accountService.getAccountId();
        }
    }

    /**
     * Decides the binding state from which of mail and mobile are non-empty and sets the matching
     * texts and hints; e.g. mobile set and mail empty gives 1, shows the mobile, and hints
     * device_replace for the phone row and set_un_bind for the mail row.
     */
    private Integer updateBindings(UserInfo userInfo) {
        if (userInfo != null) {
            String mobile = userInfo.getMobile();
            String mail = userInfo.getMail();
            // Both bound is tested first; otherwise a user with both would fall into the mail-only
            // branch.
            if (!TextUtils.isEmpty(mail) && !TextUtils.isEmpty(mobile)) {
                displayAccount.setValue(mobile);
                mailText.setValue(mail);
                primaryHint.setValue(R.string.set_manage);
                secondaryHint.setValue(R.string.set_manage);
                return 3;
            } else if (!TextUtils.isEmpty(mail)) {
                displayAccount.setValue("");
                mailText.setValue(mail);
                primaryHint.setValue(R.string.set_un_bind);
                secondaryHint.setValue(R.string.device_replace);

                return 2;
            } else if (!TextUtils.isEmpty(mobile)) {
                displayAccount.setValue(mobile);
                mailText.setValue("");
                primaryHint.setValue(R.string.device_replace);
                secondaryHint.setValue(R.string.set_un_bind);
                return 1;
            }
        }
        // Reached for a null user and for a user with neither contact, so both rows show as
        // unbound.
        primaryHint.setValue(R.string.set_un_bind);
        secondaryHint.setValue(R.string.set_un_bind);
        displayAccount.setValue("");
        mailText.setValue("");
        return 0;
    }

    public final void postSuccessMessages(int... resIds) {
        MessageInfo.setMessage(successMessage, resIds);
    }

    public final void postErrorMessages(int... resIds) {
        MessageInfo.setMessage(errorMessage, resIds);
    }

    public final void postErrorMessage(int code, String message) {
        MessageInfo.setMessage(errorMessage, code, message);
    }

    public final void setSuccessState() {
        networkState.setValue(new NetworkState(NetworkState.Status.SUCCESS));
    }

    public final void setRunningState() {
        networkState.setValue(new NetworkState(NetworkState.Status.RUNNING));
    }

    public final void setSuccessWithMessageIds(int... resIds) {
        // Success always carries code 0; only the failure setters pass a caller code.
        networkState.setValue(new NetworkState(NetworkState.Status.SUCCESS, 0,
                MessageInfo.getMessageInfo(resIds)));
    }

    public final void setFailedWithMessageIds(int code, int... resIds) {
        networkState.setValue(new NetworkState(NetworkState.Status.FAILED, code,
                MessageInfo.getMessageInfo(resIds)));
    }

    public final void setNetworkError(int code, String message) {
        networkState.setValue(new NetworkState(NetworkState.Status.FAILED, code,
                MessageInfo.getMessageInfo(message)));
    }

    public void clearCredentials() {
        account = null;
        region = null;
        verifyToken = null;
    }

    public void refreshUserInfo() {
        accountService.fetchUserInfo(new ApiCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {

            }

            @Override
            public void onError(Throwable e, int errorCode, String message) {

            }
        });
    }

    /**
     * Records account and region before the call so changePassword can reuse them later, then
     * picks the endpoint from status: MODIFY_PASS requests a code, CHANGE_BIND_FIRST changes the
     * phone, every other status updates the profile.
     */
    public void requestCode(PrivateGetCodeStatus status, String account, String region,
                            String sourceAccount) {
        this.account = account;
        this.region = region;
        loading.setValue(true);
        ApiCallback<GetCodeEntity> codeCallback = new ApiCallback<GetCodeEntity>() {

            @Override
            public void onSuccess(GetCodeEntity entity) {
                // Drops the reply if the screen stopped observing active or the flow changed since
                // the request, e.g. a BIND request answered after applyStatus(CHANGE_BIND_FIRST).
                if (active.hasObservers() && status == AccountBindViewModel.this.status.getValue()) {
                    // Only the MODIFY_PASS path gets a real GetCodeEntity; the others arrive
                    // through baseCallback with no vtoken, so verifyToken is set only in password
                    // reset.
                    if (null != entity &&
                            !TextUtils.isEmpty(entity.vtoken) &&
                            PrivateGetCodeStatus.MODIFY_PASS == status) {
                        verifyToken = entity.vtoken;
                    }
                    if (status == PrivateGetCodeStatus.CHANGE_BIND_SECOND) {
                        postSuccessMessages(R.string.set_bind_change_success);
                    }
                    // The BIND success hint appears only when detailed hints are enabled, while
                    // the CHANGE_BIND_SECOND hint always appears.
                    if (AccountConfig.isDetailedHintEnabled() &&
                            status == PrivateGetCodeStatus.BIND) {
                        postSuccessMessages(R.string.set_bind_success);
                    }
                    loading.setValue(false);
                    codeSent.setValue(true);
                }
            }

            @Override
            public void onError(Throwable t, int resId, String message) {
                if (active.hasObservers() && status == AccountBindViewModel.this.status.getValue()) {
                    loading.setValue(false);
                    postErrorMessage(resId, message);
                }
            }
        };
        // Adapts a plain BaseEntity response to the GetCodeEntity callback
        ApiCallback<BaseEntity> baseCallback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // Copies only errcode and errmsg, so one callback can serve both response types.
                GetCodeEntity data = new GetCodeEntity();
                data.errcode = entity.errcode;
                data.errmsg = entity.errmsg;
                codeCallback.onSuccess(data);
            }

            @Override
            public void onError(Throwable t, int resId, String message) {
                codeCallback.onError(t, resId, message);
            }
        };
        switch (status) {
            case MODIFY_PASS:
                accountService.requestVerifyCode(account,
                        region, sourceAccount, false, codeCallback);
                break;
            case CHANGE_BIND_FIRST:
                accountService.changePhone(account, region, sourceAccount, baseCallback);
                break;
            default:
                accountService.updateProfile(account, region, sourceAccount, baseCallback);
                break;
        }
    }

    /**
     * Submits the entered code: MODIFY_PASS goes to registerWithCode, CHANGE_BIND_FIRST and the
     * rest go to changeAccountInfo with false or true as its flag.
     */
    public void sendVerification(PrivateGetCodeStatus status,
                                 String code, String regionCode, String newAccount,
                                 String newRegionCode, String password) {
        codeSending.setValue(true);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (AccountConfig.isDetailedHintEnabled()) {
                    // An empty code is taken as the mail path, so the mail message is chosen;
                    // otherwise the phone message.
                    postSuccessMessages(TextUtils.isEmpty(code)
                            ? R.string.account_send_mail_code_success
                            : R.string.account_send_phone_code_success);
                }
            }

            @Override
            public void onError(Throwable t, int resId, String message) {
                if (active.hasObservers() && status == AccountBindViewModel.this.status.getValue()) {
                    codeSending.setValue(false);
                    // Error 202 while binding or finishing a change becomes an already-bound
                    // message, phone or mail variant chosen by whether code is empty; other errors
                    // pass through with the server text.
                    if (202 == resId && (PrivateGetCodeStatus.BIND == status ||
                            PrivateGetCodeStatus.CHANGE_BIND_SECOND == status)) {
                        int resId1;
                        if (AccountConfig.isDetailedHintEnabled()) {
                            resId1 =
                                    TextUtils.isEmpty(code)
                                            ? R.string.me_email_bound
                                            : R.string.me_phone_bound;
                        } else {
                            resId1 = R.string.set_account_bound_retry;
                        }
                        postErrorMessages(resId1);
                    } else {
                        postErrorMessage(resId, message);
                    }
                }
            }
        };
        switch (status) {
            case MODIFY_PASS:
                accountService.registerWithCode(code, regionCode, newAccount,
                        newRegionCode, password, callback);
                break;
            case CHANGE_BIND_FIRST:
                accountService.changeAccountInfo(code, regionCode, newAccount,
                        newRegionCode, password, false, callback);
                break;
            default:
                accountService.changeAccountInfo(code, regionCode, newAccount,
                        newRegionCode, password, true, callback);
                break;
        }

    }

    /**
     * Status is set first so replies of requests started earlier compare against the new flow.
     */
    public void applyStatus(PrivateGetCodeStatus newStatus) {
        status.setValue(newStatus);
        boolean phone = false;
        // Setting phoneMode to its own value makes the phoneNumber map recompute; when phoneMode
        // was never set, phone stays false and the mail titles are used.
        if (phoneMode.getValue() != null) {
            phone = phoneMode.getValue();
            phoneMode.setValue(phone);
        }
        int titleId;
        int buttonId;
        switch (newStatus) {
            case MODIFY_PASS:
                titleId = R.string.set_private_reset_pass;
                buttonId = R.string.me_next;
                break;
            case CHANGE_BIND_FIRST:
                titleId = phone ? R.string.set_bind_cahnge_phone : R.string.set_bind_change_email;
                buttonId = R.string.me_next;
                break;
            case CHANGE_BIND_SECOND:
                titleId = phone ? R.string.set_bind_cahnge_phone : R.string.set_bind_change_email;
                buttonId = R.string.set_bind_commit;
                break;
            default:
                titleId = phone ? R.string.me_bind_phone : R.string.me_bind_email;
                buttonId = R.string.set_bind;
                break;
        }
        titleRes.setValue(titleId);
        buttonRes.setValue(buttonId);
    }

    /**
     * Success and error are shown only while resetActive has observers; passwordChanged fires only
     * on success.
     */
    public void changePassword(String newPassword) {
        loading.setValue(true);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (resetActive.hasObservers()) {
                    loading.setValue(false);
                    postSuccessMessages(R.string.set_private_set_new_pass_success);
                    passwordChanged.setValue(true);
                }
            }

            @Override
            public void onError(Throwable t, int resId, String message) {
                if (resetActive.hasObservers()) {
                    loading.setValue(false);
                    postErrorMessage(resId, message);
                }
            }
        };
        // Depends on account, region and verifyToken left by an earlier MODIFY_PASS requestCode.
        // verifyToken is the vtoken of the verified code, so the reset goes out in its vtoken form.
        accountService.registerByPhone(account, region, newPassword, verifyToken, callback);
    }

    /**
     * Marks the list as loading; with showProgress every platform is first reset to one shared
     * empty entity so old bindings vanish until the reply.
     */
    public void loadThirdBindings(boolean showProgress) {
        setRunningState();
        if (showProgress) {
            BindThirdEntity emptyBind = new BindThirdEntity();
            weChatBinding.setValue(emptyBind);
            weiboBinding.setValue(emptyBind);
            qqBinding.setValue(emptyBind);
            facebookBinding.setValue(emptyBind);
        }
        accountService.fetchBoundThirdList(new ApiCallback<DataListEntity<BindThirdEntity>>() {
            @Override
            public void onSuccess(DataListEntity<BindThirdEntity> entity) {
                setSuccessState();
                // Entries are matched by API name; unknown names are skipped, and platforms
                // missing from the list keep their prior value.
                if (null != entity && null != entity.list) {
                    List<BindThirdEntity> result = entity.list;
                    for (BindThirdEntity third : result) {
                        String platformName = third.platform;
                        if (ThirdPlatform.WE_CHAT.getApiName().equals(platformName)) {
                            weChatBinding.setValue(third);
                        } else if (ThirdPlatform.WEIBO.getApiName().equals(platformName)) {
                            weiboBinding.setValue(third);
                        } else if (ThirdPlatform.QQ.getApiName().equals(platformName)) {
                            qqBinding.setValue(third);
                        } else if (ThirdPlatform.FACEBOOK.getApiName().equals(platformName)) {
                            facebookBinding.setValue(third);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t, int resId, String message) {
                setNetworkError(resId, ERROR_PAGE_KEY);
            }
        });
    }

    /**
     * A null handler returns before any state change. Otherwise the platform is authorised first,
     * and only on login success is the binding sent to the server.
     */
    public void bindThirdPlatform(ThirdPlatform thirdPlatform, ThirdLoginHandler handler) {
        if (null == handler) {
            return;
        }
        setRunningState();
        accountService.authThirdPlatform(thirdPlatform, handler, new LoginResultCallback() {
            @Override
            public void showHint(int resId) {
                // The passed id is not used; any single hint is reported as a generic bind failure
                // with code -1.
                setFailedWithMessageIds(-1, R.string.set_bind_failed);
            }

            @Override
            public void showHints(int resId, int resId1) {
                // -1 as the second id means there is no second message.
                if (-1 != resId1) {
                    setFailedWithMessageIds(-1, resId, resId1);
                } else {
                    setFailedWithMessageIds(-1, resId);
                }
            }

            @Override
            public void onLoginSuccess(final ThirdPlatform thirdPlatform, AccountManager.AuthData data) {
                accountService.bindThirdPlatform(thirdPlatform, data, new ApiCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // Reloads without showProgress, so current bindings stay visible while the
                        // list refreshes.
                        loadThirdBindings(false);
                        setSuccessWithMessageIds(R.string.set_bind_success);
                    }

                    @Override
                    public void onError(Throwable t, int resId, String message) {
                        // Error 208 means the platform is already bound to an account, so a
                        // dedicated message replaces the generic one.
                        if (208 == resId) {
                            setFailedWithMessageIds(resId, R.string.set_bind_already_failed);
                        } else {
                            setFailedWithMessageIds(resId, R.string.set_bind_failed);
                        }
                    }
                });
            }
        });
    }

    /**
     * Unbinding goes through setNotifyLevel with the given level; on success only the named
     * platform is reset to an empty entity.
     */
    public void unbindPlatform(final ThirdPlatform thirdPlatform, int level) {
        setRunningState();
        accountService.setNotifyLevel(
                level, new ApiCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // 显示解绑成功
                        BindThirdEntity emptyBind = new BindThirdEntity();
                        switch (thirdPlatform) {
                            case WE_CHAT:
                                weChatBinding.setValue(emptyBind);
                                break;
                            case WEIBO:
                                weiboBinding.setValue(emptyBind);
                                break;
                            case QQ:
                                qqBinding.setValue(emptyBind);
                                break;
                            case FACEBOOK:
                                facebookBinding.setValue(emptyBind);
                                break;
                            default:
                                break;
                        }
                        setSuccessWithMessageIds(R.string.set_remove_bind_success);
                    }

                    @Override
                    public void onError(Throwable t, int resId, String message) {
                        // Error 207 posts a dedicated message and ends the running state.
                        if (resId == 207) {
                            networkState.setValue(new NetworkState(NetworkState.Status.FAILED));
                            postErrorMessages(R.string.account_exception_unbind_disable);
                        } else {
                            // With detailed hints on, -1 is shown as a network error; any other
                            // code gives the generic unbind failure.
                            int resId1 = AccountConfig.isDetailedHintEnabled()
                                    && resId == -1
                                    ? R.string.account_net_error
                                    : R.string.set_remove_bind_failed;
                            setFailedWithMessageIds(resId, resId1);
                        }
                    }
                });
    }

    /**
     * Sends the enable flag through setNotificationEnabled; loading is cleared on both paths.
     */
    public void removeBinding(boolean enable) {
        loading.setValue(true);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
                loading.setValue(false);
                postSuccessMessages(
                        R.string.set_remove_bind_success);
            }

            @Override
            public void onError(Throwable t, int resId, String message) {
                loading.setValue(false);
                int resId1 = AccountConfig.isDetailedHintEnabled()
                        && resId == -1
                        ? R.string.account_net_error
                        : R.string.set_remove_bind_failed;
                postSuccessMessages(resId1);
            }
        };
        accountService.setNotificationEnabled(enable, callback);
    }

    public String getColonSuffix(String input) {
        // Returns the full-width colon for a non-empty label and an empty string otherwise, so a
        // missing value shows no separator.
        return TextUtils.isEmpty(input) ? "" : "：";
    }

    public String getNickname(Context context, BindThirdEntity third) {
        // Falls back to the unbound text when the entity is null or has no nickname.
        return hasNickname(third) ?
                third.nickname :
                ResourceUtils.getString(context, R.string.set_un_bind);
    }

    public boolean hasNickname(BindThirdEntity third) {
        return null != third && !TextUtils.isEmpty(third.nickname);
    }
}
