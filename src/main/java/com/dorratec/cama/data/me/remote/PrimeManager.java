/*
 * Static helpers around the user's Prime record. requestPrime fetches PrimeInfo for a token. Its
 * one-argument form merges the reply with the stored row and saves it through primeInfoDao.
 * getLocalPrimeInfo and savePrimeInfo read and write that table directly on whatever thread calls
 * them. The refresh path moves them onto the disk executor.
 */
package com.dorratec.cama.data.me.remote;

import com.dorratec.cama.ServerUrls;
import com.dorratec.cama.data.database.DatabaseHelper;
import com.dorratec.cama.prime.model.PrimeInfo;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.net.NetConfiguration;
import com.dorratec.net.RetrofitService;

import app.net4.ApiCallback;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The user's Prime membership: asked from the server with the user's token and kept per user in
 * the app database. Only the server's answer makes a membership active.
 */
public class PrimeManager {

    interface Api {
        @GET("prime/info")
        Call<PrimeInfo> getPrimeInfo(@Query("token") String token);
    }

    /**
     * Static, so the Retrofit proxy is built when the class is first used, rather than per
     * instance as in the singleton managers.
     */
    private static final Api api = new Retrofit.Builder()
            .baseUrl(ServerUrls.CAMI_API_URL)
            .client(RetrofitService.buildClient(NetConfiguration.getInstance()))
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.createGson()))
            .build()
            .create(Api.class);

    private PrimeManager() {
    }

    public static PrimeInfo getLocalPrimeInfo(int userId) {
        // Returns null when no row exists for the user, which requestPrime(String) checks before
        // merging.
        return DatabaseHelper.getInstance().getDataBase().primeInfoDao().loadPrimeInfoData(userId);
    }

    public static void savePrimeInfo(PrimeInfo primeInfo) {
        DatabaseHelper.getInstance().getDataBase().primeInfoDao().insertPrimeInfo(primeInfo);
    }

    public static void requestPrime(String token, ApiCallback<PrimeInfo> callback) {
        api.getPrimeInfo(token).enqueue(callback);
    }

    /** Refreshes the stored membership, keeping whether its dialog was already shown. */
    public static void requestPrime(String token) {
        // Errors are dropped, so a failed refresh leaves the stored record as it was.
        requestPrime(token, new ApiCallback<PrimeInfo>() {
            @Override
            public void onSuccess(PrimeInfo primeInfo) {
                // The database read and write run on the disk executor instead of the callback's
                // thread.
                AppExecutors.getInstance().diskIO().execute(() -> {
                    PrimeInfo local = getLocalPrimeInfo(primeInfo.getUserId());
                    if (local != null) {
                        // The server reply carries its own value for the dialog flag. Copying the
                        // stored flag over it before saving keeps a dialog that was already shown
                        // from being treated as unshown after every refresh. With no stored row,
                        // the reply's value is kept.
                        primeInfo.setIsShowDialog(local.getIsShowDialog());
                    }
                    savePrimeInfo(primeInfo);
                });
            }

            @Override
            public void onError(Throwable e, int code, String message) {
            }
        });
    }
}
