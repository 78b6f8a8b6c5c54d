package com.quasaro.cato.bean

import android.view.KeyEvent

/**
 * 组合键
 */
data class KeyboardBean(
    var isCombination:Boolean = false,
    var code:Int = 0,
    var event:KeyEvent,
     var combinationEvent:KeyEvent ? = null
)
