/*
 * Filters splash ads by language and by a period covering the given time, joining each ad's watch
 * record by id to skip ads already shown.
 */
package com.dorratec.cama.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.cama.data.database.model.SplashAd;
import com.dorratec.cama.data.database.model.SplashAdWatch;

import java.util.List;

/**
 * Room DAO of the splash ads of the current language and their watch records. startUnix and
 * endUnix are in seconds, the times passed in are in milliseconds. Strategy one takes the ads
 * never watched, two those not watched since the day began, three any ad in its period.
 */
@Dao
public interface SplashAdDao {

    /**
     * With cur 1,700,000,000,500, an ad with startUnix 1,700,000,000 passes since
     * 1,700,000,000,000 <= cur; ads with no watch row pass through the left join with isWatched
     * null.
     */
    @Query("SELECT SplashAd.* FROM SplashAd LEFT JOIN SplashAdWatch ON SplashAd.id = SplashAdWatch.watchId"
            + " WHERE lang = :lang AND startUnix * 1000 <= :cur AND endUnix * 1000 >= :cur"
            + " AND (SplashAdWatch.isWatched IS NULL OR SplashAdWatch.isWatched = 0)")
    LiveData<List<SplashAd>> loadTypeOneSplashAd(String lang, long cur);

    /**
     * An ad watched exactly at dayStart is excluded, since the test is strict.
     */
    @Query("SELECT SplashAd.* FROM SplashAd LEFT JOIN SplashAdWatch ON SplashAd.id = SplashAdWatch.watchId"
            + " WHERE lang = :lang AND startUnix * 1000 <= :cur AND endUnix * 1000 >= :cur"
            + " AND (SplashAdWatch.watchTime IS NULL OR SplashAdWatch.watchTime < :dayStart)")
    LiveData<List<SplashAd>> loadTypeTwoSplashAd(String lang, long cur, long dayStart);

    /**
     * Reads no SplashAdWatch table, so only SplashAd changes refresh it.
     */
    @Query("SELECT * FROM SplashAd WHERE lang = :lang AND startUnix * 1000 <= :cur AND endUnix * 1000 >= :cur")
    LiveData<List<SplashAd>> loadTypeThreeSplashAd(String lang, long cur);

    /**
     * Emits null while no ad has this id.
     */
    @Query("SELECT * FROM SplashAd WHERE id = :id")
    LiveData<SplashAd> loadSplashAd(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSplashAd(SplashAd splashAd);

    @Query("DELETE FROM SplashAd")
    void deleteAllSplashAd();

    /**
     * Returns null when the ad has no watch row.
     */
    @Query("SELECT * FROM SplashAdWatch WHERE watchId = :watchId")
    SplashAdWatch loadSplashAdWatchData(int watchId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSplashAdWatch(SplashAdWatch watch);
}
