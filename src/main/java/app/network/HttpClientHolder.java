/*
 * Single shared holder of an OkHttpClient, reached through the static instance. A client set
 * through setHttpClient wins; otherwise getHttpClient creates a default client on first use and
 * reuses it.
 */
package app.network;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

public class HttpClientHolder {

    public OkHttpClient httpClient;
    public static final HttpClientHolder instance = new HttpClientHolder();

    @NonNull
    public OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    public void setHttpClient(@NonNull OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
