/*
 * Keeps one process-wide flag in a volatile static, so a choice made on one thread is seen by
 * downloads on others; it starts false again in every new process.
 */
package bottom;

/**
 * Whether the user has accepted downloading over mobile data; kept for the rest of the session.
 */
public final class DownloadPolicy {

    private static volatile boolean allowMobile;

    private DownloadPolicy() {
    }

    public static boolean isAllowMobile() {
        return allowMobile;
    }

    public static void setAllowMobile(boolean allowed) {
        allowMobile = allowed;
    }
}
