package com.dorratec.cama.data.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One splash ad as the server lists it, kept once its image or video is downloaded: the local file,
 * the language it was fetched for and its period as unix seconds. A period above zero closes the
 * splash by itself after that many seconds.
 */
@Entity
public class SplashAd {

    @PrimaryKey
    private int id;
    private String image;
    private int period;
    @SerializedName("start_at")
    private String startAt;
    @SerializedName("end_at")
    private String endAt;
    private String filePath;
    private boolean isVideo;
    private boolean autoDisappear;
    private String lang;
    private long startUnix;
    private long endUnix;
    @Ignore
    private SplashAdWatch splashAdWatch;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean isAutoDisappear() {
        return autoDisappear;
    }

    public void setAutoDisappear(boolean autoDisappear) {
        this.autoDisappear = autoDisappear;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public long getStartUnix() {
        return startUnix;
    }

    public void setStartUnix(long startUnix) {
        this.startUnix = startUnix;
    }

    public long getEndUnix() {
        return endUnix;
    }

    public void setEndUnix(long endUnix) {
        this.endUnix = endUnix;
    }

    public SplashAdWatch getSplashAdWatch() {
        return splashAdWatch;
    }

    public void setSplashAdWatch(SplashAdWatch splashAdWatch) {
        this.splashAdWatch = splashAdWatch;
    }
}
