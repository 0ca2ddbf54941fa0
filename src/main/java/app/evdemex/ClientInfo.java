package app.evdemex;

/**
 * What the hot-resource manager asks the server with (app id and version) and where the bundled
 * copy of the resources sits in the assets.
 */
public class ClientInfo {
    public final String appId;
    public final String appVersion;
    public final String assetDir;
    public final boolean presetSkipped;

    public ClientInfo(String appId, String appVersion, String assetDir, boolean presetSkipped) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.assetDir = assetDir;
        this.presetSkipped = presetSkipped;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAssetDir() {
        return assetDir;
    }

    public boolean isPresetSkipped() {
        return presetSkipped;
    }
}
