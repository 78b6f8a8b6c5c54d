package com.quasaro.cato.bean

/**
 * Each instance gets its own default ArrayList, exposed only as a read-only List.
 */
data class GifStatusBean(
    var statusBeanList: List<StatusBean> = ArrayList()
)
