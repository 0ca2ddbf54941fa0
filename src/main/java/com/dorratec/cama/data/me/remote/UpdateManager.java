/*
 * Checks for an app update. checkUpdate sends this build's version name, its channel and the fixed
 * platform "android" to app/version. It hands the reply's data to whichever callback is stored
 * when the reply arrives. That one field is shared by every check in flight, so a later
 * checkUpdate redirects earlier replies, and passing null both skips the request and silences
 * replies still pending.
 */
package com.dorratec.cama.data.me.remote;

import com.dorratec.cama.ServerUrls;
import com.dorratec.cama.data.api.entity.VersionInfo;
import com.dorratec.common.util.ChannelUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.NetConfiguration;
import com.dorratec.net.RetrofitService;

import app.connection.AppBuildInfo;

import app.net4.ApiCallback;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Asks the app server whether a newer app version exists for this build's version and channel.
 */
public class UpdateManager {

    public interface OnUpdateVersionCallback {
        void onError();

        /** The offered version; null or not valid when this build is the newest. */
        void onVersionInfo(VersionInfo info);
    }

    /**
     * Reply wrapper: BaseEntity's fields plus data, which Gson fills from the JSON data member and
     * leaves null when that member is absent.
     */
    public static class VersionEntity extends BaseEntity {
        public VersionInfo data;
    }

    interface Api {
        @GET("app/version")
        Call<VersionEntity> getVersion(@Query("version") String version, @Query("channel") String channel,
                                       @Query("platform") String platform);
    }

    private static volatile UpdateManager instance;

    private final Api api = new Retrofit.Builder()
            .baseUrl(ServerUrls.CAMI_API_URL)
            .client(RetrofitService.buildClient(NetConfiguration.getInstance()))
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
            .build()
            .create(Api.class);

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Written on the caller's thread and read in the Retrofit callback; volatile makes the latest
     * value visible there.
     */
    private volatile OnUpdateVersionCallback callback;

    private UpdateManager() {
    }

    /**
     * The answer goes to the latest callback given; a null callback drops the answer of a check
     * still running.
     */
    public void checkUpdate(OnUpdateVersionCallback callback) {
        // Stored before the null check, so checkUpdate(null) clears the slot and any earlier reply
        // then finds null and is dropped.
        this.callback = callback;
        if (callback == null) {
            return;
        }
        api.getVersion(AppBuildInfo.getInstance().getVersionName(), ChannelUtils.getChannel(), "android")
                .enqueue(new ApiCallback<VersionEntity>() {
                    @Override
                    public void onSuccess(VersionEntity response) {
                        // Read once into a local, so a checkUpdate(null) racing with this reply
                        // cannot clear the field between the check and the call.
                        OnUpdateVersionCallback current = UpdateManager.this.callback;
                        if (current != null) {
                            // data is passed on unchecked; a null value reaches onVersionInfo as
                            // null.
                            current.onVersionInfo(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e, int statusCode, String statusMsg) {
                        // Every failure is reduced to onError(); the status code and message are
                        // not passed on.
                        OnUpdateVersionCallback current = UpdateManager.this.callback;
                        if (current != null) {
                            current.onError();
                        }
                    }
                });
    }
}
