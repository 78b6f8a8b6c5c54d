/*
 * Holds one view reference for the whole process, reachable from anywhere through this object.
 */
package com.quasaro.cloudgame.weight.game.custom

import android.view.View

object EditViewUtils {
    var editView: View? = null
}
