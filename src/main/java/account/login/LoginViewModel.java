/*
 * Backs the account screens: password and verify-code login, registration, binding a phone or
 * email, password reset, third-party login and account cancellation. Each action raises a loading
 * flag and calls accountRepository with an ApiCallback, and the callback sets LiveData flags such
 * as goNextStep and loginSucceeded or posts a MessageInfo to one of several message channels.
 * getCodeStatus picks which backend call each code step makes and which titles show, and code-flow
 * callbacks drop their result once the status has moved on. Plain fields carry input between
 * steps, such as the vToken kept by fetchVerifyCode for submitVerifyCode, or the ticket kept on
 * code 222 for the verifyTicket retries.
 */
package account.login;

import account.AccountManager2;
import account.AccountService;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.net4.ApiCallback;

import app.AppContextHolder;

import com.dorratec.accountcore.data.GetCodeStatus;
import com.dorratec.accountcore.data.MessageInfo;
import com.dorratec.accountcore.data.api.entity.AccountCancellationEntity;
import com.dorratec.cama.data.api.entity.GetCodeEntity;
import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.accountcore.data.me.remote.AccountManager;
import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.R;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.net.BaseEntity;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import app.thirdlogin.LoginResultCallback;
import app.thirdlogin.ThirdLoginHandler;

import util.BooleanUtils;

/**
 * Its fields are public, so screens and data-binding layouts read and observe them directly.
 * setValue on these LiveData objects must run on the main thread, as LiveData requires.
 */
public class LoginViewModel extends ViewModel {
    /**
     * Set in the constructor to the AccountManager2 instance; every backend call in this class
     * goes through it.
     */
    public AccountService accountRepository;
    /**
     * authData and thirdPlatform are stored only when handleThirdLoginAuth gets code 222, so that
     * retryLoginAfterTicket can replay the same third-party login.
     */
    public AccountManager.AuthData authData;
    /**
     * Filled from UserInfo.getTicket() on code 222 in registerAccount, bindAccount,
     * handleThirdLoginAuth and loginAfterRegister, and sent by verifyAndRegister,
     * retryLoginAfterTicket and sendTicketCheck.
     */
    public String ticket;
    /**
     * Written by fetchVerifyCode when a non-empty vtoken comes back, read by the FORGET_PASS and
     * REGISTER submissions, and nulled by clearFormData.
     */
    public String vToken;
    public ThirdPlatform thirdPlatform;

    /**
     * Built in the constructor by Transformations.map over getCodeStatus, so it is recomputed on
     * each status change while observed. It is false only for REGISTER before the agreement is
     * accepted.
     */
    public final LiveData<Boolean> registerAllowed;
    /**
     * Starts false and is set true only when resetPassword succeeds.
     */
    public final MutableLiveData<Boolean> passwordResetDone;

    /**
     * Has a side effect beyond its result. REGISTER with the agreement not accepted marks the
     * repository for refresh and returns false; FORGET_PASS returns true and leaves the repository
     * alone.
     */
    private Boolean checkRegisterAllowed(GetCodeStatus getCodeStatus) {
        if (GetCodeStatus.REGISTER == getCodeStatus && !accountRepository.isAgreementAccepted()) {
            accountRepository.setNeedRefresh(true);
            return false;
        }
        return true;
    }

    //region fields
    public final MutableLiveData<String> codeHint = new MutableLiveData<>();

    /**
     * False at construction and after each updateStatusUi, and set true only by a successful
     * requestCodeInternal. Whether it has observers decides if fetchVerifyCode and
     * requestCodeInternal results are handled.
     */
    public final MutableLiveData<Boolean> codeSent = new MutableLiveData<>();

    /**
     * The same object as submitEnabled. Its observers gate the results of submitCode,
     * submitVerifyCode and loginAfterRegister's success and error paths, and updateStatusUi resets
     * it to false.
     */
    public final MutableLiveData<Boolean> bindCodeSent = new MutableLiveData<>();

    /**
     * The constructor seeds it with "86"; the request methods take area codes as arguments instead
     * of reading it.
     */
    public final MutableLiveData<String> areaCodeLive = new MutableLiveData<>();

    /**
     * Its observers gate every third-party login result handled in handleThirdLoginAuth,
     * handleLoginError and showLoginError.
     */
    public final MutableLiveData<Boolean> thirdLoginResult = new MutableLiveData<>();

    /**
     * Set false at construction. Its observers gate registerAccount's results and
     * loginAfterRegister's expected-error branch.
     */
    public final MutableLiveData<Boolean> registerResult = new MutableLiveData<>();

    /**
     * setLoginByEmail writes this and loginHintRes together, so the two stay in step.
     */
    public final MutableLiveData<Boolean> loginByEmail = new MutableLiveData<>();

