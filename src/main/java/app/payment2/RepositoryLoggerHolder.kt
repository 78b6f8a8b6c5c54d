/*
 * Pairs a PaymentRepository with a CrashReporter as public read-only properties.
 */
package app.payment2

class RepositoryLoggerHolder(
    val repository: PaymentRepository,
    val logger: CrashReporter
)
