/*
 * Joins a local splash-ad store and a remote splash source. requestSplashAd fetches from the
 * remote and, on success, hands the splash_ad data to the local store, whose LiveData getSplashAd
 * exposes. One shared instance is created lazily with double-checked locking on the volatile
 * field.
 */
package app.splash;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.SplashEntity;
import com.dorratec.cama.data.database.model.SplashAd;

import app.splash2.SplashAdRepository;
import app.splash3.SplashManager;

import app.net4.ApiCallback;

public class SplashRepository {
    public final SplashAdRepository localDataSource;
    public final SplashManager remoteDataSource;
    public volatile static SplashRepository instance;

    public SplashRepository(SplashAdRepository local, SplashManager remote) {
        localDataSource= local;
        remoteDataSource = remote;
    }

    public static SplashRepository getInstance(SplashAdRepository local, SplashManager remote) {
        // Arguments passed after the first creation are ignored, and the first caller's sources
        // are kept.
        if (instance == null) {
            synchronized (SplashRepository.class) {
                if (instance == null) {
                    instance = new SplashRepository(local, remote);
                }
            }
        }
        return instance;
    }

    public LiveData<SplashAd> getSplashAd() {
        return localDataSource.getSplashAd();
    }

    /**
     * Tells the server the ad was shown, through its DELETE splash/{id} call.
     */
    public void reportAdShown(int id) {
       remoteDataSource.deleteSplash(id);
    }

    public void requestSplashAd() {
        remoteDataSource.fetchSplash().enqueue(new ApiCallback<SplashEntity>() {
            @Override
            public void onSuccess(SplashEntity data) {
                localDataSource.refreshAds(data.splash_ad);
            }

            @Override
            public void onError(Throwable err, int errCode, String msg) {

            }
        });
    }
}
