/*
 * Wraps two splash-screen API calls on ApiClient.service. deleteSplash enqueues the request and
 * ignores both its success and its error, so callers get no signal back. fetchSplash builds a
 * request for the current locale language without running it, so the caller must enqueue or
 * execute the returned Call.
 */
package app.splash3;

import com.dorratec.cama.data.api.entity.SplashEntity;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.net.BaseEntity;

import api.ApiClient;
import app.net4.ApiCallback;
import retrofit2.Call;

public class SplashManager {
    public static volatile SplashManager instance;

    public static SplashManager getInstance() {
        if (instance == null) {
            instance = new SplashManager();
        }
        return instance;
    }

    public void deleteSplash(int id) {
        ApiClient.service.deleteSplash(id).enqueue(new ApiCallback<BaseEntity>() {
            @Override
            public void onError(Throwable t, int code, String message) {
            }

            @Override
            public void onSuccess(BaseEntity response) {
            }
        });
    }

    public Call<SplashEntity> fetchSplash() {
        return ApiClient.service.getSplash(LocaleUtils.getLanguage());
    }
}
