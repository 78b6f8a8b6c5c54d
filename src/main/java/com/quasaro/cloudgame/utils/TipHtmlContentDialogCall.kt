/*
 * Maps confirm to block and cancel to cancelBlock for a BaseTipDialog showing HTML content; either
 * may be null and is then skipped.
 */
package com.quasaro.cloudgame.utils

import com.quasaro.cloudgame.weight.dialog.BaseTipDialog

class TipHtmlContentDialogCall(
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
