package com.quasaro.cato.manager.tencent.bean

/**
 * 腾讯云IM收到的新消息内容
 */
data class ImNewMessageBean(
    var `object_msg`: String = "",
    var platform: String = "",
    var prompt: String = "",
    var type:String ="",
    var data: payType? = null
)
