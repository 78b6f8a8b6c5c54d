package statepage

import android.content.Context

/** App-wide defaults of the state pages: the provider set at start fills them in. */
class ErrorPageConfig {

    fun interface Provider {
        fun configure(context: Context?, typeList: StatePageTypes)
    }

    companion object {
        /** The configured pages. */
        val pages = StatePageTypes()

        private var provider: Provider? = null

        fun setProvider(provider: Provider) {
            this.provider = provider
            provider.configure(null, pages)
        }
    }
}
