package com.quasaro.cloudgame.tools.gametool.dialog

/**
 * What the key edit dialog reports about the key being edited.
 */
interface KeyboardEditActionCallback {
    fun onDismiss()

    fun onDeleted()

    fun onBtnActionChanged(action: Int)

    fun onZoomMultiple(multi: Int)

    fun onRename(name: String)
}