    public final MutableLiveData<Integer> loginHintRes = new MutableLiveData<>();

    /**
     * Its observers gate the results of both bindAccount and resetPassword.
     */
    public final MutableLiveData<Boolean> bindResult = new MutableLiveData<>();

    /** Whether the password login form holds both an account and a password. */
    public final MutableLiveData<Boolean> loginEnabled = new MutableLiveData<>();

    /** Whether the set-password form holds both the password and its confirmation (its layout reads bindCodeSent). */
    public final MutableLiveData<Boolean> submitEnabled = bindCodeSent;

    /**
     * Starts as REGISTER and is changed by updateStatusUi. Code-flow callbacks capture the status
     * at call time: if the user switches from FORGET_PASS to REGISTER before a FORGET_PASS reply
     * arrives, that reply is dropped.
     */
    public final MutableLiveData<GetCodeStatus> getCodeStatus = new MutableLiveData<>();

    // The login and get-code layouts read these three values under these names.
    public final MutableLiveData<Integer> title = loginHintRes;
    public final MutableLiveData<Boolean> checkEnable = loginEnabled;
    public final MutableLiveData<GetCodeStatus> codeStatus = getCodeStatus;

    /**
     * Null until updateModeTitles first runs; updateStatusUi reapplies the mode titles only once
     * it holds a value.
     */
    public final MutableLiveData<Boolean> emailMode = new MutableLiveData<>();

    /**
     * Set by updateStatusUi; in THIRD_BIND, updateModeTitles overwrites it with a bind-email or
     * bind-phone title.
     */
    public final MutableLiveData<Integer> titleRes = new MutableLiveData<>();

    public final MutableLiveData<Integer> secondaryTitleRes = new MutableLiveData<>();

    /**
     * Written only by updateModeTitles, which picks it from the status and the email mode.
     */
    public final MutableLiveData<Integer> hintRes = new MutableLiveData<>();

    public final MutableLiveData<Integer> buttonRes = new MutableLiveData<>();

    /**
     * updateStatusUi sets showResetPass and showSetPass per status: REGISTER true and true,
     * THIRD_BIND false and true, FORGET_PASS false and false.
     */
    public final MutableLiveData<Boolean> showResetPass = new MutableLiveData<>();

    public final MutableLiveData<Boolean> showSetPass = new MutableLiveData<>();

    /**
     * Both are written through LiveDataUpdater.postValueOnMain and read with false as the default
     * while still unset.
     */
    public final MutableLiveData<Boolean> protocolAccepted = new MutableLiveData<>();
    public final MutableLiveData<Boolean> privacyAccepted = new MutableLiveData<>();

    /**
     * True only when the repository reports login type 2; refreshVipState is its only writer.
     */
    public final MutableLiveData<Boolean> cancellationAvailable = new MutableLiveData<>();

    /**
     * Raised by most requests and cleared when a handled result arrives. Callbacks that return
     * early at their observer or status guard leave it unchanged.
     */
    public final OneShotLiveData<Boolean> loading = new OneShotLiveData<>();

    /**
     * Fires after a successful fetchVerifyCode, after a successful FORGET_PASS code submission,
     * and after a third-party login whose user has neither mobile nor mail.
     */
    public final OneShotLiveData<Boolean> goNextStep = new OneShotLiveData<>();

    /**
     * postMessage, postErrorMessage and postLoginMessage all write here.
     */
    public final OneShotLiveData<MessageInfo> loginMessage = new OneShotLiveData<>();

    /**
     * Written by postRegisterError and postForgetMessage.
     */
    public final OneShotLiveData<MessageInfo> forgetMessage = new OneShotLiveData<>();

    public final OneShotLiveData<MessageInfo> bindMessage = new OneShotLiveData<>();

    /**
     * Written only on code 222, together with storing the ticket.
     */
    public final OneShotLiveData<MessageInfo> protectMessage = new OneShotLiveData<>();

    /**
     * Written by postResultMessage and postResultError.
     */
    public final OneShotLiveData<MessageInfo> resultMessage = new OneShotLiveData<>();

    public final OneShotLiveData<Boolean> cancelEvent = new OneShotLiveData<>();

    public final OneShotLiveData<Boolean> loginSucceeded = new OneShotLiveData<>();

    /**
     * Raised by requestCodeInternal, which uses this flag instead of loading; its error path
     * clears it.
     */
    public final OneShotLiveData<Boolean> codeResultLoading = new OneShotLiveData<>();

    /**
     * Raised by loginAfterRegister instead of loading; the submit callbacks clear loading before
     * chaining into that method.
     */
    public final OneShotLiveData<Boolean> verifyLoading = new OneShotLiveData<>();

