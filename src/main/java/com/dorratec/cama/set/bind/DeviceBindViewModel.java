package com.dorratec.cama.set.bind;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.ServerUrls;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;
import com.dorratec.cama.data.api.entity.BindDeviceInfoList;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.device.Stabilizer;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetConfiguration;
import com.dorratec.net.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager2;
import app.net4.ApiCallback;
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
 * for the detail page, the commonly used one, and unbinding and marking.
 */
public class DeviceBindViewModel extends ViewModel {

    public enum Status {
        RUNNING,
        SUCCESS_OK,
        SUCCESS_EMPTY,
        FAILED,
        NET_ERROR
    }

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

    private BindDeviceInfo selectedDevice;
    private BindDeviceInfo commonDevice;

    private static String token() {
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

    public void loadBindDevices() {
        final int gen = generation;
        status.setValue(Status.RUNNING);
        api.getBindDeviceList(token()).enqueue(new ApiCallback<BindDeviceInfoList>() {
            @Override
            public void onSuccess(BindDeviceInfoList data) {
                if (gen != generation) {
                    return;
                }
                List<BindDeviceInfo> list = data.getList() == null ? new ArrayList<>() : data.getList();
                deviceList.setValue(list);
                reloadCommonDevice();
                status.setValue(list.isEmpty() ? Status.SUCCESS_EMPTY : Status.SUCCESS_OK);
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (gen != generation) {
                    return;
                }
                status.setValue(Status.FAILED);
            }
        });
    }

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
        return selectedDevice;
    }

    /** The bound device that is connected now, or null. */
    public BindDeviceInfo getConnectedDevice() {
        Stabilizer stabilizer = DeviceConnectionManager.getInstance().getConnectedStabilizer();
        List<BindDeviceInfo> list = deviceList.getValue();
        if (stabilizer == null || stabilizer.getHardwareId() == null || list == null) {
            return null;
        }
        for (BindDeviceInfo info : list) {
            if (stabilizer.getHardwareId().equalsIgnoreCase(info.getSn())) {
                return info;
            }
        }
        return null;
    }

    public boolean isDeviceConnected() {
        return DeviceConnectionManager.getInstance().isConnected();
    }

    public boolean isDeviceBound() {
        return getConnectedDevice() != null;
    }

    public boolean hasBoundDevice() {
        List<BindDeviceInfo> list = deviceList.getValue();
        return list != null && !list.isEmpty();
    }

    public BindDeviceInfo getCommonDevice() {
        return commonDevice;
    }

    public BindDeviceInfo getCommonlyUsedDevice() {
        return commonDevice;
    }

    /** The commonly used device is the one the list marks. */
    public void reloadCommonDevice() {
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
                if (selectedDevice != null && sn != null && sn.equalsIgnoreCase(selectedDevice.getSn())) {
                    data.data.setFirmwareVersion(selectedDevice.getFirmwareVersion());
                    data.data.setFetchSuccess(selectedDevice.isFetchSuccess());
                    selectedDevice = data.data;
                }
            }

            @Override
            public void onError(Throwable e, int code, String message) {
                if (gen != generation) {
                    return;
                }
            }
        });
    }

    /** Reads the bound devices and the shown device again after a change. */
    public void syncBindDevice(String activeCode, String sn) {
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
                if (list != null) {
                    List<BindDeviceInfo> rest = new ArrayList<>(list);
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
        generation++;
    }
}
