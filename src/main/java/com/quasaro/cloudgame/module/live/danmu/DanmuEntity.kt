/*
 * Holds optional content and userId; toString shows either one as the text null when it is
 * missing.
 */
package com.quasaro.cloudgame.module.live.danmu

data class DanmuEntity(
    val content: String? = null,
    val userId: String? = null,
){
    override fun toString(): String {
        return "user = $userId, content = $content"
    }
}
