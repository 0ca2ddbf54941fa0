/*
 * Fluent configurator that passes an OkHttp client to the shared HttpClientHolder instance and
 * returns itself for chaining.
 */
package app.network;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public class HttpClientConfig {

    /**
     * 设置共享的http客户端
     */
    public HttpClientConfig setHttpClient(@NonNull OkHttpClient httpClient) {
        HttpClientHolder.instance.setHttpClient(httpClient);
        return this;
    }
}
