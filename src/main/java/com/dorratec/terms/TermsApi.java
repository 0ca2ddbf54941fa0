package com.dorratec.terms;

import com.dorratec.net.RetrofitService;

import mw.f_2;
import mw.k_2;
import mw.y_2;

/**
 * 协议相关接口
 *
 */
interface TermsApi {
    /**
     * Single shared proxy, created when the interface is first initialized.
     */
    TermsApi instance = RetrofitService.create(TermsApi.class);

    /**
     * The full URL is passed per call; the header selects the host for the request.
     */
    @f_2
    @k_2("static:host")
    retrofit2.Call<ServiceTermsInfo> fetchTerms(@y_2 String url);
}
