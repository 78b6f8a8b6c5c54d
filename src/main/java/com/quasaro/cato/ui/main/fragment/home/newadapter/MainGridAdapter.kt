/*
 * Binds recommended games into a two-column vlayout grid: edge spacers chosen by the first and
 * last flags, icon, title and VIP badge, plus a debounced tap that records analytics and jumps
 * only when the item has no jumpSchema.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseViewHolder

class MainGridAdapter(context: Context, private var gridList: List<IndexRecommendItem>) : BaseDelegateAdapter(context, GridLayoutHelper(2), R.layout.main_hot_game_item,
    gridList.size, 6) {

    var context: Context

    init {
        this.context = context

    }


    override fun onBindViewHolder(helper: BaseViewHolder, i: Int) {
        super.onBindViewHolder(helper, i)
        // isItemFirst is checked before isItemFinal, so an item with both flags shows only the
        // left spacer; an item with neither hides both.
        if (gridList[i].isItemFirst) {
            helper.setGone(R.id.v_left, true)?.setGone(R.id.v_right, false)
        } else if (gridList[i].isItemFinal) {
            helper.setGone(R.id.v_left, false)?.setGone(R.id.v_right, true)
        } else {
            helper.setGone(R.id.v_left, false)?.setGone(R.id.v_right, false)
        }
        val item = gridList[i]
        Glide.with(mContext).load(gridList[i].img ?: "")
            .into(helper.getView(R.id.iv_hot_game_icon) as ImageView)
        helper.setText(R.id.tv_hot_game_name, item.title)

        // Only isVip equal to 1 shows the badge; any other value makes it GONE.
        if (item.isVip == 1) {
            helper.setGone(R.id.iv_vip_tip, true)
        } else {
            helper.setGone(R.id.iv_vip_tip, false)
        }

        //点击事件
        helper.getView<ConstraintLayout>(R.id.cl_content)?.setOnDebouncedClickListener {

            try {
                val jumpSchema = item.jumpSchema
                // Any non-empty jumpSchema makes the tap do nothing, neither analytics nor jump;
                // exceptions are caught and dropped.
                if (jumpSchema.isNullOrEmpty()){
                    AnalysysUtils.clickHomeModule(mContext, item)
                    JumpUtils.jump(mContext, item.jump, "首页")
                }
            } catch (e: Exception) {
            }
        }

    }


}
