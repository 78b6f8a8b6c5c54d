// Plain stand-in: the OK Tracer lite client; it keeps the tags and the I/O executor and sends nothing.
package ru.ok.tracer.lite

import app.tracer.TracerIoExecutor

class TracerLite(private val libraryPackageName: String) {
    private val tags = TraceTags(30)
    private val ioExecutor by lazy { TracerIoExecutor(null, libraryPackageName) }

    fun d(): TracerIoExecutor = ioExecutor

    fun traceTags(): TraceTags = tags
}
