/*
 * Binds one game review row per list entry: the author's avatar, name, score as stars, like and
 * reply counts, post date and text, plus up to two reply previews and a link to more replies.
 * Everything comes from the item and the current user record. Each view whose visibility depends
 * on the item is reset on every call, because recycled rows keep whatever the previous item set.
 * Clicks on the like icon and the more icon are registered here and are handled by the adapter's
 * child click listener.
 */
package com.quasaro.cato.ui.game.fragment.review.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import imageloader.ImageLoader

class ReviewAdapter(data: List<GameCommentListResponse.DataBean.ListBean>) : BaseQuickAdapter<GameCommentListResponse.DataBean.ListBean, BaseViewHolder>(R.layout.review_item, data) {
    override fun convert(viewHolder: BaseViewHolder, item: GameCommentListResponse.DataBean.ListBean) {
        val me = CatoLanguageDataManager.getLanguageHashMap("me")
        val more_reviews = CatoLanguageDataManager.getLanguageHashMap("more_reviews")
        viewHolder.setText(R.id.tv_me,me)

        ImageLoader.load(viewHolder.getView<ImageView>(R.id.iv_review_item_icon),item.headimg)
        viewHolder.getView<RatingBar>(R.id.rb_review_item_ratingbar).rating = SysTools.ScoreToStar(item.game_score)
        // A score of 0 hides the stars instead of showing an empty bar.
        viewHolder.getView<RatingBar>(R.id.rb_review_item_ratingbar).visibility = if (item.game_score == 0) View.GONE else View.VISIBLE

        val like = CommonHelper.setLikeNumStr(item.like)
        // The divider is made visible and the own-review label hidden here as defaults, because
        // the last row hides its divider and a recycled row may still show either.
        viewHolder.setText(R.id.tv_review_item_name, item.nickname)
                .setText(R.id.tv_review_item_time, item.total_times)
                .setText(R.id.tv_review_item_like, like)
                .setText(R.id.tv_review_item_reply, item.total_comment.toString())
                .setText(R.id.tv_review_item_post_time, LanguageDateUtil.UTCTimeToLanguage(item.created_at,"yyyy-MM-dd"))
                .setText(R.id.tv_review_item_content, item.game_content)
                .setVisible(R.id.v_line, true)
                .addOnClickListener(R.id.iv_review_item_like)
                .addOnClickListener(R.id.iv_more)
                .setGone(R.id.tv_me,false)
        // Shows the label only when the review's author matches the signed-in user; with no user
        // data it stays hidden from the reset above.
        CommonHelper.getUserData()?.let {
            if (it.userId == item.user_id){
                viewHolder.setGone(R.id.tv_me,true)
            }
        }
        // Any is_like value other than 1 shows the unliked icon.
        if (item.is_like==1) {
            viewHolder.setBackgroundRes(R.id.iv_review_item_like, R.mipmap.icon_review_liked)
        } else {
            viewHolder.setBackgroundRes(R.id.iv_review_item_like, R.mipmap.icon_review_like)
        }
        // The previews and the "more" link start hidden and are shown below only when there
        // is enough data for them.
        if (item.total_comment > 0) {
            // In this adapter setGone(id, true) makes a view visible and false removes it, so the
            // block first shows the container and hides all three lines.
            viewHolder.setGone(R.id.cl_comment, true)
                    .setGone(R.id.tv_comment_one, false)
                    .setGone(R.id.tv_comment_two, false)
                    .setGone(R.id.tv_comment_more, false)
            // Each preview needs both a high enough total and that many entries in replay_comment;
            // for example, total_comment 5 with a single entry shows one preview plus the more
            // link.
            if (item.total_comment >= 1 && item.replay_comment.size >= 1) {
                viewHolder.setGone(R.id.tv_comment_one, (true))
                val one = item.replay_comment[0].nickname + ":"
                // The name and the content are appended as two spans in separate colors, replacing
                // the text the recycled view had.
                SpanUtils.with(viewHolder.getView<TextView>(R.id.tv_comment_one))
                        .append(one)
                        .setForegroundColor(Color.parseColor("#525255"))
                        .append(item.replay_comment[0].game_content)
                        .setForegroundColor(Color.parseColor("#7C7C7F"))
                        .create()
            }
            if (item.total_comment >= 2 && item.replay_comment.size >= 2) {
                viewHolder.setGone(R.id.tv_comment_two, (true))
                val two = item.replay_comment[1].nickname + ":"
                SpanUtils.with(viewHolder.getView<TextView>(R.id.tv_comment_two))
                        .append(two)
                        .setForegroundColor(Color.parseColor("#525255"))
                        .append(item.replay_comment[1].game_content)
                        .setForegroundColor(Color.parseColor("#7C7C7F"))
                        .create()
            }
            // The more link depends only on the count, not on how many previews actually arrived.
            if (item.total_comment >= 3) {
                viewHolder.setText(R.id.tv_comment_more, more_reviews + " >")
                        .setGone(R.id.tv_comment_more, true)
            }
        } else {
            viewHolder.setGone(R.id.cl_comment, false)
        }

        // Picks the row background by position, treating position 1 as the first review and
        // data.size as the last. With three reviews at positions 1 to 3, row 1 gets the top shape,
        // row 3 gets the bottom shape without a divider, and row 2 gets a plain color. A single
        // review at position 1 gets the full shape.
        if (viewHolder.layoutPosition == data.size && viewHolder.layoutPosition == 1) {
            viewHolder.setBackgroundRes(R.id.cl_review_item_content, R.drawable.game_detail_review_item_bg)
                    .setVisible(R.id.v_line, false)
        } else if (viewHolder.layoutPosition != data.size && viewHolder.layoutPosition == 1) {
            viewHolder.setBackgroundRes(R.id.cl_review_item_content, R.drawable.game_detail_review_item_top_bg)
        } else if (viewHolder.layoutPosition == data.size && viewHolder.layoutPosition != 1) {
            viewHolder.setBackgroundRes(R.id.cl_review_item_content, R.drawable.game_detail_review_item_bottom_bg)
                    .setVisible(R.id.v_line, false)
        } else {
            viewHolder.setBackgroundRes(R.id.cl_review_item_content, R.color._252428)
        }
    }
}
