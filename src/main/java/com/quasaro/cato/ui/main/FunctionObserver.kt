/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one function match.
 */
package com.quasaro.cato.ui.main

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit): Observer<Any?> {
    private val functionDelegate = function // 保存原始函数
    override fun onChanged(it: Any?) {
        function(it) // 调用原始函数
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to another FunctionObserver holding an equal function.
        return other is Observer<*> && other is FunctionObserver && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode() // 使用原始函数的哈希码
    }
}
