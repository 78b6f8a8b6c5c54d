/*
 * Binds each recommended game of a vertical vlayout section into one row: icon through Glide,
 * description, title with a local-server marker through TimeTextUtils, tag list through
 * ListLabelManager, a localized start-game label and a VIP badge. A debounced tap on the content
 * view records an analytics event, then jumps with the item's jump data and the source text "首页";
 * any exception from either call is caught and dropped.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.ListLabelManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.TimeTextUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseViewHolder

class MainGameNewAdapter(context: Context, private var verticalList: List<IndexRecommendItem>) :
    BaseDelegateAdapter(
        context,
        LinearLayoutHelper(),
        R.layout.main_new_game_item,
        verticalList.size,
        20
    ) {


    var context: Context

    init {
        this.context = context
    }

    /**
     * Position i indexes verticalList directly, while the base adapter got verticalList.size once
     * at construction, so the list and that count must agree or this throws.
     */
    override fun onBindViewHolder(helper: BaseViewHolder, i: Int) {
        super.onBindViewHolder(helper, i)
        val item = verticalList[i]
        Glide.with(mContext).load(verticalList[i].img ?: "")
            .into(helper.getView(R.id.iv_game_icon))
        // The local-server marker is set GONE first, then setLocalService receives it with the
        // title view, the title (null becomes empty), a white colour and isLocalServer.
        helper.setText(R.id.tv_game_dec, item.desc)
            .setGone(R.id.iv_game_name_local, false)
        TimeTextUtils.setLocalService(
            mContext, helper.getView(R.id.iv_game_name_local),
            helper.getView<TextView>(R.id.tv_game_name),
            item.title ?: "",
            "#ffffff",
            item.isLocalServer
        )
        //设置标签
        val rvLabel = helper.getView<RecyclerView>(R.id.rv_new_game_label)
        ListLabelManager.setLabel(mContext, rvLabel, item.hasGameTags)

        //点击事件
        helper.getView<View>(R.id.v_game_content).setOnDebouncedClickListener {

            try {
                AnalysysUtils.clickHomeModule(mContext, item)
                // Analytics runs before the jump, so if it throws the jump is skipped.
                JumpUtils.jump(mContext, item.jump, "首页")
            } catch (e: Exception) {
            }
        }
        val startGame = CatoLanguageDataManager.getLanguageHashMap("start_game")
        helper.getView<TextView>(R.id.tv_game_play).text = startGame

        // With BRVAH's setGone, true shows the badge and false removes it from layout; only isVip
        // exactly 1 shows it, and both branches set it because rows are recycled.
        if (item.isVip == 1) {
            helper.setGone(R.id.iv_vip_tip, true)
        } else {
            helper.setGone(R.id.iv_vip_tip, false)
        }


    }


}
