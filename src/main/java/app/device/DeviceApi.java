package app.device;

import com.dorratec.device.data.remote.entity.AppProductionList;
import com.dorratec.device.data.remote.entity.FirmwareEntity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import mw.a_2;
import mw.f_2;
import mw.k_2;
import mw.o_2;
import mw.t_2;

import retrofit2.Call;

/**
 * Retrofit endpoints for device health, firmware lookup, use checks and production reporting.
 */
public interface DeviceApi {

    DeviceApi api = RetrofitService.create(DeviceApi.class);

    @f_2("ping")
    Call<BaseEntity> ping();

    @f_2("firmware_update")
    Call<FirmwareEntity> firmwareUpdate(
            @t_2("code") int code,
            @t_2("version") String version,
            @t_2("lang") String lang
    );

    @f_2("device/use/check")
    Call<BaseEntity> checkDeviceUse(
            @t_2("sn") String sn,
            @t_2("longitude") String longitude,
            @t_2("latitude") String latitude,
            @t_2("userId") String userId,
            @t_2("token") String token
    );

    @k_2("content-type:application/json")
    @o_2("add_app_production_info")
    Call<BaseEntity> addProductionInfo(@a_2 AppProductionList productionList);

}
