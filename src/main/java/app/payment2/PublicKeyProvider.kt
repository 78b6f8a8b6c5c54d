/*
 * Holds a GetPublicKeyUseCase and an RsaPublicKeyFactory privately, declaring no members.
 */
package app.payment2

class PublicKeyProvider(
    private val getPublicKeyUseCase: GetPublicKeyUseCase,
    private val javaPublicKeyFactory: RsaPublicKeyFactory
)
