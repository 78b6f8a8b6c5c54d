package com.quasaro.cloudgame.module.live.widget

/**
 * Receives the expand state after it has changed.
 */
interface OnExpandStateChangeListener {
    /**
     * Tells the listener the new expand state.
     *
     * @param isExpanded The new expand state.
     */
    fun onExpandStateChanged(isExpanded: Boolean)
}
