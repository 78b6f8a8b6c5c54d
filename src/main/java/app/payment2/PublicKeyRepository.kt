/*
 * Holds a network key source, a cached key source and a mapper; declares no methods of its own.
 */
package app.payment2

import ru.rustore.sdk.pay.internal.NetworkPublicKeyDataSource

internal class PublicKeyRepository(
    private val networkPublicKeyDataSource: NetworkPublicKeyDataSource,
    private val cachedPublicKeyDataSource: CachedPublicKeyDataSource,
    private val mapper: PublicKeyMapper,
)
