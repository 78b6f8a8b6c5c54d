package ru.rustore.sdk.pay.internal

internal class LoyaltyEnabledProvider(
    private val component: PaySheetPresenter,
) : Function0<Boolean> {
    /**
     * Reads the cached state on each call, so the result can change once the remote config loads.
     */
    override fun invoke(): Boolean {
        val provider = component.dependencies.featureFlagsProvider
        // Without a loaded remote config the feature flags fall back to an empty map
        val config = when (val state = provider.configRepository.dataSource.cache.state.get()) {
            is RemoteConfigState.Loaded -> state.config
            is RemoteConfigState.Loading, is RemoteConfigState.Failed, null -> emptyMap()
        }
        return provider.configParser.isLoyaltyEnabled(config)
    }
}
