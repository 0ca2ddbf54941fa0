package media;

/**
 * Error codes used across the media module.
 *
 * <p>All codes are negative and grouped into ranges by subsystem.
 */
public interface ErrorCode {

    // ── General ──────────────────────────────────────────────────
    int ERROR_UNKNOWN              = -10000;

    // ── Lifecycle / State ────────────────────────────────────────
    int ERROR_NOT_INITIALIZED      = -10100;
    /**
     * Lifecycle codes occupy the -10100 range.
     */
    int ERROR_ALREADY_STARTED      = -10101;
    /**
     * ERROR_STOP_FAILED has the same value, so the two codes cannot be told apart by value.
     */
    int ERROR_NOT_STARTED          = -10102;
    /** Same value as {@link #ERROR_NOT_STARTED}. */
    int ERROR_STOP_FAILED          = -10102;

    // ── Permission ───────────────────────────────────────────────
    int ERROR_PERMISSION           = -10200;
    /**
     * Permission codes occupy the -10200 range.
     */
    int ERROR_PERMISSION_REVOKED   = -10201;

    // ── Device / Hardware ────────────────────────────────────────
    int ERROR_DEVICE_OPEN_FAILED   = -11000;
    /**
     * Device codes occupy the -11000 range.
     */
    int ERROR_DEVICE_BUSY          = -11001;
    int ERROR_DEVICE_LOST          = -11002;

    // ── Encoding / Muxing ────────────────────────────────────────
    int ERROR_ENCODER_FAILED       = -12000;
    /**
     * Encoding and muxing codes occupy the -12000 range.
     */
    int ERROR_ENCODER_BUSY         = -12001;
    /**
     * ERROR_MUXER_CLOSED has the same value, so a switch cannot give the two separate cases.
     */
    int ERROR_MUXER_FAILED         = -12002;
    /** Same value as {@link #ERROR_MUXER_FAILED}. */
    int ERROR_MUXER_CLOSED         = -12002;
}
