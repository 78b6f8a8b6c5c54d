package app.payment2

/**
 * Combines the product type and subscription info mappers, both held privately.
 */
internal class ProductInfoMapper(
    private val productTypeMapper: ProductTypeMapper,
    private val subscriptionInfoMapper: SubscriptionInfoMapper,
)
