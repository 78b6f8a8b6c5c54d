/*
 * Hands incoming Intents to the intent interactor taken from the PayClient singleton. Each of the
 * three handlers is created lazily on first access, once per process, by asking
 * PayClient.getInstance() for the matching interactor; handleResponse reads only primaryHandler.
 */
package app.tiktok.response

import android.content.Intent
import billing.PayClient
import billing.ProductInteractor
import billing.PurchaseInteractor
import billing.ResponseHandler

/**
 * TikTok 授权回调 Intent 的分发入口
 */
object TiktokResponseRouter {

    val primaryHandler: ResponseHandler by lazy { this.createPrimaryHandler() }

    val secondaryHandler: ProductInteractor by lazy { this.createSecondaryHandler() }

    val tertiaryHandler: PurchaseInteractor by lazy { this.createTertiaryHandler() }

    private fun createPrimaryHandler(): ResponseHandler {
        return PayClient.getInstance().getIntentInteractor()
    }

    private fun createSecondaryHandler(): ProductInteractor {
        return PayClient.getInstance().getProductInteractor()
    }

    private fun createTertiaryHandler(): PurchaseInteractor {
        return PayClient.getInstance().getPurchaseInteractor()
    }

    /**
     * The first call here forces primaryHandler to be created, so PayClient must be usable by
     * then.
     */
    fun handleResponse(intent: Intent) {
        primaryHandler.handleIntent(intent)
    }

}
