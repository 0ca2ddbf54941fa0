/*
 * Keeps the account's bound devices and runs the requests that change them. A Retrofit Api sends
 * the account token to fetch the list and one device's detail, and to unbind and mark. Binding
 * goes through the activation api with RxJava instead. Results flow into LiveData: status for the
 * list request, deviceList for the list, and bindOperateState and markOperateState for each
 * operation, each set to a start value before its request. commonDevice is derived from
 * deviceList, and selectedDevice is a plain field the detail page reads. Callbacks compare a
 * captured generation with the current one, so release drops late answers, except for the list
 * load and bind.
 */
package com.dorratec.cama.set.bind;

import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.ServerUrls;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;
import com.dorratec.cama.data.api.entity.BindDeviceInfoList;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.device.connection.TimedDeviceStateCheck;
import com.dorratec.device.entities.ActiveInfo;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetConfiguration;
import com.dorratec.net.RetrofitService;
import com.dorratec.protocol.constants.Model;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager2;
import app.connection.DeviceInfo2;
import app.device.DeviceActivationApi;
import app.net4.ApiCallback;
import b8.AccountStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The stabilizers bound to the account ("my devices"): the list from the server, the one picked
 * for the detail page, the commonly used one, and binding, unbinding and marking.
 */
public class DeviceBindViewModel extends ViewModel {

    /**
     * Progress of the list request: RUNNING while it is out, then SUCCESS_OK or SUCCESS_EMPTY
     * depending on the list's size, or FAILED on error.
     */
    public enum Status {
        RUNNING,
        SUCCESS_OK,
        SUCCESS_EMPTY,
        FAILED,
        NET_ERROR
    }

    /**
     * Outcome of a bind or unbind request; observers get START when either one begins.
     */
    public enum BindOperateState {
        BIND_OPERATE_STATE_START,
        BIND_OPERATE_STATE_BIND_SUCCESS,
        BIND_OPERATE_STATE_BIND_FAIL,
        BIND_OPERATE_STATE_ALREADY_BIND,
        BIND_OPERATE_STATE_BIND_OTHERS,
        BIND_OPERATE_STATE_UNBIND_SUCCESS,
        BIND_OPERATE_STATE_UNBIND_FAIL,
        BIND_OPERATE_STATE_NOT_BIND,
        BIND_OPERATE_STATE_ACTIVATION,
        BIND_OPERATE_STATE_DEVICE_ERROR,
        BIND_OPERATE_STATE_FORCE_UPDATE
    }

    public enum MarkOperateState {
        MARK_OPERATE_STATE_START,
        MARK_OPERATE_STATE_SUCCESS,
        MARK_OPERATE_STATE_FAIL
    }

    /** One bound device with its details (theme). */
    public static class DeviceDetailEntity extends BaseEntity {
        public BindDeviceInfo data;
    }

    /**
     * Every call carries the account token. Unbind and mark are sent as form posts, and mark sends
     * 1 to mark a device and 0 to unmark it.
     */
    interface Api {
        @GET("device/bind/list")
        Call<BindDeviceInfoList> getBindDeviceList(@Query("token") String token);

        @GET("device/bind/detail")
        Call<DeviceDetailEntity> getDeviceDetail(@Query("token") String token, @Query("activeCode") String activeCode,
                                                 @Query("sn") String sn);

        @FormUrlEncoded
        @POST("device/unbind")
        Call<BaseEntity> unbind(@Field("token") String token, @Field("activeCode") String activeCode,
                                @Field("sn") String sn);

        @FormUrlEncoded
        @POST("device/bind/mark")
        Call<BaseEntity> mark(@Field("token") String token, @Field("id") int id, @Field("mark") int mark);
    }

    /**
     * One Retrofit instance, shared by all view models of this class, built on the app's api base
     * URL, network client and Gson.
     */
    private static final Api api = new Retrofit.Builder()
            .baseUrl(ServerUrls.CAMI_API_URL)
            .client(RetrofitService.buildClient(NetConfiguration.getInstance()))
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
            .build()
            .create(Api.class);

    private final MutableLiveData<Status> status = new MutableLiveData<>();
    private final MutableLiveData<List<BindDeviceInfo>> deviceList = new MutableLiveData<>();
    private final MutableLiveData<BindOperateState> bindOperateState = new MutableLiveData<>();
    private final MutableLiveData<MarkOperateState> markOperateState = new MutableLiveData<>();
    /** Raised by release; answers to requests made before it are dropped. */
    private int generation;

    /**
     * Not LiveData, so a replacement made by fetchDeviceDetail is not announced and must be read
     * again through getCurrentDevice.
     */
    private BindDeviceInfo selectedDevice;
    /**
     * Derived from deviceList by reloadCommonDevice and never set from anywhere else.
     */
    private BindDeviceInfo commonDevice;

