/*
 * Probes the device operating system through reflection. One method asks a vendor build class for
 * its brand and compares it with "harmony" ignoring case. The other reads a system property. On
 * any failure, each prints the stack trace and returns false or an empty string.
 */
package bitmap;

import java.lang.reflect.Method;

public class DeviceInfo2 {
    public static boolean isHarmonyOs() {
        boolean result = false;
        try {
            Class c = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = c.getMethod("getOsBrand").invoke(c);
            result = "harmony".equalsIgnoreCase((String) osBrand);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getPlatformVersion() {
        String result = "";
        try {
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getDeclaredMethod("get", String.class);
            // The hidden SystemProperties.get(String) returns an empty string when the key is
            // unset.
            result = (String) get.invoke(c, "hw_sc.build.platform.version");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
