/*
 * Turns a log call into a record for each sink. It finds the calling frame on the stack, picks a
 * tag, runs the filters, formats the message, and then hands the record to every sink that accepts
 * it. The tag comes first from a one-time thread-local value set by tag(), then from fixedTag when
 * useFixedTag is on, and otherwise from the caller's simple class name.
 */
package app.export

import android.util.Log

open class LoggerImpl {
	var useFixedTag = false
	var fixedTag: String? = null
	/**
	 * The value is per thread and is removed by the log call that uses it. An early return leaves
	 * it in place.
	 */
	val localTag = ThreadLocal<String>()
	val ignoredClassNames = HashSet<String>()
	var enabled = true
	val filters = ArrayList<CheckListener>()
	val logSinks = ArrayList<LogSink>()

	init {
		ignoredClassNames.add(LoggerImpl::class.java.name)
	}

	open fun debug(message: String, vararg args: Any?) {
		log(Log.DEBUG, message, *args)
	}

	open fun debugThrowable(t: Throwable) {
		// The stack trace text is passed with no arguments, so any % signs in it are never treated
		// as format codes.
		debug(t.stackTraceToString())
	}

	open fun error(message: String, vararg args: Any?) {
		log(Log.ERROR, message, *args)
	}

	open fun errorThrowable(t: Throwable) {
		error(t.stackTraceToString())
	}

	// First stack frame whose top-level class is not one of the logger classes
	fun findCallerStackTraceElement(): StackTraceElement {
		var stack: StackTraceElement? = null
		// The first frames belong to this class and are skipped because its name is in the ignored
		// set.
		for (e in Throwable().stackTrace) {
			var c = e.className
			// Inner and lambda classes such as "a.B$C" are reduced to "a.B", so nested classes of
			// ignored classes are skipped as well.
			val pos = c.indexOf('$')
			if (pos > 0) {
				c = c.substring(0, pos)
			}

			if (!ignoredClassNames.contains(c)) {
				stack = e
				break
			}
		}
		// If every frame is ignored, this throws NullPointerException.
		return stack!!
	}

	fun getRootPackageName(stackTrace: StackTraceElement): String {
		val c = stackTrace.className
		// For example, "app.export.Foo" gives "app.export". A name with no dot makes substring
		// throw.
		return c.substring(0, c.lastIndexOf('.'))
	}

	open fun info(message: String, vararg args: Any?) {
		log(Log.INFO, message, *args)
	}

	open fun infoThrowable(t: Throwable) {
		info(t.stackTraceToString())
	}

	open fun log(priority: Int, message: String, vararg args: Any?) {
		// Returns before the stack walk, so a disabled logger or one with no sinks does almost no
		// work.
		if (!enabled || logSinks.isEmpty()) {
			return
		}

		val stack = findCallerStackTraceElement()
		val fileName = stack.fileName
		val className = stack.className
		val pos = className.indexOf('$')
		val classNameStripped =
			if (pos > 0) className.substring(0, pos)
			else className

		// For example, "app.export.Foo$Bar" gives the tag "Foo". Filters and sinks still receive
		// the full unstripped class name.
		var tag = classNameStripped.substring(classNameStripped.lastIndexOf(".") + 1)
		val methodName = stack.methodName
		val t = localTag.get()
		if (t != null) {
			localTag.remove()
			tag = t
		} else if (useFixedTag && fixedTag != null) {
			tag = fixedTag!!
		}

		// A single false stops the message for all sinks, and this happens before any formatting
		// cost.
		for (f in filters) {
			if (!f.check(priority, tag, className, fileName, methodName)) {
				return
			}
		}

		var msg = message
		// Formatting happens only when arguments are given, so a message containing % with no
		// arguments is passed through unchanged.
		if (args.isNotEmpty()) {
			msg = String.format(message, *args)
		}

		for (s in logSinks) {
			if (s.isLoggable(priority, tag, className, fileName, methodName)) {
				s.log(priority, tag, msg, className, fileName, methodName, stack.lineNumber)
			}
		}
	}

	open fun tag(tag: String): LoggerImpl {
		localTag.set(tag)
		return this
	}

	open fun verbose(message: String, vararg args: Any?) {
		log(Log.VERBOSE, message, *args)
	}

	open fun verboseThrowable(t: Throwable) {
		verbose(t.stackTraceToString())
	}

	open fun warn(message: String, vararg args: Any?) {
		log(Log.WARN, message, *args)
	}

	open fun warnThrowable(t: Throwable) {
		warn(t.stackTraceToString())
	}
}
