/*
 * Draws the row of rank-type tabs, giving the tab at selectPosition the selected style and every
 * other tab the plain style.
 */
package com.quasaro.cato.ui.search.adapter

import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.search.SearchRank
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchLinkTypeAdapter(
    data: MutableList<SearchRank>
) : BaseQuickAdapter<SearchRank, BaseViewHolder>(R.layout.search_link_type_item, data) {

    /**
     * Index of the row drawn as selected, starting at the first row. setSelectPosition only stores
     * it, so rows change their look only after they are bound again, for example after a notify
     * call.
     */
    private var selectPosition = 0

    fun setSelectPosition(position: Int) {
        selectPosition = position
    }

    override fun convert(viewHolder: BaseViewHolder, item: SearchRank) {
        val tvRinkType: TextView = viewHolder.getView(R.id.tv_rink_type)
        // With selectPosition 2, row 2 gets white 18sp text and v_rink_type is shown. Every other
        // row gets grey 16sp text and v_rink_type is gone.
        if (selectPosition == viewHolder.layoutPosition) {
            viewHolder.setTextColor(
                R.id.tv_rink_type,
                ContextCompat.getColor(mContext, com.quasaro.cloudgame.R.color.white)
            )
                .setGone(R.id.v_rink_type, true)
            tvRinkType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        } else {
            viewHolder.setTextColor(
                R.id.tv_rink_type,
                ContextCompat.getColor(mContext, R.color._7c7c7f)
            )
                .setGone(R.id.v_rink_type, false)
            tvRinkType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        tvRinkType.text = item.name
    }
}
