package app.connection;

/**
 * Fixed resource identifiers. They must match the values in the generated resource table, or
 * lookups will resolve to the wrong strings.
 */
public final class ResourceIds {

    public static final class StringRes2 {
        public static int active_device_activation_area_error = 0x7f13005e;
        public static int active_device_activation_other_error = 0x7f13005f;
        public static int active_device_activation_repeat_error = 0x7f130060;
        public static int active_device_activation_version_error = 0x7f130061;
        public static int app_name = 0x7f130079;
        public static int device_activation_fail_describe = 0x7f13015f;
        public static int device_activation_fail_version_error = 0x7f130162;
    }
}
