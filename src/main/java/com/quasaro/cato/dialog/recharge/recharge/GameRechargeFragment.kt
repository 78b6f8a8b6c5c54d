/*
 * Shows recharge goods in a two-column grid, reports the chosen item to a RechargeListener and
 * logs each selection. initAdapter binds the adapter to the shared dataList and passes any cached
 * goods JSON to setData. setData stores the SubscribeBean and picks a price source: a Google
 * product query, cached Google in-app goods, or plain USD prices. setProduct rebuilds dataList,
 * fills the display prices and selects the first item once.
 */
package com.quasaro.cato.dialog.recharge.recharge

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import app.googlepay.GooglePayManager
import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.cato.dialog.recharge.recharge.adapter.GameRechargeAdapter
import com.quasaro.cato.manager.ChannelManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PriceUtils
import com.quasaro.cato.utils.goods.GoodsUtils
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.gamebuttonsource.databinding.GameRechargeFragmentBinding
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.blankj.utilcode.util.GsonUtils

class GameRechargeFragment :
    BaseMVVMFragment<GameRechargeFragmentBinding, GameRechargeViewModel>(R.layout.game_recharge_fragment) {

    companion object {
        fun newInstance() = GameRechargeFragment()
    }

    private var rechargeListener: RechargeListener?=null

    fun setRechargeListener(rechargeListener: RechargeListener) {
        this.rechargeListener = rechargeListener
    }

    interface RechargeListener {
        fun selectGoods(goods: SubscribeDataListBean)
    }

    private var gameRechargeAdapter: GameRechargeAdapter? = null
    private var subscribeBean: SubscribeBean? = null
    private var dataList: MutableList<SubscribeDataListBean>? = null
    /**
     * Set by the first non-empty setProduct, so the first item is auto-selected only once per
     * fragment instance.
     */
    private var isDefault: Boolean = false

    override fun buildViewModel(): GameRechargeViewModel {
        return GameRechargeViewModel()
    }

    override fun GameRechargeFragmentBinding.initView() {
        initAdapter()
    }


    /**
     * Collects the iap id of every universal item and queries Google in-app product details.
     * Nothing is queried when universalList is null or empty, and the query result is not handled
     * here.
     */
    private fun getGoogleProduct() {
        val productIds: MutableList<String> = ArrayList()
        subscribeBean?.let {
            if (it.data?.universalList?.isNotEmpty() == true){
                it.data?.universalList?.forEach {bean->
                    productIds.add(bean.iap)
                }
                GooglePayManager.getInstance()
                    .queryProductDetails(productIds, "inapp")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        dataList = mutableListOf()
        // The adapter wraps this same list, so clearing and refilling dataList in setProduct and
        // then notifying redraws the grid.
        gameRechargeAdapter = GameRechargeAdapter(dataList!!)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding?.rvRechargeContentList?.apply {
            this.layoutManager = layoutManager
            adapter = gameRechargeAdapter

        }
        // A tap reports the item, marks it as selected, redraws every cell, and logs its name and
        // realPrice with a fixed category label.
        gameRechargeAdapter?.setOnItemClickListener { adapter, view, position ->
            rechargeListener?.selectGoods(dataList!![position])
            gameRechargeAdapter?.selectPosition = position
            gameRechargeAdapter?.notifyDataSetChanged()

            dataList?.get(position)?.let{
                AnalysysUtils.inGamePurchaseSelect(requireContext(),it.name,it.realPrice,"时长")
            }

        }
        gameRechargeAdapter?.notifyDataSetChanged()
        val goodsData = CommonHelper.getGoodsData()
        // An empty cache skips parsing and leaves the grid empty until setData is called from
        // outside.
        if (goodsData.isNotEmpty()) {
            val bean = GsonUtils.fromJson(goodsData, SubscribeBean::class.java)
            setData(bean)
        }
    }
    override fun onDestroyView() {
        // Dropping the adapter makes later refreshData or setProduct notifications do nothing,
        // through the safe calls.
        mBinding?.rvRechargeContentList?.adapter = null
        gameRechargeAdapter = null
        super.onDestroyView()
    }

    override fun initRequestData() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initLiveDataObserve() {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(payType: String) {
        // Only payType "7" switches the adapter to Google Pay display, and any other value turns
        // it off.
        gameRechargeAdapter?.isGooglePay(payType == "7")
        gameRechargeAdapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(subscribeBean: SubscribeBean) {
        this.subscribeBean = subscribeBean
        // If the channel needs Google goods and GoodsUtils.isSame is false, product details are
        // queried. If it is true, cached Google in-app goods are reused. Other channels fall back
        // to USD prices.
        if (ChannelManager.needGetGoogleGoods()) {
            if (!GoodsUtils.isSame(subscribeBean)) {
                getGoogleProduct()
            } else {
                setProduct(CommonHelper.getGoogleInappGoodsTime())
            }
        } else {
            setProduct(null)
        }

    }


    @SuppressLint("NotifyDataSetChanged")
    fun setProduct(googleProductList: List<GoogleProductBean>?) {
        subscribeBean?.data?.universalList?.let { list ->
            dataList?.clear()
            dataList?.addAll(list)
            dataList?.forEach { goods ->
                goods.realGooglePrice = "USD ${goods.realPrice}"
                goods.googleHourPrice = "${goods.hourPrice} USD"
                if (googleProductList != null) {
                    for (googleProductBean in googleProductList) {
                        if (googleProductBean.productId == goods.iap) {
                            goods.isGoogleProduct = true
                            goods.realGooglePrice =
                                googleProductBean.formattedPrice
                            // Dividing micros by 1,000,000 gives currency units, which are then
                            // divided by payHours. For example, 4990000 micros over 10 hours gives
                            // about 0.499, followed by the currency code.
                            goods.googleHourPrice =
                                "${
                                    PriceUtils.divide(
                                        PriceUtils.divide(googleProductBean.priceAmountMicros,1000000L).toDouble().toFloat(),
                                        goods.payHours.toFloat()
                                    )
                                } ${googleProductBean.priceCurrencyCode}"

                        }
                    }
                }

            }
            val goodsList = dataList
            // Only the listener is told here, and the adapter's selectPosition is left unchanged.
            if (goodsList != null && goodsList.size > 0 && !isDefault) {
                isDefault = true
                rechargeListener?.selectGoods(goodsList[0])
            }
            gameRechargeAdapter?.notifyDataSetChanged()
        }
    }

}
