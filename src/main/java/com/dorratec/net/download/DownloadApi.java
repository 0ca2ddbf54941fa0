/*
 * Retrofit interface with two streaming GETs. Each takes the full URL per call through @Url, so
 * the base URL does not matter, and @Streaming keeps the body from being read into memory first.
 */
package com.dorratec.net.download;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Streams a file from an absolute URL, whole or from a byte range (for resuming).
 */
public interface DownloadApi {
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /** range is a Range header value such as "bytes=1024-". */
    @Streaming
    @GET
    Call<ResponseBody> download(@Header("Range") String range, @Url String url);
}
