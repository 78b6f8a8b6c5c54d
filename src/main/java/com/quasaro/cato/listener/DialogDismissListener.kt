/*
 * Single-method callback that implementers supply to receive dialogDismiss.
 */
package com.quasaro.cato.listener

interface DialogDismissListener {
    fun dialogDismiss()
}
