/*
 * Maps the BaseTipDialog confirm action to block and cancel to cancelBlock; either may be null and
 * is then skipped.
 */
package com.quasaro.cloudgame.utils

import com.quasaro.cloudgame.weight.dialog.BaseTipDialog

class TipDialogCall(
    private val block: (() -> Unit)?,
    private val cancelBlock: (() -> Unit)?
) : BaseTipDialog.SimpleCall() {

    override fun cancel() {
        cancelBlock?.invoke()
    }


    override fun sure() {
        block?.invoke()
    }

}
