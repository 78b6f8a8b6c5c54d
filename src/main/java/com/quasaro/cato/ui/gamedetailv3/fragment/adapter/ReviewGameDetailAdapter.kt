/*
 * Binds game reviews into cards whose content area is sized from the screen width, with edge
 * spacers visible only on the first and last card. Every card also fills a second text view with a
 * shared reference review, maxLengthReview. After layout, any card whose own review renders taller
 * replaces that reference and rebinds the whole list. Cards therefore converge on the height of
 * the tallest review measured. setMaxLengthReview and setMinLine can seed this state before
 * binding.
 */
package com.quasaro.cato.ui.gamedetailv3.fragment.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.GameCommentListResponse
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import imageloader.ImageLoader
import util.DensityUtils

class ReviewGameDetailAdapter(data: MutableList<GameCommentListResponse.DataBean.ListBean>) :
    BaseQuickAdapter<GameCommentListResponse.DataBean.ListBean, BaseViewHolder>(
        R.layout.item_game_review_detail,
        data
    ) {
    /**
     * Sets the width to the full display width in pixels minus diffValue. For example, a 1080 px
     * screen with diffValue 36 gives 1044 px.
     */
    private fun setWidthByScreenPercent(
        view: View,
        diffValue: Int
    ) {
        val mDisplayMetrics = Resources.getSystem().displayMetrics
        val w = mDisplayMetrics.widthPixels
        val layoutParams = view.layoutParams
        layoutParams.width = w - diffValue
        view.requestLayout()
    }

    /**
     * Reference text shown in every card's max-content view; it stays empty until a taller review
     * is measured or one is set from outside.
     */
    private var maxLengthReview: String = ""
    private var minLine = 1


    fun setMaxLengthReview(maxLengthReview: String) {
        this.maxLengthReview = maxLengthReview
    }

    fun setMinLine(minLine: Int) {
        this.minLine = minLine
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun convert(viewHolder: BaseViewHolder, item: GameCommentListResponse.DataBean.ListBean) {
        val languageHashMapReDe = CatoLanguageDataManager.getLanguageHashMap("me")
        val itemCLZm = viewHolder.getView<View>(R.id.cl_content)
        // With more than one review, 12 dp comes off the width, which is 36 px at density 3. A
        // single review spans the full width.
        setWidthByScreenPercent(itemCLZm, if (data.size > 1) DensityUtils.dp2px(12F) else 0)
        // Edge spacers are shown only on the first and last item
        viewHolder.setGone(R.id.v_left, false)
            .setGone(R.id.v_right, false)
        if (viewHolder.layoutPosition == 0) {
            viewHolder.setGone(R.id.v_left, true)
        }
        if (viewHolder.layoutPosition == data.size - 1) {
            viewHolder.setGone(R.id.v_right, true)
        }
        viewHolder.setText(R.id.tv_me, languageHashMapReDe)
        ImageLoader.load(
            viewHolder.getView<View>(R.id.iv_review_item_icon) as ImageView,
            item.headimg
        )
        val mRating = viewHolder.getView<RatingBar>(R.id.rb_review_item_ratingbar)
        mRating.rating = SysTools.ScoreToStar(item.game_score)
        mRating.visibility = if (item.game_score == 0) View.GONE else View.VISIBLE

        val likeNum = CommonHelper.setLikeNumStr(item.like)

        // Until a reference exists and this item has been bound, the item's own text acts as the
        // reference. Once getHeight is true, the shared maxLengthReview is used even while it is
        // still empty.
        val maxContent =
            if (maxLengthReview == "" && !item.getHeight) item.game_content else maxLengthReview
        val textContent = viewHolder.getView<TextView>(R.id.tv_review_item_content)
        val textMaxContent = viewHolder.getView<TextView>(R.id.tv_review_max_content)

        textMaxContent.minLines = minLine

        viewHolder.setText(R.id.tv_review_item_name, item.nickname)
            .setText(R.id.tv_review_item_time, item.total_times)
            .setText(R.id.tv_review_item_like, likeNum)
            .setText(R.id.tv_review_item_reply, item.total_comment.toString())
            .setText(
                R.id.tv_review_item_post_time, LanguageDateUtil.UTCTimeToLanguage(
                    item.created_at,
                    "yyyy-MM-dd"
                )
            )
            .setText(R.id.tv_review_item_content, item.game_content)
            .setText(R.id.tv_review_max_content, maxContent)
            .addOnClickListener(R.id.iv_review_item_like)
            .addOnClickListener(R.id.iv_more)
            .setGone(R.id.tv_me, false)

        // After layout, a longer review becomes the shared max content and all items are rebound
        textContent.post {
            // Runs after layout, when heights are real. Each rebind raises the reference, so the
            // chain of notifyDataSetChanged calls ends once no card's content is taller than it.
            if (textContent.height > textMaxContent.height) {
                maxLengthReview = item.game_content
                item.getHeight = true
                notifyDataSetChanged()
            }
        }


        // Marks the item as bound, which switches its later binds to the shared reference text.
        item.getHeight = true

        // This local shadows the adapter's data list from here on. The tv_me badge, hidden above,
        // is shown only on the signed-in user's own review.
        val data = CommonHelper.getUserData()
        if (data != null) {
            if (data.userId == item.user_id) {
                viewHolder.setGone(R.id.tv_me, true)
            }
        }

        // An is_like of 1 selects the filled like icon; any other value shows the empty one.
        if (item.is_like == 1) {
            viewHolder.setBackgroundRes(
                R.id.iv_review_item_like,
                R.mipmap.icon_review_liked
            )
        } else {
            viewHolder.setBackgroundRes(
                R.id.iv_review_item_like,
                R.mipmap.icon_review_like
            )
        }
    }


}
