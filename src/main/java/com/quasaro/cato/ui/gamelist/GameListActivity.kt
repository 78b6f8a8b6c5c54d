/*
 * Shows a vertical list of games for one page section. launch puts an IndexRecommend serialized as
 * JSON into the intent, and initView parses it for the section id, page id and title.
 * initRequestData asks the view model for the recommendation data. The observer then sets the load
 * state and flattens the matching section's items into dataList. The adapter holds that same list
 * instance, which setData clears and refills, and the reload action on the empty or failed view
 * repeats the same request.
 */
package com.quasaro.cato.ui.gamelist

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.gamelist.adapter.GameListAdapter
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cloudgame.databinding.GameListActivityBinding
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendEntity
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils

/**
 * <pre>
 *     Describe : 游戏列表页
 * </pre>
 */
class GameListActivity : BaseMVVMActivity<GameListActivityBinding, GameListViewModel>() {
    private var gameListAdapter: GameListAdapter? = null
    private var dataList: MutableList<IndexRecommendItem>? = null
    private var pageSectionId: String = "0"
    private var title: String = ""
    private var pageId: String = "1"
    private var itemData: IndexRecommend? = null
    private var json: String = ""

    companion object {

        /**
         * 跳转游戏列表页
         * @param json IndexRecommend 实例及子类实例转成的json
         */
        @JvmStatic
        fun launch(context: Context, json: String) {
            val starter = Intent(context, GameListActivity::class.java)
            // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK,
            // because there is no existing task to join.
            if (context is Application) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            starter.putExtra("json", json)
            context.startActivity(starter)
        }
    }

    override fun buildViewModel(): GameListViewModel {
        return GameListViewModel()
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun GameListActivityBinding.initView() {
        try {
            // A missing extra becomes the text "null" here instead of throwing.
            json = (intent.getStringExtra("json") as String?).toString()
            itemData = GsonUtils.fromJson(json, IndexRecommend::class.java)
        } catch (e: Exception) {
            finish()
        }
        // finish() above only schedules closing, so these lines still run after a parse failure.
        // With itemData null, both ids become empty strings, not the "0" and "1" defaults.
        pageSectionId = itemData?.pageSectioniId ?: ""
        pageId = itemData?.pageId ?: ""
        title = itemData?.title.toString()
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        icTop.tvSubscriptionTitle.text = title
        EmptyManager.setLoadReload(mBinding?.icLoad,object : EmptyManager.EmptyManagerListener{
            override fun refresh() {
                mViewModel.indexRecommendV2(pageSectionId, pageId)
            }

        })
        initAdapter()

    }

    private fun initAdapter() {
        dataList = mutableListOf<IndexRecommendItem>()
        // The adapter receives the same list instance that setData later clears and refills, so no
        // new list is ever handed over.
        gameListAdapter = GameListAdapter(dataList!!)
        mBinding?.rvGameList?.apply {
            layoutManager = LinearLayoutManager(this@GameListActivity)
            adapter = gameListAdapter
        }
        gameListAdapter?.setOnItemClickListener { adapter, view, i ->
            dataList?.getOrNull(i)?.apply {
                // Items with a non-empty jumpSchema are ignored on click. Only items whose
                // jumpSchema is null or empty navigate, using their jump field.
                if (jumpSchema.isNullOrEmpty().not()) {
                    return@setOnItemClickListener
                }
                JumpUtils.jump(this@GameListActivity, jump, "查看更多")

            }

        }
    }


    override fun initRequestData() {
        mViewModel.indexRecommendV2(pageSectionId, pageId)
    }


    override fun initLiveDataObserve() {
        // A null value or a non-200 status shows the failed state, and a 200 status with an empty
        // list shows the empty state. A 200 status with a null list leaves the load view
        // unchanged.
        mViewModel.nowIndexRecommendRespEntity.observe(this) {
            if (it != null) {
                if (it.status == 200) {
                    val list = it.data?.list
                    if (list != null) {
                        if(list.isEmpty()){
                            EmptyManager.loadEmpty(mBinding?.icLoad)
                        }else{
                            EmptyManager.loadComplete(mBinding?.icLoad)
                            setData(it.data)
                        }
                    }
                } else {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
            } else {
                EmptyManager.loadFailed(mBinding?.icLoad)
            }
        }
    }

    private fun setData(data: IndexRecommendEntity?) {
        dataList?.clear()
        data?.list?.forEach {
            // Only sections whose id matches this page's section contribute rows, and viewType
            // chooses which sublist is used. For example, a matching section with viewType 6 and 4
            // grid items yields 4 rows. Other view types add nothing, and a null sublist for a
            // handled type throws.
            if (it.pageSectioniId == pageSectionId) {
                when (it.viewType) {
                    3 -> dataList?.addAll(it.verticalScrollList!!)
                    6 -> dataList?.addAll(it.gridList!!)
                    12 -> dataList?.addAll(it.raisedScrollList!!)
                    20 -> dataList?.addAll(it.verticalList!!)
                    21 -> dataList?.addAll(it.list!!)
                }
            }
        }
        // Called with the same dataList instance the adapter already holds, after that list has
        // been refilled in place.
        gameListAdapter?.setNewData(dataList)
    }
}
