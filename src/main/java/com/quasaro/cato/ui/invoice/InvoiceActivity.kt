/*
 * Shows the user's goods orders for invoicing as a paged list. The first load, a reload from the
 * empty view and each load-more all ask InvoiceViewModel for the current page with a fixed size of
 * 15. A single observer on nowGoodsOrderBean sorts each reply into empty, failed, end or new rows.
 * page is the shared cursor: it advances only after rows are applied, so a failed request is
 * retried with the same page number.
 */
package com.quasaro.cato.ui.invoice

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.quasaro.cato.bean.GoodsOrderBean
import com.quasaro.cato.bean.GoodsOrderListBean
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.manager.EmptyManager
import com.quasaro.cato.ui.invoice.adapter.InvoiceAdapter
import com.quasaro.cato.ui.orderdetail.OrderDetailActivity
import com.quasaro.cato.view.NormalLoadMoreView
import com.quasaro.cloudgame.databinding.InvoiceActivityBinding
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class InvoiceActivity : BaseMVVMActivity<InvoiceActivityBinding, InvoiceViewModel>() {
    private var invoiceAdapter: InvoiceAdapter? = null
    private var page = 1
    private var limit = 15
    private var goodsOrderBeans: MutableList<GoodsOrderListBean>? = null
    override fun buildViewModel(): InvoiceViewModel {
        return InvoiceViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initLiveDataObserve() {
        // A null value is what the repository posts on a network error. It is handled like a
        // non-200 status: the full-screen failure view appears only on the first page, and the
        // load-more footer is set to its failure state either way.
        mViewModel.nowGoodsOrderBean.observe(this) {
            it?.let { bean ->
                if (bean.status == 200) {
                    // 当是第一页且data为null时显示空页面
                    if (bean.data == null && page == 1) {
                        EmptyManager.loadEmpty(mBinding?.icLoad)
                    } else if (bean.data == null) {
                        invoiceAdapter?.loadMoreEnd()
                    } else {
                        // On status 200 the repository replaces a null list with an empty one, so
                        // an empty first page normally arrives here and is turned into the empty
                        // view at the end of setData.
                        setData(bean)
                    }
                } else {
                    if (page == 1) {
                        EmptyManager.loadFailed(mBinding?.icLoad)
                    }
                    invoiceAdapter?.loadMoreFail()
                }
            } ?: run {
                if (page == 1) {
                    EmptyManager.loadFailed(mBinding?.icLoad)
                }
                invoiceAdapter?.loadMoreFail()
            }
        }
    }

    override fun initRequestData() {
        mViewModel.goodsOrder(page.toString(), limit.toString())
    }


    override fun InvoiceActivityBinding.initView() {
        mBinding?.let {
            icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
                finish()
            }
        }
        EmptyManager.setLoadReload(mBinding?.icLoad, object : EmptyManager.EmptyManagerListener {
            override fun refresh() {
                mViewModel.goodsOrder(page.toString(), limit.toString())
            }
        })
        setLanguageData()
        initAdapter()
    }

    private fun initAdapter() {
        goodsOrderBeans = mutableListOf()
        invoiceAdapter = InvoiceAdapter(goodsOrderBeans!!)
        mBinding?.rvInvoiceList?.run {
            layoutManager = LinearLayoutManager(this@InvoiceActivity)
            adapter = invoiceAdapter
        }
        invoiceAdapter?.setLoadMoreView(NormalLoadMoreView())
        // The click handler indexes goodsOrderBeans by adapter position, so it relies on the
        // adapter showing exactly this list in the same order.
        invoiceAdapter?.setOnItemClickListener { _, _, position ->
            OrderDetailActivity.launch(
                this,
                goodsOrderBeans!![position].outTradeNo
            )
        }
        // Load-more reuses the page counter, which setData has already advanced past the last page
        // loaded.
        invoiceAdapter?.setOnLoadMoreListener({
            mViewModel.goodsOrder(page.toString(), limit.toString())
        }, mBinding?.rvInvoiceList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setData(data: GoodsOrderBean) {
        EmptyManager.loadComplete(mBinding?.icLoad)
        // On the first page the list is cleared and handed to the adapter again, so a reload does
        // not append to the rows from before.
        if (page == 1) {
            goodsOrderBeans?.clear()
            invoiceAdapter?.setNewData(goodsOrderBeans)
        }
        goodsOrderBeans?.addAll(data.data!!)
        invoiceAdapter?.notifyDataSetChanged()
        // With limit 15, a page of 15 rows keeps load-more active and a page of 7 ends it; a full
        // last page costs one more request, which comes back short.
        if (data.data!!.size < limit) {
            invoiceAdapter?.loadMoreEnd()
        } else {
            invoiceAdapter?.loadMoreComplete()
        }
        if (page == 1 && goodsOrderBeans?.size == 0) {
            EmptyManager.loadEmpty(mBinding?.icLoad)
        }
        // Incremented only here, after a successful page; for example, 1 becomes 2 once the first
        // 15 rows are in.
        page++
    }

    override fun paddingTopEnable(): Boolean {
        return true
    }

    private fun setLanguageData() {
        val hashMap = CatoLanguageDataManager.getLanguageHashMap("invoice")
        mBinding?.icTop?.tvSubscriptionTitle?.setText(hashMap)
    }
    companion object{
        @JvmStatic
        fun launch(context: Context){
            val intent = Intent(
                context,
                InvoiceActivity::class.java
            )
            // 在 Application 中需添加 FLAG_ACTIVITY_NEW_TASK 标志
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
