/*
 * Holds one shared instance whose only method returns a Retrofit call for the background list,
 * built with the fixed argument "bg" and not yet run.
 */
package background2;

import com.dorratec.cama.data.api.entity.background.BackgroundListBean;

import api.ApiClient2;

import retrofit2.Call;

public class BackgroundService {
    public static final BackgroundService INSTANCE = new BackgroundService();

    public static BackgroundService getInstance() {
        return INSTANCE;
    }

    public Call<BackgroundListBean> fetchBackgroundList() {
        return ApiClient2.service.getBackgroundList("bg");
    }

}
