package helpers;

public final class BooleanDefaults {
    private BooleanDefaults() {
    }

    public static boolean orDefault(Boolean value, boolean fallback) {
        return value == null ? fallback : value;
    }
}
