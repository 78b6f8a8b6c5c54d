/*
 * Stores crash report lines in a deque and hands out copies taken under its lock.
 */
package ru.ok.tracer.lite.crash.report

class CrashLogBuffer(
  private val capacity: Int = 65536
) {

  private val entries = ArrayDeque<CrashReportLine>()

  fun snapshot(): List<CrashReportLine> {
    synchronized(entries) {
      return entries.toList()
    }
  }
}
