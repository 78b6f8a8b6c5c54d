/*
 * Keeps one DataRepository in a private property; no methods.
 */
package app.payment2

internal class RepositoryHolder(
    private val repository: DataRepository,
)
