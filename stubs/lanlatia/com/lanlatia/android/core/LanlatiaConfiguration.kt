// Stand-in for the Lanlatia payment SDK (com.lanlatia.android), not served by any registry: takes no payment, every payment flow answers cancelled.
package com.lanlatia.android.core

/** SDK settings (nothing reads them in this stand-in). */
class LanlatiaConfiguration private constructor() {

    class Builder {
        fun enableLogging(enable: Boolean): Builder = this

        fun saveLogToLocal(save: Boolean): Builder = this

        fun setEnvironment(environment: Environment): Builder = this

        fun setRedirectMode(redirectMode: RedirectMode): Builder = this

        fun setSupportComponentProviders(providers: List<ActionComponentProvider>): Builder = this

        fun build(): LanlatiaConfiguration = LanlatiaConfiguration()
    }
}
