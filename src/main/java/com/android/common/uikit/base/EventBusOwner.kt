package com.android.common.uikit.base

/**
 * An owner that may register itself on the event bus for its lifetime.
 */
interface EventBusOwner {
    /** Whether to register on the event bus; false by default. */
    fun applyEventBus(): Boolean = false
}
