/*
 * Mutable record pairing a comment id with a show flag, default false.
 */
package com.quasaro.cato.bean

data class TranslateShowCacheDataBean(
    var commentId: String = "",
    var isShowTranslate: Boolean = false
)
