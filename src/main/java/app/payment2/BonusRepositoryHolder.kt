/*
 * Wraps a BonusRepository so it can be passed around as one object.
 */
package app.payment2

internal class BonusRepositoryHolder(
    val repository: BonusRepository
)