    /**
     * Receives the confirm URL from a successful cancellation request, or null when no user info
     * is held.
     */
    public final OneShotLiveData<String> cancellationUrl = new OneShotLiveData<>();

    /**
     * Carries a string resource id, not text, for the no-bound-contact case.
     */
    public final OneShotLiveData<Integer> cancellationNoBindMessage = new OneShotLiveData<>();

    /**
     * Stored by submitCode and submitVerifyCode and read by loginAfterRegister, which fails at
     * once if it is empty.
     */
    public String verifyCode;

    /**
     * An unset value counts as not accepted.
     */
    public boolean isPrivacyAccepted() {
        return BooleanUtils.getOrDefault(privacyAccepted.getValue(), false);
    }

    /**
     * Only stored and returned here; no request in this class reads it.
     */
    public boolean autoLoginEnabled;

    /**
     * areaCode and account are stored by fetchVerifyCode and submitCode, reused by
     * submitVerifyCode and loginAfterRegister, and nulled by clearFormData.
     */
    public String areaCode;

    public String account;

    //endregion
    public LoginViewModel() {
        // The order matters: getCodeStatus gets REGISTER before registerAllowed is mapped over it,
        // so the first mapped value sees a status. The two final fields not initialised inline are
        // assigned here.
        this.accountRepository = AccountManager2.getInstance();
        this.registerResult.setValue(false);
        this.codeSent.setValue(false);
        this.bindCodeSent.setValue(false);
        this.getCodeStatus.setValue(GetCodeStatus.REGISTER);
        this.passwordResetDone = new MutableLiveData<>(false);
        this.areaCodeLive.setValue("86");
        this.registerAllowed = Transformations.map(this.getCodeStatus, this::checkRegisterAllowed);
    }

    /**
     * Same source as getUserInfoLiveData.
     */
    public LiveData<UserInfo> getUserInfo() {
        return accountRepository.getUserInfoData();
    }

    /**
     * Clears the values carried between code steps. ticket, thirdPlatform and authData are left as
     * they are.
     */
    public void clearFormData() {
        account = null;
        areaCode = null;
        verifyCode = null;
        vToken = null;
    }

    /**
     * Uses the current locale language as the right argument.
     */
    public void cancelAccountDefault() {
        cancelAccount(LocaleUtils.getLanguage());
    }

    /**
     * Sends the current account token and always asks for the bind check.
     */
    public void cancelAccount(String right) {
        String master = AccountManager2.getInstance().getToken();
        requestCancellation(master, right, true);
    }

