/*
 * Plain mutable holder pairing an integer code with a title, icon and tip.
 */
package com.quasaro.cato.bean

data class TouchModeTypeBean(var code : Int,var title : String,var icon : Int,var tip : String)
