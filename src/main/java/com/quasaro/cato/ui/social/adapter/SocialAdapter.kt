/*
 * Binds each like-or-comment entry to a social_item row, showing the avatar through Glide, the
 * nickname, the title and a formatted creation time. When the load-more footer's holder is
 * created, its loading label is replaced with localized text from LanguagePublicData.
 */
package com.quasaro.cato.ui.social.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.LikeAndCommentRep
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SocialAdapter(data: MutableList<LikeAndCommentRep.DataBean.ListBean>) :
    BaseQuickAdapter<LikeAndCommentRep.DataBean.ListBean, BaseViewHolder>(
        R.layout.social_item,
        data
    ) {

    override fun convert(viewHolder: BaseViewHolder, item: LikeAndCommentRep.DataBean.ListBean) {
        // If the avatar load fails, the row shows icon_cato_default.
        Glide.with(viewHolder.itemView)
            .load(item.img_url)
            .error(R.mipmap.icon_cato_default)
            .into(viewHolder.getView<ImageView>(R.id.iv_icon))
        viewHolder
            .setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_content, item.title)
            .setText(
                R.id.tv_time,
                LanguageDateUtil.UTCTimeToLanguage(item.createdAt, "yyyy-MM-dd HH:mm:ss")
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)

        // Only the load-more footer's holder gets its text replaced, and holders of every other
        // view type are returned unchanged.
        if (viewType == BaseQuickAdapter.LOADING_VIEW) {
            val tvLoading = baseViewHolder.itemView.findViewById<TextView>(R.id.tv_loading)
            tvLoading.text = LanguagePublicData.loading
        }
        return baseViewHolder
    }
}
