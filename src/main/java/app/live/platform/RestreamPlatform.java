/*
 * Platform that publishes through BasePlatform's start with an empty extra-params string and also
 * manages a channel list tied to a bearer token. fetchChannels runs loadChannels on a background
 * executor, which fills channels and platforms with two blocking calls and reports through
 * RestreamChannelCallback on that background thread. setChannelActive sends the inverted flag
 * asynchronously and, on success, toggles the matching cached channel, so fetchChannels must have
 * filled channels first.
 */
package app.live.platform;

import androidx.annotation.NonNull;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.live.data.api.entity.BaseReStreamInfo;
import com.dorratec.live.data.api.entity.LiveChannelActive;
import com.dorratec.live.data.api.entity.ReStreamChannel;
import com.dorratec.live.data.api.entity.ReStreamPlatform;

import app.live.LiveApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestreamPlatform extends BasePlatform {

    public ReStreamChannel[] channels;
    public ReStreamPlatform[] platforms;

    public ReStreamPlatform[] getPlatforms() {
        return platforms;
    }

    @Override
    public boolean needsPlatformAuth() {
        return true;
    }

    public void fetchChannels(String token, RestreamChannelCallback callback) {
        Runnable task = () -> loadChannels(token, callback);
        AppExecutors.getInstance().backgroundExecutor().execute(task);
    }

    private void loadChannels(String token, RestreamChannelCallback callback) {
        // The header value is the token after "Bearer ", so token abc gives "Bearer abc".
        String bearerToken = "Bearer " + token;

        try {
            Call<ReStreamChannel[]> call = LiveApi.api.getRestreamChannels(bearerToken);
            channels = call.execute().body();

            Call<ReStreamPlatform[]> platformCall = LiveApi.api.getRestreamPlatforms();
            platforms = platformCall.execute().body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If either list is null or empty, for example zero channels, 377 is reported and onLoaded
        // is not called.
        if (channels == null || channels.length <= 0 || platforms == null || platforms.length <= 0) {
            callback.onError(377);
            return;
        }
        callback.onLoaded(channels);
    }

    public void setChannelActive(String token, int channelId, boolean oldActive, RestreamChannelCallback callback) {
        String bearerToken = "Bearer " + token;
        LiveChannelActive liveActive = new LiveChannelActive();
        // The request carries the opposite of oldActive, so oldActive true sends active false.
        liveActive.setActive(!oldActive);
        LiveApi.api.updateRestreamChannel(bearerToken, "application/json", String.valueOf(channelId), liveActive)
                .enqueue(new Callback<BaseReStreamInfo>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseReStreamInfo> call, @NonNull Response<BaseReStreamInfo> response) {
                        if (callback != null) {
                            if (response.body() != null && response.body().error == null) {
                                for (ReStreamChannel channel : channels) {
                                    if (channel.id == channelId) {
                                        // The cached flag is toggled rather than set from
                                        // oldActive, and the whole updated array is passed back.
                                        channel.active = !channel.active;
                                        callback.onLoaded(channels);
                                        return;
                                    }
                                }
                            }
                            // Reached when the body is missing, the body carries an error, or no
                            // cached channel has channelId.
                            callback.onError(377);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseReStreamInfo> call, @NonNull Throwable t) {
                        if (callback != null) {
                            callback.onError(377);
                        }
                    }
                });
    }

    public interface RestreamChannelCallback {
        void onLoaded(ReStreamChannel[] channels);

        void onError(int code);
    }

    @Override
    @NonNull
    public String buildExtraParams() {
        // An empty string, so the extra-params part is sent with no content.
        return "";
    }
}
