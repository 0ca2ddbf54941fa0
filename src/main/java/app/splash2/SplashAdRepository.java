/*
 * Picks a splash ad from the local database and keeps that ad table refreshed from a server
 * response. Loading tries three query strategies in turn through switchMap, falling back when a
 * query returns no rows. It picks one row at random, records it as watched and returns a LiveData
 * for that single ad. Refreshing deletes all ads on the disk executor, then downloads each image
 * on the network executor. Each ad is stored only once its file has downloaded.
 */
package app.splash2;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.dorratec.cama.data.database.AbsentLiveData;
import com.dorratec.cama.data.database.AppDatabase;
import com.dorratec.cama.data.database.dao.SplashAdDao;
import com.dorratec.cama.data.database.model.SplashAd;
import com.dorratec.cama.data.database.model.SplashAdWatch;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.LocaleUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.net.download.DownLoadHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class SplashAdRepository {

    public final SplashAdDao adDao;
    public final AppExecutors executors;

    public static volatile SplashAdRepository instance;

    /**
     * The first call builds the instance, and later calls return it and ignore their arguments.
     */
    public static SplashAdRepository getInstance(AppDatabase database, AppExecutors executors) {
        if (instance == null) {
            instance = new SplashAdRepository(database, executors);
        }
        return instance;
    }

    public SplashAdRepository(AppDatabase database, AppExecutors executors) {
        adDao = database.splashAdDao();
        this.executors = Objects.requireNonNull(executors);
    }

    public LiveData<SplashAd> getSplashAd() {
        return loadTypeOneAd();
    }

    /**
     * load ad with strategy one
     */
    public final LiveData<SplashAd> loadTypeOneAd() {
        long cur = System.currentTimeMillis();
        // The current time is captured once at call time. Each emission of the type-one list
        // either picks an ad or switches to the type-two query.
        return Transformations.switchMap(adDao.loadTypeOneSplashAd(currentLanguage(), cur), this::chooseTypeOneAd);
    }

    /**
     * load ad with strategy two
     */
    public final LiveData<SplashAd> loadTypeTwoAd() {
        long cur = System.currentTimeMillis();
        // The type-two query also receives the start of the current day from dayStartMillis.
        return Transformations.switchMap(
            adDao.loadTypeTwoSplashAd(currentLanguage(), cur, dayStartMillis()),
            this::chooseTypeTwoAd);
    }

    /**
     * load ad with strategy three
     */
    public final LiveData<SplashAd> loadTypeThreeAd() {
        long cur = System.currentTimeMillis();
        return Transformations.switchMap(adDao.loadTypeThreeSplashAd(currentLanguage(), cur), this::chooseTypeThreeAd);
    }

    private LiveData<SplashAd> chooseTypeOneAd(List<SplashAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return loadTypeTwoAd();
        }
        return pickRandomAd(ads);
    }

    private LiveData<SplashAd> chooseTypeTwoAd(List<SplashAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return loadTypeThreeAd();
        }
        return pickRandomAd(ads);
    }

    private LiveData<SplashAd> chooseTypeThreeAd(List<SplashAd> ads) {
        if (ads == null || ads.isEmpty()) {
            // All three strategies came back empty, so the result holds no ad.
            return AbsentLiveData.create();
        }
        return pickRandomAd(ads);
    }

    /**
     * ads must be non-empty, since nextInt(0) throws IllegalArgumentException. The choose methods
     * guard this.
     */
    public final LiveData<SplashAd> pickRandomAd(List<SplashAd> ads) {
        Random random = new Random();
        int count = ads.size();
        int i = random.nextInt(count);
        int id = ads.get(i).getId();
        // The watch is recorded each time a source list emits and an ad is picked, before its row
        // is loaded.
        recordWatchAsync(id);
        return adDao.loadSplashAd(id);
    }

    public final String currentLanguage() {
        return LocaleUtils.getLanguage();
    }

    /**
     * Start of the current day in UTC+8, as epoch millis.
     */
    public final long dayStartMillis() {
        long now = System.currentTimeMillis() / 1000L;
        long gmt8Seconds = 60 * 60 * 8;
        // Adding 8 hours and taking the remainder of a day gives the seconds since UTC+8 midnight.
        // Example: now 100000 gives (128800 % 86400) = 42400, so the result is 57600 seconds,
        // which is midnight in UTC+8.
        long res = now - (now + gmt8Seconds) % (24 * 60 * 60);
        return res * 1000;
    }

    public void refreshAds(ArrayList<SplashAd> response) {
        // Deletion runs on the disk executor and only then queues the downloads, so old rows are
        // gone before any new image arrives, even if every download fails.
        executors.diskIO().execute(() -> replaceAllAds(response));
    }

    private void replaceAllAds(ArrayList<SplashAd> response) {
        adDao.deleteAllSplashAd();
        executors.networkIO().execute(() -> downloadAds(response));
    }

    private void downloadAds(ArrayList<SplashAd> response) {
        // A null or empty response leaves the table empty.
        if (response != null && !response.isEmpty()) {
            for (SplashAd ad : response) {
                downloadAdImage(ad);
            }
        }
    }

    public final synchronized void downloadAdImage(SplashAd splashAd) {
        if (splashAd == null) {
            return;
        }
        String url = splashAd.getImage();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The variable holds the URL's extension, and the saved file is named "splash" plus the ad
        // id plus that extension.
        String fileName = FileUtils.getExtension(url);
        DownLoadHelper.getInstance().startThreadPoolDownLoad(
            url,
            StorageUtils.getSplashDir().getAbsolutePath(),
            "splash" + splashAd.getId() + "." + fileName,
            new DownLoadHelper.OnDownloadCallback() {
                @Override
                public void downloadProgress(int i) {

                }

                @Override
                public void downloadSuccess(String s) {
                    // The string from the success callback is stored as the ad's file path on the
                    // disk executor.
                    saveAdFileAsync(splashAd, s);
                }

                @Override
                public void downloadFailed(Throwable throwable) {

                }
            });
    }

    public final void saveAdFileAsync(SplashAd splashAd, String s) {
        executors.diskIO().execute(() -> updateAdRecord(splashAd, s));
    }

    private void updateAdRecord(SplashAd splashAd, String s) {
        splashAd.setFilePath(s);
        splashAd.setVideo(FileUtils.isVideo(s));
        // An ad auto-disappears only when its period is positive.
        splashAd.setAutoDisappear(splashAd.getPeriod() > 0);
        splashAd.setLang(currentLanguage());
        splashAd.setStartUnix(TimeUtils.toUnixTime(splashAd.getStartAt()));
        splashAd.setEndUnix(TimeUtils.toUnixTime(splashAd.getEndAt()));
        // An existing watch row is reused, keeping its watched flag; only a missing row starts as
        // unwatched.
        SplashAdWatch watchData = adDao.loadSplashAdWatchData(splashAd.getId());
        if (watchData == null) {
            watchData = new SplashAdWatch(splashAd.getId());
            watchData.setWatched(false);
        }
        adDao.insertSplashAdWatch(watchData);
        splashAd.setSplashAdWatch(watchData);
        // The watch row is inserted before the ad that references it.
        adDao.insertSplashAd(splashAd);
    }

    public final void recordWatchAsync(int id) {
        executors.diskIO().execute(() -> markWatched(id));
    }

    private void markWatched(int id) {
        // Creates the watch row if none exists, then marks it watched with the current time.
        SplashAdWatch watched = adDao.loadSplashAdWatchData(id);
        if (watched == null) {
            watched = new SplashAdWatch(id);
        }
        watched.setWatched(true);
        watched.setWatchTime(System.currentTimeMillis());
        adDao.insertSplashAdWatch(watched);
    }
}
