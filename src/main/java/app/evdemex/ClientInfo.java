/*
 * Value holder whose fields are public and final, with getters returning the same values; of() is
 * the shortcut for the usual case.
 */
package app.evdemex;

/**
 * What the hot-resource manager asks the server with (app id and version) and where the bundled
 * copy of the resources sits in the assets (one folder per name).
 */
public class ClientInfo {
    public final String appId;
    public final String appVersion;
    public final String[] assetDirs;
    public final boolean presetSkipped;

    public ClientInfo(String appId, String appVersion, String[] assetDirs, boolean presetSkipped) {
        this.appId = appId;
        this.appVersion = appVersion;
        // Stores the array as given, so later changes to the caller's array show through.
        this.assetDirs = assetDirs;
        this.presetSkipped = presetSkipped;
    }

    /** The bundled copy is taken from assetDirs, and is not skipped. */
    public static ClientInfo of(String[] assetDirs, String appId, String appVersion) {
        // The argument order differs from the constructor's: asset folders come first here.
        return new ClientInfo(appId, appVersion, assetDirs, false);
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String[] getAssetDirs() {
        return assetDirs;
    }

    public boolean isPresetSkipped() {
        return presetSkipped;
    }
}
