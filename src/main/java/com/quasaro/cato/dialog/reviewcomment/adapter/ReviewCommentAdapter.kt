/*
 * Binds review comment items into list rows, filling in the avatar, names, like count and date,
 * and showing the content with an optional translation. convert decides for each row whether to
 * offer a translate button and then draws the content through setReviewContent. A press on that
 * button calls clickTranslate, which flips the item's translation state and draws the row again.
 * The fields showTranslate, translatecontent, translateError, language and
 * isOnlyDigitsEmojisAndSymbols live on each item, so a row bound again reuses earlier results
 * instead of repeating the work.
 */
package com.quasaro.cato.dialog.reviewcomment.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.quasaro.cato.bean.TranslateCacheDataBean
import com.quasaro.cato.bean.TranslateShowCacheDataBean
import com.quasaro.cato.language.LanguageDateUtil
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.language.TranslateManager
import com.quasaro.cato.utils.NavBarInsetsUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import com.quasaro.cloudgame.utils.CommonHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import imageloader.ImageLoader

/**
 * block receives each newly fetched translation together with its comment id. translateBlock
 * receives the shown or hidden translation state for a comment id. clickBlock receives the row
 * position from the second action handed to TimeTextUtils.setReviewContent.
 */
class ReviewCommentAdapter(
    data: MutableList<ReplyCommentListRep.DataBean.ListBean>,
    private val block: ((TranslateCacheDataBean) -> Unit)? = null,
    private val translateBlock: ((TranslateShowCacheDataBean) -> Unit)? = null,
    private val clickBlock: ((Int) -> Unit)? = null
) : BaseQuickAdapter<ReplyCommentListRep.DataBean.ListBean, BaseViewHolder>(
    R.layout.game_review_comment_item, data
) {

    init {
        // Called once each time an adapter is created, before any row is bound.
        TimeTextUtils.setLanguage()
    }

    /**
     * Toggles the original and translated text for one row, using the views and position captured
     * when the row was bound.
     */
    private fun clickTranslate(
        position: Int,
        tvContentView: TextView,
        tvReplyContent: TextView,
        item: ReplyCommentListRep.DataBean.ListBean
    ) {
        // An old failure message is cleared only when translation is being switched on, so a retry
        // does not begin by showing the earlier error.
        if (!item.showTranslate) {
            item.translateError = ""
        }
        item.showTranslate = !item.showTranslate
        if (item.showTranslate) {
            // A translation cached on the item is shown straight away, with no new request.
            if (item.translatecontent.isNotEmpty()) {
                setReviewContent(
                    position,
                    tvContentView,
                    tvReplyContent,
                    item.replay_nickname,
                    item.game_content,
                    item.translatecontent,
                    item.showTranslate,
                    true,
                    item.translateError,
                    item
                )
                translateBlock?.invoke(TranslateShowCacheDataBean(item.comment_id, true))
            } else {
                // Runs when the translation request answers. A status other than 200, or a null
                // response, counts as a failure.
                TranslateManager.translateContent(item.comment_id) {
                    // a successful response without data is handled like a failure
                    val data = if (it != null && it.status == 200) it.data else null
                    if (data != null) {
                        item.translatecontent = data.gameContent
                        block?.invoke(TranslateCacheDataBean(item.comment_id, data.gameContent))
                        translateBlock?.invoke(TranslateShowCacheDataBean(item.comment_id, true))
                        setReviewContent(
                            position,
                            tvContentView,
                            tvReplyContent,
                            item.replay_nickname,
                            item.game_content,
                            item.translatecontent,
                            item.showTranslate,
                            true,
                            item.translateError,
                            item
                        )
                    } else {
                        // Resetting showTranslate to false means the next press switches it back
                        // to true and, because translatecontent is still empty, requests the
                        // translation again. The text "error" is used when there is no response
                        // message.
                        item.translateError = it?.msg ?: "error"
                        item.showTranslate = false
                        translateBlock?.invoke(
                            TranslateShowCacheDataBean(
                                item.comment_id,
                                false
                            )
                        )
                        setReviewContent(
                            position,
                            tvContentView,
                            tvReplyContent,
                            item.replay_nickname,
                            item.game_content,
                            item.translatecontent,
                            item.showTranslate,
                            true,
                            item.translateError,
                            item
                        )
                    }
                }
            }
        } else {
            // Switching back to the original text keeps translatecontent cached for the next
            // press.
            setReviewContent(
                position,
                tvContentView,
                tvReplyContent,
                item.replay_nickname,
                item.game_content,
                item.translatecontent,
                item.showTranslate,
                true,
                item.translateError,
                item
            )
            translateBlock?.invoke(TranslateShowCacheDataBean(item.comment_id, false))
        }
    }

    /**
     * Forwards everything to TimeTextUtils along with two actions. The first calls clickTranslate
     * again with the same views and item, so the button keeps working after each redraw. The
     * second passes the bound position to clickBlock.
     */
    private fun setReviewContent(
        position: Int,
        tvContentView: TextView,
        tvReplyContent: TextView,
        replayNickName: String,
        gameContent: String,
        translateContent: String,
        showTranslate: Boolean,
        showTranslateBtn: Boolean,
        translateError: String,
        item: ReplyCommentListRep.DataBean.ListBean
    ) {
        TimeTextUtils.setReviewContent(
            mContext,
            tvContentView,
            tvReplyContent,
            replayNickName,
            gameContent,
            translateContent,
            showTranslate,
            showTranslateBtn,
            translateError,
            { clickTranslate(position, tvContentView, tvReplyContent, item) },
            { clickBlock?.invoke(position) })
    }

    /**
     * Binds one row. The label from the "me" language map starts hidden and is shown only on the
     * current user's own comments.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ReplyCommentListRep.DataBean.ListBean) {
        val img: ImageView = helper.getView(R.id.iv_review_item_icon)
        ImageLoader.load(img, item.headimg)
        val langLang = CatoLanguageDataManager.getLanguageHashMap("me")
        var likeText = CommonHelper.setLikeNumStr(item.like)
        helper.setText(R.id.tv_review_item_name, item.nickname)
            .setText(R.id.tv_review_item_like, likeText)
            .setText(
                R.id.tv_review_item_post_time,
                LanguageDateUtil.UTCTimeToLanguage(item.created_at, "yyyy-MM-dd")
            )
            .setText(R.id.tv_me, langLang)
            .addOnClickListener(R.id.iv_review_item_like)
            .addOnClickListener(R.id.iv_more)
            .setGone(R.id.tv_me, false)

        //审核的评论
        val tvReviewContent = helper.getView<AppCompatTextView>(R.id.tv_review_item_content)
        val tvReplyReviewContent =
            helper.getView<AppCompatTextView>(R.id.tv_review_item_reply_name)
        // Removes every occurrence of the reply nickname and trims the rest, so a mentioned name
        // does not decide the language. For example, "Bob 123" with replay_nickname "Bob" becomes
        // "123".
        val content = item.game_content.replace(item.replay_nickname, "").trim()
        // isOnlyDigitsEmojisAndSymbols is used as a three-state cache: "" means not yet checked,
        // "1" means true and "0" means false. The check therefore runs only once per item.
        val onlyDigitsEmojisAndSymbols =
            if (item.isOnlyDigitsEmojisAndSymbols == "") {
                TranslateManager.isOnlyDigitsEmojisAndSymbols(content).apply {
                    if (this) {
                        item.isOnlyDigitsEmojisAndSymbols = "1"
                    } else {
                        item.isOnlyDigitsEmojisAndSymbols = "0"
                    }
                }
            } else {
                item.isOnlyDigitsEmojisAndSymbols == "1"
            }
        // The position is captured now and later used by the click actions and asynchronous
        // callbacks.
        val position = helper.layoutPosition
        // Content made only of digits, emojis and symbols never gets a translate button.
        if (onlyDigitsEmojisAndSymbols) {
            setReviewContent(
                position,
                tvReviewContent,
                tvReplyReviewContent,
                item.replay_nickname,
                item.game_content,
                item.translatecontent,
                item.showTranslate,
                false,
                item.translateError,
                item
            )
        } else if (item.language.isNotEmpty()) {
            // With a known language, the button appears only when that language differs from the
            // local language code.
            setReviewContent(
                position,
                tvReviewContent,
                tvReplyReviewContent,
                item.replay_nickname,
                item.game_content,
                item.translatecontent,
                item.showTranslate,
                item.language != TranslateManager.getLocalLanguageCode(mContext),
                item.translateError,
                item
            )
        } else {
            // Detects the language asynchronously and stores the result on the item even when
            // detection fails. If detection succeeds or a translation is already cached, the
            // button follows showTranslate. Otherwise it is shown. For example, a failed detection
            // with no cached text gives true.
            TranslateManager.identifyCommentLanguage(mContext, content) { success, lang ->
                item.language = lang
                val showTranslateBtn = if (success || item.translatecontent.isNotEmpty()) {
                    item.showTranslate
                } else {
                    true
                }
                setReviewContent(
                    position,
                    tvReviewContent,
                    tvReplyReviewContent,
                    item.replay_nickname,
                    item.game_content,
                    item.translatecontent,
                    item.showTranslate,
                    showTranslateBtn,
                    item.translateError,
                    item
                )
            }
        }
        val userData = CommonHelper.getUserData()
        // Shows the "me" label only when a logged-in user's id matches the comment author's id.
        if (userData != null && userData.userId == item.user_id) {
            helper.setGone(R.id.tv_me, true)
        }
        // Only is_like equal to 1 draws the liked icon; every other value draws the unliked icon.
        if (item.is_like == 1) {
            helper.setBackgroundRes(R.id.iv_review_item_like, R.mipmap.icon_review_liked)
        } else {
            helper.setBackgroundRes(R.id.iv_review_item_like, R.mipmap.icon_review_like)
        }
        val bottomView: View = helper.getView(R.id.v_review_bottom)
        // Only the last row shows the bottom spacer, padded for the navigation bar. For example,
        // with 5 items only layoutPosition 4 shows it.
        if ((data.size - 1) == helper.layoutPosition) {
            helper.setGone(R.id.v_review_bottom, true)
            NavBarInsetsUtils.setBottom(bottomView, mContext)
        } else {
            helper.setGone(R.id.v_review_bottom, false)
        }
    }

}
