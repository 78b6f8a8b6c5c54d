/*
 * Holds the settings for a save dialog: title, length limit, hints, current text and whether empty
 * saves are allowed.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

data class ProgramSaveParams(
        val title: String = "", val maxLength: Int = 0, val hintText: String? = null,
        var text: String? = null, val enableSaveEmpty: Boolean = false, val titleHint: String? = null,
        val emptyHint: String? = null, val maxTip: String? = "",
)
