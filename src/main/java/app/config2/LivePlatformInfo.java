/*
 * A plain holder with getters and setters and no logic. Several values have two or three getters
 * that return the same field, so callers may read any of them. Each number and its display text
 * are set separately, and nothing here derives one from the other. width, height, fps, bitrate,
 * quality and keyFrameInterval are public fields, so they can also be written without the setters.
 */
package app.config2;

/**
 * The settings and state of a live stream: the platform it goes to, the picture (resolution,
 * frame rate, bitrate), the recording limit, the room and account shown, and the free storage.
 * Each value keeps the text shown for it next to it.
 */
public class LivePlatformInfo {

    private String platform;
    private String platformName;
    private int iconRes;
    private String title;
    private String subtitle;
    private String state;
    private String lastTime;
    private String liveTitle;
    private String puid;
    private String coverUri;

    /**
     * Written directly or through setResolutionWidth and setResolutionHeight, which only assign.
     */
    public int width;
    public int height;
    /**
     * Set only through setResolutionText and read through getResolutionName; a change to width or
     * height leaves it as it was.
     */
    private String resolutionText;
    public int fps;
    /**
     * Set through setFpsText; setFps leaves it unchanged, so the two can disagree until both are
     * set.
     */
    private String fpsText;
    public int bitrate;
    /**
     * Set through setBitrateText and read through getRateText or getCodeRateText.
     */
    private String bitrateText;
    private int recordTime;
    private String recordTimeText;
    /**
     * Read back only through getSaveValue.
     */
    private float storageSize;
    /** Whether the high quality encoding is on. */
    public Boolean quality;
    /** Seconds between key frames. */
    public int keyFrameInterval;

    private String roomNo;
    private String nickname;
    private String avatar;
    private String deviceName;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getPuid() {
        return puid;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public void setCoverUri(String coverUri) {
        this.coverUri = coverUri;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The only setter for width; there is no setWidth.
     */
    public void setResolutionWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The only setter for height, which getHeight, getResolutionHeight and getResolution all
     * return.
     */
    public void setResolutionHeight(int height) {
        this.height = height;
    }

    /**
     * Returns the same field as getHeight.
     */
    public int getResolutionHeight() {
        return height;
    }

    /** The resolution as its height in lines, as in "1080p". */
    public int getResolution() {
        return height;
    }

    public String getResolutionName() {
        return resolutionText;
    }

    public void setResolutionText(String resolutionText) {
        this.resolutionText = resolutionText;
    }

    public int getFps() {
        return fps;
    }

    /**
     * Returns the same field as getFps.
     */
    public int getFrameRate() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    /**
     * getFrameRateName and getFrameText both return fpsText.
     */
    public String getFrameRateName() {
        return fpsText;
    }

    public String getFrameText() {
        return fpsText;
    }

    public void setFpsText(String fpsText) {
        this.fpsText = fpsText;
    }

    public int getBitrate() {
        return bitrate;
    }

    /**
     * Returns the same field as getBitrate.
     */
    public int getCodeRate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getRateText() {
        return bitrateText;
    }

    /**
     * Returns the same text as getRateText.
     */
    public String getCodeRateText() {
        return bitrateText;
    }

    public void setBitrateText(String bitrateText) {
        this.bitrateText = bitrateText;
    }

    public int getRecordTime() {
        return recordTime;
    }

    /**
     * Stored as given; no check on its range.
     */
    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordTimeText() {
        return recordTimeText;
    }

    public void setRecordTimeText(String recordTimeText) {
        this.recordTimeText = recordTimeText;
    }

    /** Free storage in GiB. */
    public float getSaveValue() {
        return storageSize;
    }

    public void setStorageSize(float storageSize) {
        this.storageSize = storageSize;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
