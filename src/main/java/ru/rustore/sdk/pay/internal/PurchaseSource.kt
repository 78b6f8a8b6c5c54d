/*
 * Tells what a purchase flow concerns: nothing, a product purchase with an optional user, or an
 * application purchase. The last two each carry an optional url.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.User
import ru.rustore.sdk.pay.model.Url

internal sealed interface PurchaseSource {

    object EmptySource : PurchaseSource

    data class ProductSource(
        val url: Url?,
        val purchase: ProductPurchase,
        val user: User?
    ) : PurchaseSource {

        /**
         * Both overrides only shorten the printed type name by dropping the Source suffix.
         */
        override fun toString(): String = "Product(url=$url, purchase=$purchase, user=$user)"
    }

    data class ApplicationSource(
        val url: Url?,
        val purchase: ApplicationPurchase
    ) : PurchaseSource {

        override fun toString(): String = "Application(url=$url, purchase=$purchase)"
    }
}
