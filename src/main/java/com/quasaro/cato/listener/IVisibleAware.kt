/*
 * Callback pair that implementers provide to receive onVisible and onInvisible calls.
 */
package com.quasaro.cato.listener

interface IVisibleAware {
    fun onVisible()

    fun onInvisible()
}
