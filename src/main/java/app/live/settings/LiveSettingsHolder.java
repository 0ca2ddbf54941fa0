/*
 * Interface to read, replace and release the current StreamSettings.
 */
package app.live.settings;

/**
 * 直播参数设置提供者
 */
public interface LiveSettingsHolder {

    StreamSettings getSettings();

    void setSettings(StreamSettings settings);

    void release();
}
