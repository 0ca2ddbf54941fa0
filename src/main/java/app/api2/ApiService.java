/*
 * Declares the HTTP endpoints as a Retrofit interface and exposes one shared instance, api, built
 * by RetrofitService.create. Callers run ping and getClientIp through the returned Call.
 * getNewVersion yields an RxJava Single of the full Response, so status and headers stay visible.
 */
package app.api2;

import com.dorratec.evdemex.data.entity.ClientIPEntity;
import com.dorratec.evdemex.data.entity.EvdeMexEntity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import retrofit2.Call;
import retrofit2.Response;

public interface ApiService {
    String SERVICE = "service";
    String BASE_URL_SERVICE = "base_url:" + SERVICE;
    ApiService api = RetrofitService.create(ApiService.class);

    /**
     * 网络通畅探测
     */
    @GET("ping")
    Call<BaseEntity> ping();

    /**
     * Sends the header string base_url:service, built from SERVICE; ping has no such header.
     */
    @Headers(BASE_URL_SERVICE)
    @GET("v1/clientip")
    Call<ClientIPEntity> getClientIp();

    @Headers(BASE_URL_SERVICE)
    @GET("v1/res/newver")
    Single<Response<EvdeMexEntity>> getNewVersion(
            @Query("platform") String platform,
            @Query("production") String production,
            @Query("ver") int ver,
            @Query("res_type") int res_type);

}
