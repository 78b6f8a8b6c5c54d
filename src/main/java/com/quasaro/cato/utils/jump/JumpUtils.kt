/*
 * Gives call sites one entry point for navigation. Game detail screens open through
 * GameDetailV3Activity.launch, in-app jumps described by a JumpPageBean go to InAppJumpUtil.Jump,
 * and isAppInstalled asks PackageManager whether a package exists. The object holds no state, so
 * its methods can be called in any order.
 */
package com.quasaro.cato.utils.jump

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.ActivityUtils
import com.quasaro.cato.ui.gamedetailv3.GameDetailV3Activity
import com.quasaro.cloudgame.bean.GameDetailParams
import com.quasaro.cloudgame.bean.JumpPageBean
import com.quasaro.cloudgame.tools.InAppJumpUtil

object JumpUtils {

    fun gotoDetail(context: Context?, params: GameDetailParams, from: String? = null) {
        GameDetailV3Activity.launch(context, params)
    }

    @JvmOverloads
    fun gotoDetail(
        context: Context?,
        gameId: String?,
        gameKey: String? = null,
        from: String? = null
    ) {
        GameDetailV3Activity.launch(context, gameId, gameKey, from)
    }

    /**
     * 判断APP是否安装
     * @param packageName APP的包名
     * @return true 已安装，false 未安装
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        val pm = context.packageManager
        // Installed means getPackageInfo returned; only NameNotFoundException maps to false, and
        // any other exception reaches the caller.
        return try {
            pm.getPackageInfo(packageName!!, 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun jump(context: Context, jump: JumpPageBean?, from: String? = "") {
        jump?.let {
            // Jump takes an Activity, so ActivityUtils.getTopActivity() is passed when context is not one. A null jump
            // does nothing.
            InAppJumpUtil.Jump(
                context as? Activity ?: ActivityUtils.getTopActivity(),
                jump,
                from
            )
        }
    }
}
