/*
 * Binds each label string in the list to the tv_label view of label_item, showing the text with a
 * default text color and background.
 */
package com.quasaro.cato.adapter

import android.graphics.Color
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameLabelAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.label_item, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        var bgColor = Color.parseColor("#525255")
        var tabBackground = R.drawable.game_tab_bg
        // Only an exact, case-sensitive match of this text switches both the text color and the
        // background drawable; every other label keeps the defaults.
        if (item == "LAN On") {
            bgColor = Color.parseColor("#C09119")
            tabBackground = R.drawable.game_tab_lan_on_bg
        }
        holder.setTextColor(R.id.tv_label, bgColor)
            .setBackgroundRes(R.id.tv_label, tabBackground)
            .setText(R.id.tv_label, item)
    }
}
