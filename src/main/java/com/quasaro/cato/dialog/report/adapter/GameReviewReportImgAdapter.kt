/*
 * Binds the image paths attached to a report, where the string "-1" marks the add slot instead of
 * a picture. The add slot shows the add icon, hides delete and loads an empty path. A real path is
 * loaded into the image view, with delete shown.
 */
package com.quasaro.cato.dialog.report.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.tools.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/*
* 举报相关图片
* */
class GameReviewReportImgAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.report_img_item, data) {

    @SuppressLint("CheckResult")
    override fun convert(viewHolder: BaseViewHolder, item: String) {
        if (item == "-1") {
            viewHolder.setGone(R.id.iv_add, true).setGone(R.id.iv_del, false)
            GlideUtils.loadPic(mContext, viewHolder.getView<ImageView>(R.id.riv_icon), "")
        } else {
            viewHolder.setGone(R.id.iv_add, false).setGone(R.id.iv_del, true)
            GlideUtils.loadPic(mContext, viewHolder.getView<ImageView>(R.id.riv_icon), item)
            // Only real images register the delete click, so the host's child click handler never
            // receives it for the add slot.
            viewHolder.addOnClickListener(R.id.iv_del)
        }
    }

}
