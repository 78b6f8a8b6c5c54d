/*
 * Mutable holder pairing a comment id with a content string.
 */
package com.quasaro.cato.bean

data class TranslateCacheDataBean(
    var commentId: String = "",
    var gameContent: String = ""
)