    /**
     * Checks run in order: network, then held user info, then, when checkBind is true, that a
     * mobile or email is bound. Each early exit clears loading first. With checkBind true and both
     * mobile and email empty, no request is sent and the resource id goes to
     * cancellationNoBindMessage.
     */
    public void requestCancellation(String master, String right, boolean checkBind) {
        LiveDataUpdater.setValueOnMain(loading, true);
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            LiveDataUpdater.setValueOnMain(loading, false);
            postResultMessage(R.string.account_security_cancellation_net_error);
            return;
        }
        UserInfo me = accountRepository.getUserInfo();
        // A missing user posts null to cancellationUrl, so its observer sees a null URL rather
        // than an error message.
        if (me == null) {
            LiveDataUpdater.setValueOnMain(loading, false);
            LiveDataUpdater.setValueOnMain(cancellationUrl, null);
            return;
        }
        String mobile = me.getMobile();
        String email = me.getMail();
        if (checkBind && TextUtils.isEmpty(mobile) && TextUtils.isEmpty(email)) {
            LiveDataUpdater.setValueOnMain(loading, false);
            LiveDataUpdater.setValueOnMain(cancellationNoBindMessage, R.string.account_security_cancellation_no_binds);
            return;
        }
        // Both replies clear loading; any failure is reported as the same network error string.
        accountRepository.cancelAccount(master, right, new ApiCallback<AccountCancellationEntity>() {
            @Override
            public void onSuccess(AccountCancellationEntity data) {
                LiveDataUpdater.setValueOnMain(loading, false);
                LiveDataUpdater.setValueOnMain(cancellationUrl, data.getConfirmUrl());
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                LiveDataUpdater.setValueOnMain(loading, false);
                postResultMessage(R.string.account_security_cancellation_net_error);
            }
        });
    }

    public void refreshVipState() {
        // Uses setValue, so the caller must be on the main thread; registerAccount and
        // handleThirdLoginAuth call it from their success paths.
        cancellationAvailable.setValue(accountRepository.getLoginType() == 2);
    }

    /**
     * Picks the email or phone login hint, which layouts also read through the title alias.
     */
    public void setLoginByEmail(boolean loginByEmail) {
        this.loginByEmail.setValue(loginByEmail);
        this.loginHintRes.setValue(loginByEmail ? R.string.me_login_by_email : R.string.me_login_by_phone);
    }

    /**
     * Raises loading and calls the four-argument registerByEmail. Expected code 222 leads to the
     * protect prompt, success to loginSucceeded, and other errors to handleRegisterError.
     */
    public void registerAccount(String account, String password, String code) {
        loading.setValue(true);
        accountRepository.registerByEmail(account, password, code, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo data, int errCode) {
                // With no registerResult observer the result is ignored and loading stays raised.
                if (!registerResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                // Only code 222 posts a message here; any other expected error just clears
                // loading.
                if (errCode == 222) {
                    if (data != null) {
                        // A failure in getTicket is logged and the protect prompt is still posted.
                        try {
                            ticket = data.getTicket();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    postProtectMessage(R.string.me_cancellation_protect);
                }
            }

            @Override
            public void onSuccess(UserInfo data) {
                if (!registerResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                postResultMessage(R.string.me_login_success);
                // Success also refreshes cancellationAvailable before signalling loginSucceeded.
                refreshVipState();
                loginSucceeded.setValue(true);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (!registerResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                // account here is the method parameter, which shadows the field, so isEmail is
                // true when an empty account was passed in.
                handleRegisterError(code, message, TextUtils.isEmpty(account));
            }
        });
    }

    public void fetchUserInfo(ApiCallback<UserInfo> callback) {
        accountRepository.fetchAccountInfo(callback);
    }

    /**
     * Codes 205 and 206 post the login-disabled string; 211 posts not-registered to bindMessage,
     * email or phone by isEmail; 10185 posts nothing; -1 posts the network error to resultMessage.
     * Any other code, for example 300, is shown with the server's own code and message.
     */
    public void handleRegisterError(int code, String message, boolean isEmail) {
        switch (code) {
            case 205:
            case 206:
                postLoginMessage(R.string.account_exception_login_disable);
                break;
            case 211:
                postBindMessage(isEmail ? R.string.me_email_not_register : R.string.me_phone_not_register);
                break;
            case 10185:
                // no message for this code
                break;
            case -1:
                postResultMessage(R.string.account_security_cancellation_net_error);
                break;
            default:
                postErrorMessage(code, message);
        }
    }

    public void logoutAccount() {
        accountRepository.logout();
    }

    /**
     * Calls loginByPhone. Its callbacks are gated by bindResult observers and handle code 222 as
     * registerAccount does.
     */
    public void bindAccount(String mobile, String pinCode, String areaCode) {
        loading.setValue(true);
        accountRepository.loginByPhone(mobile, pinCode, areaCode, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo data, int errCode) {
                if (!bindResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                if (errCode == 222) {
                    if (data != null) {
                        try {
                            ticket = data.getTicket();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    postProtectMessage(R.string.me_cancellation_protect);
                }
            }

            @Override
            public void onSuccess(UserInfo data) {
                if (!bindResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                postResultMessage(R.string.me_login_success);
                loginSucceeded.setValue(true);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (!bindResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                postErrorMessage(code, message);
            }
        });
    }

    /**
     * Calls changeAccountInfo with the flag false, where requestCodeInternal passes true. It
     * reports errors to resultMessage rather than loginMessage and is gated by bindResult
     * observers.
     */
    public void resetPassword(String email, String areaCode, String account, String newPassword, String vcode) {
        loading.setValue(true);
        accountRepository.changeAccountInfo(email, areaCode, account, newPassword, vcode, false, new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (!bindResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                passwordResetDone.setValue(true);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (!bindResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                postResultError(code, message);
            }
        });
    }

    /**
     * Stores account and areaCode before the request so later steps can reuse them. One callback
     * serves all three routes, which differ only in the backend call.
     */
    public void fetchVerifyCode(GetCodeStatus status, String account, String areaCode, String token) {
        this.account = account;
        this.areaCode = areaCode;
        loading.setValue(true);
        ApiCallback<GetCodeEntity> callback = new ApiCallback<GetCodeEntity>() {
            @Override
            public void onSuccess(GetCodeEntity data) {
                // Drops the reply when nothing observes codeSent or when the status changed while
                // the request was in flight.
                if (!codeSent.hasObservers() || status != getCodeStatus.getValue()) {
                    return;
                }
                // THIRD_BIND never replaces vToken, and an empty vtoken keeps the earlier one.
                if (data != null && !TextUtils.isEmpty(data.vtoken) && GetCodeStatus.THIRD_BIND != status) {
                    vToken = data.vtoken;
                }
                loading.setValue(false);
                goNextStep.setValue(true);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (!codeSent.hasObservers() || status != getCodeStatus.getValue()) {
                    return;
                }
                loading.setValue(false);
                // Code -1 maps to the network error string. Otherwise account is passed in
                // handleCodeError's areaCode slot, so an empty account picks the email strings
                // there, and isEmail false sends 211 to loginMessage.
                if (code == -1) {
                    postResultMessage(R.string.account_security_cancellation_net_error);
                } else {
                    handleCodeError(status, account, code, message, false);
                }
            }
        };
        // FORGET_PASS and the default route both call requestVerifyCode and differ only in the
        // boolean, false versus true. THIRD_BIND goes through updateProfile instead.
        switch (status) {
            case FORGET_PASS:
                this.accountRepository.requestVerifyCode(account, areaCode, token, false, callback);
                break;
            case THIRD_BIND:
                this.accountRepository.updateProfile(account, areaCode, token, new ApiCallback<BaseEntity>() {
                    @Override
                    public void onError(Throwable e, int code, String message) {
                        callback.onError(e, code, message);
                    }

                    @Override
                    public void onSuccess(BaseEntity data) {
                        // wrap the plain result so the shared callback can handle it
                        GetCodeEntity codeEntity = new GetCodeEntity();
                        // Only errcode and errmsg are copied; vtoken stays unset, which the
                        // success path ignores for THIRD_BIND anyway.
                        codeEntity.errcode = data.errcode;
                        codeEntity.errmsg = data.errmsg;
                        callback.onSuccess(codeEntity);
                    }
                });
                break;
            default:
                this.accountRepository.requestVerifyCode(account, areaCode, token, true, callback);
                break;
        }
    }

    /**
     * Stores the inputs first, then returns without raising loading if no status is set.
     * THIRD_BIND sends vCode to unbindPlatform, FORGET_PASS sends the stored vToken to
     * registerByPhone, and other statuses call loginByPassword with vCode and zoneCode.
     */
    public void submitCode(String account, String areaCode, String zoneCode, String vCode, boolean isEmail) {
        this.areaCode = areaCode;
        this.verifyCode = vCode;
        this.account = account;
        final GetCodeStatus status = getCodeStatus.getValue();
        if (status == null) {
            return;
        }
        loading.setValue(true);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (!bindCodeSent.hasObservers() || status != getCodeStatus.getValue()) {
                    return;
                }
                loading.setValue(false);
                // REGISTER chains into loginAfterRegister, which reads the verifyCode and areaCode
                // stored above. A status outside these three cases only clears loading.
                switch (status) {
                    case FORGET_PASS:
                        goNextStep.setValue(true);
                        break;
                    case THIRD_BIND:
                        postResultMessage(R.string.me_login_success);
                        loginSucceeded.setValue(true);
                        break;
                    case REGISTER:
                        loginAfterRegister(status);
                        break;
                }
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (!bindCodeSent.hasObservers() || status != getCodeStatus.getValue()) {
                    return;
                }
                loading.setValue(false);
                postErrorMessage(code, message);
            }
        };
        switch (status) {
            case THIRD_BIND:
                this.accountRepository.unbindPlatform(vCode, callback);
                break;
            case FORGET_PASS:
                this.accountRepository.registerByPhone(this.account, this.areaCode, vCode, this.vToken, callback);
                break;
            default:
                this.accountRepository.loginByPassword(this.account, this.areaCode, vCode, zoneCode, isEmail, callback);
                break;
        }
    }

    /**
     * Unlike submitCode it keeps account and areaCode from fetchVerifyCode, and its default route
     * calls registerWithPassword with the stored vToken. Code -1 becomes the network error string.
     */
    public void submitVerifyCode(boolean isEmail, String vCode) {
        this.verifyCode = vCode;
        final GetCodeStatus status = getCodeStatus.getValue();
        if (status == null) {
            return;
        }
        loading.setValue(true);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                if (!bindCodeSent.hasObservers() || status != getCodeStatus.getValue()) {
                    return;
                }
                loading.setValue(false);
                if (code == -1) {
                    postResultMessage(R.string.account_security_cancellation_net_error);
                } else {
                    postErrorMessage(code, message);
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if (!bindCodeSent.hasObservers() || status != getCodeStatus.getValue()) {
                    return;
                }
                loading.setValue(false);
                switch (status) {
                    case FORGET_PASS:
                        goNextStep.setValue(true);
                        break;
                    case THIRD_BIND:
                        postResultMessage(R.string.me_login_success);
                        loginSucceeded.setValue(true);
                        break;
                    case REGISTER:
                        loginAfterRegister(status);
                        break;
                }
            }
        };
        switch (status) {
            case FORGET_PASS:
                this.accountRepository.registerByPhone(this.account, this.areaCode, vCode, this.vToken, callback);
                break;
            case THIRD_BIND:
                this.accountRepository.unbindPlatform(vCode, callback);
                break;
            default:
                this.accountRepository.registerWithPassword(this.account, this.areaCode, vCode, this.vToken, isEmail, callback);
                break;
        }
    }

    /**
     * Always uses isEmail false.
     */
    public void requestCode(GetCodeStatus getCodeStatus, String type, String targetAccount, String areaCode, String vCode, String token) {
        requestCodeInternal(getCodeStatus, type, targetAccount, areaCode, vCode, token, false);
    }

    /**
     * Raises codeResultLoading, not loading. FORGET_PASS calls registerWithCode and any other
     * status calls changeAccountInfo with the flag true; success sets codeSent.
     */
    public void requestCodeInternal(GetCodeStatus status, String type, String targetAccount, String areaCode, String vCode, String token, boolean isEmail) {
        codeResultLoading.setValue(true);
        ApiCallback<BaseEntity> callback = new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (!codeSent.hasObservers() || status != getCodeStatus.getValue()) {
                    return;
                }
                codeSent.setValue(true);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (!codeSent.hasObservers() || status != getCodeStatus.getValue()) {
                    return;
                }
                codeResultLoading.setValue(false);
                // type is passed in handleCodeError's areaCode slot, so an empty type picks the
                // email strings.
                onCodeError(status, type, code, message, isEmail);
            }
        };
        switch (status) {
            case FORGET_PASS:
                this.accountRepository.registerWithCode(type, targetAccount, areaCode, vCode, token, callback);
                break;
            default:
                this.accountRepository.changeAccountInfo(type, targetAccount, areaCode, vCode, token, true, callback);
                break;
        }
    }

    /**
     * Writes getCodeStatus first so that updateModeTitles, called at the end, reads the new
     * status. A null argument throws a NullPointerException at the switch.
     */
    public void updateStatusUi(GetCodeStatus getCodeStatus) {
        this.getCodeStatus.setValue(getCodeStatus);
        int titleRes;
        int subTitleRes;
        int btnTextRes;
        switch (getCodeStatus) {
            case THIRD_BIND:
                titleRes = R.string.me_bind_phone;
                subTitleRes = R.string.me_set_pass;
                btnTextRes = R.string.me_login;
                this.showResetPass.setValue(false);
                this.showSetPass.setValue(true);
                break;
            case FORGET_PASS:
                titleRes = R.string.me_reset_pass;
                subTitleRes = R.string.me_set_new_pass;
                btnTextRes = R.string.me_confirm_reset;
                this.showResetPass.setValue(false);
                this.showSetPass.setValue(false);
                break;
            case REGISTER:
            default:
                titleRes = R.string.me_register_dorratec;
                subTitleRes = R.string.me_register_dorratec;
                btnTextRes = R.string.me_register;
                this.showResetPass.setValue(true);
                this.showSetPass.setValue(true);
                break;
        }
        this.titleRes.setValue(titleRes);
        this.secondaryTitleRes.setValue(subTitleRes);
        this.buttonRes.setValue(btnTextRes);
        // Clears code-sent state so a new flow does not start as if its code were already sent.
        this.codeSent.setValue(false);
        this.bindCodeSent.setValue(false);
        // Reapplies the hint for the new status only once a mode has been chosen.
        if (this.emailMode.getValue() != null) {
            updateModeTitles(this.emailMode.getValue());
        }
    }

    /**
     * Reads false while no value has been set.
     */
    public boolean isProtocolAccepted() {
        return BooleanUtils.getOrDefault(protocolAccepted.getValue(), false);
    }

    public void setProtocolAccepted(boolean protocolAccepted) {
        LiveDataUpdater.postValueOnMain(this.protocolAccepted, protocolAccepted);
    }

    public void setPrivacyAccepted(boolean privacyAccepted) {
        LiveDataUpdater.postValueOnMain(this.privacyAccepted, privacyAccepted);
    }

    public boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    public void setAutoLoginEnabled(boolean autoLoginEnabled) {
        this.autoLoginEnabled = autoLoginEnabled;
    }

    /**
     * Stores emailMode even when no status is set, then returns without touching the titles.
     */
    public void updateModeTitles(boolean emailMode) {
        this.emailMode.setValue(emailMode);
        GetCodeStatus getCodeStatus = this.getCodeStatus.getValue();
        if (getCodeStatus == null) {
            return;
        }
        int hintRes;
        switch (getCodeStatus) {
            case THIRD_BIND:
                hintRes = emailMode ? R.string.me_bind_by_email : R.string.me_bind_by_phone;
                // Note the inversion: emailMode true sets the bind-phone title and false sets the
                // bind-email title.
                this.titleRes.setValue(!emailMode ? R.string.me_bind_email : R.string.me_bind_phone);
                break;
            case FORGET_PASS:
                hintRes = emailMode ? R.string.me_forget_by_email : R.string.me_forget_by_phone;

                break;
            case REGISTER:
            default:
                hintRes = emailMode ? R.string.me_register_by_email : R.string.me_register_by_phone;
                break;
        }
        this.hintRes.setValue(hintRes);
    }


    /**
     * A null handler returns before loading is raised. Hint callbacks go to showLoginError and a
     * successful authorisation goes on to handleThirdLoginAuth.
     */
    public void startThirdLogin(ThirdPlatform target, ThirdLoginHandler handler) {
        if (handler == null) {
            return;
        }
        loading.setValue(true);
        accountRepository.authThirdPlatform(target, handler, new LoginResultCallback() {


            @Override
            public void showHint(int code) {
                showLoginError(code);
            }

            @Override
            public void showHints(int code, int code1) {
                showLoginError(code, code1);
            }

            @Override
            public void onLoginSuccess(ThirdPlatform platform, AccountManager.AuthData authData) {
                handleThirdLoginAuth(platform, authData);
            }
        });


    }

    /**
     * Code 222 stores the ticket, platform and auth data so retryLoginAfterTicket can repeat this
     * login. On success a user with neither mobile nor mail moves to the next step; otherwise
     * login completes.
     */
    public void handleThirdLoginAuth(ThirdPlatform platform, AccountManager.AuthData result) {
        loginThird(platform, result, new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo data, int errCode) {
                if (!thirdLoginResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                if (errCode == 222) {
                    try {
                        if (data != null) {
                            ticket = data.getTicket();
                        }
                        thirdPlatform = platform;
                        authData = result;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    postProtectMessage(R.string.me_cancellation_protect);
                }
            }

            @Override
            public void onSuccess(UserInfo data) {
                if (!thirdLoginResult.hasObservers()) {
                    return;
                }
                loading.setValue(false);
                if (TextUtils.isEmpty(data.getMobile()) && TextUtils.isEmpty(data.getMail())) {
                    goNextStep.setValue(true);
                } else {
                    postResultMessage(R.string.me_login_success);

                    refreshVipState();

                    loginSucceeded.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                // handleLoginError does its own observer check and clears loading.
                handleLoginError(code, message);
            }
        });
    }

    /**
     * Gated by thirdLoginResult observers. Codes 205 and 206 post the login-disabled string; any
     * other code posts the server's code and message.
     */
    public final void handleLoginError(int code, String message) {
        if (!thirdLoginResult.hasObservers()) {
            return;
        }
        loading.setValue(false);
        switch (code) {
            case 205:
            case 206:
                postLoginMessage(R.string.account_exception_login_disable);
                break;
            default:
                postErrorMessage(code, message);
        }
    }

    /**
     * Passes the resource ids through unchanged to loginMessage.
     */
    public final void showLoginError(int... args) {
        if (!thirdLoginResult.hasObservers()) {
            return;
        }
        loading.setValue(false);
        postLoginMessage(args);
    }

    public LiveData<UserInfo> getUserInfoLiveData() {
        return this.accountRepository.getUserInfoData();
    }

    public final void loginThird(ThirdPlatform target, AccountManager.AuthData token, ApiCallback<UserInfo> callback) {
        accountRepository.loginThirdPlatform(target, token, callback);
    }

    /**
     * Builds the callback before the input check so an early failure reports through onError. The
     * getCodeStatus parameter shadows the field, which is reached through LoginViewModel.this. The
     * request is the three-argument registerByEmail with account, areaCode and verifyCode.
     */
    public final void loginAfterRegister(GetCodeStatus getCodeStatus) {
        verifyLoading.setValue(true);
        ApiCallback<UserInfo> callback = new ApiCallback<UserInfo>() {
            @Override
            public void onExpectedError(UserInfo data, int errCode) {
                if (!registerResult.hasObservers()) {
                    return;
                }
                // Only verifyLoading was raised by this method, and this branch clears it. The
                // guard also checks registerResult while onSuccess and onError check
                // bindCodeSent.
                verifyLoading.setValue(false);
                if (errCode == 222) {
                    try {
                        if (data != null) {
                            ticket = data.getTicket();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    postProtectMessage(R.string.me_cancellation_protect);
                }
            }

            @Override
            public void onSuccess(UserInfo data) {
                if (!bindCodeSent.hasObservers() || getCodeStatus == null || getCodeStatus != LoginViewModel.this.getCodeStatus.getValue()) {
                    return;
                }
                verifyLoading.setValue(false);
                postResultMessage(R.string.me_login_success);
                loginSucceeded.setValue(true);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (!bindCodeSent.hasObservers() || getCodeStatus == null || getCodeStatus != LoginViewModel.this.getCodeStatus.getValue()) {
                    return;
                }
                verifyLoading.setValue(false);
                postForgetMessage(R.string.me_self_login_failed);
            }
        };
        // For example, an empty verifyCode calls onError with -1 and, if the guards pass, posts
        // the self-login-failed string to forgetMessage without any request.
        if (TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(verifyCode)) {
            callback.onError(null, -1, "");
            return;
        }
        this.accountRepository.registerByEmail(this.account, areaCode, verifyCode, callback);
    }

    /**
     * Each post helper writes one MessageInfo into one channel, as text, as a server code with its
     * message, or as resource ids.
     */
    public final void postMessage(String msg) {
        MessageInfo.setMessage(loginMessage, msg);
    }

    public final void postErrorMessage(int errCode, String errMsg) {
        MessageInfo.setMessage(loginMessage, errCode, errMsg);
    }

    public final void postResultError(int errCode, String errMsg) {
        MessageInfo.setMessage(resultMessage, errCode, errMsg);
    }

    public final void postLoginMessage(int... args) {
        MessageInfo.setMessage(loginMessage, args);
    }

    public final void postRegisterError(int errCode, String errMsg) {
        MessageInfo.setMessage(forgetMessage, errCode, errMsg);
    }

    public final void postForgetMessage(int... args) {
        MessageInfo.setMessage(forgetMessage, args);
    }

    public final void postBindMessage(int... args) {
        MessageInfo.setMessage(bindMessage, args);
    }

    public final void postProtectMessage(int... args) {
        MessageInfo.setMessage(protectMessage, args);
    }

    public final void postResultMessage(int... args) {
        MessageInfo.setMessage(resultMessage, args);
    }

    /**
     * Verifies the stored ticket first, then reruns registerAccount with the same inputs; loading
     * drops between the two requests.
     */
    public void verifyAndRegister(String account, String password, String verifyCode) {
        loading.setValue(true);
        this.accountRepository.verifyTicket(this.ticket, new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                loading.setValue(false);
                postErrorMessage(code, message);
            }

            @Override
            public void onSuccess(BaseEntity data) {
                loading.setValue(false);
                registerAccount(account, password, verifyCode);
            }
        });
    }

    /**
     * Relies on handleThirdLoginAuth having stored thirdPlatform and authData on code 222. loading
     * is cleared before the replay, which does not raise it again.
     */
    public void retryLoginAfterTicket() {
        loading.setValue(true);
        this.accountRepository.verifyTicket(this.ticket, new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                loading.setValue(false);
                postErrorMessage(code, message);
            }

            @Override
            public void onSuccess(BaseEntity data) {
                loading.setValue(false);
                handleThirdLoginAuth(thirdPlatform, authData);
            }
        });
    }

    /**
     * Success only clears loading; no follow-up request is made.
     */
    public void sendTicketCheck() {
        loading.setValue(true);
        this.accountRepository.verifyTicket(this.ticket, new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable e, int code, String message) {
                loading.setValue(false);
                postErrorMessage(code, message);
            }

            @Override
            public void onSuccess(BaseEntity data) {
                loading.setValue(false);
            }
        });
    }

    /**
     * Forwards its arguments unchanged, in the same order.
     */
    public void onCodeError(GetCodeStatus status, String areaCode, int code, String target, boolean isEmail) {
        handleCodeError(status, areaCode, code, target, isEmail);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    /**
     * For 202, REGISTER posts the server's code and message to forgetMessage; other statuses post
     * email-bound or phone-bound by whether areaCode is empty. For 211, only FORGET_PASS posts a
     * not-registered string, to bindMessage when isEmail is true, else loginMessage. For example,
     * 211 with an empty areaCode and isEmail false posts the email string to loginMessage. Other
     * codes post the server's code and message.
     */
    public final void handleCodeError(GetCodeStatus status, String areaCode, int code, String target, boolean isEmail) {
        if (202 == code) {
            if (GetCodeStatus.REGISTER == status) {
                postRegisterError(code, target);
            } else {
                postLoginMessage(TextUtils.isEmpty(areaCode) ? R.string.me_email_bound : R.string.me_phone_bound);
            }

        } else if (211 == code) {
            if (GetCodeStatus.FORGET_PASS == status) {
                int resId = TextUtils.isEmpty(areaCode) ? R.string.me_email_not_register : R.string.me_phone_not_register;
                if (isEmail) {
                    postBindMessage(resId);
                } else {
                    postLoginMessage(resId);
                }
            } else {
                postErrorMessage(code, target);
            }
        } else {
            postErrorMessage(code, target);
        }
    }
}
