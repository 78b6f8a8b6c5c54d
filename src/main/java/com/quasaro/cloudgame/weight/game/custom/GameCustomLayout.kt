/*
 * Contract for custom-layout controls: place and size them by screen fractions or pixels, switch
 * removability, load saved bean data and expose the live ViewData.
 */
package com.quasaro.cloudgame.weight.game.custom

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.customLayout.ViewData

interface GameCustomLayout {
    fun setLayoutParams(
        widthPercent: Float = 0f,
        heightPercent: Float = 0f,
        leftPercent: Float = 0f,
        topPercent: Float = 0f,
        removable: Boolean
    )

    /**
     * Pixel variant; right and bottom are passed in rather than derived from left, top and size.
     */
    fun setLayoutParams(
        width: Int, height: Int,
        left: Int, top: Int, right: Int, bottom: Int,
        removable: Boolean
    )

    fun enableRemovable(enable: Boolean)

    fun setCustomViewData(viewData: CustomLayoutBean.ViewData)

    val viewData: ViewData
}
