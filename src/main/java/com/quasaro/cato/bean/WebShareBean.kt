package com.quasaro.cato.bean

/**
 * @Description: 网页中的分享数据对象
 */
data class WebShareBean(var type: String = "", var url: String = "")
