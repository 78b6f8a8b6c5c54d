package ru.rustore.sdk.pay.internal

/** Состояние выбора купонов. */
internal sealed interface CouponsSelectionState {

    /** Дефолтное значение. */
    object Idle : CouponsSelectionState

    /** Выбор купонов не доступен. */
    data class SelectionUnavailable(
        val all: List<CouponDto>,
    ) : CouponsSelectionState

    /** Выбор купонов доступен, но еще ничего не выбрано. */
    data class SelectionAvailable(
        val all: List<CouponDto>,
    ) : CouponsSelectionState

    /** Отмена выбора купонов не доступна, но есть изначально выбранные купоны. */
    data class CancellationUnavailable(
        val all: List<CouponDto>,
        val selectedCoupons: List<CouponDto>,
    ) : CouponsSelectionState

    /** Отмена выбора купонов доступна. */
    data class CancellationAvailable(
        val all: List<CouponDto>,
        val selectedCoupons: List<CouponDto>,
    ) : CouponsSelectionState
}
