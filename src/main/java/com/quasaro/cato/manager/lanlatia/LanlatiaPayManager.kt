/*
 * Turns a cached payment-methods response into selectable PayManageBean entries and launches
 * checkout for the method a user confirms. getLanlatiaPaymentMethods fetches the response and
 * LanlatiaPayMethodsObserver stores it in lanlatiaPayMethodBean. Until a status-200 fetch has
 * finished, getLanlatiaPayToCommentPay returns an empty list. startLanlatiaPay records the order
 * id in payOrderNum, then sends pix to a web page or a QR screen and sends other methods through
 * startPay to LanlatiaLauncher. Launcher results reach handlePaymentResult, which posts "1", "0"
 * or "-1" through CatoEventBusManager.paypalBack and shows a matching toast; an exception in
 * startPay also posts "0".
 */
package com.quasaro.cato.manager.lanlatia

import androidx.activity.ComponentActivity

import com.lanlatia.android.core.LanlatiaPaymentStatus
import com.lanlatia.android.core.model.PaymentIntent
import com.quasaro.cato.bean.LanlatiaPayBean
import com.quasaro.cato.bean.LanlatiaPayMethodBean
import com.quasaro.cato.bean.MetadataBean
import com.quasaro.cato.bean.PayManageBean
import com.quasaro.cato.bean.PaymentMethodConfirmBean
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cato.ui.qrcode.QRCodeActivity
import com.quasaro.cato.ui.web.WebActivity
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.utils.CommonHelper

import app.payment.LanlatiaLauncher

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import toast.ToastUtils2

import network.RxSchedulers

object LanlatiaPayManager {
    /**
     * Only "staging" and "demo" get their own checkout host; every other value falls through to
     * the production host.
     */
    private fun getLanlatiaUrl(ver: String): String {
        return when (ver) {
            "staging" -> "checkout-staging.lanlatia.com"
            "demo" -> "checkout-demo.lanlatia.com"
            else -> "checkout.lanlatia.com"
        }
    }

