/*
 * On API 35 and later, lifts a root view above the navigation bar by setting its bottom margin
 * from the bar height.
 */
package com.quasaro.cato.utils

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup

import com.android.common.utils.BarUtils

import util.DensityUtils

object NavBarInsetsUtils {

    fun setBottom(rootView: View, context: Context) {
        if (Build.VERSION.SDK_INT >= 35) {
            rootView.setBottomMarginDp(BarUtils.getNavBarHeight(context))
        }
    }

    fun View.setBottomMarginDp(dp: Int) {
        // 1. 安全获取 LayoutParams
        val layoutParams = this.layoutParams
        val marginLayoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)

        // Views whose LayoutParams carry no margins are left unchanged. Reassigning layoutParams
        // afterwards makes the view request a new layout, which changing the object alone does not
        // do.
        if (marginLayoutParams != null) {
            // 2. 修改 bottomMargin
            marginLayoutParams.bottomMargin = DensityUtils.dp2px(dp)

            // 3. 重新应用布局参数（关键步骤）
            this.layoutParams = this.layoutParams
        }
    }
}
