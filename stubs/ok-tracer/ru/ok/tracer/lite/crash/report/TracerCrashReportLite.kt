// Plain stand-in: OK Tracer crash reports; a non-fatal report is written to the log only.
package ru.ok.tracer.lite.crash.report

import android.util.Log

object TracerCrashReportLite {
    fun i(tracer: Any?, throwable: Throwable) {
        Log.w("TracerCrashReportLite", "non-fatal", throwable)
    }
}
