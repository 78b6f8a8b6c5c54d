package com.quasaro.mylibrary.utils.entension

import android.os.SystemClock
import android.view.View

/** Clicks closer than this to the last accepted one are dropped. */
private const val DEBOUNCE_INTERVAL_MS = 500L

/**
 * Accepts a click only when [DEBOUNCE_INTERVAL_MS] has passed since the last click it accepted.
 * One instance set on several views makes them share that time.
 */
private class DebouncedClickListener(private val block: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < DEBOUNCE_INTERVAL_MS) return
        lastClickTime = now
        block(v)
    }
}

/** Sets a click listener that ignores repeated clicks within a short interval. */
fun View.setOnDebouncedClickListener(block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(block))
}

/** Sets one debounced listener on all [views]: a click on any of them blocks the others too. */
fun setSameDebouncedClickListener(vararg views: View, block: (View) -> Unit) {
    val listener = DebouncedClickListener(block)
    views.forEach { it.setOnClickListener(listener) }
}

/** Sets one debounced listener on every view of this array. */
@JvmName("setSameDebouncedClickListenerOnArray")
fun Array<View>.setSameDebouncedClickListener(block: (View) -> Unit) {
    setSameDebouncedClickListener(*this, block = block)
}
