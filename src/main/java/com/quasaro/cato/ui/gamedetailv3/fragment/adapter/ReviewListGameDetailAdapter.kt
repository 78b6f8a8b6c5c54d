/*
 * Binds one row per game review in a full review list: avatar, star rating, play time, like and
 * reply counts, post date, an owner badge and the like state. Below that it previews up to two
 * reply comments, each as a two-colour nickname-plus-text span, and shows a localized "more" link
 * when there are at least three replies. The like icon and more button are registered as child
 * click targets, so the hosting screen handles taps through the adapter's child-click callback.
 * View holder creation also localizes the text of the loading footer.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import imageloader.ImageLoader

class ReviewListGameDetailAdapter(data: MutableList<GameCommentListResponse.DataBean.ListBean>) :
    BaseQuickAdapter<GameCommentListResponse.DataBean.ListBean, BaseViewHolder>(
        R.layout.review_list_item,
        data
    ) {
    public override fun convert(viewHolder: BaseViewHolder, item: GameCommentListResponse.DataBean.ListBean) {
        // Localized texts looked up by key: the owner badge label and the caption of the
        // more-replies link.
        val languageHashMapReDe = CatoLanguageDataManager.getLanguageHashMap("me")
        val languageHashMapMRes = CatoLanguageDataManager.getLanguageHashMap("more_reviews")
        viewHolder.setText(R.id.tv_me, languageHashMapReDe)
        ImageLoader.load(
            viewHolder.getView<View>(R.id.iv_review_item_icon) as ImageView,
            item.headimg
        )
        var mRating = viewHolder.getView<RatingBar>(R.id.rb_review_item_ratingbar)
        mRating.rating = SysTools.ScoreToStar(item.game_score)
        // A score of 0 hides the rating bar instead of showing zero stars.
        mRating.visibility = if (item.game_score == 0) View.GONE else View.VISIBLE

        var likeNum = CommonHelper.setLikeNumStr(item.like)
        viewHolder.setText(R.id.tv_review_item_name, item.nickname)
            .setText(R.id.tv_review_item_time, item.total_times)
            .setText(R.id.tv_review_item_like, likeNum)
            .setText(R.id.tv_review_item_reply, item.total_comment.toString())
            .setText(R.id.tv_review_item_post_time, LanguageDateUtil.UTCTimeToLanguage(item.created_at, "yyyy-MM-dd"))
            .setText(R.id.tv_review_item_content, item.game_content)
            .addOnClickListener(R.id.iv_review_item_like)
            .addOnClickListener(R.id.iv_more)
            .setGone(R.id.tv_me, false)
        // This local shadows the adapter's data list. The tv_me badge, hidden in the chain above,
        // reappears only when the signed-in user wrote this review.
        val data = CommonHelper.getUserData()
        if (data != null) {
            if (data.userId == item.user_id) {
                viewHolder.setGone(R.id.tv_me, true)
            }
        }

        //点赞
        if (item.is_like == 1) {
            viewHolder.setBackgroundRes(R.id.iv_review_item_like, R.mipmap.icon_review_liked)
        } else {
            viewHolder.setBackgroundRes(R.id.iv_review_item_like, R.mipmap.icon_review_like)
        }

        //评论
        if (item.total_comment > 0) {
            // Hides the second reply and the more link first, so a recycled row does not keep them
            // from a previous review. The checks below then reveal only what this review supports.
            viewHolder.setGone(R.id.cl_comment, false)
                .setGone(R.id.tv_comment_two, false)
                .setGone(R.id.tv_comment_more, false)
            // Both the counter and the list returned with the item must hold a reply. A
            // total_comment of 3 with an empty replay_comment list therefore leaves the whole
            // block hidden.
            if (item.total_comment >= 1 && item.replay_comment.size >= 1) {
                viewHolder.setGone(R.id.tv_comment_one, true)
                    .setGone(R.id.cl_comment, true)
                // The nickname is drawn in the darker colour and the reply text after it in the
                // lighter one.
                var sn = item.replay_comment[0].nickname.toString() + ":"
                SpanUtils.with(viewHolder.getView<View>(R.id.tv_comment_one) as TextView)
                    .append(sn)
                    .setForegroundColor(Color.parseColor("#525255"))
                    .append(item.replay_comment[0].game_content)
                    .setForegroundColor(Color.parseColor("#7C7C7F"))
                    .create()
            }
            // Same as the first reply, using the second element; it needs two entries actually
            // present in replay_comment.
            if (item.total_comment >= 2 && item.replay_comment.size >= 2) {
                viewHolder.setGone(R.id.tv_comment_two, true)
                    .setGone(R.id.cl_comment, true)
                var sn = item.replay_comment[1].nickname.toString() + ":"
                SpanUtils.with(viewHolder.getView<View>(R.id.tv_comment_two) as TextView)
                    .append(sn)
                    .setForegroundColor(Color.parseColor("#525255"))
                    .append(item.replay_comment[1].game_content)
                    .setForegroundColor(Color.parseColor("#7C7C7F"))
                    .create()
            }
            // The link depends on the total count, not on the list size. For example,
            // total_comment 5 with 2 replies loaded shows both replies plus the link.
            if (item.total_comment >= 3 && item.replay_comment.size != 0) {
                viewHolder.setText(R.id.tv_comment_more, "$languageHashMapMRes >")
                    .setGone(R.id.cl_comment, true)
                    .setGone(R.id.tv_comment_more, true)
            }
        } else {
            // With no replies at all, the whole comment block is hidden.
            viewHolder.setGone(R.id.cl_comment, false)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        var viewHolder = super.onCreateViewHolder(parent, viewType)
        // 546 is the loading footer's view type
        if (viewType == 546) {
            // The footer text is set once, when its holder is created, not on each bind.
            viewHolder.itemView.findViewById<TextView>(R.id.tv_loading).text = LanguagePublicData.loading
        }
        return viewHolder
    }
}
