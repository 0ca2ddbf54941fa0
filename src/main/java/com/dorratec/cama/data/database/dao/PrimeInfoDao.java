/*
 * Saves PrimeInfo rows and reads one back by userId.
 */
package com.dorratec.cama.data.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.cama.prime.model.PrimeInfo;

/**
 * Room DAO of the Prime membership kept per user.
 */
@Dao
public interface PrimeInfoDao {

    /**
     * Returns null when no row matches; only the first matching row is read.
     */
    @Query("SELECT * FROM PrimeInfo WHERE userId = :userId")
    PrimeInfo loadPrimeInfoData(int userId);

    /**
     * Replaces a conflicting row whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPrimeInfo(PrimeInfo primeInfo);
}
