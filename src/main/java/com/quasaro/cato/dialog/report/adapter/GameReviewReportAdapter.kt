/*
 * Binds report reasons into a list where one row can be picked. Each bind compares the row's
 * layout position with selectPosition. A match gets the highlighted background and white text, and
 * any other row gets the plain background and the other text colour. Every row shows the item's
 * title.
 */
package com.quasaro.cato.dialog.report.adapter

import androidx.core.content.ContextCompat
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.ui.dialog.ReportType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GameReviewReportAdapter(data: MutableList<ReportType>) :
    BaseQuickAdapter<ReportType, BaseViewHolder>(R.layout.report_type_item, data) {

    /**
     * -1 matches no layout position, so no row is highlighted until a caller sets this.
     */
    var selectPosition = -1

    override fun convert(viewHolder: BaseViewHolder, item: ReportType) {
        if (selectPosition == viewHolder.layoutPosition) {
            viewHolder.setBackgroundRes(R.id.tv_report_type, R.drawable.bg_835af7_33835af7_12)
                .setTextColor(R.id.tv_report_type, ContextCompat.getColor(mContext, com.quasaro.cloudgame.R.color.white))
        } else {
            viewHolder.setBackgroundRes(R.id.tv_report_type, R.drawable.bg_363539_12)
                .setTextColor(R.id.tv_report_type, ContextCompat.getColor(mContext, R.color._7c7c7f))
        }
        viewHolder.setText(R.id.tv_report_type, item.title)
    }
}
