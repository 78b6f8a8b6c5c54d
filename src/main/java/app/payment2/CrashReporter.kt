/*
 * Holds a TracerCrashReportLite instance privately and declares no members of its own.
 */
package app.payment2

import ru.ok.tracer.lite.crash.report.TracerCrashReportLite

class CrashReporter(
    private val crashReportLite: TracerCrashReportLite,
)
