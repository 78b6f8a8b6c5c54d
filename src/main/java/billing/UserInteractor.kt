/*
 * Holds a UserAuthorizationStatusHolder as its public controller, fixed at construction.
 */
package billing

import app.payment2.UserAuthorizationStatusHolder

class UserInteractor(val controller: UserAuthorizationStatusHolder)
