/*
 * Immutable set of logging settings: a level, two flags and a LogOptions.Logger. withOverrides
 * returns a new LoggerSetup in which each non-null value of a LogOptions replaces the matching
 * field and each null keeps this instance's value. The receiver never changes.
 */
package logging;

import app.connection.LogOptions;

/**
 * Logger-related configuration.
 */
public class LoggerSetup {

    public final int logLevel;

    public final boolean shouldLogOperation;

    public final boolean shouldLogAttributeValues;

    public final LogOptions.Logger logger;

    public LoggerSetup(int logLevel, boolean shouldLogOperation, boolean shouldLogAttributeValues,
            LogOptions.Logger logger) {
        this.logLevel = logLevel;
        this.shouldLogOperation = shouldLogOperation;
        this.shouldLogAttributeValues = shouldLogAttributeValues;
        this.logger = logger;
    }

    public LoggerSetup withOverrides(LogOptions overrides) {
        boolean shouldLogOperation = this.shouldLogOperation;
        boolean shouldLogAttributeValues = this.shouldLogAttributeValues;
        int logLevel = this.logLevel;
        LogOptions.Logger logger = this.logger;

        // For example, overrides with only a level set give a copy that differs only in logLevel.
        // The level value is unboxed into the int field.
        if (overrides.getLogLevel()!=null)logLevel = overrides.getLogLevel();

        if (overrides.getLogger()!=null)logger = overrides.getLogger();

        if (overrides.getShouldLogOperation()!=null) shouldLogOperation = overrides.getShouldLogOperation();

        if (overrides.getShouldLogAttributeValues()!=null) shouldLogAttributeValues = overrides.getShouldLogAttributeValues();

        return new LoggerSetup(logLevel, shouldLogOperation, shouldLogAttributeValues, logger);
    }

    @Override
    public String toString() {
        return "LoggerSetup{" +
                "logLevel=" + logLevel +
                ", shouldLogOperation=" + shouldLogOperation +
                ", shouldLogAttributeValues=" + shouldLogAttributeValues +
                ", logger=" + logger +
                '}';
    }
}
