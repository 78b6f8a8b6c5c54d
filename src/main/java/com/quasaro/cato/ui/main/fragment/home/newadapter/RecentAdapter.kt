/*
 * Binds one home section from item.list: it sets the section title and "more" text, marks the
 * first and last entries, and fills a horizontal RecyclerView with a copy of the list rendered by
 * RecentDataAdapter. The title and the see-all icon both call jump, which opens GameListActivity
 * with the section serialized as JSON. Row clicks log the chosen item and jump to its target.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.ui.gamelist.GameListActivity
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.GsonUtils

class RecentAdapter(var context: Context, var item: IndexRecommend) : BaseDelegateAdapter(context,
    LinearLayoutHelper(), R.layout.main_new_game_up_item, 1, 21 ) {


    /**
     * Records the "more" click by section title, then serializes the whole IndexRecommend with
     * Gson for GameListActivity.launch. Any exception from either step is swallowed.
     */
    fun jump() {
        try {
            AnalysysUtils.clickHomeModuleMore(mContext,item.title)
            val json = GsonUtils.toJson(item)
            GameListActivity.launch(mContext,json)
        }catch (e:Exception){
        }
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        super.onBindViewHolder(helper, position)
        helper.setText(R.id.tv_title,item.title)
        val recyclerViewScroll=helper.getView<RecyclerView>(R.id.rv_vertical_scroll)
        // A fresh horizontal manager and adapter are created on every bind, replacing the nested
        // list's previous ones.
        var  manager=object : LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false){
            override fun canScrollVertically(): Boolean {
                return false;//禁用滑动，这个可以根据需求
            }
        }
        // The flags live on the shared item objects, so RecentDataAdapter still sees them after
        // the copy below. A one-element list gets both flags on the same entry.
        item.list?.run {
            if (isNotEmpty()){
                this[0].isItemFirst=true
                this[size-1].isItemFinal=true
            }
        }

        helper.setText(R.id.tv_see_all,item.more)
        helper.getView<View>(R.id.iv_see_all_in).setOnDebouncedClickListener {
           jump()
        }
        helper.getView<View>(R.id.tv_title).setOnDebouncedClickListener {
            jump()
        }

        val dataList= mutableListOf<IndexRecommendItem>()
        // A null item.list leaves dataList empty.
        item.list?.let { dataList.addAll(it) }

        val adapter = RecentDataAdapter(dataList)
        recyclerViewScroll.layoutManager=manager
        recyclerViewScroll.adapter=adapter
        // Every row click logs the item and jumps using the row's jump value and a fixed source
        // label, with no jumpSchema check. Exceptions are ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            try {
                AnalysysUtils.clickHomeModule(mContext,dataList[position])
                JumpUtils.jump(mContext, dataList[position].jump, "首页")
            }catch (e:Exception){}
        }
    }

}
