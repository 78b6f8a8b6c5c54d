/*
 * Exposes three methods that page JavaScript can call; each reports a payment outcome by passing a
 * status code to CatoEventBusManager.paypalBack: "1" success, "-1" close, "0" failure.
 */
package com.quasaro.cato.ui.web

import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.quasaro.cato.manager.CatoEventBusManager

class JavaScriptInterface(val activity: AppCompatActivity) {

    @JavascriptInterface
    public fun paypalSuccess() {
        CatoEventBusManager.paypalBack("1")
    }
    @JavascriptInterface
    public fun paypalClose() {
        CatoEventBusManager.paypalBack("-1")
    }
    @JavascriptInterface
    public fun paypalFail() {
        CatoEventBusManager.paypalBack("0")
    }
}
