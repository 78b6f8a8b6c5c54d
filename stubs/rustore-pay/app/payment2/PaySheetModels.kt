// Plain stand-ins: RuStore Pay SDK pay-sheet data types that the kept fragments read.
package app.payment2

data class PaymentMethod(
    val paymentMethod: String,
    val details: BindingDetails?,
)

data class BindingDetails(
    val bindingId: String,
    val bankIcon: String,
    val paymentSystemIcon: String,
    val paymentSystem: String?,
    val maskedNumber: String?,
    val bankName: String?,
)

interface BonusesInfo {
    val state: String
    val totalCount: Int
    val withdrawCount: Int
    val accumulateAmount: Int
    val availableWithdrawalCount: Int
    val lockReason: String?
}

interface PublicKeyData {
    val pem: String
}

interface JsonResponse {
    val json: String
}

interface PurchaseDto {
    val purchaseId: String
}

interface Nominal

interface CouponScope

sealed interface CouponStatus {
    object Selected : CouponStatus
    object Processing : CouponStatus
    object Active : CouponStatus
    data class Closed(val resolution: Any?) : CouponStatus
}

interface ParamsDataSource {
    fun getParams(): Map<String, String>?
}

interface CouponsDeserializer {
    fun deserialize(json: org.json.JSONObject): CouponsState
}

interface BonusesDeserializer {
    fun deserialize(json: org.json.JSONObject): BonusesInfo
}

interface DiscountInfoDeserializer {
    fun deserialize(json: org.json.JSONObject): DiscountSummary
}
