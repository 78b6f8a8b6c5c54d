/*
 * Holds a nullable layout program and three boolean settings, each defaulting to false.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean

class GameSetControlBean(
    var currProgram: CustomLayoutBean.Program? = null,
    var hideKeyboardChecked: Boolean = false,
    var screenSupportScale: Boolean = false,
    var scaleOpen: Boolean = false
)
