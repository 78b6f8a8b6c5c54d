/*
 * Process-wide library screen state: page, label id and two scroll offsets, which resetLibrary
 * restores.
 */
package com.quasaro.cato.ui.main.fragment.library

object LibraryManager {
    var pageNum = 1
    var labelId = ""
    var labeScrollDistance = 0
    var listScrollDistance = 0

    fun resetLibrary(){
        pageNum =1
        labelId = ""
        labeScrollDistance = 0
        listScrollDistance = 0
    }

}
