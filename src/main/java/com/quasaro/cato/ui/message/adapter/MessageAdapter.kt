/*
 * Binds each like-or-comment list entry into a notice_item row: title, description and a locally
 * formatted time, plus an optional icon that Glide loads only when the entry carries a non-empty
 * image URL.
 */
package com.quasaro.cato.ui.message.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MessageAdapter(data: MutableList<LikeAndCommentRep.DataBean.ListBean>) :
    BaseQuickAdapter<LikeAndCommentRep.DataBean.ListBean, BaseViewHolder>(R.layout.notice_item, data) {
    override fun convert(viewHolder: BaseViewHolder, item: LikeAndCommentRep.DataBean.ListBean) {
        // The icon flag is reset before the URL check because rows are recycled and may still hold
        // a previous entry's state.
        viewHolder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_text, item.desc)
            .setText(R.id.tv_time, LanguageDateUtil.UTCTimeToLanguage(item.date,"yyyy-MM-dd HH:mm:ss"))
            .setGone(R.id.iv_me_icon, false)
        if(item.img_url != null && item.img_url != ""){
            viewHolder.setGone(R.id.iv_me_icon, true)
            Glide.with(viewHolder.itemView)
                .load(item.img_url)
                .into(viewHolder.getView<ImageView>(R.id.iv_me_icon))
        }else{
            viewHolder.setGone(R.id.iv_me_icon, false)
        }



    }
}
