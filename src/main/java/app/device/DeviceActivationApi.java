package app.device;

import com.dorratec.device.data.remote.entity.ActivationEntity;
import com.dorratec.device.data.remote.entity.FreeLoginData;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import ds.z_2;

import mw.c;
import mw.e_2;
import mw.f_2;
import mw.o_2;
import mw.t_2;

import retrofit2.Call;

/**
 * Retrofit endpoint declarations for device activation. Each method returns a call built by the
 * shared api instance created below.
 */
public interface DeviceActivationApi {

    String SERVICE_NAME = "service";
    /**
     * Header value form "base_url:service", the same string LiveApi uses to pick a host, so both
     * interfaces resolve to one base URL.
     */
    String BASE_URL_SERVICE_KEY = "base_url" + ":" + SERVICE_NAME;

    DeviceActivationApi api = RetrofitService.create(DeviceActivationApi.class);

    @f_2("device/active/check")
    Call<FreeLoginData> checkActive(@t_2("sn") String sn);

    /**
     * Form-encoded post. The unreport_log field is sent as an int flag, and DeviceRepository
     * always passes 1.
     */
    @e_2
    @o_2("add_app_device_activation_info")
    z_2<BaseEntity> addActivationInfo(
            @c("userId") int userId,
            @c("account") String account,
            @c("serialNum") String serialNum,
            @c("deviceModel") int deviceModel,
            @c("deviceName") String deviceName,
            @c("appVersion") String appVersion,
            @c("longitude") String longitude,
            @c("latitude") String latitude,
            @c("activeCode") String activeCode,
            @c("activeAt") String activeAt,
            @c("activeStatus") String activeStatus,
            @c("isVisitor") int isVisitor,
            @c("ex") String ex,
            @c("unreport_log") int isUnreport
    );

    /**
     * Query-string request for an activation code. The deviceName parameter keeps its lower-case
     * Java name but still maps to the "deviceName" key.
     */
    @f_2("get_device_activation_code")
    Call<ActivationEntity> getActivationCode(
            @t_2("userId") int userId,
            @t_2("deviceModel") int deviceModel,
            @t_2("deviceName") String devicename,
            @t_2("serialNum") String serialNum,
            @t_2("longitude") String longitude,
            @t_2("latitude") String latitude
    );

}
