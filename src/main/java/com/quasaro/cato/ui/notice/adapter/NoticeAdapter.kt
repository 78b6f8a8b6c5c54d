/*
 * Binds each like-and-comment entry to a notice_item row. The title, the description and the date
 * converted from UTC with the given pattern are set as text, and Glide loads the icon only when an
 * image URL is present.
 */
package com.quasaro.cato.ui.notice.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NoticeAdapter(data: List<LikeAndCommentRep.DataBean.ListBean>)
    : BaseQuickAdapter<LikeAndCommentRep.DataBean.ListBean, BaseViewHolder>(R.layout.notice_item, data) {

    override fun convert(viewHolder: BaseViewHolder, item: LikeAndCommentRep.DataBean.ListBean) {
        viewHolder.setText(R.id.tv_title, item.title)
        .setText(R.id.tv_text, item.desc)
        .setText(R.id.tv_time, LanguageDateUtil.UTCTimeToLanguage(item.date, "yyyy-MM-dd HH:mm:ss"))

        // Null and empty URLs take the else branch, so no image load is started for them.
        if(item.img_url != null && item.img_url != ""){
            viewHolder.setGone(R.id.iv_me_icon,true)
            Glide.with(viewHolder.itemView).load(item.img_url).into(viewHolder.getView<ImageView>(R.id.iv_me_icon))
        }else{
            viewHolder.setGone(R.id.iv_me_icon,false)
        }


    }

}
