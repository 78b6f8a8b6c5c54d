/*
 * Builds the payment return URL from the app scheme held in the params data source.
 */
package app.payment2

import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.Url

class ReturnUrlProvider(
    private val dataSource: ParamsDataSource
) {

    fun getReturnUrl(): Url {
        val scheme = dataSource.getParams()?.get("scheme")
        return if (scheme == null)
            throw RuStorePaymentException.ApplicationSchemeWasNotProvided()
        else
            Url("$scheme://rustore/sdkPay/back")
    }
}
