/*
 * Implements LiveSettingsHolder with methods that do nothing: release and setSettings ignore their
 * calls, and getSettings always returns null, so callers must handle null.
 */
package app.callback3;

import app.live.settings.LiveSettingsHolder;
import app.live.settings.StreamSettings;

/**
 * 空实现
 */
public class NoOpCallback implements LiveSettingsHolder {
    @Override
    public void release() {

    }

    @Override
    public void setSettings(StreamSettings params) {

    }

    @Override
    public StreamSettings getSettings() {
        return null;
    }
}
