package app.config;

public final class BuildConfig {
    public static final String BASE_URL = "https://service.example/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.live";
}
