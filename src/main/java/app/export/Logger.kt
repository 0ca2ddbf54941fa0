/*
 * Gives static access to one replaceable LoggerImpl held in `logger`. Every method and property
 * forwards to whichever instance is current at call time, so assigning a new instance redirects
 * all later calls. The default instance adds this facade's class name to the ignored set, so
 * caller lookup reports the code that called Logger rather than Logger itself.
 */
package app.export

class Logger {
	companion object {
		@JvmStatic
		var logger: LoggerImpl = LoggerImpl().apply {
			// Without this entry, the caller frame found for every message would be this facade.
			ignoredClassNames.add(Logger::class.java.name)
		}

		@JvmStatic
		var enabled: Boolean
			get() = logger.enabled
			set(value) {
				logger.enabled = value
			}

		var fixedTag: String?
			get() = logger.fixedTag
			set(value) {
				logger.fixedTag = value
			}

		var useFixedTag: Boolean
			get() = logger.useFixedTag
			set(value) {
				logger.useFixedTag = value
			}

		/**
		 * Returns the current instance's live list, so additions here change which messages that
		 * instance drops.
		 */
		@JvmStatic
		val filters: ArrayList<CheckListener>
			get() = logger.filters

		/**
		 * This is the live sink list of the current instance. While it is empty, nothing is
		 * logged.
		 */
		@JvmStatic
		val logSinks: ArrayList<LogSink>
			get() = logger.logSinks

		@JvmStatic
		fun debug(message: String, vararg args: Any?) {
			logger.debug(message, *args)
		}

		@JvmStatic
		fun debugThrowable(t: Throwable) {
			logger.debugThrowable(t)
		}

		@JvmStatic
		fun error(message: String, vararg args: Any?) {
			logger.error(message, *args)
		}

		@JvmStatic
		fun errorThrowable(t: Throwable) {
			logger.errorThrowable(t)
		}

		@JvmStatic
		fun info(message: String, vararg args: Any?) {
			logger.info(message, *args)
		}

		@JvmStatic
		fun infoThrowable(t: Throwable) {
			logger.infoThrowable(t)
		}

		@JvmStatic
		fun log(priority: Int, message: String, vararg args: Any?) {
			logger.log(priority, message, *args)
		}

		/**
		 * Sets a one-time tag for the next call on this thread that gets past the enabled and sink
		 * checks.
		 */
		@JvmStatic
		fun tag(t: String): LoggerImpl {
			return logger.tag(t)
		}

		@JvmStatic
		fun verbose(message: String, vararg args: Any?) {
			logger.verbose(message, *args)
		}

		@JvmStatic
		fun verboseThrowable(t: Throwable) {
			logger.verboseThrowable(t)
		}

		@JvmStatic
		fun warn(message: String, vararg args: Any?) {
			logger.warn(message, *args)
		}

		@JvmStatic
		fun warnThrowable(t: Throwable) {
			logger.warnThrowable(t)
		}
	}
}
