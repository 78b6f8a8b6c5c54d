/*
 * Reloads goods, passing whether Google billing initialization succeeded.
 */
package com.quasaro.cato.ui.main

import com.quasaro.cato.utils.goods.GoodsUtils

internal fun MainActivity.refreshGoods() {
    GoodsUtils.goodsList(isGoogleInit)
}
