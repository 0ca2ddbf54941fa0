/*
 * Declares the Retrofit endpoints for device activation: checking whether a serial number is
 * active, uploading a device's activation record and requesting an activation code. One proxy is
 * built through RetrofitService and shared through the api field. addActivationInfo returns an
 * RxJava Observable, which DeviceRepository.activateRemote chains. The other two return Calls that
 * the caller must execute or enqueue.
 */
package app.device;

import com.dorratec.device.data.remote.entity.ActivationEntity;
import com.dorratec.device.data.remote.entity.FreeLoginData;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

public interface DeviceActivationApi {

    String SERVICE_NAME = "service";
    String BASE_URL_SERVICE_KEY = "base_url" + ":" + SERVICE_NAME;

    DeviceActivationApi api = RetrofitService.create(DeviceActivationApi.class);

    @GET("device/active/check")
    Call<FreeLoginData> checkActive(@Query("sn") String sn);

    /**
     * Form-encoded POST. activateRemote passes isVisitor as 1 or 0 and isUnreport as 1, and it
     * maps the response through DeviceRepository.isSuccess.
     */
    @FormUrlEncoded
    @POST("add_app_device_activation_info")
    Observable<BaseEntity> addActivationInfo(
            @Field("userId") int userId,
            @Field("account") String account,
            @Field("serialNum") String serialNum,
            @Field("deviceModel") int deviceModel,
            @Field("deviceName") String deviceName,
            @Field("appVersion") String appVersion,
            @Field("longitude") String longitude,
            @Field("latitude") String latitude,
            @Field("activeCode") String activeCode,
            @Field("activeAt") String activeAt,
            @Field("activeStatus") String activeStatus,
            @Field("isVisitor") int isVisitor,
            @Field("ex") String ex,
            @Field("unreport_log") int isUnreport
    );

    @GET("get_device_activation_code")
    Call<ActivationEntity> getActivationCode(
            @Query("userId") int userId,
            @Query("deviceModel") int deviceModel,
            @Query("deviceName") String devicename,
            @Query("serialNum") String serialNum,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude
    );

}
