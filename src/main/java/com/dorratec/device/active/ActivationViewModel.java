/*
 * Runs activation as one Rx chain. The chain reads the device's hardware id, asks the server for a
 * code, writes the decoded code to the device, then stores and reports the activation. It posts
 * each step and the final status to LiveData for the screen. activate is the entry point and the
 * status guards against a second run. fail is the single exit for every error, from a missing
 * device or user to a rejected code. onCleared disposes the chain.
 */
package com.dorratec.device.active;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.connection.TimedDeviceStateCheck;
import com.dorratec.device.data.local.entity.ActivationData;
import com.dorratec.device.data.remote.entity.ActivationEntity;
import com.dorratec.protocol.message.bl.active.ActiveState;

import java.time.LocalDateTime;

import app.AppContextHolder;
import app.device.DeviceActivationApi;
import app.device.DeviceRepository;
import app.livedata.LiveDataUpdater;

import b8.AccountStore;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Activation of the connected stabilizer for the signed-in account: the server hands out the
 * device's activation code, the code is written to the device, and the activation is recorded
 * and reported. Without a code from the server nothing is activated.
 */
public class ActivationViewModel extends ViewModel {

    /**
     * Progress steps shown to the user. step holds each one's 1-based position.
     */
    public enum ActivationStep {
        STEP_REQUEST_CODE(1),
        STEP_WRITE_DEVICE(2),
        STEP_RECORD(3),
        STEP_DONE(4);

        public final int step;

        ActivationStep(int step) {
            this.step = step;
        }

        public int getStep() {
            return step;
        }
    }

    /**
     * Only ACTIVATING blocks a new attempt. After SUCCESS or FAIL, activate may run again.
     */
    public enum ActivationStatus {
        ACTIVATION_STATUS_NONE,
        ACTIVATION_STATUS_ACTIVATING,
        ACTIVATION_STATUS_ACTIVE_SUCCESS,
        ACTIVATION_STATUS_ACTIVE_FAIL
    }

    public final MutableLiveData<ActivationStep> activationStep = new MutableLiveData<>(ActivationStep.STEP_REQUEST_CODE);
    public final MutableLiveData<ActivationStatus> activationStatus = new MutableLiveData<>(ActivationStatus.ACTIVATION_STATUS_NONE);
    public final MutableLiveData<String> activationMessage = new MutableLiveData<>();
    public final MutableLiveData<String> accountData = new MutableLiveData<>(accountName(AccountStore.getInstance().getUserInfo()));

    /**
     * The running chain, kept so that onCleared can dispose it.
     */
    public Disposable activationDisposable;

    public MutableLiveData<ActivationStep> getActivationStep() {
        return activationStep;
    }

    public MutableLiveData<ActivationStatus> getActivationStatus() {
        return activationStatus;
    }

    public LiveData<String> getActivationMessage() {
        return activationMessage;
    }

    public LiveData<String> getAccountData() {
        return accountData;
    }

    /** Takes up the account signed in now. */
    public void refreshAccount() {
        accountData.setValue(accountName(AccountStore.getInstance().getUserInfo()));
    }

    /** Runs the three steps for the connected stabilizer; a running activation is left alone. */
    public void activate() {
        // The status is checked and set with setValue, which LiveData allows only on the main
        // thread, so activate must be called there.
        if (activationStatus.getValue() == ActivationStatus.ACTIVATION_STATUS_ACTIVATING) {
            return;
        }
        Stabilizer stabilizer = DeviceManager.getInstance().getStabilizer();
        UserInfo user = AccountStore.getInstance().getUserInfo();
        // A missing device, a lost connection or no signed-in user fails at once with a null
        // message.
        if (stabilizer == null || !DeviceManager.isConnected() || user == null) {
            fail(null);
            return;
        }
        activationStatus.setValue(ActivationStatus.ACTIVATION_STATUS_ACTIVATING);
        LiveDataUpdater.postValueOnMain(activationStep, ActivationStep.STEP_REQUEST_CODE);
        TimedDeviceStateCheck check = TimedDeviceStateCheck.getInstance();
        // take(1) uses the first hardware id read and then ends, so the chain runs once.
        activationDisposable = stabilizer.readHardwareId()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(sn -> {
                // execute is a blocking network call, which is why the chain runs on the io
                // scheduler.
                Response<ActivationEntity> response = DeviceActivationApi.api.getActivationCode(user.getId(),
                    stabilizer.getModel().getCode(), stabilizer.getName(), sn,
                    check.getLongitude(), check.getLatitude()).execute();
                ActivationEntity entity = response.isSuccessful() ? response.body() : null;
                // An HTTP error, a null body, any non-zero errcode or an empty data string ends
                // here as an error carrying errmsg. The message is null when there was no body.
                if (entity == null || entity.errcode != 0 || TextUtils.isEmpty(entity.data)) {
                    return Observable.error(new IllegalStateException(entity == null ? null : entity.errmsg));
                }
                LiveDataUpdater.postValueOnMain(activationStep, ActivationStep.STEP_WRITE_DEVICE);
                // The code arrives as Base64 text and is written to the device as raw bytes. Only
                // the first state the device returns counts.
                return stabilizer.activateWith(Base64.decode(entity.data, Base64.DEFAULT)).take(1).flatMap(state -> {
                    if (state != ActiveState.ACTIVATED) {
                        return Observable.error(new IllegalStateException("device not activated"));
                    }
                    LiveDataUpdater.postValueOnMain(activationStep, ActivationStep.STEP_RECORD);
                    ActivationData data = new ActivationData(user.getId(), accountName(user), sn,
                        stabilizer.getModel(), stabilizer.getModel().getCode(), stabilizer.getName(), appVersion(),
                        check.getLongitude(), check.getLatitude(), entity.data, LocalDateTime.now().toString(),
                        String.valueOf(state.code), !AccountStore.getInstance().isAccountBound(), null);
                    data.setDeviceVersion(String.valueOf(stabilizer.getVersion2()));
                    // Stored locally before the report. When the report emits, the record is
                    // stored again. A report error becomes false, and every outcome maps to true.
                    device.data.DeviceRepository.getInstance().insertActivation(data);
                    // The device is active from here on, whether or not the report gets through.
                    return DeviceRepository.getShared().activateDevice(data)
                        .doOnNext(sent -> device.data.DeviceRepository.getInstance().insertActivation(data))
                        .onErrorReturnItem(false)
                        .map(sent -> true);
                });
            })
            .subscribe(ok -> {
                LiveDataUpdater.postValueOnMain(activationStep, ActivationStep.STEP_DONE);
                LiveDataUpdater.postValueOnMain(activationStatus, ActivationStatus.ACTIVATION_STATUS_ACTIVE_SUCCESS);
            }, this::fail);
    }

    private void fail(Throwable e) {
        // The message is posted before the status. A null throwable, from the precondition
        // failure, gives a null message.
        LiveDataUpdater.postValueOnMain(activationMessage, e == null ? null : e.getMessage());
        LiveDataUpdater.postValueOnMain(activationStatus, ActivationStatus.ACTIVATION_STATUS_ACTIVE_FAIL);
    }

    private static String accountName(UserInfo user) {
        if (user == null) {
            return null;
        }
        // The mobile number is preferred, and the mail is used when the mobile is empty.
        return TextUtils.isEmpty(user.getMobile()) ? user.getMail() : user.getMobile();
    }

    private static String appVersion() {
        Context context = AppContextHolder.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info is missing, the version in the record is null.
            return null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops any pending step, so no status is posted afterwards.
        if (activationDisposable != null) {
            activationDisposable.dispose();
        }
    }
}
