/*
 * Pairs a resume result with the callback to run if cancellation follows. toString shows both.
 */
package kotlinx.coroutines

internal data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
) {
    override fun toString() = "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}
