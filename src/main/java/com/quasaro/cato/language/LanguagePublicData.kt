/*
 * Holds shared UI strings for the current language as mutable singleton fields. Until
 * setLanguageData runs, most fields are empty and the three payment fields hold English defaults.
 * Each call refills all nine fields from CatoLanguageDataManager by key.
 */
package com.quasaro.cato.language

import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.mylibrary.base.language.LanguageBaseData

object LanguagePublicData {
    var confirm: String = ""
    var cancel: String = ""
    var loading: String = ""
    var more: String = ""
    var copyLink: String = ""
    var mins: String = ""
    var payCancel: String = "Cancel payment"
    var payWait: String = "Payment was successful"
    var payFailure :String = "Payment failure"

    fun setLanguageData() {
        confirm = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Confirm")
        cancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        loading = CatoLanguageDataManager.getLanguageHashMap("loading")
        more = CatoLanguageDataManager.getLanguageHashMap("more")
        copyLink = CatoLanguageDataManager.getLanguageHashMap("copylink")
        mins = CatoLanguageDataManager.getLanguageHashMap("mins")
        payCancel = CatoLanguageDataManager.getLanguageHashMap("cancel_payment")
        payWait = CatoLanguageDataManager.getLanguageHashMap("pay_wait")
        payFailure = CatoLanguageDataManager.getLanguageHashMap("paymentFailure")

        // Copies the loaded text into LanguageBaseData, so code that reads that field sees the
        // same value as this object.
        LanguageBaseData.loading = loading
    }

}
