/*
 * Retrofit endpoint that fetches the terms index JSON and parses it into ServiceTermsInfo.
 */
package com.dorratec.terms;

import com.dorratec.net.RetrofitService;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

/**
 * 协议相关接口
 *
 */
interface TermsApi {
    TermsApi instance = RetrofitService.create(TermsApi.class);

    @GET
    @Headers("static:host")
    retrofit2.Call<ServiceTermsInfo> fetchTerms(@Url String url);
}
