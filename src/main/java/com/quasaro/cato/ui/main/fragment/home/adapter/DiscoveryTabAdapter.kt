/*
 * Renders a row of discovery tab labels in which one position is highlighted. setSelected stores
 * the chosen index and redraws every item. convert hides the left spacer on the first item and the
 * right spacer on the last. It gives the selected item white text on the button background and
 * every other item grey text on the grey background.
 */
package com.quasaro.cato.ui.main.fragment.home.adapter

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.Discovers
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DiscoveryTabAdapter(
    data: MutableList<Discovers>
) : BaseQuickAdapter<Discovers, BaseViewHolder>(R.layout.main_discovery_tab_item, data) {

    /**
     * Index of the highlighted tab, compared with layoutPosition. It starts at the first tab, and
     * a value outside 0 until size highlights nothing.
     */
    private var isSelected = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(isSelected: Int) {
        this.isSelected = isSelected
        notifyDataSetChanged()
    }

    override fun convert(viewHolder: BaseViewHolder, item: Discovers) {
        if (viewHolder.layoutPosition == 0) {
            viewHolder.setGone(R.id.v_left,true)
        } else {
            viewHolder.setGone(R.id.v_left,false)
        }

        // With a single item, position 0 is both first and last, so both spacers are hidden.
        if (viewHolder.layoutPosition == data.size - 1) {
            viewHolder.setGone(R.id.v_right,true)
        } else {
            viewHolder.setGone(R.id.v_right,false)
        }

        if(isSelected == viewHolder.layoutPosition) {
            viewHolder.setTextColor(R.id.tv_discovery_tab_name, ContextCompat.getColor(mContext, R.color.white))
            viewHolder.setBackgroundRes(R.id.tv_discovery_tab_name, R.drawable.common_cato_btn_bg)
        } else {
            viewHolder.setTextColor(R.id.tv_discovery_tab_name, ContextCompat.getColor(mContext, R.color._7c7c7f))
            viewHolder.setBackgroundRes(R.id.tv_discovery_tab_name, R.drawable.common_cato_gray_bg)
        }
        viewHolder.setText(R.id.tv_discovery_tab_name, item.name)
    }
}
