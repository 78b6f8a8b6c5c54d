/*
 * Turns a nullable BonusesInfo into a BonusState by matching its state text case-insensitively, so
 * "accrual_locked" becomes AccrualLocked. Null input or an unrecognised state yields
 * BonusState.Empty. The two locked states also need a lock reason from parseLockReason, which
 * throws rather than falling back.
 */
package ru.rustore.sdk.pay.internal

import app.payment2.BonusesInfo
import app.payment2.CrashReporter

class BonusesStateMapper(
    val logger: CrashReporter
) {
    fun mapState(d: BonusesInfo?): BonusState {
        if (d == null) {
            return BonusState.Empty
        }
        val totalCount = d.totalCount
        val withdrawCount = d.withdrawCount
        val accumulateAmount = d.accumulateAmount
        // Accrual takes availableWithdrawalCount as its second value, where the other three states
        // take withdrawCount.
        return when (d.state.uppercase()) {
            "ACCRUAL" -> BonusState.Accrual(
                totalCount,
                d.availableWithdrawalCount,
                accumulateAmount
            )
            "WITHDRAWAL" -> BonusState.Withdraw(totalCount, withdrawCount, accumulateAmount)
            "ACCRUAL_LOCKED" -> BonusState.AccrualLocked(
                totalCount,
                withdrawCount,
                accumulateAmount,
                parseLockReason(d)
            )
            "WITHDRAWAL_LOCKED" -> BonusState.WithdrawLocked(
                totalCount,
                withdrawCount,
                accumulateAmount,
                parseLockReason(d)
            )
            else -> BonusState.Empty
        }
    }

    fun parseLockReason(d: BonusesInfo): LockReason {
        // A missing lockReason and one that names no LockReason constant both throw inside
        // runCatching, so both reach the same log-and-rethrow path below, with the cause kept.
        return runCatching {
            LockReason.valueOf(
                d.lockReason?.uppercase()
                    ?: throw IllegalArgumentException(
                        "Bonuses lockReason is required for locked state: ${d.state}"
                    )
            )
        }.getOrElse {
            logger.tracer.i(it)
            throw IllegalStateException(
                "Failed to map bonuses lockReason for state: ${d.state}",
                it
            )
        }
    }
}
