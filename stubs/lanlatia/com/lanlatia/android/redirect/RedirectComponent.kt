// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.redirect

import com.lanlatia.android.core.ActionComponentProvider

/** Payment methods paid on a redirect page. */
class RedirectComponent private constructor() {
    companion object {
        @JvmField
        val PROVIDER: ActionComponentProvider = object : ActionComponentProvider {}
    }
}
