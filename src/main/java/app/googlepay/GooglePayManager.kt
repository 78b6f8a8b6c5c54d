/*
 * Wraps the Play Billing client as a shared singleton that connects to Google Play, looks up
 * product details, launches one-time, subscription and subscription-replacement purchase flows,
 * and reports every outcome as a numeric event. Callers get the instance through getInstance, call
 * initialize once with a status listener, and may add more tagged listeners with addListener.
 * Queries and launches are asynchronous: each builds a QueryProductDetailsParams, waits for the
 * product details callback, then either launches a billing flow or turns prices into
 * GoogleProductBean items. Purchase results arrive in the PurchasesUpdatedListener created in init
 * and, like every other result, are sent out through notifyStatus to the status listener and the
 * tagged listeners. The ready flag, the stored product type and the listener list are shared
 * mutable state, and release, also reached through clearInstance, tears them down.
 */
package app.googlepay

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.SubscriptionProductReplacementParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.quasaro.catologinlibrary.bean.GooglePayListenerBean
import com.quasaro.catologinlibrary.bean.GoogleProductBean
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Holds one billing connection and its listeners; callers normally reach it through the
 * companion's getInstance, so they all share the same connection and listener list.
 */
class GooglePayManager {
    private val TAG = "GooglePayManger"

    private var context: Context? = null
    private var statusListener: GooglePayStatusListener? = null
    private var listeners: MutableList<GooglePayListenerBean>? = null

    private var billingClient: BillingClient? = null
    /**
     * Set to true as soon as initialize starts connecting, not only after setup succeeds; it is
     * cleared on disconnect and by release.
     */
    private var ready: Boolean = false

    /**
     * Keeps queryPurchases from running overlapping requests; it is set before the async query and
     * cleared in that query's callback.
     */
    private var queryingPurchases: Boolean = false
    /**
     * Product type from the most recent launchPurchase call; launchBillingFlow reads it to decide
     * whether an offer token is needed, so the store must happen before that launch.
     */
    private var productType: String = BillingClient.ProductType.INAPP
    private val cachedItems: MutableList<Any> = ArrayList()

    /**
     * Created in init and handed to the BillingClient builder in initialize; release sets it to
     * null.
     */
    private var purchasesUpdatedListener: PurchasesUpdatedListener?

