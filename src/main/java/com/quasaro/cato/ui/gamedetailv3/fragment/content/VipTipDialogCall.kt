/*
 * Handles the VIP tip dialog shown from checkGame: confirming opens SubscriptionActivity with 0
 * and a source tag, cancelling does nothing.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.content

import com.quasaro.cato.dialog.tip.CatoDarkTipV2Dialog
import com.quasaro.cato.ui.subscription.SubscriptionActivity

class VipTipDialogCall(private val fragment: GameDetailContentFragment) : CatoDarkTipV2Dialog.SimpleCall {
    override fun sure() {
        SubscriptionActivity.launch(fragment.requireContext(), 0, "订阅特权-会员游戏")
    }

    override fun cancel() {
    }
}
