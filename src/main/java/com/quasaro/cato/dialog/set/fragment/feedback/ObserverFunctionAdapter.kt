/*
 * Adapts a Kotlin function type to the androidx Observer interface and exposes it through
 * FunctionAdapter, so equality checks go through the delegate function, not the wrapper object;
 * hashCode uses the same delegate to stay consistent with equals.
 */
package com.quasaro.cato.dialog.set.fragment.feedback

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to a plain function and compares equal by that function
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Anything that is not both an Observer and a FunctionAdapter is unequal, even if it wraps the
     * same function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            val otherObserverFunction = other as FunctionAdapter
            this.functionDelegate == otherObserverFunction.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }


    override fun onChanged(t: Any?) {
        function(t)
    }
}
