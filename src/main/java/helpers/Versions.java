package helpers;

import app.connection.FirmwareVersion;
import app.connection.Measurement;

public final class Versions {
    private Versions() {
    }

    /** A version that has not been read yet (0.0) or is missing. */
    public static boolean isUnset(Measurement version) {
        return version == null || version.value == 0.0;
    }

    public static boolean isAtLeast(FirmwareVersion version, FirmwareVersion minimum) {
        return version != null && version.compareTo(minimum) >= 0;
    }
}
