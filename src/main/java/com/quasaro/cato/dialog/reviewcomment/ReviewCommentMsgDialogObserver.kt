package com.quasaro.cato.dialog.reviewcomment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer so that two observers made from the same function compare equal.
internal class ReviewCommentMsgDialogObserver<T>(private val function: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T): Unit = function(value)

    /**
     * Two wrappers are equal when the other is also a function-backed Observer that wraps the same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = this
        return other is Observer<*> &&
                other is FunctionAdapter &&
                thisFunction.functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the wrapped function, so equal wrappers get equal hashes.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
