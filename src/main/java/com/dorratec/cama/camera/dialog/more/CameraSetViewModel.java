/*
 * Loads two download links from a remote service and exposes them, together with the progress of
 * an explicit reload, as LiveData for a settings screen. The constructor starts a silent fetch.
 * Later callers pass true to fetchDownloadUrls so that urlStatus emits START and then SUCCESS or
 * FAIL, which an observer can turn into a waiting dialog and a follow-up action. Both links are
 * posted from the same response body.
 */
package com.dorratec.cama.camera.dialog.more;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.data.api.entity.StaCamDownloadEntity;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import api.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CameraSetViewModel extends ViewModel {

    public final MutableLiveData<String> yybUrl = new MutableLiveData<>();

    public final MutableLiveData<String> googleUrl = new MutableLiveData<>();

    /**
     * Only fetches with showDialog true post to this, so the constructor's silent fetch produces
     * no status events.
     */
    public final OneShotLiveData<GET_URL_STATUS> urlStatus = new OneShotLiveData<>();

    public CameraSetViewModel() {

        // Fetches at creation so the links can be ready before anyone asks for them, without
        // posting any status.
        fetchDownloadUrls(false);
    }

    public void fetchDownloadUrls(boolean showDialog) {
        if (showDialog) {
            LiveDataUpdater.postValueOnMain(urlStatus, GET_URL_STATUS.GET_URL_STATUS_START);
        }
        ApiClient.INSTANCE
                 .downloadService()
                 .enqueue(new Callback<StaCamDownloadEntity>() {

                     @Override
                     public void onResponse(Call<StaCamDownloadEntity> call, Response<StaCamDownloadEntity> response) {
                         // A response with no body, such as a non-2xx reply in Retrofit, counts as
                         // failure and leaves the stored links unchanged.
                         if (null != response.body()) {
                             StaCamDownloadEntity urlEntity = response.body();
                             LiveDataUpdater.postValueOnMain(yybUrl, urlEntity.getYyb());
                             LiveDataUpdater.postValueOnMain(googleUrl, urlEntity.getGoogle());
                             if (showDialog) {
                                 LiveDataUpdater.postValueOnMain(urlStatus, GET_URL_STATUS.GET_URL_STATUS_SUCCESS);
                             }
                         } else {
                             if (showDialog) {
                                 LiveDataUpdater.postValueOnMain(urlStatus, GET_URL_STATUS.GET_URL_STATUS_FAIL);
                             }
                         }
                     }

                     // Network or conversion errors land here and, like an empty body, leave both
                     // links untouched.
                     @Override
                     public void onFailure(Call<StaCamDownloadEntity> call, Throwable t) {
                         if (showDialog) {
                             LiveDataUpdater.postValueOnMain(urlStatus, GET_URL_STATUS.GET_URL_STATUS_FAIL);
                         }
                     }
                 });
    }

    public LiveData<GET_URL_STATUS> getUrlStatus() {
        return urlStatus;
    }

    /**
     * Reads the current value directly, so it returns null until a posted value has been applied
     * on the main thread.
     */
    public String getGoogleUrl() {
        return googleUrl.getValue();
    }

    public String getYybUrl() {
        return yybUrl.getValue();
    }

    public enum GET_URL_STATUS {

        GET_URL_STATUS_START,

        GET_URL_STATUS_SUCCESS,

        GET_URL_STATUS_FAIL;

    }

}
