/*
 * Works out the cheapest subscription price to show, and keeps product data in step between the
 * goods-list API, CommonHelper's stored copies and Google Play billing queries. A price comes from
 * the stored Google product list first, then from the stored goods list, then from a fresh
 * goodsList request. A successful response is serialized with Gson and handed to
 * CommonHelper.updateGoodsTime, and later lookups read it back through getGoodsTime, so cached
 * lookups find nothing until a request has succeeded. Google product details are queried by iap
 * id, and setProduct and setSubsProduct store the results as JSON.
 */
package com.quasaro.cato.utils.goods

import com.quasaro.cato.bean.SubscribeBean
import com.quasaro.cato.bean.SubscribeDataListBean
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.utils.CommonHelper

import app.googlepay.GooglePayManager

import com.blankj.utilcode.util.GsonUtils

import network.ApiObserver
import network.RxSchedulers

object GoodsUtils {

    /**
     * Falls back through three sources: the lowest Google subscription, then the lowest stored
     * goods entry, then a fresh request. The first two call back before they return, so price
     * already holds their result at the final invoke. If none yields anything, the caller gets the
     * default string.
     */
    fun getLowerPrice(block: ((String) -> Unit)? = null) {
        var price="USD 1"
        lowGooglePrice {
            if (it != null){
                // Mode "1" shows the plain formatted price and mode "2" the first-period price.
                // Any other mode leaves the default.
                if (it.recurrenceMode=="1"){
                    price=it.formattedPrice
                }
                else if (it.recurrenceMode=="2"){
                    price=it.firstPrice
                }
            }else{
                getSubLowPrice(CommonHelper.getGoodsTime()){
                    if (it!=null){
                        // A first-purchase item with a promotion is shown at the promotion's real
                        // price, otherwise at its own.
                        price = if (it.isFirst && it.hasPromotion!=null){
                            "USD ${it.hasPromotion?.realPrice}"
                        }else{
                            "USD ${it.realPrice}"
                        }
                    }else{
                        getNewData {
                            if(it!=null){
                                price = if (it.isFirst&& it.hasPromotion!=null){
                                    "USD ${it.hasPromotion?.realPrice}"
                                }else{
                                    "USD ${it.realPrice}"
                                }
                            }
                        }
                    }
                }
            }
        }
        block?.invoke(price)
    }

