/*
 * Binds a one-row section header with the section title and its see-all text. Both the title and
 * the see-all icon call jump. jump records the click with the title and opens GameListActivity
 * with the whole IndexRecommend serialized by Gson.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.content.Context
import android.view.View
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.ui.gamelist.GameListActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.blankj.utilcode.util.GsonUtils
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

class MainTitleAdapter(
    var context: Context,
    private var item: IndexRecommend,
) : BaseDelegateAdapter(
    context, LinearLayoutHelper(), R.layout.main_title_item, 1, 10011
) {


    /**
     * No exception is caught here, so a failure in the analytics call or the launch propagates out
     * of the click handler. The item is serialized at click time.
     */
    fun jump() {
        AnalysysUtils.clickHomeModuleMore(mContext, item.title)
        val jsonStr = GsonUtils.toJson(item)
        GameListActivity.launch(mContext, jsonStr)
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(baseViewHolder, i)
        baseViewHolder.setText(R.id.tv_title, item.title)
        baseViewHolder.setText(R.id.tv_see_all, item.more)
        val ivSeeAllIn: View = baseViewHolder.getView<View>(R.id.iv_see_all_in)
        ivSeeAllIn.setOnDebouncedClickListener {
            jump()
        }
        val tvTitle: View = baseViewHolder.getView<View>(R.id.tv_title)
        tvTitle.setOnDebouncedClickListener {
            jump()
        }
    }
}
