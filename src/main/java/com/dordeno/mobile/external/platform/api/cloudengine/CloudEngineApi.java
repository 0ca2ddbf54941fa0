package com.dordeno.mobile.external.platform.api.cloudengine;

import com.dordeno.mobile.external.platform.api.cloudengine.model.CloudCompositeMakeResponse;
import com.dordeno.mobile.external.platform.api.cloudengine.model.CloudCompositeQueryListResponse;
import com.dordeno.mobile.external.platform.api.cloudengine.model.CloudCompositeQueryResponse;
import com.dordeno.mobile.external.platform.httpcore.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import okhttp3.RequestBody;

// All calls post to "/"; the target API is selected through the header.
public interface CloudEngineApi {

    /**
     * Every method posts to "/", so this header alone decides which API a call reaches; dropping
     * or changing it sends the body to a different API.
     */
    @Headers("api:fs.ces.queryFileList")
    @POST("/")
    Observable<CloudCompositeQueryListResponse> queryFileList(@Body RequestBody params);

    @Headers("api:fs.ces.report")
    @POST("/")
    Observable<BaseResponse> report(@Body RequestBody params);

    @Headers("api:fs.ces.preEdit")
    @POST("/")
    Observable<CloudCompositeMakeResponse> preEdit(@Body RequestBody params);

    /**
     * Responses are parsed into the type given in the Observable parameter, so that type must
     * match the fields the API returns.
     */
    @Headers("api:fs.ces.queryResult")
    @POST("/")
    Observable<CloudCompositeQueryResponse> queryResult(@Body RequestBody params);
}
