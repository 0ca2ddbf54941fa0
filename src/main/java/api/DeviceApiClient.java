/*
 * Builds a Retrofit client on the device base URL with the shared HTTP client and a Gson
 * converter. An RxJava 2 adapter lets the teaching endpoints return Single, while the bound-device
 * list returns a plain Call.
 */
package api;

import com.dorratec.cama.ServerUrls;
import com.dorratec.cama.data.api.entity.BindDeviceInfoList;
import com.dorratec.cama.data.api.entity.NoviceTeachingEntity;
import com.dorratec.cama.data.api.entity.StbKeyTeachingEntity;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.net.NetConfiguration;
import com.dorratec.net.RetrofitService;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The device service (ServerUrls.CAMI_API_URL, the host of the bind list that DeviceBindViewModel
 * reads): the user's bound stabilizers and each model's teaching guides.
 */
public class DeviceApiClient {

    public interface Api {

        /**
         * The token goes in the query string.
         */
        @GET("device/bind/list")
        Call<BindDeviceInfoList> getBindDeviceList(@Query("token") String token);

        /**
         * Single comes from the RxJava2 adapter. Built with create(), it runs the request on the
         * subscribing thread, so callers choose the scheduler.
         */
        @GET("device/teaching/novice")
        Single<NoviceTeachingEntity> getNoviceTeaching(@Query("deviceId") int deviceId);

        @GET("device/teaching/stbkey")
        Single<StbKeyTeachingEntity> getStbKeyTeaching(@Query("deviceId") int deviceId);
    }

    public static final Api service = new Retrofit.Builder()
            .baseUrl(ServerUrls.CAMI_API_URL)
            .client(RetrofitService.buildClient(NetConfiguration.getInstance()))
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api.class);

    /**
     * An alias of the same proxy object.
     */
    public static final Api SERVICE = service;
}
