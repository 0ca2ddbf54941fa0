/*
 * OkHttp interceptor that reroutes requests tagged with the base_url header. It keeps the path and
 * query and swaps in the scheme, host and port of the named host, with any path prefix placed in
 * front.
 */
package com.dorratec.net;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request tagged with a "base_url:NAME" header to the host that NetConfiguration holds for
 * NAME (addOtherHost), keeping its path and query; the tag header is removed.
 */
public class ChangeHostInterceptor implements Interceptor {

    public static final String HEADER = "base_url";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String name = request.header(HEADER);
        // Untagged requests pass through untouched.
        if (name == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(HEADER);
        // An unknown name or an unparseable url keeps the original host, but the tag header is
        // still removed.
        String target = NetConfiguration.getInstance().getOtherHost(name);
        HttpUrl targetUrl = target == null ? null : HttpUrl.parse(target);
        if (targetUrl != null) {
            // The port comes from targetUrl, which gives the scheme's default port when none is
            // written.
            HttpUrl.Builder url = request.url().newBuilder()
                    .scheme(targetUrl.scheme())
                    .host(targetUrl.host())
                    .port(targetUrl.port());
            // a target with a path prefix (https://host/prefix/) keeps that prefix in front
            String prefix = targetUrl.encodedPath();
            // Length 1 is a bare "/", which adds nothing. For example, prefix "/api/" and request
            // path "/v1/list" give "/api/v1/list".
            if (prefix.length() > 1) {
                url.encodedPath(prefix.substring(0, prefix.length() - (prefix.endsWith("/") ? 1 : 0))
                        + request.url().encodedPath());
            }
            builder.url(url.build());
        }
        return chain.proceed(builder.build());
    }
}
