/*
 * Holds an a2_2 as its public controller, fixed at construction.
 */
package billing

import ru.rustore.sdk.pay.internal.a2_2

class PurchaseInteractor(val controller: a2_2)
