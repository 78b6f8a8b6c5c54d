/*
 * Carries the circle-wheel item data chosen from a wheel view to whoever registered.
 */
package com.quasaro.cloudgame.module.cloud.game

import com.quasaro.cloudgame.bean.customLayout.CircleWheelViewData

interface OnWheelSelectedListener {
    fun onWheelSelected(data: CircleWheelViewData)
}
