/*
 * Holds the text, visibility flags and callbacks that CommonTipDialog reads when binding its
 * views. The defaults give a non-cancelable dialog with cancel and confirm buttons and a hidden
 * title.
 */
package com.quasaro.cloudgame.module.dialog

/**
 * block returning true keeps the dialog open after a confirm tap, and a null or empty button text
 * hides that button.
 */
data class TipDialogConfig(
        val title: String? = "温馨提示",
        val content: String? = null,
        val showCloseBtn:Boolean=false,
        val cancelBtnText: String? = "取消",
        val confirmBtnText: String? = "确定",
        val cancelable: Boolean = false,
        val block: (() -> Boolean)? = null,
        val cancelBlock: (() -> Unit)? = null,
        val dismissBlock: (() -> Unit)? = null,
        val showTitle: Boolean = false,
) {
    /** The form the room dialogs use: the left button cancels, the right one runs [leftClickCallback]. */
    constructor(message: String?, leftBtnText: String? = "取消", rightBtnText: String? = "确定",
                leftClickCallback: (() -> Boolean)? = null, dismissCallback: (() -> Unit)? = null) :
            this(content = message, cancelBtnText = leftBtnText, confirmBtnText = rightBtnText, block = leftClickCallback, dismissBlock = dismissCallback)
}
