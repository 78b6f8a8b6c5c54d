/*
 * Renders each program entry as a grid cell with its name and an official tab, styled as either
 * selected or unselected. The owning fragment sets selectId and then refreshes. On each bind,
 * convert compares selectId with the item's id, so matching rows get the selected background and
 * full-strength colors while all others get the dimmed ones.
 */
package com.quasaro.cato.dialog.method.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.program.ProgramItemEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MyMethodAdapter(data: MutableList<ProgramItemEntity>) :
    BaseQuickAdapter<ProgramItemEntity, BaseViewHolder>(R.layout.my_method_item, data) {
    /**
     * Id of the highlighted program. -1 leaves every row unselected unless some item's id is -1.
     * Setting it does not redraw, so callers follow it with notifyDataSetChanged.
     */
    var selectId: Int = -1
    override fun convert(viewHolder: BaseViewHolder, item: ProgramItemEntity) {
        val officialHashMap =
            CatoLanguageDataManager.getLanguageHashMap("Official")
        // The tab text is looked up under the key "Official" on every bind rather than cached.
        viewHolder.setText(R.id.tv_my_method_name, item.name)
            .setText(R.id.tv_my_method_official_tab, officialHashMap)
        //官方方案
        if (!TextUtils.isEmpty(item.tagImg)) {
            // Tab visibility depends only on whether tagImg is empty. Both branches set it, so a
            // recycled holder never keeps the previous item's visibility.
            viewHolder.setGone(R.id.tv_my_method_official_tab, true)
        } else {
            viewHolder.setGone(R.id.tv_my_method_official_tab, false)
        }
        //方案选中
        if (selectId == item.id) {
            viewHolder.setBackgroundRes(R.id.v_my_method_content, R.drawable.my_method_item_bg_selected)
                .setTextColor(R.id.tv_my_method_name, ContextCompat.getColor(mContext, R.color.ffffff))
                .setBackgroundRes(
                    R.id.tv_my_method_official_tab,
                    R.drawable.my_method_official_selected
                )
                .setTextColor(
                    R.id.tv_my_method_official_tab,
                    ContextCompat.getColor(mContext, R.color.f0b51e)
                )
        } else {
            viewHolder.setBackgroundRes(
                R.id.v_my_method_content,
                R.drawable.my_method_item_bg_unselected
            )
                .setTextColor(
                    R.id.tv_my_method_name,
                    ContextCompat.getColor(mContext, R.color._80ffffff)
                )
                .setBackgroundRes(
                    R.id.tv_my_method_official_tab,
                    R.drawable.my_method_official_unselected
                )
                .setTextColor(
                    R.id.tv_my_method_official_tab,
                    ContextCompat.getColor(mContext, R.color._80f0b51e)
                )
        }
    }
}
