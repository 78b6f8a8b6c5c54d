/*
 * Configures the Lanlatia SDK and opens its full payment flow for one payment method at a time.
 * initialize picks the environment and logging from a single debug flag and registers the card and
 * redirect components. Each present function builds a Session from the intent and country code
 * with a one-name method list, and two of them also add merchant-triggered, scheduled consent
 * options. Each then builds the same sheet configuration and passes both to
 * presentEntirePaymentFlow. The final status comes back through a private listener that hands it
 * unchanged to the caller's block.
 */
package app.payment

import android.app.Application
import androidx.activity.ComponentActivity
import com.lanlatia.android.LanlatiaStarter
import com.lanlatia.android.card.CardComponent
import com.lanlatia.android.core.Lanlatia
import com.lanlatia.android.core.LanlatiaConfiguration
import com.lanlatia.android.core.LanlatiaPaymentStatus
import com.lanlatia.android.core.LanlatiaSupportedCard
import com.lanlatia.android.core.Environment
import com.lanlatia.android.core.PaymentMethodsLayoutType
import com.lanlatia.android.core.RedirectMode
import com.lanlatia.android.core.Session
import com.lanlatia.android.core.model.PaymentConsent
import com.lanlatia.android.core.model.PaymentConsentOptions
import com.lanlatia.android.core.model.PaymentIntent
import com.lanlatia.android.redirect.RedirectComponent
import com.lanlatia.android.view.composables.PaymentElementConfiguration

/**
 * Each present call opens the Lanlatia payment sheet limited to one method, with tab layout and
 * the Google Pay button hidden.
 */
object LanlatiaLauncher {
    private val UNSET_CODE_B: Int = -1
    private val UNSET_CODE_C: Int = -1

    private val cardTypeMap = mapOf(
        "visa" to LanlatiaSupportedCard.VISA,
        "amex" to LanlatiaSupportedCard.AMEX,
        "mastercard" to LanlatiaSupportedCard.MASTERCARD,
        "discover" to LanlatiaSupportedCard.DISCOVER,
        "jcb" to LanlatiaSupportedCard.JCB,
        "diners" to LanlatiaSupportedCard.DINERS_CLUB,
        "unionpay" to LanlatiaSupportedCard.UNION_PAY,
    )

    /**
     * Limits the sheet to the method named by cardName and reports the outcome through
     * CardPaymentResultListener; unlike presentCardPaymentWithConsent, the session carries no
     * consent options.
     */
    fun presentCardPayment(
        activity: ComponentActivity,
        paymentIntent: PaymentIntent,
        countryCode: String,
        paymentMethodName: String,
        cardName: String,
        block: (LanlatiaPaymentStatus) -> Unit,
    ) {
        val amexSession =
            Session.Builder(paymentIntent, countryCode)
                .setPaymentMethods(listOf(cardName))
                .build()
        // A new configuration is built on every call and is identical in all four present
        // functions, so a change to the layout or the Google Pay button must be made in each of
        // them.
        val elementConfig =
            PaymentElementConfiguration.PaymentSheet(
                defaultMethodLayoutType = PaymentMethodsLayoutType.TAB,
                googlePayButton =
                    PaymentElementConfiguration.GooglePayButton(
                        isVisible = false,
                        gatewayInfo = null,
                    ),
            )
        // The sheet configuration goes in as the theme argument; the flow runs on the given
        // activity and its result reaches the caller only through the listener, since this
        // function returns nothing.
        LanlatiaStarter.presentEntirePaymentFlow(
            activity = activity,
            session = amexSession,
            theme = elementConfig,
            listener = CardPaymentResultListener(block),
        )
    }

    /**
     * Same flow as presentCardPayment, with consent options added to the session and the outcome
     * routed through CardConsentPaymentResultListener.
     */
    fun presentCardPaymentWithConsent(
        activity: ComponentActivity,
        paymentIntent: PaymentIntent,
        countryCode: String,
        paymentMethodName: String,
        cardName: String,
        block: (LanlatiaPaymentStatus) -> Unit,
    ) {
        // Marks later payments under this consent as started by the merchant, with a scheduled
        // trigger reason.
        val consentOptions =
            PaymentConsentOptions(
                nextTriggeredBy = PaymentConsent.NextTriggeredBy.MERCHANT,
                merchantTriggerReason = PaymentConsent.MerchantTriggerReason.SCHEDULED,
            )
        val amexSession =
            Session.Builder(paymentIntent, countryCode)
                .setPaymentMethods(listOf(cardName))
                .setPaymentConsentOptions(consentOptions)
                .build()
        val elementConfig =
            PaymentElementConfiguration.PaymentSheet(
                defaultMethodLayoutType = PaymentMethodsLayoutType.TAB,
                googlePayButton =
                    PaymentElementConfiguration.GooglePayButton(
                        isVisible = false,
                        gatewayInfo = null,
                    ),
            )
        LanlatiaStarter.presentEntirePaymentFlow(
            activity = activity,
            session = amexSession,
            theme = elementConfig,
            listener = CardConsentPaymentResultListener(block),
        )
    }

