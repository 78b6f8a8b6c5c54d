package com.quasaro.cloudgame.module.detail

/**
 * 排队类型数据
 * @param title 当前排队类型标题
 * @param typeName 当前排队类型文本
 * @param position 当前排队类型位置
 * @param fontColor 当前排队文本的字体颜色
 */
data class LineUpTypeInfo(
    val title: String? = null,
    val typeName: String? = null,
    val position: Int,
    val fontColor: String
)
