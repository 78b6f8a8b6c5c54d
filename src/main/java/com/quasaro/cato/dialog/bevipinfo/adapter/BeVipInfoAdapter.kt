/*
 * Binds each BeVipInfoItemBean to an item_be_vip_info row: the text goes into tv_be_vip_icon, and
 * the icon index picks one of four mipmap images as the background of iv_be_vip_icon.
 */
package com.quasaro.cato.dialog.bevipinfo.adapter

import com.quasaro.cato.bean.BeVipInfoItemBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BeVipInfoAdapter(data: MutableList<BeVipInfoItemBean>) : BaseQuickAdapter<BeVipInfoItemBean, BaseViewHolder>(R.layout.item_be_vip_info,data) {

    override fun convert(helper: BaseViewHolder?, item: BeVipInfoItemBean) {
        helper?.setText(R.id.tv_be_vip_icon,item.text)
            ?.setBackgroundRes(R.id.iv_be_vip_icon,getIcon(item.icon))
    }

    /**
     * Indices 1, 2 and 3 pick the second, third and fourth images; 0, negatives and anything above
     * 3 fall back to the first.
     */
    private fun getIcon(position:Int):Int{
        return when(position){
            1-> R.mipmap.icon_be_vip_item_second
            2-> R.mipmap.icon_be_vip_item_third
            3-> R.mipmap.icon_be_vip_item_four
            else->R.mipmap.icon_be_vip_item_first
        }
    }
}
