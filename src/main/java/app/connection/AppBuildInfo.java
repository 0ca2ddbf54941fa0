/*
 * Holds process-wide build flags in one shared instance; both static getInstance methods return
 * the same Holder object, whose fields setBuildInfo overwrites.
 */
package app.connection;

public class AppBuildInfo {
  /**
   * Stays empty until setBuildInfo runs.
   */
  public String versionName = "";

  public boolean debug;

  public static class Holder {
    public static AppBuildInfo instance = new AppBuildInfo();

    public static AppBuildInfo getInstance() {
      return instance;
    }
  }

  public static AppBuildInfo getInstance() {
    return AppBuildInfo.Holder.getInstance();
  }

  public String getVersionName() {
    return versionName;
  }

  public void setBuildInfo(boolean debug, String versionName) {
    this.debug = debug;
    this.versionName = versionName;
  }

  public boolean isDebug() {
    return debug;
  }
}
