// Stand-in for the RuStore Pay SDK's intent handler (payment.RuStoreIntentHandler, an SDK name), not served by any registry.
package payment;

import android.content.Intent;

/** Hands a RuStore payment deep link to the RuStore pay flow. No such flow runs here (no purchase ever starts), so there is nothing to resume. */
public final class RuStoreIntentHandler {

    private RuStoreIntentHandler() {
    }

    public static void handleIntent(Intent intent) {
    }
}