    private static String token() {
        // The token is read for each request, so every request uses the account signed in at that
        // moment.
        return AccountManager2.getInstance().getToken();
    }

    public LiveData<Status> getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        status.setValue(value);
    }

    public LiveData<List<BindDeviceInfo>> getDeviceList() {
        return deviceList;
    }

    public LiveData<BindOperateState> getBindOperateState() {
        return bindOperateState;
    }

    public LiveData<MarkOperateState> getMarkOperateState() {
        return markOperateState;
    }

    /**
     * The list's answer is always kept: the list asks again as it comes back from the detail page,
     * before that page's release.
     */
    public void loadBindDevices() {
        status.setValue(Status.RUNNING);
        api.getBindDeviceList(token()).enqueue(new ApiCallback<BindDeviceInfoList>() {
            @Override
            public void onSuccess(BindDeviceInfoList data) {
                // A null list from the server becomes an empty one, so after a success deviceList
                // is never null and status reports SUCCESS_EMPTY.
                List<BindDeviceInfo> list = data.getList() == null ? new ArrayList<>() : data.getList();
                deviceList.setValue(list);
                // Runs after setValue because it reads deviceList, and before the status change so
                // that observers reacting to the status already see the new common device.
                reloadCommonDevice();
                status.setValue(list.isEmpty() ? Status.SUCCESS_EMPTY : Status.SUCCESS_OK);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                status.setValue(Status.FAILED);
            }
        });
    }

    /**
     * Both refresh methods only reload the list.
     */
    public void refreshDevices() {
        loadBindDevices();
    }

    /** The bound devices changed elsewhere (a device was activated and bound). */
    public void refreshBindState() {
        loadBindDevices();
    }

    public void setSelectedDevice(BindDeviceInfo device) {
        selectedDevice = device;
    }

    public BindDeviceInfo getSelectedDevice() {
        return selectedDevice;
    }

    /** The device the detail page shows. */
    public BindDeviceInfo getCurrentDevice() {
        // Same field as getSelectedDevice; fetchDeviceDetail may have replaced it with a fuller
        // entity.
        return selectedDevice;
    }

    /** The bound device that is connected now, with the firmware version it reports, or null. */
    public BindDeviceInfo getConnectedDevice() {
        Stabilizer stabilizer = DeviceConnectionManager.getInstance().getConnectedStabilizer();
        List<BindDeviceInfo> list = deviceList.getValue();
        // Null until a stabilizer with a hardware id is connected and the list has loaded at least
        // once.
        if (stabilizer == null || stabilizer.getHardwareId() == null || list == null) {
            return null;
        }
        for (BindDeviceInfo info : list) {
            // Hardware id and serial are compared ignoring case, so "AB12" matches "ab12"; the
            // first match wins.
            if (stabilizer.getHardwareId().equalsIgnoreCase(info.getSn())) {
                // Writes into the list entry itself, so that entry carries the version wherever
                // the list is observed, without a new setValue.
                info.setFirmwareVersion(stabilizer.getVersion2());
                info.setFetchSuccess(true);
                return info;
            }
        }
        return null;
    }

    public boolean isDeviceConnected() {
        return DeviceConnectionManager.getInstance().isConnected();
    }

    public boolean isDeviceBound() {
        // True only when the connected device's hardware id is in the loaded list; before the list
        // loads it is false even if a device is connected.
        return getConnectedDevice() != null;
    }

    public boolean hasBoundDevice() {
        List<BindDeviceInfo> list = deviceList.getValue();
        return list != null && !list.isEmpty();
    }

    public BindDeviceInfo getCommonDevice() {
        return commonDevice;
    }

    /**
     * Same field as getCommonDevice.
     */
    public BindDeviceInfo getCommonlyUsedDevice() {
        return commonDevice;
    }

    /** The commonly used device is the one the list marks. */
    public void reloadCommonDevice() {
        // Reset first, so a list with no marked entry, or no list at all, leaves no stale common
        // device. If several entries are marked, the first in list order is kept.
        commonDevice = null;
        List<BindDeviceInfo> list = deviceList.getValue();
        if (list != null) {
            for (BindDeviceInfo info : list) {
                if (info.isMarkDevice()) {
                    commonDevice = info;
                    break;
                }
            }
        }
    }

    /** Every model asks for activation; only the server's answer says a device is activated. */
    public boolean needActivation(BindDeviceInfo.ModelBean model) {
        return true;
    }

    public void fetchDeviceDetail(String activeCode, String sn) {
        // Captured before the request; release changes generation, and a mismatch in the callback
        // discards the answer.
        final int gen = generation;
        api.getDeviceDetail(token(), activeCode, sn).enqueue(new ApiCallback<DeviceDetailEntity>() {
            @Override
            public void onSuccess(DeviceDetailEntity data) {
                if (gen != generation) {
                    return;
                }
                if (data.data == null) {
                    return;
                }
                // Only a detail for the device that is still selected replaces it, matched by
                // serial ignoring case. The firmware version and fetch flag read from the
                // connected device are copied over, so replacing the entity keeps them.
                if (selectedDevice != null && sn != null && sn.equalsIgnoreCase(selectedDevice.getSn())) {
                    data.data.setFirmwareVersion(selectedDevice.getFirmwareVersion());
                    data.data.setFetchSuccess(selectedDevice.isFetchSuccess());
                    selectedDevice = data.data;
                }
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                // Errors are otherwise ignored, and selectedDevice stays as it was.
                if (gen != generation) {
                    return;
                }
            }
        });
    }

    /**
     * Binds the connected device to the account: the server lists an account's devices from the
     * activation records it is sent, so the device's record, as the device check read it, is sent
     * for this account. The list is read again once the server took it.
     */
    public void bindDevice(DeviceInfo2 device) {
        UserInfo user = AccountStore.getInstance().getUserInfo();
        TimedDeviceStateCheck check = TimedDeviceStateCheck.getInstance();
        ActiveInfo active = check.getActiveInfo();
        // Set before the request so the page can show progress.
        bindOperateState.setValue(BindOperateState.BIND_OPERATE_STATE_START);
        // The account is identified by mobile number, or by mail when no mobile is set, and a
        // missing model sends the UNKNOWN code. Without activation info from the device check, the
        // code, date and state are sent as null; otherwise the code is Base64 without line breaks.
        DeviceActivationApi.api.addActivationInfo(user.getId(), TextUtils.isEmpty(user.getMobile()) ? user.getMail() : user.getMobile(),
                device.makeInfo, device.model == null ? Model.UNKNOWN.getCode() : device.model.getCode(), device.name, null, check.getLongitude(), check.getLatitude(),
                active == null ? null : Base64.encodeToString(active.activeCode, Base64.NO_WRAP), active == null ? null : active.date,
                active == null ? null : String.valueOf(active.state.code), AccountStore.getInstance().isAccountBound() ? 0 : 1, null, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // errcode 0 counts as success. The list is reloaded for any server answer, but
                    // not when the request itself fails.
                    bindOperateState.setValue(entity.errcode == 0 ? BindOperateState.BIND_OPERATE_STATE_BIND_SUCCESS
                            : BindOperateState.BIND_OPERATE_STATE_BIND_FAIL);
                    loadBindDevices();
                }, e -> bindOperateState.setValue(BindOperateState.BIND_OPERATE_STATE_BIND_FAIL));
    }

    /** Reads the bound devices and the shown device again after a change. */
    public void syncBindDevice(String activeCode, String sn) {
        // The two requests run at the same time, and their answers can arrive in either order.
        loadBindDevices();
        fetchDeviceDetail(activeCode, sn);
    }

    public void unbindDevice(BindDeviceInfo device) {
        final int gen = generation;
        bindOperateState.setValue(BindOperateState.BIND_OPERATE_STATE_START);
        api.unbind(token(), device.getActiveCode(), device.getSn()).enqueue(new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (gen != generation) {
                    return;
                }
                List<BindDeviceInfo> list = deviceList.getValue();
                // If the list was never loaded, only the success state is set.
                if (list != null) {
                    List<BindDeviceInfo> rest = new ArrayList<>(list);
                    // A copy is edited and set, so observers get a new list instance. The first
                    // entry equal to device is removed, and reloadCommonDevice then picks again
                    // from what remains, giving null if the removed entry was the only marked one.
                    rest.remove(device);
                    deviceList.setValue(rest);
                    reloadCommonDevice();
                }
                bindOperateState.setValue(BindOperateState.BIND_OPERATE_STATE_UNBIND_SUCCESS);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (gen != generation) {
                    return;
                }
                bindOperateState.setValue(BindOperateState.BIND_OPERATE_STATE_UNBIND_FAIL);
            }
        });
    }

    public void markCommonDevice(int id, boolean mark) {
        final int gen = generation;
        markOperateState.setValue(MarkOperateState.MARK_OPERATE_STATE_START);
        api.mark(token(), id, mark ? 1 : 0).enqueue(new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (gen != generation) {
                    return;
                }
                // Only the outcome is reported; deviceList and commonDevice change with the next
                // loadBindDevices.
                markOperateState.setValue(MarkOperateState.MARK_OPERATE_STATE_SUCCESS);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (gen != generation) {
                    return;
                }
                markOperateState.setValue(MarkOperateState.MARK_OPERATE_STATE_FAIL);
            }
        });
    }

    /** The page is gone: answers to the requests still running are not wanted any more. */
    public void release() {
        // Requests started after this capture the new value and are applied normally.
        generation++;
    }
}
