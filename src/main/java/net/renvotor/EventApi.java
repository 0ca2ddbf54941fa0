package net.renvotor;

import com.dorratec.net.BaseEntity;
import com.dorratec.net.RetrofitService;

import http.Body;
import http.Headers;
import http.POST;

import okhttp3.RequestBody;

import rx.Observable2;

public interface EventApi {
    /**
     * Shared instance built once when the interface is first used.
     */
    EventApi api = RetrofitService.create(EventApi.class);

    /**
     * base_url header selects the host for this request.
     */
    @Headers({"content-type:application/json", "base_url:host_event_api"})
    @POST("event")
    Observable2<BaseEntity> postEvent(@Body RequestBody body);
}
