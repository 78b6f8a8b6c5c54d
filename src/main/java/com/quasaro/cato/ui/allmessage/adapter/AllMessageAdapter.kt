/*
 * Binds each message entry into an all_message_item row, choosing a fallback icon from the message
 * type and loading the entry's image over it with Glide.
 */
package com.quasaro.cato.ui.allmessage.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.MsgListRep
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AllMessageAdapter(data: List<MsgListRep.DataBean.ListBean>) : BaseQuickAdapter<MsgListRep.DataBean.ListBean, BaseViewHolder>(
    R.layout.all_message_item, data
) {

    public override fun convert(viewHolder: BaseViewHolder, item: MsgListRep.DataBean.ListBean) {
        val imageView = viewHolder.getView<ImageView>(R.id.iv_notice)

        // Type 3 picks the social icon and type 2 the message icon; any other value, for example
        // 1, falls back to the notice icon.
        var res = if (item.type == 3) {
            R.mipmap.icon_social_tip
        }else if(item.type == 2){
            R.mipmap.icon_message_tip
        } else {
            R.mipmap.icon_notice_tip
        }
       // The type icon is only a placeholder, shown while img_url is loading.
       Glide.with(imageView).load(item.img_url).placeholder(res).into(imageView)
        viewHolder.setText(R.id.tv_notice_title,item.title).setText(R.id.tv_notice_content,item.desc)
    }

}
