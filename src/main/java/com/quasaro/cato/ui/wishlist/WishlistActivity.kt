/*
 * Shows the user's collected games as a paged list and lets them open or remove each entry. The
 * initial load, the load-more footer, the retry view and the "refresh_wishlist" event all ask
 * WishlistViewModel for a page, passing the page counter. The list-page observer then replaces or
 * extends myGameCollect, which the adapter also holds. Tapping the remove area records the row in
 * delPosition and requests the un-collect. The adapter drops that row only when a 200 response
 * arrives. page and more are shared by every request path, so resetting them decides whether the
 * next response clears the list.
 */
package com.quasaro.cato.ui.wishlist

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.common.base.BaseRespose
import com.quasaro.cato.bean.WishlistBean
import com.quasaro.cato.bean.WishlistDataBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.wishlist.adapter.WishlistAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.jump.JumpUtils
import com.quasaro.cato.view.CatoLoadMoreView
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.WishlistActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WishlistActivity : BaseMVVMActivity<WishlistActivityBinding, WishlistViewModel>() {

    /**
     * Row whose removal is awaiting a response. A second tap before the reply overwrites it, so
     * only the latest pending row is tracked.
     */
    private var delPosition: Int = 0
    private var wishlistAdapter: WishlistAdapter? = null
    /**
     * The same instance is handed to the adapter, so setData mutates it in place and must not
     * assign a new list.
     */
    private var myGameCollect: MutableList<WishlistDataBean>? = null
    /**
     * Next page to request, starting at 1. It advances only after a full page arrives.
     */
    private var page :Int = 1
    /**
     * Cleared when a page returns fewer than 20 rows, which makes the load-more listener stop
     * requesting.
     */
    private var more :Boolean = true

    private fun initAdapter() {
        myGameCollect = ArrayList()
        wishlistAdapter = WishlistAdapter(myGameCollect!!)
        wishlistAdapter?.setLoadMoreView(CatoLoadMoreView())
        wishlistAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.content -> {
                    JumpUtils.gotoDetail(
                        this,
                        myGameCollect!![position].gameId,
                        myGameCollect!![position].gameKey,
                        "愿望单/收藏夹"
                    )
                }
                R.id.right -> {
                    showLoadingTipDialog()
                    delPosition = position
                    // The loading dialog is dismissed in the nowUnCollectingGame observer,
                    // whatever the result.
                    mViewModel.getUnCollectingGame(myGameCollect!![position].gameId)
                }
            }
        }

        mBinding?.rvWishlistList?.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = wishlistAdapter
        }
        // Fires when the footer scrolls into view. It does nothing once more is false, leaving the
        // footer in its ended state.
        wishlistAdapter?.setOnLoadMoreListener({
            if (more) {
                mViewModel.getMyCollectGameCollect(page.toString())
            }
        }, mBinding?.rvWishlistList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(data: List<WishlistDataBean>) {
        // Page 1 (first load or after refresh_wishlist) replaces the contents, and later pages
        // append.
        if (page == 1) {myGameCollect?.clear()}

        myGameCollect?.addAll(data)

        // 20 matches the limit the repository sends. For example, page 3 returning 12 rows ends
        // paging with page left at 3, while 20 rows moves page to 4.
        if (data.size < 20) {
            wishlistAdapter?.loadMoreEnd()
            more = false
        } else {
            more = true
            page++
            wishlistAdapter?.loadMoreComplete()
        }

        // page is still 1 here only if the first page was short, so this shows the empty view when
        // the first request returns no rows.
        if (page == 1 && myGameCollect?.size == 0) {
            EmptyManager.loadEmpty(mBinding?.icLoad)
        }
        wishlistAdapter?.notifyDataSetChanged()
    }

    private fun setLanguageData() {
        val languageHashMap = CatoLanguageDataManager.getLanguageHashMap("wishlist")
        mBinding?.icTop?.tvSubscriptionTitle?.text = languageHashMap
    }

    override fun initLiveDataObserve() {
        mViewModel.nowMyCollectGameCollectResponse.observe(this) {
            // A null value means the repository's request errored, and a non-200 status is handled
            // the same way.
            if (it != null && it.status == 200) {
                EmptyManager.loadComplete(mBinding?.icLoad)
                setData(it.data!!)
            } else {
                // Only a failed first page swaps in the failed view. Later failures just mark the
                // footer, so the loaded rows stay visible.
                if (page == 1) {EmptyManager.loadFailed(mBinding?.icLoad)}
                wishlistAdapter?.loadMoreFail()
            }
        }

        mViewModel.nowUnCollectingGame.observe(this) {
            dismissLoadingTipDialog()
            it?.also { res ->
                if (res.status == 200) {
                    // The adapter removes from myGameCollect itself, so the size check below sees
                    // the shortened list.
                    wishlistAdapter?.remove(delPosition)
                    if (myGameCollect != null && myGameCollect!!.size <= 0) {
                        EmptyManager.loadEmpty(mBinding?.icLoad)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalysysUtils.pageView(this,WishlistActivity::class.java,"Wishlist")
    }

    override fun buildViewModel() = WishlistViewModel()

    override fun paddingTopEnable(): Boolean {
        return true
    }

    override fun applyEventBus(): Boolean {
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun WishlistActivityBinding.initView() {
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener { finish() }
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                // Retry re-requests the current page value rather than starting over from page 1.
                mViewModel.getMyCollectGameCollect(page.toString())
            }
        })
        setLanguageData()
        initAdapter()
        // Loading starts here because initRequestData is empty.
        mViewModel.getMyCollectGameCollect(page.toString())
    }

    override fun initRequestData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEventBus(str: String?) {
        when (str) {
            "refresh_wishlist" -> {
                // Resetting page makes setData clear the list when this response arrives.
                page = 1
                more = true
                mViewModel.getMyCollectGameCollect(page.toString())
            }
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, WishlistActivity::class.java)
            // An application context has no task to join, so the activity needs a new one.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    
}
