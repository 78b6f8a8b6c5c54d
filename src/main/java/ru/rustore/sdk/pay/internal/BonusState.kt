/*
 * Models bonus status as a closed set of cases: no bonus, accrual or withdrawal, where each of the
 * last two also has a locked form carrying a LockReason.
 */
package ru.rustore.sdk.pay.internal

sealed interface BonusState {
    /**
     * A single shared instance with no counts or amounts.
     */
    object Empty : BonusState

    data class Accrual(
        val totalCount: Int,
        val availableWithdrawalCount: Int,
        val accumulateAmount: Int,
    ) : BonusState

    /**
     * The locked variants carry withdrawCount rather than availableWithdrawalCount, plus the
     * reason for the lock.
     */
    data class AccrualLocked(
        val totalCount: Int,
        val withdrawCount: Int,
        val accumulateAmount: Int,
        val lockReason: LockReason,
    ) : BonusState

    data class Withdraw(
        val totalCount: Int,
        val withdrawCount: Int,
        val accumulateAmount: Int,
    ) : BonusState

    data class WithdrawLocked(
        val totalCount: Int,
        val withdrawCount: Int,
        val accumulateAmount: Int,
        val lockReason: LockReason,
    ) : BonusState
}