    /**
     * Fetches the type 0 goods and stores the response, then picks the cheapest subscription from
     * the stored copy rather than from result. A null result never calls back, while a non-200
     * status or an error passes null.
     */
    fun getNewData(block: ((SubscribeDataListBean?) -> Unit)?){
        ApiFactory.gitApiService()
            .goodsList(RequestParams().apply {
                put("type", "0")
            }.requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<SubscribeBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    block?.invoke(null)
                }

                override fun onSuccess(result: SubscribeBean?) {
                    result?.let {
                        if (it.status==200){
                            val jsonString = GsonUtils.toJson(result)
                            CommonHelper.updateGoodsTime(jsonString)
                            getSubLowPrice(CommonHelper.getGoodsTime()){
                                block?.invoke(it)
                            }
                        }else{
                            block?.invoke(null)
                        }
                    }
                }
            })
    }

    /**
     * Subscription ids are queried as "subs" and universal ids as "inapp"; an empty or missing
     * list sends no query.
     */
    fun getGoogleProduct(subscribeBean: SubscribeBean?){
        subscribeBean?.data?.subscribeList?.let {
            if (it.size>0){
                val goodList = arrayListOf<String>()
                for (value in it) {
                    goodList.add(value.iap)
                }
                GooglePayManager.getInstance().querySubscriptionDetails(goodList,"subs")
            }
        }
        subscribeBean?.data?.universalList?.let {
            if (it.size>0){
                val goodList = arrayListOf<String>()
                for (value in it) {
                    goodList.add(value.iap)
                }
                GooglePayManager.getInstance().queryProductDetails(goodList,"inapp")
            }
        }

    }

    /**
     * A linear scan for the lowest effective price, where a cpm of 0 means nothing has been chosen
     * yet. Example: 4.99, 2.99, 3.99 picks 2.99. Because 0 is also the sentinel, an item priced 0
     * is replaced by the next item. A null or empty list gives null.
     */
    fun getSubLowPrice(subscribeBean:SubscribeBean?,block: ((SubscribeDataListBean?) -> Unit)?){
        val subList = subscribeBean?.data?.subscribeList
        var cpm =0f
        var goodsData:SubscribeDataListBean? = null
        if (subList?.isNotEmpty() == true){
            for (value in subList) {
                val price = if (value.isFirst && value.hasPromotion!=null){
                    value.hasPromotion?.realPrice?.toFloat()?:0f
                }else{
                    value.realPrice.toFloat()
                }
                if (price< cpm || cpm==0f){
                    cpm=price
                    goodsData=value
                }
            }

        }
        block?.invoke(goodsData)
    }

    /**
     * When isSuccess is true, Google is queried for the fresh ids; when false, empty lists are
     * written over both stored Google product lists. The goods JSON is stored either way, and null
     * or non-200 results change nothing.
     */
    fun goodsList(isSuccess:Boolean) {
        ApiFactory.gitApiService()
            .goodsList(RequestParams().apply {
                put("type", "0")
            }.requestBody)
            .compose(RxSchedulers.io_main())
            .subscribe(object : ApiObserver<SubscribeBean?>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(result: SubscribeBean?) {
                    result?.let {
                        if (it.status==200){
                            val jsonString = GsonUtils.toJson(result)
                            CommonHelper.updateGoodsTime(jsonString)
                            if (isSuccess){
                                getGoogleProduct(it)
                            }else{
                                setSubsProduct(ArrayList())
                                setProduct(ArrayList())
                            }
                        }
                    }

                }
            })

    }

    /**
     * Compares each fresh list with the stored one by iap and real price. With nothing stored, a
     * non-empty fresh list counts as changed, and any exception counts as different.
     */
    fun isSame(subscribeBean: SubscribeBean): Boolean{
        try {
            var same = true
            val universalList = subscribeBean.data?.universalList
            val subscribeList = subscribeBean.data?.subscribeList
            val history = CommonHelper.getGoodsTime()
            val listS = history?.data?.universalList
            val listC = history?.data?.subscribeList
            same = same && listSame(universalList,listS)
            same = same && listSame(subscribeList,listC)
            return same
        }catch (e:Exception){
            return false
        }
    }

    /**
     * True when every item of [lList] has an item with the same iap and real price in [lList2].
     */
    fun listSame(lList: List<SubscribeDataListBean>?,lList2: List<SubscribeDataListBean>?):Boolean{
        var same = true
        // The check runs in one direction only: extra items in lList2 are ignored, and a null or
        // empty lList yields true. Example: [A 1.99] against [A 1.99, B 2.99] is true, while the
        // reverse is false.
        if (lList!=null || lList2!=null){
            lList?.forEach { item ->
                var listSame = false
                lList2?.forEach {

                    if (item.iap ==(it.iap)){
                        if (item.realPrice==(it.realPrice)){
                            listSame = true
                        }
                    }
                }
                same = same && listSame
            }
        }
        return same
    }

    /**
     * Picks the stored Google subscription with the smallest micros amount, reading
     * priceAmountMicros for mode "1" and priceFirstAmountMicros for mode "2"; other modes are
     * skipped. Example: 4990000 and 2990000 micros pick the 2.99 entry. As in getSubLowPrice, 0
     * also means not yet chosen.
     */
    fun lowGooglePrice(block: (GoogleProductBean?) -> Unit){
        val googleSubsGoodsTime = CommonHelper.getGoogleSubsGoodsTime()
        var cpm =0L
        var googleProductBean:GoogleProductBean? =null
        if (googleSubsGoodsTime?.isNotEmpty() == true){
            googleSubsGoodsTime.forEach {
                if (it.recurrenceMode=="1"){
                    if (it.priceAmountMicros<cpm || cpm==0L){
                        googleProductBean=it
                        cpm= it.priceAmountMicros
                    }
                }else if (it.recurrenceMode=="2"){
                    if (it.priceFirstAmountMicros<cpm || cpm==0L){
                        googleProductBean=it
                        cpm= it.priceFirstAmountMicros
                    }
                }


            }
        }
        block.invoke(googleProductBean)
    }
    /**
     * Both setters serialize the list to JSON and hand it to CommonHelper; goodsList passes empty
     * lists to clear the stored ones.
     */
    fun setProduct(googleProductList: List<GoogleProductBean>){
        CommonHelper.updateGoogleInappGoodsTime(GsonUtils.toJson(googleProductList))
    }
    fun setSubsProduct(googleProductList: List<GoogleProductBean>){
        CommonHelper.updateGoogleSubsGoodsTime(GsonUtils.toJson(googleProductList))
    }
}
