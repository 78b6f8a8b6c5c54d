/*
 * Shared base for home-page sections whose rows are IndexRecommend items, fixing BaseVLAdapter's
 * item type. The bindData helper fills a header from an item: the title text and icon go in the
 * view with the platform title id. A "more" link in text1 opens the item's moreJump through
 * InAppJumpUtil.
 */
package com.quasaro.cloudgame.module.index.adapter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.LayoutHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.quasaro.cloudgame.bean.JumpPageBean
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.tools.InAppJumpUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.kotlin.onClick
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition

abstract class IndexMixAdapter
constructor(
    layoutResId: Int = 0,
    layoutHelper: LayoutHelper = LinearLayoutHelper()
) : BaseVLAdapter<IndexRecommend>(null, layoutResId, layoutHelper) {

    val size25dp = SizeUtils.dp2px(25f)

    open fun bindData(helper: BaseViewHolder, item: IndexRecommend?) {
        if (item == null) return
        // Any exception ends binding silently at the point where it happened, which can leave the
        // header partly filled.
        try {
            val titleTxv = helper.getView<TextView>(android.R.id.title)
            // setGone receives true only for a non-empty title.
            helper.setText(android.R.id.title, item.title)
                .setGone(android.R.id.title, item.title?.isNotEmpty() == true)
            helper.getView<TextView>(android.R.id.text1)?.let { more ->
                more.text = item.more
                // The link is visible only when there is both text and a jump target. The click
                // listener is set either way, and jump ignores a null target.
                more.visibility = if (item.more?.isNotEmpty() == true && item.moreJump != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                more.onClick {
                    jump(more.context, item.moreJump)
                }
            }
            // A non-empty icon URL is loaded at 25dp square and set as the title's left compound
            // drawable. Without one, the else branch clears any drawable left from an earlier item
            // bound to this recycled row.
            item.icon?.takeIf { it.isNotEmpty() }?.let {
                Glide.with(helper.itemView.context)
                    .asDrawable()
                    .load(item.icon)
                    .override(size25dp, size25dp)
                    .into(object : ViewTarget<TextView, Drawable>(titleTxv!!) {
                        // A custom ViewTarget is used because the image is placed as a compound
                        // drawable of a TextView rather than shown in an ImageView.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            titleTxv?.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                        }
                    })
            } ?: kotlin.run {
                titleTxv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } catch (ignored: Exception) {
        }
    }

    fun jump(context: Context, jump: JumpPageBean?) {
        // The context serves as the jump's Activity when it is one; otherwise the top activity is
        // used. A fixed source label goes along with the jump.
        jump?.let { InAppJumpUtil.Jump(context as? Activity ?: ActivityUtils.getTopActivity(), it, "首页") }

    }

}
