/*
 * Converts dp and sp values to whole pixels using the system display metrics. It also works out
 * once whether the device defines the MIUI_VERSION_NAME_KEY system property and keeps the answer
 * in miuiCache, so later isMiui calls return at once. Below API level O it loads build.prop from
 * the system root directory into the shared prop; from O on it calls the hidden
 * SystemProperties.get through reflection.
 */
package seekbar;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class DisplayUtils {

    /**
     * Null means the check has not run yet; the first isMiui call fills it.
     */
    public static Boolean miuiCache;
    public static final String MIUI_VERSION_NAME_KEY = "ro.miui.ui.version.name";

    public static Properties prop = new Properties();

    public static int dpToPx(int dp) {
        // The cast truncates; for example, 3 dp at density 1.5 gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static boolean isMiui() {
        if (miuiCache != null) {
            return miuiCache;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));

                prop.load(fis);

            } catch (IOException e) {
                // A read failure is only printed, and the key check below then goes by whatever
                // prop holds.
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            miuiCache = prop.containsKey(MIUI_VERSION_NAME_KEY);
        } else {
            try {
                Class<?> clz = Class.forName("android.os.SystemProperties");
                Method get = clz.getDeclaredMethod("get", String.class);
                // A null receiver works because get is static; any reflection failure lands in the
                // catch and gives false.
                String versionName = (String) get.invoke(null, MIUI_VERSION_NAME_KEY);
                miuiCache = !TextUtils.isEmpty(versionName);
            } catch (Exception e) {
                miuiCache = false;
            }
        }
        return miuiCache;
    }

    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

}
