/*
 * Declares general device endpoints: a ping, a firmware update lookup keyed by code, version and
 * language, a device-use check with location and user credentials, and a JSON upload of production
 * records. Every method returns a Retrofit Call from one shared proxy, and DeviceRepository builds
 * the firmware call.
 */
package app.device;

import com.dorratec.device.data.remote.entity.AppProductionList;
import com.dorratec.device.data.remote.entity.FirmwareEntity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

public interface DeviceApi {

    DeviceApi api = RetrofitService.create(DeviceApi.class);

    @GET("ping")
    Call<BaseEntity> ping();

    @GET("firmware_update")
    Call<FirmwareEntity> firmwareUpdate(
            @Query("code") int code,
            @Query("version") String version,
            @Query("lang") String lang
    );

    @GET("device/use/check")
    Call<BaseEntity> checkDeviceUse(
            @Query("sn") String sn,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("userId") String userId,
            @Query("token") String token
    );

    /**
     * The body object is serialized by Retrofit's converter and sent with a JSON content type.
     */
    @Headers("content-type:application/json")
    @POST("add_app_production_info")
    Call<BaseEntity> addProductionInfo(@Body AppProductionList productionList);

}
