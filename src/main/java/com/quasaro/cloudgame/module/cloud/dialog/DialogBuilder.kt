/*
 * Immutable window settings that BaseDialogFragment applies in onStart; the defaults give a
 * transparent, centered, wrap-content window, and -1 for dimAmount or animResId leaves that window
 * setting untouched.
 */
package com.quasaro.cloudgame.module.cloud.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.AnimRes

data class DialogBuilder(
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, // 宽
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, // 高
    val bgColor: Int = Color.TRANSPARENT, // 背景颜色
    val gravity: Int = Gravity.CENTER, // 对齐方式
    val dimAmount: Float = -1f, // 背景透明度
    @AnimRes
    val animResId : Int = -1, // 进出场动画
)
