/*
 * Binds the list of control schemes, highlighting one row and marking which schemes carry a parsed
 * layout. Highlighting is decided on each bind by selectPosition(), which tries an explicit row
 * index first, then the current program's id, then the isDefault flag. Rows of type 3 are never
 * highlighted.
 */
package com.quasaro.cato.dialog.set.fragment.control.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.module.cloud.setting.GameProgramSettingItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import android.widget.ImageView

class ControlMethodAdapter(data: MutableList<GameProgramSettingItem>) :
        BaseQuickAdapter<GameProgramSettingItem, BaseViewHolder>(R.layout.game_set_control_method_item, data) {
    var currProgram: CustomLayoutBean.Program? = null
    /**
     * A value of -1 means no row was picked by index, so matching falls back to currProgram or
     * isDefault.
     */
    var selectPosition = -1

    private fun selectPosition(
            position: Int,
            item: GameProgramSettingItem
    ): Boolean {
        if (selectPosition == position) return true
        if (selectPosition == -1) {
            if (currProgram != null) {
                // Example: with currProgram.id 7 and rows (id 7, type 1) and (id 7, type 2), the
                // type 1 row returns false because a type 2 row shares its id, and the type 2 row
                // returns true through the else branch.
                return if (currProgram!!.id == item.id && item.type != 2) {
                    // 同一方案已有type为2的项时不选中
                    !data.any { it.id == item.id && it.type == 2 }
                } else {
                    currProgram!!.id == item.id
                }
            }
            // This is reached only when currProgram is null, so isDefault counts only until a
            // program is set.
            if (item.isDefault == 1) return true
        }
        return false
    }

    override fun convert(helper: BaseViewHolder, item: GameProgramSettingItem) {
        var imgBgId = R.mipmap.icon_control_handle
        // hasSet is true only when content is non-null and parses into a Program; a parse
        // exception counts as not set and keeps the handle icon. A parsed program that is not a
        // gamepad switches to the pad icon.
        val hasSet: Boolean = try {
            if (item.content != null) {
                val program =
                        GsonUtils.fromJson(item.content, CustomLayoutBean.Program::class.java) as CustomLayoutBean.Program
                if (!program.isGamePad) {
                    imgBgId = R.mipmap.icon_control_pad
                }
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }

        val selected = selectPosition(helper.layoutPosition, item) && item.type != 3
        val bgId: Int
        val textColorId: Int
        val textColorStr: String

        if (selected) {
            bgId = R.mipmap.bg_game_set_control_method_selected
            textColorId = R.color._835af7
            textColorStr = "#835af7"
        } else {
            bgId = R.mipmap.bg_game_set_control_method_unselected
            textColorId = R.color._7c7c7f
            textColorStr = "#7c7c7f"
        }
        helper
                .setGone(R.id.iv_control_method_set, item.type == 2 || item.type == 3)
                .setGone(R.id.v_right, item.type == 2 || item.type == 3)
                .setText(R.id.tv_control_method_name, item.name)
                .setBackgroundRes(R.id.v_content, bgId)
                .setTextColor(R.id.tv_control_method_name, ContextCompat.getColor(mContext, textColorId))
                .setBackgroundRes(R.id.iv_type, imgBgId)
                .setGone(R.id.iv_type, hasSet)

        // The set icon is tinted from the hex string rather than from textColorId, so the two
        // color choices above must be kept in step for the icon and the text to match.
        helper.getView<ImageView>(R.id.iv_control_method_set).setColorFilter(Color.parseColor(textColorStr))
        helper.addOnClickListener(R.id.iv_control_method_set)
    }
}
