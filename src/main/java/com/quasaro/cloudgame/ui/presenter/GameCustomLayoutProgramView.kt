/*
 * Callbacks the delegate uses to ask the pad type and to report reset, delete, mode change and
 * save.
 */
package com.quasaro.cloudgame.ui.presenter

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean

interface GameCustomLayoutProgramView {
    fun isGamePad():Boolean
    fun resetProgram()
    fun onProgramDeleted()
    fun onProgramModeChanged()
    fun onSaveProgramAction(editProgram: CustomLayoutBean.Program?, name: String?)
}
