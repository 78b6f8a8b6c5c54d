package com.quasaro.catologinlibrary.listener

import app.googlepay.GooglePayManager
import com.quasaro.catologinlibrary.bean.GoogleProductBean

/**
 * A Google Pay listener (GooglePayListenerBean) that takes its results as three callbacks: an
 * error with its message, a purchase that could not be added, and the verify result. The status
 * callbacks of [GooglePayManager.GooglePayStatusListener] it does not take do nothing.
 */
interface PayListener : GooglePayManager.GooglePayStatusListener {
    fun onPayError(error: String?, msg: String?)

    fun addPayError(msg: String?)

    fun purchaseVerify(isSuccessful: Boolean)

    override fun payStart() {}

    override fun paySuccess() {}

    override fun cancel() {}

    override fun payError() {}

    override fun goodsError() {}

    override fun initSuccess() {}

    override fun noAcknowledgedPurchases() {}

    override fun hasNoPaySuccess(orderids: List<String>) {}

    override fun noPaySuccess() {}

    override fun itemAlreadyOwned() {}

    override fun productList(productList: List<GoogleProductBean>, productType: String) {}
}
