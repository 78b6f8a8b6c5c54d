/*
 * Forwards each bus message to the page in a weakly held web view through the busPublish JsBridge
 * handler. The page's reply is parsed and passed to the request context's onCallBack.
 */
package app.bus;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import callback.JsCallback;
import jsbridge.JsBridge;

public abstract class WebViewSubscriber extends BusSubscriber {

    private WeakReference<WebView> mWebViewRef;

    public WebViewSubscriber(WebView webView) {
        mWebViewRef = new WeakReference<>(webView);
    }

    /**
     * Used by removeWebView; returns false once the web view is collected.
     */
    public boolean matchWebView(WebView webView) {
        if (mWebViewRef == null || webView == null) {
            return false;
        }
        return webView.equals(mWebViewRef.get());
    }

    @Override
    public BusMessage onMessage(BusRequestContext requestContext, BusMessage msg) {
        WebView webView = mWebViewRef.get();
        if (webView == null) {
            return null;
        }

        JsBridge.getInstance(mInstanceId).callHandler(webView, "busPublish", msg.toJsonObject().toString(), new JsCallback() {
            @Override
            public void onResult(boolean isSuccess, JSONObject msg) {
                BusMessage resultMsg = BusMessage.fromJsonObject(msg);
                if (resultMsg != null) {
                    requestContext.onCallBack(resultMsg);
                }
            }
        });
        // The reply comes later through the callback, so dispatch always gets null from this
        // subscriber.
        return null;
    }
}
