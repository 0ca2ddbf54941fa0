/*
 * Room table row for one shooting sample, with titles, a cover, three video URLs with their
 * durations, camera and stabilizer settings, and a follow timestamp. It is built either from raw
 * values or from a SmartShootSampleEntity.SimpleEntity. The fields marked @Ignore are not stored
 * by Room. They hold playback state as data-binding observables, plus the current frame bitmap, so
 * bound views refresh on each setter call. These fields start again at their initial values in
 * every newly built instance, including one loaded from the database.
 */
package com.dorratec.cama.data.database.model;

import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.cama.data.api.entity.SmartShootSampleEntity;

import java.util.Date;

/**
 * The unique index on entityId allows at most one row per server-side entityId. Inserting a second
 * row with the same entityId breaks the index, and the inserting DAO's conflict strategy decides
 * what happens.
 */
@Entity(indices = {@Index(value = "entityId", unique = true)})
public class FenriTixEntity {
    // Both constructors leave id at 0, which Room treats as unset, so it generates a new key on
    // insert.
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int entityId;
    private int themeId;
    private String title;
    private String guideTitle;
    private String coverURL;
    private String videoURL;
    private long videoDuration;
    private String guideVideoURL;
    private long guideVideoDuration;
    private int camera;
    private int stabilizerMode;

    // Epoch milliseconds that isTodayFollow compares against the current time. It is stored by
    // Room and stays 0 until setFollowTime is called.
    private long followTime;
    private String deviceVideoURL;
    private long deviceVideoDuration;

    // The playback observables are never replaced, only set, so a view bound to the object
    // returned by a getter keeps receiving updates.
    @Ignore
    private ObservableInt playingTime = new ObservableInt(0);
    @Ignore
    private ObservableBoolean isPlaying = new ObservableBoolean(false);
    @Ignore
    private ObservableBoolean isStop = new ObservableBoolean(true);
    // Held in memory only, so the bitmap is gone after the row is reloaded from the database.
    @Ignore
    private Bitmap mCurrentBitmap;

    @Ignore
    private ObservableInt playingProgress = new ObservableInt(0);

    public FenriTixEntity(int entityId, int themeId, String title, String guideTitle, String coverURL,
                             String videoURL, long videoDuration, String guideVideoURL, long guideVideoDuration,
                             String deviceVideoURL, long deviceVideoDuration, int camera, int stabilizerMode) {
        this.entityId = entityId;
        this.themeId = themeId;
        this.title = title;
        this.guideTitle = guideTitle;
        this.coverURL = coverURL;
        this.videoURL = videoURL;
        this.videoDuration = videoDuration;
        this.guideVideoURL = guideVideoURL;
        this.guideVideoDuration = guideVideoDuration;
        this.deviceVideoURL = deviceVideoURL;
        this.deviceVideoDuration = deviceVideoDuration;
        this.camera = camera;
        this.stabilizerMode = stabilizerMode;
    }

    public void setFollowTime(long followTime) {
        this.followTime = followTime;
    }

    public long getFollowTime() {
        return followTime;
    }

    public void setCurrentBitmap(Bitmap currentBitmap) {
        mCurrentBitmap = currentBitmap;
    }

    public Bitmap getCurrentBitmap() {
        return mCurrentBitmap;
    }

    // This is a rolling 24-hour window, not a calendar day: 24 * 60 * 60 * 1_000 = 86,400,000 ms,
    // which fits in an int. For example, a followTime one hour ago gives a difference of
    // 3,600,000, so the result is true. A followTime of 0 gives a difference far above the limit,
    // so the result is false.
    public boolean isTodayFollow(){
        long currentTime = new Date().getTime();
        return currentTime - followTime < 24 * 60 * 60 * 1_000;
    }
    public String getCoverURL() {
        return coverURL;
    }

    public int getEntityId() {
        return entityId;
    }

    public int getThemeId() {
        return themeId;
    }

    public String getTitle() {
        return title;
    }

    public String getGuideTitle() {
        return guideTitle;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getGuideVideoURL() {
        return guideVideoURL;
    }

    public long getGuideVideoDuration() {
        return guideVideoDuration;
    }

    public String getDeviceVideoURL() {
        return deviceVideoURL;
    }

    public long getDeviceVideoDuration() {
        return deviceVideoDuration;
    }

    public int getStabilizerMode() {
        return stabilizerMode;
    }

    public int getCamera() {
        return camera;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ObservableInt getPlayingTime() {
        return playingTime;
    }

    // Setting the value on the existing observable notifies its listeners, which rebinding a new
    // object would not.
    public void setPlayingTime(int time) {
        playingTime.set(time);
    }

    // Returns the observable itself, not a boolean, so callers read the state with get() or bind
    // to it.
    public ObservableBoolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying.set(playing);
    }

    public ObservableBoolean isStop() {
        return isStop;
    }

    public void setIsStop(boolean isStop) {
        this.isStop.set(isStop);
    }

    public void setPlayingProgress(int playingProgress) {
        this.playingProgress.set(playingProgress);
    }

    public ObservableInt getPlayingProgress() {
        return playingProgress;
    }

    // The sample's topic id is stored as themeId. The device video arguments go before camera and
    // stabilizerMode to match the primary constructor's parameter order.
    public FenriTixEntity(SmartShootSampleEntity.SimpleEntity simpleEntity) {
        this(simpleEntity.getId(), simpleEntity.getTopicId(), simpleEntity.getTitle(), simpleEntity.getGuideTitle(),
                simpleEntity.getCoverURL(), simpleEntity.getVideoURL(), simpleEntity.getVideoDuration(),
                simpleEntity.getGuideVideoURL(), simpleEntity.getGuideVideoDuration(),
                simpleEntity.getDeviceVideoURL(), simpleEntity.getDeviceVideoDuration(),simpleEntity.getCamera(),
                simpleEntity.getStabilizerMode());

    }
}
