/*
 * Receives Google Pay status callbacks. Only productList acts on its input: it sends subscription
 * lists to GoodsUtils.setSubsProduct and in-app lists to GoodsUtils.setProduct. Every other
 * callback, including purchasesSuccess and purchasesError, leaves state untouched.
 */
package com.quasaro.cato.ui.main

import com.android.billingclient.api.BillingClient
import com.quasaro.cato.utils.goods.GoodsUtils
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import app.googlepay.GooglePayManager

class MainGooglePayStatusListener : GooglePayManager.GooglePayStatusListener {
    override fun initSuccess() {
        // 初始化Google Play Billing Library成功
    }

    override fun cancel() {

    }

    override fun noPaySuccess() {

    }

    override fun itemAlreadyOwned() {

    }

    override fun goodsError() {

    }

    override fun paySuccess() {

    }

    override fun payError() {

    }

    override fun payStart() {

    }

    override fun noAcknowledgedPurchases() {
    }

    override fun hasNoPaySuccess(receipt: List<String>) {
    }

    fun purchasesSuccess(receipt: String) {

    }

    fun purchasesError() {

    }

    override fun productList(
        googleProductList: List<GoogleProductBean>,
        productType: String
    ) { //接收商品列表
        // Any product type other than SUBS or INAPP is ignored.
        if (productType == BillingClient.ProductType.SUBS) {// 用于设置当前订阅产品的列表
            GoodsUtils.setSubsProduct(googleProductList)
        } else if (productType == BillingClient.ProductType.INAPP) { // 用于设置当前应用内商品的列表
            GoodsUtils.setProduct(googleProductList)
        }
    }
}
