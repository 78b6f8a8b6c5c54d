/*
 * Runs block on confirm and runs dismissBlock whenever the OnDismissListener hook fires, after the
 * superclass handling. Cancel does nothing itself.
 */
package com.quasaro.cloudgame.utils

import com.quasaro.cloudgame.weight.dialog.BaseTipDialog

class TipWithDismissDialogCall(
    private val block: (() -> Unit)?,
    private val dismissBlock: (() -> Unit)?
) : BaseTipDialog.SimpleCall() {

    override fun OnDismissListener() {
        super.OnDismissListener()
        dismissBlock?.invoke()
    }

    override fun cancel() {
    }

    override fun sure() {
        block?.invoke()
    }

}
