/*
 * Base coroutine that is both a job and a continuation, with a context equal to the parent context
 * plus itself. resumeWith turns a Result into a state through t0. A0 sends a b0_2 failure to T0
 * with its cause and handled flag and any other state to U0, and subclasses override these empty
 * hooks.
 */
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@PublishedApi
internal abstract class a_2(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), q1_2, Continuation<Any?>, j0_2 {
    init {
        // Attaches to the parent job found under q1_2.Y6 only when initParentJob is true.
        if (initParentJob) n0(parentContext[q1_2.Y6])
    }

    /**
     * A combined coroutine context of this job and the parent context
     */
    public final override val context: CoroutineContext = parentContext.plus(this)

    override val isActive: Boolean get() = super.isActive

    final override fun A0(state: Any?) {
        if (state is b0_2) T0(state.a, state.a()) else U0(state)
    }
    protected open fun T0(cause: Throwable, handled: Boolean) {}
    protected open fun U0(state: Any?) {}

    final override fun resumeWith(result: Result<Any?>) {
        val complete = t0(e0_2.d(result, null, 1, null))
        // When t0 returns the x1_2.b marker, resumeWith returns without calling S0.
        if (complete === x1_2.b) return
        S0(complete)
    }
    protected open fun S0(state: Any?) = O(state)

    override fun W() = l0_2.a(this) + " was cancelled"
    override val coroutineContext: CoroutineContext get() = context
    protected fun V0(start: CoroutineStart, receiver: Any?, block: Function2<Any?, Any?, Any?>) { start.invoke(block, receiver, this) }
    final override fun m0(cause: Throwable) = g0_2.a(context, cause)
    override fun v0(): String? {
        val coroutineName: String = CoroutineContextKt.b(context)
            ?: return super.v0()
        // With a name such as worker, the result is "worker": followed by the base string.
        return ("\"" + coroutineName) + "\":" + super.v0()
    }
}
