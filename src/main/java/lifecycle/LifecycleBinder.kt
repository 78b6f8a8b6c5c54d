/*
 * Builds AutoDispose converters whose scope is a Completable that completes on the owner's
 * ON_DESTROY event, so any stream bound through bind is disposed when the owner is destroyed.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable

/**
 * Binds Rx streams to a lifecycle owner: the stream is disposed when the owner is destroyed.
 */
object LifecycleBinder {

    fun <T> bind(owner: LifecycleOwner): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(ScopeProvider { destroyed(owner) })

    private fun destroyed(owner: LifecycleOwner): Completable = Completable.create { emitter ->
        val lifecycle = owner.lifecycle
        // An owner that is already destroyed completes at once, because no further ON_DESTROY
        // event would arrive.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            emitter.onComplete()
            return@create
        }
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                    emitter.onComplete()
                }
            }
        }
        lifecycle.addObserver(observer)
        // If the scope is disposed before destruction, the observer is removed, so the lifecycle
        // keeps no observer for a finished stream.
        emitter.setCancellable { lifecycle.removeObserver(observer) }
    }
}