    /**
     * A null status is ignored, so no event is posted. Otherwise Success posts "1", Failure "0"
     * and Cancel "-1" to paypalBack, each followed by its toast; an exception from either call is
     * caught and dropped.
     */
    private fun handlePaymentResult(status: LanlatiaPaymentStatus?) {
        status?.let {
            try {
                when (it) {
                    is LanlatiaPaymentStatus.Success -> {
                        CatoEventBusManager.paypalBack("1")
                        // A success result shows the payWait text rather than a finished-payment
                        // message.
                        ToastUtils2.show(LanguagePublicData.payWait)
                    }
                    is LanlatiaPaymentStatus.Failure -> {
                        CatoEventBusManager.paypalBack("0")
                        ToastUtils2.show(LanguagePublicData.payFailure)
                    }
                    is LanlatiaPaymentStatus.Cancel -> {
                        CatoEventBusManager.paypalBack("-1")
                        ToastUtils2.show(LanguagePublicData.payCancel)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Overwritten on every startLanlatiaPay call that has a confirm bean, so it holds only the
     * latest order id.
     */
    var payOrderNum=""

    /**
     * Written by LanlatiaPayMethodsObserver. It holds only a status-200 response, or null.
     */
    var lanlatiaPayMethodBean: LanlatiaPayMethodBean?=null

    /**
     * Only "oneoff" and "recurring" produce entries; any other payType, or no usable cached
     * response, gives an empty list. A "card" entry expands to one bean per card scheme, taking
     * the scheme's showName, name and logo plus the caller's discount, and a card entry with no
     * schemes adds nothing. Any other entry becomes a single bean built from its own fields.
     * Example: oneoff holding card with schemes visa and master, then pix, yields three beans: two
     * of type "card" keyed visa and master, and one of type "pix". Every bean gets payType "12"
     * and payKey "lanlatia".
     */
    fun getLanlatiaPayToCommentPay(
        payType: String,
        discount: String
    ): MutableList<PayManageBean> {
        val subscriptionDataList = mutableListOf<PayManageBean>()
        // Re-checks status 200 on the cached value; a null data, oneoff or recurring list also
        // leaves the result empty.
        lanlatiaPayMethodBean?.takeIf {
            it.status==200
        }?.data?.let {
            when (payType) {
                "oneoff" -> {
                    it.oneoff?.forEach { it1 ->
                        if (it1.name=="card"){
                            it1.cardSchemes?.forEach { itt ->
                                subscriptionDataList.add(
                                    PayManageBean(
                                        name =itt.showName,
                                        payType = "12",
                                        paymentMethodType = "card",
                                        discount = discount,
                                        lanlatiaItemPayKey = itt.name,
                                        payKey = "lanlatia",
                                        logo = itt.logo
                                    )
                                )
                            }
                        }else{
                            // Non-card entries ignore the discount argument and always carry
                            // "100".
                            subscriptionDataList.add(
                                PayManageBean(
                                    name = it1.showName,
                                    payType = "12",
                                    paymentMethodType = it1.name,
                                    discount = "100",
                                    lanlatiaItemPayKey = it1.name,
                                    payKey = "lanlatia",
                                    logo = it1.logo
                                )
                            )
                        }
                    }
                }

                "recurring" -> {
                    // Mirrors the oneoff branch, reading the recurring list instead.
                    it.recurring?.forEach { it1 ->
                        if (it1.name=="card"){
                            it1.cardSchemes?.forEach { itt ->
                                subscriptionDataList.add(
                                    PayManageBean(
                                        name =itt.showName,
                                        payType = "12",
                                        paymentMethodType = "card",
                                        discount = discount,
                                        lanlatiaItemPayKey = itt.name,
                                        payKey = "lanlatia",
                                        logo = itt.logo
                                    )
                                )
                            }
                        }else{
                            subscriptionDataList.add(
                                PayManageBean(
                                    name = it1.showName,
                                    payType = "12",
                                    paymentMethodType = it1.name,
                                    discount = "100",
                                    lanlatiaItemPayKey = it1.name,
                                    payKey = "lanlatia",
                                    logo = it1.logo
                                )
                            )
                        }
                    }
                }
            }
        }
        return subscriptionDataList
    }

    /**
     * Sends a fresh RequestParams body, subscribes on the IO scheduler with delivery on the main
     * thread, and lets the observer update the cache before block runs, so block can call
     * getLanlatiaPayToCommentPay right away.
     */
    fun getLanlatiaPaymentMethods(
        block: ((LanlatiaPayMethodBean?) -> Unit)
    ) {
        val requestBody = RequestParams().requestBody
        ApiFactory
            .gitApiService()
            .lanlatiaPaymentMethods(requestBody)
            .compose(RxSchedulers.ioToMain())
            .subscribe(LanlatiaPayMethodsObserver(block))
    }

    fun startLanlatiaPay(
        activity: ComponentActivity,
        paymentMethodConfirmBean: PaymentMethodConfirmBean?,
        lanlatiaPay: LanlatiaPayBean,
        isSub:Boolean
    ) {
        // A null confirm bean returns before payOrderNum changes, so the previous order id stays.
        paymentMethodConfirmBean ?: return
        // Set before routing, so it holds this order's id even when the pix branch finds no QR
        // code and launches nothing.
        payOrderNum = lanlatiaPay.merchantOrderId
        // Example routes: pix with a qrcode containing "http" opens WebActivity titled by
        // paymentMethod or "PIX", other pix codes open QRCodeActivity, and a null qrcode does
        // nothing. "card" and "card_present" use the card flow with payKey as the card name, and
        // any other key uses the non-card flow with an empty card name.
        when (paymentMethodConfirmBean.payKey) {
            "pix" -> lanlatiaPay.nextAction?.qrcode
                ?.let {
                    if (it.contains("http")) {
                        val title = paymentMethodConfirmBean.paymentMethod
                        WebActivity.launch(activity, title?:"PIX",it, true, false)
                    }else{
                        QRCodeActivity.launch(activity,it)
                    }
            }
            "card", "card_present" -> {
                startPay(activity, lanlatiaPay,paymentMethodConfirmBean.lanlatiaItemPayKey, true, paymentMethodConfirmBean.payKey,isSub)
            }
            else -> {
                startPay(activity, lanlatiaPay,paymentMethodConfirmBean.lanlatiaItemPayKey, false, "",isSub)
            }
        }
    }

    fun goWebPay() {

    }

    /**
     * Builds a hosted-checkout URL for one method and opens it in WebActivity. Values are
     * URL-encoded as UTF-8, which is where the declared UnsupportedEncodingException would come
     * from.
     */
    @Throws(UnsupportedEncodingException::class)
    private fun launchLanlatiaCheckout(
        activity: ComponentActivity,
        lanlatiaPay: LanlatiaPayBean?,
        cardNam: String
    ) {
        val id = lanlatiaPay?.id
        val clientSecret = lanlatiaPay?.clientSecret
        val currency = lanlatiaPay?.currency
        val mode = "payment"
        val locale = "en"
        val logoUrl = "https://yourdomain.com/app/img/logo.png"
        // The host is always the demo one, because getLanlatiaUrl gets the literal "demo".
        val baseUrl = "https://${getLanlatiaUrl("demo")}/#/standalone/checkout"
        val params = mapOf(
            "intent_id" to id,
            "client_secret" to clientSecret,
            "currency" to currency,
            "mode" to mode,
            "locale" to locale,
            "methods" to """["$cardNam"]""",
            "logoUrl" to logoUrl,
            "withBilling" to "true",
            "requiredBillingContactFields" to """["name","email","address"]"""
        )
        // Each pair becomes key=encoded value, joined by &. For example, cardNam visa gives
        // methods=%5B%22visa%22%5D, since brackets and quotes are percent-encoded.
        val queryString = params.entries.joinToString("&") { (key, value) ->
            "$key=${URLEncoder.encode(value, StandardCharsets.UTF_8.toString())}"
        }
        val fullUrl = "$baseUrl?$queryString"
        "Payment URL: $fullUrl".run {  }
        WebActivity.launch(activity,"Lanlatia",fullUrl, true)
    }


    /**
     * A null lanlatiaPay does nothing. isSub picks the consent variants and isCard picks the card
     * variants, giving four launcher calls that all report through handlePaymentResult.
     */
    fun startPay(
        activity: ComponentActivity,
        lanlatiaPay: LanlatiaPayBean?,
        paymentMethodName: String,
        isCard:Boolean,
        cardName:String,
        isSub:Boolean
    ) {
        lanlatiaPay?.let {
            // Copies the bean into the SDK PaymentIntent. Amounts become BigDecimal, and createdAt
            // or updatedAt strings that cannot be parsed become null through stringToDate.
            // metadata is null when metadataBean is null, otherwise it is the one-entry map from
            // toMap.
            val paymentIntent = PaymentIntent(
                id = it.id,
                requestId = it.requestId,
                amount = it.amount.toBigDecimal(),
                currency = it.currency,
                merchantOrderId = it.merchantOrderId,
                customerId = it.customerId,
                descriptor = it.descriptor,
                metadata = it.metadataBean?.let { itt-> itt.toMap() },
                status = it.status,
                capturedAmount = it.capturedAmount.toBigDecimal(),
                createdAt = stringToDate(it.createdAt),
                updatedAt = stringToDate(it.updatedAt),
                clientSecret = it.clientSecret
            )
            // Without user data it returns silently: no launcher, no event and no toast.
            val userData = CommonHelper.getUserData() ?: return
            try {
                var countryCode=userData.gec
                // An empty gec falls back to "US".
                countryCode=countryCode.ifEmpty {
                    "US"
                }
                // Only the card variants forward cardName; on non-card calls the empty card name
                // from startLanlatiaPay is never passed on.
                if (isSub) {
                    if (isCard) {
                        LanlatiaLauncher.presentCardPaymentWithConsent(
                            activity = activity,
                            paymentIntent = paymentIntent,
                            countryCode = countryCode,
                            cardName = cardName,
                            paymentMethodName = paymentMethodName
                        ) {  status->
                            handlePaymentResult(status)
                        }
                    } else {
                        LanlatiaLauncher.presentPaymentMethodWithConsent(
                            activity = activity,
                            paymentIntent = paymentIntent,
                            countryCode = countryCode,
                            paymentMethodName = paymentMethodName
                        ) { status->
                            handlePaymentResult(status)
                        }
                    }
                }else{
                    if (isCard) {
                        LanlatiaLauncher.presentCardPayment(
                            activity = activity,
                            paymentIntent = paymentIntent,
                            countryCode = countryCode,
                            cardName = cardName,
                            paymentMethodName = paymentMethodName
                        ) { status->
                            handlePaymentResult(status)
                        }
                    } else {
                        LanlatiaLauncher.presentPaymentMethod(
                            activity = activity,
                            paymentIntent = paymentIntent,
                            countryCode = countryCode,
                            paymentMethodName = paymentMethodName
                        ) { status->
                            handlePaymentResult(status)
                        }
                    }
                }
            }catch (e:Exception){
                // A launcher call that throws is reported like a Failure status, with event "0"
                // and the payFailure toast.
                CatoEventBusManager.paypalBack("0")
                ToastUtils2.show(LanguagePublicData.payFailure)

            }
        }
    }

    /**
     * Builds a new US-locale formatter on each call for timestamps with a numeric zone offset. Any
     * parse failure prints the stack trace and returns null, which PaymentIntent then receives as
     * its date.
     */
    fun stringToDate(dateStr: String): Date? {
        return try {
            val format = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                Locale.US)
            format.parse(dateStr)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 辅助扩展函数：将 metadataBean 转换为 Map<String, Any>
     */
    fun MetadataBean.toMap(): Map<String, Any> {
        // Declared as a member extension, so it can only be called inside LanlatiaPayManager. The
        // map has a single entry, keyed by orderNo with userId as the value.
        return mapOf(
            orderNo to userId
        )
    }
}
