/*
 * Declares the onSubmitPayCallback bridge action by which the page reports a payment outcome.
 * Params carry a status, an error map, whether that error should be passed on, and a 3D-cancel
 * flag. Their toString renders them as JSON text for logging.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.Map;

import json.JsonSerializer;

import org.json.JSONObject;

import bridge.JSPluginBridgeContext;

@JSPluginKeep
public abstract class OnSubmitPayCallbackJSPlugin extends JSPlugin {

    public static class OnSubmitPayCallbackResult {
        public boolean success;
    }

    public static class OnSubmitPayCallbackParams {
        /**
         * 支付状态
         */
        public String status;
        /**
         * 错误信息
         */
        public Map<String, Object> error;


        /**
         * isExposed表示 error 信息是否需要透传
         */
        public boolean isExposed;

        // 用户是否放弃3D验证时的标记
        public boolean userCanceled3D;

        /**
         * The error map is stored as nested JSON text, not as an object: error {"code":"X"}
         * becomes "error":"{\"code\":\"X\"}". If any put throws, it is logged and the partly
         * filled object is returned.
         */
        private JSONObject toJSONObject() {
            JSONObject json = new JSONObject();
            try {
                json.put("status", status);
                json.put("error", JsonSerializer.mapToJson(error).toString());
                json.put("isExposed", isExposed);
                json.put("userCanceled3D", userCanceled3D);
            } catch (Exception e) {
                AlipayLog.i("OnSubmitPayCallbackJSPlugin", "toJSONObject", e);
            }
            return json;
        }

        @Override
        public String toString() {
            // The implementation uses this as the "resultMessage" log parameter.
            return toJSONObject().toString();
        }

    }

    public abstract void onSubmitPayCallback(JSPluginContext<OnSubmitPayCallbackResult> apiContext,
                                             OnSubmitPayCallbackParams params, JSPluginBridgeContext bridgeContext) throws Exception;

}
