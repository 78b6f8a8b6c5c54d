/*
 * Binds feedback problem types to selectable labels, one row per FeedbackProblemDataBean, each
 * showing its topic. The selection lives in selectPosition: the row whose layout position matches
 * it gets the highlighted background and white text, and every other row gets the muted style.
 */
package com.quasaro.cato.dialog.set.fragment.feedback

import androidx.core.content.ContextCompat
import com.quasaro.cato.bean.FeedbackProblemDataBean
import com.quasaro.cloudgame.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SetFeedbackAdapter (data: MutableList<FeedbackProblemDataBean>) :
    BaseQuickAdapter<FeedbackProblemDataBean, BaseViewHolder>(R.layout.set_feedback_type_item, data) {


    //问题类型选择
    var selectPosition: Int = -1

    /**
     * Setting selectPosition does not redraw anything by itself, because rows restyle only when
     * rebound, so the adapter must be notified afterwards. With the initial -1 no row matches, so
     * all rows are muted.
     */
    override fun convert(viewHolder: BaseViewHolder, item: FeedbackProblemDataBean) {
        if (selectPosition == viewHolder.layoutPosition)
            viewHolder.setBackgroundRes(R.id.tv_report_type, R.drawable.bg_835af7_33835af7_4)
                .setTextColor(R.id.tv_report_type,ContextCompat.getColor(this.mContext,R.color.white))
        else
            viewHolder.setBackgroundRes(R.id.tv_report_type,R.drawable.bg_252428_363539_4)
                .setTextColor(R.id.tv_report_type,ContextCompat.getColor(this.mContext,R.color._7c7c7f))

        viewHolder.setText(R.id.tv_report_type,item.topic)
    }
}
