// Stand-in for the push library's vendor-channel base: vendor keys come from the app's manifest meta-data.
package pushcore;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public abstract class VendorRegistrarBase {
    public abstract void registerVendors(Application application);

    public BaseBundle getConfig(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
