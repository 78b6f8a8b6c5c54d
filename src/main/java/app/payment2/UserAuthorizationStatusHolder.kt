/*
 * Wraps a UserAuthorizationStatusRepository in a public read-only property.
 */
package app.payment2

class UserAuthorizationStatusHolder(
    val userAuthorizationStatusRepository: UserAuthorizationStatusRepository
)
