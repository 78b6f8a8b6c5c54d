package com.quasaro.cato.bean

/**
 * One row of the become-a-member dialog: the icon index and the text.
 */
data class BeVipInfoItemBean(
    val icon: Int = 0,
    val text: String = "",
)
