package com.quasaro.cato.bean

/**
 * Each instance gets its own default ArrayList.
 */
data class GifStatusBean(
    var statusBeanList: MutableList<StatusBean> = ArrayList()
)
