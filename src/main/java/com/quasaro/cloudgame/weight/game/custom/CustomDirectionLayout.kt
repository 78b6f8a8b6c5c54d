/*
 * Lets a direction layout attach or clear a touch listener on a child found by id, returning that
 * child or null.
 */
package com.quasaro.cloudgame.weight.game.custom

import android.view.View

interface CustomDirectionLayout {
    fun setOnTouch(viewId: Int, listener: View.OnTouchListener?): View?
}
