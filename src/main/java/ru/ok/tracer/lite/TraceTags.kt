/*
 * Keeps tag pairs in a concurrent map and renders them as key=value strings; the companion gets an
 * instance from a TracerLite.
 */
package ru.ok.tracer.lite

import java.util.concurrent.ConcurrentHashMap

class TraceTags(
  private val capacity: Int
) {

  @Deprecated("Will be removed")
  constructor() : this(30)

  private val entries = ConcurrentHashMap<String, String>()

  fun entryPairs(): List<String> {
    return buildList {
      // The lock also excludes other code that synchronizes on this same map while the pairs are
      // copied.
      synchronized(entries) {
        for ((key, value) in entries) {
          add("$key=$value")
        }
      }
    }
  }

  companion object {
    @Suppress("DEPRECATION")
    fun fromTracer(tracer: TracerLite): TraceTags = tracer.traceTags()
  }
}
