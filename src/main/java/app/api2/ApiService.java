package app.api2;

import com.dorratec.evdemex.data.entity.ClientIPEntity;
import com.dorratec.evdemex.data.entity.EvdeMexEntity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import io.reactivex.Single;

import mw.f_2;
import mw.k_2;
import mw.t_2;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Retrofit service for the probe, client-IP and new-version calls. Calls marked with
 * BASE_URL_SERVICE carry the "base_url:service" tag; ping carries none.
 */
public interface ApiService {
    String SERVICE = "service";
    String BASE_URL_SERVICE = "base_url:" + SERVICE;
    /**
     * One shared instance, built by RetrofitService.create when the interface is first used.
     */
    ApiService api = RetrofitService.create(ApiService.class);

    /**
     * 网络通畅探测
     */
    @f_2("ping")
    Call<BaseEntity> ping();

    @k_2(BASE_URL_SERVICE)
    @f_2("v1/clientip")
    Call<ClientIPEntity> getClientIp();

    /**
     * The version is sent as the int query parameter "ver"; platform and production are passed as
     * given.
     */
    @k_2(BASE_URL_SERVICE)
    @f_2("v1/res/newver")
    Single<Response<EvdeMexEntity>> getNewVersion(
            @t_2("platform") String platform,
            @t_2("production") String production,
            @t_2("ver") int ver,
            @t_2("res_type") int res_type);

}
