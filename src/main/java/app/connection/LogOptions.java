package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * 定制日志
 */
public class LogOptions {

  /**
   * Every option may be null, meaning not set; nothing here supplies defaults.
   */
  @Nullable
  public final Integer logLevel;
  @Nullable
  public final Boolean shouldLogAttributeValues;
  @Nullable
  public final Boolean shouldLogOperation;
  @Nullable
  public final Logger logger;
  /**
   * Built from the builder's rx fields and never null once build runs.
   */
  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public final com.polidea.rxandroidble2.LogOptions rxBleLogOptions;

  public LogOptions(
      @Nullable Integer logLevel,
      @Nullable Boolean shouldLogAttributeValues,
      @Nullable Boolean shouldLogOperation,
      @Nullable Logger logger,
      @NonNull com.polidea.rxandroidble2.LogOptions rxBleLogOptions) {
    this.logLevel = logLevel;
    this.shouldLogAttributeValues = shouldLogAttributeValues;
    this.shouldLogOperation = shouldLogOperation;
    this.logger = logger;
    this.rxBleLogOptions = rxBleLogOptions;
  }

  /**
   * Get log level
   *
   * @return log level
   */
  @Nullable
  public Integer getLogLevel() {
    return logLevel;
  }

  /**
   * Get logger
   *
   * @return logger
   */
  @Nullable
  public Logger getLogger() {
    return logger;
  }

  /**
   * Get internal RxBle log options
   *
   * @return rxBle log options
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public com.polidea.rxandroidble2.LogOptions getRxBleLogOptions() {
    return rxBleLogOptions;
  }

  /**
   * Whether characteristic values should be logged
   *
   * @return attribute value logging mode
   */
  @Nullable
  public Boolean getShouldLogAttributeValues() {
    return shouldLogAttributeValues;
  }

  /**
   * Whether operation names should be logged
   */
  @Nullable
  public Boolean getShouldLogOperation() {
    return shouldLogOperation;
  }

  @Override
  public String toString() {
    return "LogOptions{"
        + "logLevel=" + logLevel
        + ", shouldLogAttributeValues=" + shouldLogAttributeValues
        + ", shouldLogOperation=" + shouldLogOperation
        + ", logger=" + logger
        + ", rxBleLogOptions=" + rxBleLogOptions
        + '}';
  }

  /**
   * 定制日志
   */
  public interface Logger {

    void log(int priority, String tag, String message);
  }

  /**
   * Builder for {@link LogOptions}
   */
  public static class Builder {

    /**
     * These rx fields feed only the internal options and are not kept on LogOptions itself.
     */
    @Nullable
    public Integer rxLevelA;
    @Nullable
    public Integer rxLevelB;
    @Nullable
    public Integer rxLevelC;
    @Nullable
    public Boolean rxFlagD;
    @Nullable
    public Boolean rxFlagE;
    @Nullable
    public Integer logLevel;
    @Nullable
    public Boolean shouldLogAttributeValues;
    @Nullable
    public Boolean shouldLogOperation;
    @Nullable
    public Logger logger;

    /**
     * Set logging level
     *
     * @return The builder itself
     */
    public Builder setLogLevel(@Nullable Integer logLevel) {
      this.logLevel = logLevel;
      return this;
    }

    /**
     * Set logger that provides callback for library logs
     *
     * @param logger a logger instance
     * @return The builder itself
     */
    public Builder setLogger(@Nullable Logger logger) {
      this.logger = logger;
      return this;
    }

    public Builder setRxLevelA(@Nullable Integer rxLevelA) {
      this.rxLevelA = rxLevelA;
      return this;
    }

    public Builder setRxLevelB(@Nullable Integer rxLevelB) {
      this.rxLevelB = rxLevelB;
      return this;
    }

    public Builder setRxLevelC(@Nullable Integer rxLevelC) {
      this.rxLevelC = rxLevelC;
      return this;
    }

    /**
     * Whether characteristic values should be logged
     *
     * @param shouldLogAttributeValues attribute value logging mode
     * @return The builder itself
     */
    public Builder setShouldLogAttributeValues(@Nullable Boolean shouldLogAttributeValues) {
      this.shouldLogAttributeValues = shouldLogAttributeValues;
      return this;
    }

    /**
     * Whether logging operation names
     *
     * @param shouldLogOperation a flag used to indicate whether operation should be logged
     * @return The builder itself
     */
    public Builder setShouldLogOperation(@Nullable Boolean shouldLogOperation) {
      this.shouldLogOperation = shouldLogOperation;
      return this;
    }

    public Builder setRxFlagD(@Nullable Boolean rxFlagD) {
      this.rxFlagD = rxFlagD;
      return this;
    }

    public Builder setRxFlagE(@Nullable Boolean rxFlagE) {
      this.rxFlagE = rxFlagE;
      return this;
    }

    /**
     * Copies the rx fields one by one into the internal builder; unset values pass through as
     * null.
     */
    public final com.polidea.rxandroidble2.LogOptions buildRxBleLogOptions() {
      return new com.polidea.rxandroidble2.LogOptions.Builder()
          .setLogLevel(rxLevelA)
          .setMacAddressLogSetting(rxLevelB)
          .setUuidsLogSetting(rxLevelC)
          .setShouldLogAttributeValues(rxFlagD)
          .setShouldLogScannedPeripherals(rxFlagE)
          .build();
    }

    /**
     * Build the options for the logging functionality
     *
     * @return The options for the logging functionality
     */
    public LogOptions build() {
      // Each build call produces a new internal options object from the current builder state.
      return new LogOptions(
          logLevel,
          shouldLogAttributeValues,
          shouldLogOperation,
          logger,
          buildRxBleLogOptions()
      );
    }
  }
}
