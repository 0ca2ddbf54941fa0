package logger;

/**
 * logging.Logger under the name some callers import.
 */
public class Logger extends logging.Logger {
}
