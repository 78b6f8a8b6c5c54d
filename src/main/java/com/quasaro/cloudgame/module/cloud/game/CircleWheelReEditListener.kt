/*
 * Callback that receives a possibly null list of circle wheel data to re-edit.
 */
package com.quasaro.cloudgame.module.cloud.game

import com.quasaro.cloudgame.bean.customLayout.CircleWheelViewData

interface CircleWheelReEditListener{
    fun onReEditAction(data: List<CircleWheelViewData>?)
}
