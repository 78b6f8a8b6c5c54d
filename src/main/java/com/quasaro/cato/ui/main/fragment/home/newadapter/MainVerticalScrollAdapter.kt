/*
 * Binds one home-page section from a single IndexRecommend. It shows the title and the "more"
 * text, plus a horizontal RecyclerView that lists item.verticalScrollList through
 * VerticalScrollAdapter. The title and the see-all icon both call jump, which opens
 * GameListActivity with the whole section serialized to JSON. Before the list is copied, its first
 * and last entries are flagged so the row adapter can draw the two ends differently.
 */
package com.quasaro.cato.ui.main.fragment.home.newadapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasaro.cato.adapter.BaseDelegateAdapter
import com.quasaro.cato.ui.gamelist.GameListActivity
import com.quasaro.cato.ui.main.fragment.home.adapter.VerticalScrollAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.GsonUtils

class MainVerticalScrollAdapter(var context: Context, var item: IndexRecommend)
    : BaseDelegateAdapter(context, LinearLayoutHelper(), R.layout.main_popular_game_banner, 1, 3 ) {


    /**
     * Logs the "more" click under this section's title, then hands the IndexRecommend to
     * GameListActivity as a JSON string. Any exception from either step is caught and dropped, so
     * the screen simply stays as it is.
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
        val recyclerViewScroll=helper.getView<RecyclerView>(R.id.rv_vertical_scroll_banner)
        // A new manager, adapter and click listeners are built on every bind, replacing whatever
        // the nested list held before.
        var  manager=object : LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false){
            override fun canScrollVertically(): Boolean {
                return false;//禁用滑动，这个可以根据需求
            }
        }
        // The same objects are copied into dataList below, so these flags reach the row adapter.
        // With a single entry, both flags land on that one object.
        item.verticalScrollList?.run {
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
        dataList.addAll(item.verticalScrollList!!)

        val adapter = VerticalScrollAdapter(dataList)
        recyclerViewScroll.layoutManager=manager
        recyclerViewScroll.adapter=adapter
        // A row opens its jump target only when its jumpSchema is null or empty. A row with a
        // non-empty jumpSchema does nothing on click here.
        adapter.setOnItemClickListener { adapter, view, position ->
            try {
                val jumpSchema: String? = dataList[position].jumpSchema
                if (jumpSchema == null || jumpSchema.isEmpty()) {
                    AnalysysUtils.clickHomeModule(mContext,dataList[position])
                    JumpUtils.jump(mContext, dataList[position].jump, "首页")
                }
            }catch (e:Exception){}
        }
    }

}
