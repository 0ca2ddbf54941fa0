package app.network;

import androidx.annotation.NonNull;

import okhttp3.z_2;

public class HttpClientHolder {

    /**
     * Stays null until first requested, then created lazily unless a client was injected earlier.
     */
    public z_2 httpClient;
    public static final HttpClientHolder instance = new HttpClientHolder();

    /**
     * Not synchronized, so two threads racing on first use could each build a client.
     */
    @NonNull
    public z_2 getHttpClient() {
        if (httpClient == null) {
            httpClient = new z_2();
        }
        return httpClient;
    }

    public void setHttpClient(@NonNull z_2 httpClient) {
        this.httpClient = httpClient;
    }
}
