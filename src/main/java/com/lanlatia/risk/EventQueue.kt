/*
 * Buffers events in memory until a caller drains them.
 */
package com.lanlatia.risk

class EventQueue() {
    private val events = mutableListOf<Event>()

    fun addEvent(event: Event) {
        events.add(event)
    }

    fun addEvents(events: List<Event>) {
        this.events.addAll(events)
    }

    /**
     * Copies the list before removing, so the caller gets a snapshot and the queue is left empty.
     */
    fun drainEvents(): List<Event> {
        val eventsToDrain = events.toList()
        events.removeAll(eventsToDrain)
        return eventsToDrain
    }
}
