/*
 * Wraps a failure cause with a handled flag. b atomically flips the flag from 0 to 1 and returns
 * true only for the first successful caller.
 */
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

@PublishedApi
internal open class b0_2(
    @JvmField val a: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    public fun a() = _handled != 0
    public fun b(): Boolean = b.compareAndSet(this, 0, 1)

    companion object {
        private val b = AtomicIntegerFieldUpdater.newUpdater(b0_2::class.java, "_handled")
    }

    override fun toString() = l0_2.a(this) + "[" + a + "]"
}