    /**
     * Generic counterpart of presentCardPayment: the one allowed method is paymentMethodName
     * itself, and the status reaches block through PaymentMethodResultListener.
     */
    fun presentPaymentMethod(
        activity: ComponentActivity,
        paymentIntent: PaymentIntent,
        countryCode: String,
        paymentMethodName: String,
        block: (LanlatiaPaymentStatus) -> Unit,
    ) {
        val consentSession =
            Session.Builder(paymentIntent, countryCode)
                .setPaymentMethods(listOf(paymentMethodName))
                .build()
        val elementConfig =
            PaymentElementConfiguration.PaymentSheet(
                defaultMethodLayoutType = PaymentMethodsLayoutType.TAB,
                googlePayButton =
                    PaymentElementConfiguration.GooglePayButton(
                        isVisible = false,
                        gatewayInfo = null,
                    ),
            )
        LanlatiaStarter.presentEntirePaymentFlow(
            activity = activity,
            session = consentSession,
            theme = elementConfig,
            listener = PaymentMethodResultListener(block),
        )
    }

    /**
     * Adds the same merchant-triggered, scheduled consent options as presentCardPaymentWithConsent
     * to a session limited to paymentMethodName.
     */
    fun presentPaymentMethodWithConsent(
        activity: ComponentActivity,
        paymentIntent: PaymentIntent,
        countryCode: String,
        paymentMethodName: String,
        block: (LanlatiaPaymentStatus) -> Unit,
    ) {
        val consentOptions =
            PaymentConsentOptions(
                nextTriggeredBy = PaymentConsent.NextTriggeredBy.MERCHANT,
                merchantTriggerReason = PaymentConsent.MerchantTriggerReason.SCHEDULED,
            )
        val consentSession =
            Session.Builder(paymentIntent, countryCode)
                .setPaymentConsentOptions(consentOptions)
                .setPaymentMethods(listOf(paymentMethodName))
                .build()
        val elementConfig =
            PaymentElementConfiguration.PaymentSheet(
                defaultMethodLayoutType = PaymentMethodsLayoutType.TAB,
                googlePayButton =
                    PaymentElementConfiguration.GooglePayButton(
                        isVisible = false,
                        gatewayInfo = null,
                    ),
            )
        LanlatiaStarter.presentEntirePaymentFlow(
            activity = activity,
            session = consentSession,
            theme = elementConfig,
            listener = ConsentPaymentMethodResultListener(block),
        )
    }

    /**
     * Sets up the SDK with the application context; the debug flag both selects the environment
     * and turns SDK logging on, while saving logs locally is switched off.
     */
    fun initialize(application: Application, isDebug: Boolean) {
        // Defaults to PRODUCTION; for example isDebug = true gives DEMO with logging on, and
        // isDebug = false gives PRODUCTION with logging off.
        var environment = Environment.PRODUCTION
        if (isDebug) {
            environment = Environment.DEMO
        }
        // Redirects open in an external browser, and only the card and redirect component
        // providers are registered in this configuration.
        Lanlatia.initialize(
            context = application,
            configuration =
                LanlatiaConfiguration.Builder()
                    .enableLogging(isDebug)
                    .saveLogToLocal(false)
                    .setEnvironment(environment = environment)
                    .setRedirectMode(RedirectMode.EXTERNAL_BROWSER)
                    .setSupportComponentProviders(
                        listOf(
                            CardComponent.PROVIDER,
                            RedirectComponent.PROVIDER,
                        ),
                    )
                    .build(),
        )
    }

    /**
     * All four listener classes have the same body, which forwards the status unchanged to the
     * stored block; there is one type for each present function.
     */
    private class CardPaymentResultListener(val block: (LanlatiaPaymentStatus) -> Unit) :
        Lanlatia.PaymentResultListener {
        override fun onCompleted(status: LanlatiaPaymentStatus) {
            block(status)
        }
    }

    private class CardConsentPaymentResultListener(
        val block: (LanlatiaPaymentStatus) -> Unit,
    ) : Lanlatia.PaymentResultListener {
        override fun onCompleted(status: LanlatiaPaymentStatus) {
            block(status)
        }
    }

    private class PaymentMethodResultListener(val block: (LanlatiaPaymentStatus) -> Unit) :
        Lanlatia.PaymentResultListener {
        override fun onCompleted(status: LanlatiaPaymentStatus) {
            block(status)
        }
    }

    private class ConsentPaymentMethodResultListener(val block: (LanlatiaPaymentStatus) -> Unit) :
        Lanlatia.PaymentResultListener {
        override fun onCompleted(status: LanlatiaPaymentStatus) {
            block(status)
        }
    }
}
