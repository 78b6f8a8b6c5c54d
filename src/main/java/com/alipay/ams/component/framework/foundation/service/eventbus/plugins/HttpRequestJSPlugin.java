/*
 * Declares the httpRequest bridge action and its parameter and result shapes. The implementation
 * reads the params as JSON and fills the result from a JSON object whose keys match these field
 * names.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import java.util.Map;

import bridge.JSPluginBridgeContext;

@JSPluginKeep
public abstract class HttpRequestJSPlugin extends JSPlugin {

    public static class HttpRequestParams {
        public String method;
        /**
         * Milliseconds; the implementation compares it with elapsed wall-clock time and uses 15000
         * when it is absent.
         */
        public Integer timeout;
        public String url;
        public Map<String, Object> headers;
        public String data;
    }

    public static class HttpRequestResult {
        public int httpCode;
        public int status;
        public Map<String, Object> headers;
        public String data;
        public boolean success;
        public String duration;
    }

    public abstract void httpRequest(JSPluginContext<HttpRequestResult> result, HttpRequestParams params,
                                     JSPluginBridgeContext bridgeContext) throws Exception;
}
