package media;

/**
 * Global log switch for the media module.
 *
 * <p>Controls which {@link Logger} calls produce output by
 * adjusting its minimum level.
 */
public class LogSwitch {

    /**
     * Enable or disable media module logging.
     *
     * @param logEnabled {@code true} to let every level through,
     *                   {@code false} to keep only {@link Logger#LEVEL_ERROR} output
     */
    public static void setLogEnabled(boolean logEnabled) {
        // Levels are inclusive minimums: LEVEL_ASSERT (0) lets every call through, while
        // LEVEL_ERROR (5) leaves only the warn calls, which are gated at that level.
        Logger.setLevel(logEnabled ? Logger.LEVEL_ASSERT : Logger.LEVEL_ERROR);
    }
}
