/*
 * Shows one asset record per list row: the record's type picks the icon, and the row's three text
 * views get the title, the time formatted through LanguageDateUtil, and the change remark.
 */
package com.quasaro.cato.ui.duration.fragment.adapter

import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.AssetRecordListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyDurationFrgAdapter(data: MutableList<AssetRecordListResponse.DataBean>) :
    BaseQuickAdapter<AssetRecordListResponse.DataBean, BaseViewHolder>(
        R.layout.my_duration_item, data
    ) {
    override fun convert(viewHolder: BaseViewHolder, item: AssetRecordListResponse.DataBean) {
        // Each listed type code has its own icon; 5 and any code not listed fall to the purchase
        // icon, so a type 5 record looks the same as a type 1 record.
        val icon: Int = when (item.type) {
            1 -> {
                R.mipmap.icon_purchase
            }

            2 -> {
                R.mipmap.icon_subscribe
            }

            3 -> {
                R.mipmap.icon_daily_check
            }

            4 -> {
                R.mipmap.icon_game
            }

            6 -> {
                R.mipmap.icon_active
            }

            7 -> {
                R.mipmap.icon_task
            }

            else -> {
                R.mipmap.icon_purchase
            }
        }
        // The record time is passed to LanguageDateUtil.UTCTimeToLanguage with this pattern, and
        // whatever it returns is shown as the time text.
        val timeText =
            LanguageDateUtil.UTCTimeToLanguage(item.time, "yyyy-MM-dd HH:mm:ss")
        // The holder setters return the holder, so the icon and all three texts are set in one
        // chained call.
        viewHolder.setImageResource(R.id.iv_goods_icon, icon)
            .setText(R.id.tv_goods_name, item.title)
            .setText(R.id.tv_goods_time, timeText)
            .setText(
                R.id.tv_goods_time_price,
                item.changeRemark
            )

    }
}
