/*
 * Builds a new OkHttpClient and Retrofit on every call. The base URL is rebuilt from only the file
 * URL's scheme, host and port, dropping the path and query, so it suits calls that pass the full
 * URL through @Url.
 */
package com.dorratec.net.download;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit that downloads from a file's host, with the given timeout in seconds.
 */
public final class DownloadService {
    private DownloadService() {
    }

    public static Retrofit getDownloadRetrofit(String url, int timeoutSeconds) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url. For an https URL with
        // no explicit port, port() returns 443, so the base URL includes ":443".
        HttpUrl fileUrl = HttpUrl.get(url);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(fileUrl.scheme() + "://" + fileUrl.host() + ":" + fileUrl.port() + "/")
                .client(client)
                .build();
    }
}
