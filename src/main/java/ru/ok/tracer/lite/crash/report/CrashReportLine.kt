/*
 * Writes one crash report line as a numbered, timestamped text entry.
 */
package ru.ok.tracer.lite.crash.report

class CrashReportLine(
  val timeMillis: Long,
  val messageString: String
) {

  /**
   * For example, index 3 with message "boom" appends "#3 <time> | boom" and a newline.
   */
  fun appendTo(out: Appendable, index: Int) {
    out.append("#")
    out.append(index.toString())
    out.append(" ")
    out.appendTimestamp(timeMillis)
    out.append(" | ")
    out.append(messageString)
    out.append("\n")
  }
}
