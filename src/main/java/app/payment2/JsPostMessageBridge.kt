/*
 * Exposes postMessage to WebView script; each string goes to the callback, which Android runs off
 * the main thread.
 */
package app.payment2

import android.webkit.JavascriptInterface

internal class JsPostMessageBridge(private val onPostMessageReceive: (post: String) -> Unit) {

    @JavascriptInterface
    fun postMessage(message: String) {
        onPostMessageReceive(message)
    }
}
