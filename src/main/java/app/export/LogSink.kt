/*
 * Receives log records. isLoggable defaults to true, and a sink can override it to skip records
 * before log is called.
 */
package app.export

interface LogSink {
	fun isLoggable(priority: Int, tag: String, className: String?, fileName: String?, methodName: String?): Boolean = true
	fun log(priority: Int, tag: String, message: String, className: String?, fileName: String?, methodName: String?, lineNumber: Int?)
}
