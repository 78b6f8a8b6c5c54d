/*
 * Initializes GooglePayManager with the application and stores the outcome in isGoogleInit. It
 * then loads goods with that outcome.
 */
package com.quasaro.cato.ui.main

import com.quasaro.cato.utils.goods.GoodsUtils
import com.quasaro.cloudgame.base.CatoApplication
import app.googlepay.GooglePayManager

internal fun MainActivity.initGooglePayData() {

    GooglePayManager.getInstance().initialize(CatoApplication.application, null) { success: Boolean ->
        isGoogleInit = success
        // The listener is registered only after a successful initialization. Goods are requested
        // in either case.
        if (success) {
            //添加Google Pay监听
            googlePayListenerBean?.let { GooglePayManager.getInstance().addListener(it) }
        }
        // 初始化App应用内的商品信息
        GoodsUtils.goodsList(success)
    }
}
