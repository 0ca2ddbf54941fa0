/*
 * Keeps log files in a folder, each named from a second-resolution timestamp plus ".log".
 * createLogFilePath builds the path for a new file from the current time and creates the folder if
 * it is missing. listLogFiles and deleteAllLogs choose files through the shared name pattern,
 * while deleteLogsOlderThan reads the date back out of each name. If the folder is missing, the
 * other methods do nothing or return an empty array.
 */
package app.export

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class LogFileManager {
	companion object {
		private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
		/**
		 * find() allows a match anywhere in the name, so a name that has extra text around the
		 * timestamp still counts as a log file.
		 */
		private val filePattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.log")

		@JvmStatic
		fun deleteAllLogs(logFolder: String) {
			val dir = File(logFolder)
			if (!dir.exists()) {
				return
			}

			val files = dir.listFiles { f -> matchesLogName(f) }
			for (f in files) {
				try {
					f.delete()
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}

		@JvmStatic
		fun deleteLogsOlderThan(logFolder: String, days: Int) {
			// A negative age deletes nothing. An age of 0 deletes today's files and older ones,
			// but keeps files with future dates, because their age comes out negative.
			if (days < 0) {
				return
			}

			val dir = File(logFolder)
			if (!dir.exists()) {
				return
			}

			// The calendar is reused for each file's date. The current year and day are read
			// before the first reuse.
			val calendar = Calendar.getInstance()
			val currentYear = calendar[Calendar.YEAR]
			val currentDay = calendar[Calendar.DAY_OF_YEAR]
			val pattern = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2}) \\d{2}:\\d{2}:\\d{2}\\.log")
			// Every entry is listed, and names that do not match the pattern are skipped by the
			// find() check.
			for (f in dir.listFiles()) {
				try {
					val m = pattern.matcher(f.name)
					if (m.find()) {
						val year = m.group(1).toInt()
						val month = m.group(2).toInt()
						val day = m.group(3).toInt()
						calendar[year, month - 1] = day
						// Age in days, counting every year as 365 days
						if ((currentYear - year) * 365 + currentDay - calendar[Calendar.DAY_OF_YEAR] >= days) {
							f.delete()
						}
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}

		@JvmStatic
		fun createLogFilePath(logFolder: String): String {
			val dir = File(logFolder)
			if (!dir.exists()) {
				dir.mkdirs()
			}

			// A slash is added only if one is missing, so "logs" and "logs/" both give
			// "logs/<timestamp>.log".
			return logFolder + (if (logFolder.endsWith("/")) "" else "/") + dateFormat.format(Date()) + ".log"
		}

		@JvmStatic
		fun listLogFiles(logFolder: String): Array<File> {
			val dir = File(logFolder)
			if (!dir.exists()) {
				return arrayOf()
			}

			return dir.listFiles { f -> matchesLogName(f) }
		}

		private fun matchesLogName(file: File): Boolean {
			return filePattern.matcher(file.name).find()
		}
	}
}
