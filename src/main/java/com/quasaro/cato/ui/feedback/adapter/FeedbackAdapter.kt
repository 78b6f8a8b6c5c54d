/*
 * Binds problem categories to report_type_item rows and highlights one chosen row. selectPosition
 * starts at -1, so no row matches until setSelectPosition is called. The setter does not refresh
 * the list, so the caller must notify the adapter before convert redraws the rows.
 */
package com.quasaro.cato.ui.feedback.adapter

import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.FeedbackProblemDataBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FeedbackAdapter(data: MutableList<FeedbackProblemDataBean>) :
    BaseQuickAdapter<FeedbackProblemDataBean, BaseViewHolder>(
        R.layout.report_type_item,
        data
    ) {
    private var selectPosition = -1

    fun getSelectPosition(): Int{ return selectPosition}

    fun setSelectPosition(selectPosition: Int){
        this.selectPosition = selectPosition
    }

    /**
     * Matches on layoutPosition: with selectPosition 2, the third row gets the selected drawable
     * and white text. Both branches set the background and text colour, so a recycled view never
     * keeps a stale highlight.
     */
    override fun convert(viewHolder: BaseViewHolder, item: FeedbackProblemDataBean) {
        if (selectPosition == viewHolder.layoutPosition){
            viewHolder.setBackgroundRes(R.id.tv_report_type,R.drawable.bg_835af7_33835af7_12)
                .setTextColor(R.id.tv_report_type, ContextCompat.getColor(mContext , com.quasaro.cloudgame.R.color.white))
        }else{
            viewHolder.setBackgroundRes(R.id.tv_report_type,R.drawable.bg_363539_12)
                .setTextColor(R.id.tv_report_type, ContextCompat.getColor(mContext , R.color._7c7c7f))
        }
        viewHolder.setText(R.id.tv_report_type, item.topic)
    }
}
