/*
 * Handles the user-info call made with a stored access token. A body whose result is 1 publishes
 * that token to the popup view model's title LiveData. A null body, any other result or a network
 * failure asks the popup's TokenListener for a new token.
 */
package com.dorratec.cama.publish;

import com.dorratec.live.data.api.entity.LiveKwaiUserInfo;

import app.livedata.LiveDataUpdater;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KuaishouTokenCallback implements Callback<LiveKwaiUserInfo> {
    public final KuaishouPopup popup;
    public final String accessToken;

    public KuaishouTokenCallback(KuaishouPopup popup, String accessToken) {
        this.popup = popup;
        this.accessToken = accessToken;
    }

    @Override
    public void onFailure(Call<LiveKwaiUserInfo> call, Throwable t) {
        popup.tokenListener.getToken();
    }

    @Override
    public void onResponse(Call<LiveKwaiUserInfo> call, Response<LiveKwaiUserInfo> response) {
        LiveKwaiUserInfo userInfo = response.body();
        if (userInfo != null && userInfo.result == 1) {
            //token正常,更新popup
            LiveDataUpdater.postValueOnMain(popup.viewModel.getTitleLiveData(), accessToken);
        } else {
            popup.tokenListener.getToken();
        }
    }
}
