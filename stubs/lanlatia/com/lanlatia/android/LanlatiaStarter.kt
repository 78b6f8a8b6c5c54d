// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.lanlatia.android.core.Lanlatia
import com.lanlatia.android.core.LanlatiaPaymentStatus
import com.lanlatia.android.core.Session
import com.lanlatia.android.view.composables.PaymentElementConfiguration

/** Opens the payment sheet. With no payment service, no sheet opens and the flow answers Cancel. */
object LanlatiaStarter {

    @JvmStatic
    fun presentEntirePaymentFlow(
        activity: ComponentActivity,
        session: Session,
        theme: PaymentElementConfiguration.PaymentSheet,
        listener: Lanlatia.PaymentResultListener,
    ) {
        Handler(Looper.getMainLooper()).post { listener.onCompleted(LanlatiaPaymentStatus.Cancel) }
    }
}