    init {
        // Maps each purchase update to an event. For an OK result with a list, each unacknowledged
        // purchase raises 6 when PURCHASED or 10 when PENDING, so two such purchases raise two
        // events and acknowledged ones raise none. An OK result with a null list matches none of
        // the named branches and ends in event 8, as does every code other than USER_CANCELED (7)
        // and ITEM_ALREADY_OWNED (12).
        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
            val quryPayDetailMsg = billingResult.debugMessage
            LogUtils.dTag(TAG, "billingResult?.responseCode==" + billingResult.responseCode)
            LogUtils.dTag(TAG, "billingResult?.responseCode==debugMsg==" + quryPayDetailMsg)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                for (purchase in list) {
                    if (!purchase.isAcknowledged&& purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        notifyStatus(6)
                    }else if (!purchase.isAcknowledged&& purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        notifyStatus(10)
                    }
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                notifyStatus(7)
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // Handle a user that's tried to make a purchase but already owns the item.
                LogUtils.dTag(TAG, "ITEM_ALREADY_OWNED")
                notifyStatus(12)
            } else {
                notifyStatus(8)
            }
        }
    }

    /**
     * 分发状态事件
     * 1 商品错误，2 支付开始，3 无确认购买，6 支付成功，7 取消，8 支付错误，
     * 9 初始化成功，10 支付待处理，11 已购买订单，12 已拥有，13 商品列表
     */
    fun notifyStatus(
        event: Int, orderIds: List<String>? = ArrayList(),
        googleProductBeans: List<GoogleProductBean>? = ArrayList(),productType:String?=""
    ) {
        // Most events go to the status listener first and then to each tagged listener in
        // insertion order. Events 9 and 11 reach only the status listener, 13 reaches only the
        // tagged listeners, and any other code does nothing.
        when (event) {
            9 -> {
                statusListener?.initSuccess()
            }
            2 -> {
                statusListener?.payStart()
                listeners?.forEach {
                    it.googlePayStatusListener?.payStart()
                }
            }
            6 -> {
                statusListener?.paySuccess()
                listeners?.forEach {
                    it.googlePayStatusListener?.paySuccess()
                }
            }
            7 -> {
                statusListener?.cancel()
                listeners?.forEach {
                    it.googlePayStatusListener?.cancel()
                }
            }
            8 -> {
                statusListener?.payError()
                listeners?.forEach {
                    it.googlePayStatusListener?.payError()
                }
            }
            1 -> {
                statusListener?.goodsError()
                listeners?.forEach {
                    it.googlePayStatusListener?.goodsError()
                }
            }
            3 -> {
                statusListener?.noAcknowledgedPurchases()
                listeners?.forEach {
                    it.googlePayStatusListener?.noAcknowledgedPurchases()
                }
            }
            10 -> {
                statusListener?.noPaySuccess()
                listeners?.forEach {
                    it.googlePayStatusListener?.noPaySuccess()
                }
            }
            // Passes the order id list through unchanged; the caller must supply a non-null list,
            // as handlePurchases does.
            11 -> {
                statusListener?.hasNoPaySuccess(orderIds!!)
            }
            12 -> {
                LogUtils.dTag(TAG, "12")
                statusListener?.itemAlreadyOwned()
                listeners?.forEach {
                    it.googlePayStatusListener?.itemAlreadyOwned()
                }
            }
            // Carries the beans and the product type, and a null type is replaced by an empty
            // string.
            13 -> {
                listeners?.forEach {
                    it.googlePayStatusListener?.productList(googleProductBeans!!,productType ?: "")
                }
            }
        }
    }

    /**
     * 添加监听器（实际应用中可用于多个地点）
     */
    fun addListener(googlePayListenerBean: GooglePayListenerBean) {
        // The list is created lazily, so a listener can be added before initialize runs.
        if (listeners == null) {
            listeners = ArrayList()
        }
        // Tags identify listeners. A bean whose tag is already present is ignored rather than
        // replacing the earlier one, so the list holds at most one entry per tag.
        var isExist = false
        listeners?.forEach {
            if (googlePayListenerBean.tag == it.tag)
                isExist = true
        }
        if (!isExist)
            listeners?.add(googlePayListenerBean)
    }

    /**
     * 移除监听器
     */
    fun removeListener(tag: String) {
        // Finds the position of the bean with this tag. An unknown tag leaves index at -1, and
        // nothing is removed.
        var index = -1
        listeners?.forEachIndexed { i, googlePayListenerBean ->
            if (tag == googlePayListenerBean.tag)
                index = i
        }
        if (index != -1)
            listeners?.removeAt(index)
    }

    /**
     * 反初始化（活动销毁时可用于某个地点）
     */
    fun release() {
        // Ends the billing connection and drops every reference, including the Context, so the
        // manager no longer holds an Activity after release.
        billingClient?.endConnection()
        billingClient = null
        purchasesUpdatedListener = null
        listeners?.clear()
        listeners = null
        statusListener = null
        ready = false
        context = null
    }

    /**
     * Returns the flag as it stands, which can be true while the connection setup is still in
     * progress.
     */
    fun isReady(): Boolean {
        return ready
    }

    /**
     * 初始化公共值及引导并连接到 Google Play
     * [context] 活动或应用程序上下文皆可
     * [listener] 状态监听器
     */
    fun initialize(
        context: Context, listener: GooglePayStatusListener?,
        block: (isSuccess: Boolean) -> Unit
    ) {
        // The listener list is created even when the early return below is taken.
        if (listeners == null) {
            listeners = ArrayList()
        }

        // Connecting happens at most once while ready stays true. Later calls keep the first
        // context and status listener and never call block.
        if (ready) {
            return
        }

        ready = true
        this.context = context
        statusListener = listener
        // Pending purchases are enabled for one-time products, which is why the update listener
        // can report PENDING purchases as event 10.
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()


       val params = BillingClient.newBuilder(context)
            .enablePendingPurchases(pendingPurchasesParams)
            .setListener(purchasesUpdatedListener!!)
            .build()
        billingClient = params
        // On success the outcome goes out twice, as event 9 and then block(true). A later
        // disconnect clears ready and calls block(false), so block can run more than once for one
        // initialize call.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                ready = false
                block(false)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    notifyStatus(9)
                    ready = true
                    block(true)
                } else {
                    block(false)
                }
            }
        })
    }

    /**
     * 启动购买流程
     * [activity] 活动
     * [productId] 商品ID，订阅可带基础方案ID，如：商品ID#基础方案ID
     */
    fun launchPurchase(orderId:String,productId: String, productType: String, userId: String,activity: Activity) {
        // Stored before the async query so that launchBillingFlow, which runs inside the callback,
        // can read it.
        this.productType = productType
        var realProductId: String = productId
        var subscriptionsBaseProductId: String = ""
        // An id such as "gold#monthly" is split into product "gold" and base plan "monthly", and
        // only the first two segments are used. An id without "#" leaves the base plan empty, so
        // the first offer is chosen later.
        if (productId.contains("#")) {
            realProductId = "" + productId.split("#")[0]
            subscriptionsBaseProductId = "" + productId.split("#")[1]
        }
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(realProductId)
                    .setProductType(productType)
                    .build()
            )

        val queryParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The BillingResult is ignored, and an empty details list is reported as goods error event
        // 1 whatever its cause. Each returned product whose id matches starts its own billing
        // flow.
        billingClient?.queryProductDetailsAsync(
            queryParams) {
                _: BillingResult,
                data: QueryProductDetailsResult ->
            val productDetailsList = data.productDetailsList
            if (productDetailsList.size > 0) {
                for (productDetails in productDetailsList) {
                    if (realProductId == productDetails.productId) {
                        launchBillingFlow(orderId,productDetails,activity, userId,subscriptionsBaseProductId)
                    }
                }
            } else {
                notifyStatus(1)
            }
        }
    }

    /**
     * 启动购买流程
     */
    private fun launchBillingFlow(
        orgizationOrderId:String? ,
        productDetails: ProductDetails,
        activity: Activity,
        tx: String?,
        subscriptionsBaseProductId: String
    ) {
        // The order id and user id go with the purchase as the profile and account ids, so both
        // are required. Either one being null or empty ends with event 8 and no flow.
        if (orgizationOrderId.isNullOrEmpty() || tx.isNullOrEmpty()) {
            notifyStatus(8)
            return
        }

        // Subscriptions need an offer token. It comes from the offer whose base plan matches the
        // id after "#", or from the first offer at index 0 when no base plan was given. The
        // non-null assertion needs the product to carry offer details. One-time products are sent
        // without a token.
        val productDetailsParamsList = if (BillingClient.ProductType.SUBS == this.productType ) {
            var offerIndex = 0
            if (subscriptionsBaseProductId.length > 0) {
                offerIndex = findOfferIndex(productDetails.subscriptionOfferDetails!!, subscriptionsBaseProductId)
            }
            val offerToken = productDetails.subscriptionOfferDetails!![offerIndex].offerToken
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()

        } else {
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    .build()
        }

        // AccountId 传用户ID，ProfileId 传订单ID
        val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParamsList))
                .setObfuscatedAccountId(tx!!)
                .setObfuscatedProfileId(orgizationOrderId!!)
                .build()


        // Only an OK launch result raises event 2. Any other code, or a null client, sends no
        // event here, and the final outcome arrives later in the PurchasesUpdatedListener.
        val weakReference = WeakReference<Activity>(activity)
        weakReference.get()?.let {
            val billingResult = billingClient?.launchBillingFlow(it, billingFlowParams)
            if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK)
                notifyStatus(2)
        }
    }

    /**
     * Returns the position of the last offer whose basePlanId equals s, or 0 when none matches, so
     * an unknown base plan falls back to the first offer. For example, base plans [a, b, c] give 2
     * for s = "c" and 0 for s = "x".
     */
    private fun findOfferIndex(
        subscriptionOfferDetails: MutableList<ProductDetails.SubscriptionOfferDetails>, s: String
    ): Int {
        var index = 0
        subscriptionOfferDetails.forEachIndexed { indexs, details ->
            if (details.basePlanId == s) {
                index = indexs
            }
        }
        return index
    }

    /**
     * 查询
     */
    fun queryPurchases() {
        // Skipped when not connected or while an earlier query is still running. Only one-time
        // products are queried, and a non-OK result sends no event.
        if (!ready || queryingPurchases)
            return

        queryingPurchases = true;
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, purchases ->
            queryingPurchases = false;
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                handlePurchases(purchases)
            }
        }
    }

    /**
     * 获取商品详情
     */
    fun queryProductDetails(productIds: List<String>, productType: String) {
        // Only the product part before "#" is sent, so "gold#monthly" and "gold#yearly" become two
        // entries with the same product id.
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            var id: String = productId
            if (productId.contains("#")) {
                id = "" + productId.split("#")[0]
            }
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(productType).build()
            )
        }

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // Filled inside the callback and delivered as event 13 even when it is empty, whether the
        // query failed or simply found nothing.
        val googleProductBeans: MutableList<GoogleProductBean> = ArrayList()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { _, data ->
            val skuDetailsList = data.productDetailsList
            if (skuDetailsList.size > 0) {
                if (BillingClient.ProductType.SUBS == productType) {
                    for (productDetails in skuDetailsList) {
                        val tmpBean = GoogleProductBean()
                        tmpBean.name = productDetails!!.name
                        tmpBean.productId = productDetails.productId
                        val offerDetails = productDetails.subscriptionOfferDetails
                        if (null != offerDetails && offerDetails.size > 0) {
                            // Only the first offer of each subscription is priced. With two or
                            // more pricing phases, phase 0 is taken as the first price and phase 1
                            // as the regular price, phases past index 1 are ignored, and the
                            // currency comes from phase 0. With a single phase, only the regular
                            // price fields are set.
                            val pricingPhases = offerDetails[0].pricingPhases
                            if (pricingPhases.pricingPhaseList.size > 1) {
                                val price = pricingPhases.pricingPhaseList[1].priceAmountMicros
                                val firstPrice = pricingPhases.pricingPhaseList[0].priceAmountMicros
                                val currencyCode = pricingPhases.pricingPhaseList[0].priceCurrencyCode
                                tmpBean.firstPrice =currencyCode + " " +formatPrice(firstPrice)
                                tmpBean.formattedPrice =currencyCode + " " + formatPrice(price)
                                // recurrenceMode is stored as its integer value turned into text.
                                tmpBean.recurrenceMode = pricingPhases.pricingPhaseList[0].recurrenceMode.toString() + ""
                                tmpBean.priceCurrencyCode = currencyCode
                                tmpBean.priceAmountMicros = price
                                tmpBean.priceFirstAmountMicros = firstPrice
                            } else if (pricingPhases.pricingPhaseList.size > 0) {
                                val price = pricingPhases.pricingPhaseList[0].priceAmountMicros
                                val currencyCode = pricingPhases.pricingPhaseList[0].priceCurrencyCode
                                tmpBean.formattedPrice = currencyCode + " " +formatPrice(price)
                                tmpBean.recurrenceMode = pricingPhases.pricingPhaseList[0].recurrenceMode.toString() + ""
                                tmpBean.priceCurrencyCode = currencyCode
                                tmpBean.priceAmountMicros = price
                            }
                        }
                        googleProductBeans.add(tmpBean)
                    }
                } else {
                    // One-time products take their price from oneTimePurchaseOfferDetails. Each
                    // returned product must have those details for the non-null assertions to
                    // hold.
                    for (productDetails in skuDetailsList) {
                        val tmpBean = GoogleProductBean()
                        tmpBean.name = productDetails!!.name
                        tmpBean.productId = productDetails.productId
                        val priceAmountMicros = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros
                        val priceCurrencyCode = productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode
                        // For example, currency "USD" with 1990000 micros gives "USD 1.99".
                        tmpBean.formattedPrice =priceCurrencyCode + " " +formatPrice(productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros)
                        tmpBean.priceCurrencyCode = priceCurrencyCode!!
                        tmpBean.priceAmountMicros = priceAmountMicros!!
                        googleProductBeans.add(tmpBean)
                    }
                }
            }
            notifyStatus(13, null, googleProductBeans, productType);
        }
    }

    /**
     * 获取订阅商品各基础方案详情
     */
    fun querySubscriptionDetails(productIds: List<String>, productType: String) {
        // Works like queryProductDetails, except that every offer of every subscription becomes
        // its own bean, so one product with three base plans yields three beans.
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            var id: String = productId
            if (productId.contains("#")) {
                id = "" + productId.split("#")[0]
            }
            productList.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build()
            )
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        val googleProductBeans: MutableList<GoogleProductBean> = ArrayList()
        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { _, data ->
            val skuDetailsList = data.productDetailsList
            if (skuDetailsList.size > 0) {
                for (productDetails in skuDetailsList) {
                    val offerDetails = productDetails.subscriptionOfferDetails
                    // Products without offer details add no beans.
                    if (null != offerDetails) {
                        for (i in offerDetails.indices) {
                            val tmpBean = GoogleProductBean()
                            tmpBean.name = productDetails.name
                            tmpBean.productId = productDetails.productId
                            tmpBean.basePlanId = offerDetails[i].basePlanId
                            // productPosition is the offer's index within
                            // subscriptionOfferDetails, the same indexing that findOfferIndex uses
                            // when a purchase is launched.
                            tmpBean.productPosition = i
                            val pricingPhases = offerDetails[i].pricingPhases
                            if (pricingPhases.pricingPhaseList.size > 1) {
                                val price = pricingPhases.pricingPhaseList[1].priceAmountMicros
                                val firstPrice = pricingPhases.pricingPhaseList[0].priceAmountMicros
                                val currencyCode = pricingPhases.pricingPhaseList[0].priceCurrencyCode
                                tmpBean.firstPrice = currencyCode + " " + formatPrice(firstPrice)
                                tmpBean.formattedPrice = currencyCode + " " +formatPrice(price)
                                tmpBean.recurrenceMode = pricingPhases.pricingPhaseList[0].recurrenceMode.toString() + ""
                                tmpBean.priceCurrencyCode = currencyCode
                                tmpBean.priceAmountMicros = price
                                tmpBean.priceFirstAmountMicros = firstPrice
                            } else if (pricingPhases.pricingPhaseList.size > 0) {
                                val price = pricingPhases.pricingPhaseList[0].priceAmountMicros
                                val currencyCode = pricingPhases.pricingPhaseList[0].priceCurrencyCode
                                tmpBean.formattedPrice = currencyCode + " " +formatPrice(price)
                                tmpBean.recurrenceMode = pricingPhases.pricingPhaseList[0].recurrenceMode.toString() + ""
                                tmpBean.priceCurrencyCode = currencyCode
                                tmpBean.priceAmountMicros = price
                            }
                            googleProductBeans.add(tmpBean)
                        }
                    }
                }
            }
            // Delivered even when no products were returned, so listeners always get a reply to
            // the query.
            notifyStatus(13, null, googleProductBeans, productType);
        }
    }

    /**
     * 格式化商品金额
     */
    public fun formatPrice(price: Long): String {
        // Prices arrive in micros, millionths of the currency unit. The division keeps two
        // decimals with HALF_UP rounding, so 1234567 gives "1.23", 1235000 gives "1.24" and 0
        // gives "0.00".
        val bigDecimal = BigDecimal(price)
        val money = bigDecimal.divide(BigDecimal(1000000), 2, RoundingMode.HALF_UP).toString()
        return money
    }

    /**
     * 处理已完成的购买
     * [purchases] 购买归属
     */
    private fun handlePurchases(purchases: List<Purchase>) {
        // Keeps only PURCHASED entries and drops pending ones. Event 11 is raised only when at
        // least one entry remains.
        val list: MutableList<Purchase> = ArrayList()
        list.clear()
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                list.add(purchase)
            }
        }

        if (list.size > 0) {
            val orderIds: MutableList<String> = ArrayList()
            for (purchase in list) {
                // Each entry is the Purchase's toString text followed by "&" and the INAPP type
                // constant, so the receiver gets the whole purchase text rather than a bare order
                // id.
                orderIds.add(purchase.toString() + "&" + BillingClient.ProductType.INAPP)
            }
            notifyStatus(11, orderIds)
        }
    }

    /**
     * 启动订阅流程升级
     * @Activity activity
     * @newId 要升级的商品
     */
    fun startSubscriptionChange(
        activity: Activity,
        orgizationOrderId: String?,
        tx: String?,
        oldId: String,
        newId: String
    ) {
        // Checked before any query: a missing order id, user id, old id or new id ends with event
        // 8.
        if ( orgizationOrderId.isNullOrEmpty() || tx.isNullOrEmpty() || oldId.isEmpty() || newId.isEmpty() ) {
            notifyStatus(8)
            return
        }

        // Both ids drop any base plan suffix after "#". Only the new product's details are
        // queried, and its base plan choice goes no further.
        var subscriptionsOldProductId = oldId
        var subscriptionsNewProductId = newId
        if (oldId.contains("#")) {
            subscriptionsOldProductId = "" + oldId.split("#")[0]
        }
        if (newId.contains("#")) {
            subscriptionsNewProductId = "" + newId.split("#")[0]
        }
        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        productList.add(
            QueryProductDetailsParams.Product.newBuilder().setProductId(subscriptionsNewProductId)
                .setProductType(BillingClient.ProductType.SUBS).build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        billingClient?.queryProductDetailsAsync(
            queryProductDetailsParams) { _, data ->
            val productDetailsList = data.productDetailsList
            // An empty result, or a result with no product matching the new id, is reported as
            // goods error event 1.
            if (productDetailsList.size > 0) {
                var isUpgrade = false
                var productDetail: ProductDetails? = null
                for (productDetails in productDetailsList) {
                    if (subscriptionsNewProductId == productDetails.productId) {
                        isUpgrade = true
                        productDetail = productDetails
                        LogUtils.iTag(TAG, "newProductDetails==$productDetails")
                    }
                }
                if (isUpgrade && null != productDetail) {
                    launchSubscriptionReplacement(
                        activity, orgizationOrderId, tx, subscriptionsOldProductId, productDetail
                    )
                } else {
                    notifyStatus(1)
                }
            } else {
                notifyStatus(1)
            }
        }
    }

    /**
     * Always uses the first offer of the new product. When there is no offer token, it returns
     * without any event.
     */
    fun launchSubscriptionReplacement(
        activity: Activity, orderId: String, userId: String, oldId: String, newProductDetails: ProductDetails
    ) {
        var offerToken = ""
        val offerDetails = newProductDetails.subscriptionOfferDetails
        if (null != offerDetails && offerDetails.isNotEmpty()) {
            offerToken = offerDetails[0]?.offerToken ?: ""
        }
        LogUtils.iTag(TAG, "newOfferToken==$offerToken")
        if (offerToken.isEmpty()){
            return
        }
        val oldToken = oldId
        // Replaces the old subscription by its product id, and the replacement mode value 4 is
        // passed to the builder as it stands.
        val productChangeCfg: SubscriptionProductReplacementParams = SubscriptionProductReplacementParams.newBuilder()
                .setOldProductId(oldToken)
                .setReplacementMode(4)
                .build()

        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(newProductDetails)
            .setOfferToken(offerToken)
                .setSubscriptionProductReplacementParams(productChangeCfg)
                .build()
        val productDetailsParamsList = listOf(productDetailsParams)

        // AccountId 传用户ID，ProfileId 传订单ID
        val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(userId)
                .setObfuscatedProfileId(orderId)
                .build()

        // Unlike launchBillingFlow, this method reports any non-OK launch result as goods error
        // event 1.
        val weakReference = WeakReference<Activity>(activity)
        weakReference.get()?.let {
            val responseCode = billingClient?.launchBillingFlow(it, billingFlowParams)
            LogUtils.dTag(TAG, "BillingClient responseCode: " + responseCode?.getResponseCode())
            LogUtils.dTag(TAG, "billingResult== $responseCode")
            if (responseCode?.responseCode == BillingClient.BillingResponseCode.OK)
                notifyStatus(2)
            else notifyStatus(1)
        }

    }


    /**
     * Callback contract shared by the status listener given to initialize and by each listener
     * bean; notifyStatus decides which method each event code reaches.
     */
    interface GooglePayStatusListener {
        /** 支付已启动 */
        fun payStart()

        /** 按预期完成付款 */
        fun paySuccess()

        /** 取消付款 */
        fun cancel()

        /** 到了预期支付不成功的错误 */
        fun payError()

        /** 错误检索项目 */
        fun goodsError()

        /** 初始化成功通知 */
        fun initSuccess()

        /** 无确认购买 */
        fun noAcknowledgedPurchases()

        /** 已购买订单信息列表 */
        fun hasNoPaySuccess(orderids: List<String>)

        /** 购买待处理 */
        fun noPaySuccess()

        /** 物品已经拥有 */
        fun itemAlreadyOwned()

        /**
         * Receives the beans built by queryProductDetails or querySubscriptionDetails, together
         * with the product type that was queried. Only tagged listeners get this call.
         */
        fun productList(productList: List<GoogleProductBean>,productType:String)
    }

    /**
     * Holds the shared instance. getInstance uses double-checked locking on the companion, and the
     * Volatile field makes a newly set instance visible to other threads. clearInstance releases
     * the manager and drops it, so the next getInstance builds a fresh one.
     */
    companion object {
        @Volatile
        private var instance: GooglePayManager? = null
        /**
         * 获取 GooglePayManager 单例实例
         */
        fun getInstance(): GooglePayManager {
            return instance ?: synchronized(this) {
                instance ?: GooglePayManager().also { instance = it }
            }
        }

        /**
         * 释放 GooglePayManager 单例实例
         */
        fun clearInstance() {
            synchronized(this) {
                instance?.release()
                instance = null
            }
        }
    }
}
