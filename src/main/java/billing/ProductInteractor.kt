/*
 * Holds a GetProductsUseCaseHolder as its public controller, fixed at construction.
 */
package billing

import app.payment2.GetProductsUseCaseHolder

class ProductInteractor(val controller: GetProductsUseCaseHolder)
