package com.quasaro.cato.manager.tencent.bean

/**
 * The defaults describe a one-off purchase that is not a renewal.
 */
data class payType(var goods_type:Int=1,//1 购买时长类型 2订阅
                   var goods_name:String="",//首次订阅返回 subscription 并显示product name 续订默认 ”“
                   var re_subscribe:Int=0)//1为订阅续费成功，0为非订阅续费
