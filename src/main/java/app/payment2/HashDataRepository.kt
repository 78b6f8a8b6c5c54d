/*
 * Class built from a HashProvider and a HashMapper, declaring no members.
 */
package app.payment2

class HashDataRepository(
    hashProvider: HashProvider,
    hashMapper: HashMapper
)
