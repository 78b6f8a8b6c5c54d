/*
 * Callbacks that report a chosen pay type or a diamond shortfall, and query a diamond count.
 */
package com.quasaro.cloudgame.module.member.adapter

import com.quasaro.cloudgame.bean.PayTypeV3InnerBean

interface MemberOpenPayTypeListener {
    fun onPayTypeSelected(item: PayTypeV3InnerBean)

    fun onDiamondNotEnough()

    fun calculateDiamond(): Int

}
