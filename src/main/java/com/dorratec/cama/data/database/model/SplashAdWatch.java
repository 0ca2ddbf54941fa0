/*
 * Room entity holding a splash ad watch record: an id chosen by the caller, whether it was
 * watched, and a watch time. Room builds rows with the three-argument constructor, and the
 * one-argument constructor is for code.
 */
package com.dorratec.cama.data.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public class SplashAdWatch {

    @PrimaryKey
    private int watchId;

    private boolean isWatched;

    private long watchTime;

    /**
     * Room skips this constructor. For example, new SplashAdWatch(3) gives an unwatched record
     * with watchTime 0.
     */
    @Ignore
    public SplashAdWatch(int watchId) {
        this.watchId = watchId;
    }

    public SplashAdWatch(int watchId, boolean isWatched, long watchTime) {
        this.watchId = watchId;
        this.isWatched = isWatched;
        this.watchTime = watchTime;
    }

    /**
     * Compares all three fields, matching hashCode, so two records with the same id but a
     * different watch state are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SplashAdWatch that = (SplashAdWatch) o;
        return watchId == that.watchId && isWatched == that.isWatched && watchTime == that.watchTime;
    }

    public int getWatchId() {
        return watchId;
    }

    public long getWatchTime() {
        return watchTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(watchId, isWatched, watchTime);
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setWatchId(int watchId) {
        this.watchId = watchId;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    public void setWatched(boolean watched) {
        isWatched = watched;
    }
}
