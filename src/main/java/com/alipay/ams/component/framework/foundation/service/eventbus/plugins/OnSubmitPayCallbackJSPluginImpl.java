/*
 * Handles the page's payment-outcome report. When isExposed is set, the status and error are
 * forwarded through EventSender with the payment configuration. A behavior log event is recorded
 * carrying the params and error details. The page always gets a response, with success true unless
 * forwarding returned false.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import errors.PayErrorInfo;

import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import bridge.JSPluginBridgeContext;

import util.EventSender;

import config.PaymentConfig;

import com.alipay.ams.component.log.LogEvent;

@JSPluginKeep
public class OnSubmitPayCallbackJSPluginImpl extends OnSubmitPayCallbackJSPlugin {
    private final String instanceId;
    /**
     * Passed to EventSender when an outcome is forwarded.
     */
    private final PaymentConfig configuration;

    public OnSubmitPayCallbackJSPluginImpl(String instanceId, PaymentConfig configuration) {
        this.instanceId = instanceId;
        this.configuration = configuration;
    }

    @Override
    @JSPluginAction
    public void onSubmitPayCallback(JSPluginContext<OnSubmitPayCallbackResult> apiContext,
                                    OnSubmitPayCallbackParams params, JSPluginBridgeContext bridgeContext) throws Exception {
        final OnSubmitPayCallbackJSPlugin.OnSubmitPayCallbackResult result = new OnSubmitPayCallbackJSPlugin.OnSubmitPayCallbackResult();
        // 默认返回成功
        result.success = true;

        // 有参数时发送，无参数时忽略
        if (params != null) {
            // The error is built even when it is not forwarded, because the log event below reads
            // its fields.
            PayErrorInfo error = PayErrorInfo.of(params.error);

            // 若H5插件传值 isExposed = true 则走透传逻辑，若为false则不透传
            if (params.isExposed) {
                // success mirrors EventSender's result; when isExposed is false it keeps the
                // default true.
                result.success = EventSender.send(configuration, params.status, error, instanceId);
            }

            LogEvent logEvent = LogEvent.create(instanceId, "a3753.b101271.c388193.d634363");
            logEvent.putParam("resultMessage", params.toString());
            // Error details are logged only when the page sent an error map.
            if (params.error != null) {
                logEvent.putParam("eventCode", error.getEventCode())
                        .putParam("eventMessage", error.getEventMessage())
                        .putParam("traceId", error.getTraceId());
            }
            logEvent.sendBehavior();
        }

        // Sent on every path, including when params is null, in which case nothing is forwarded or
        // logged.
        apiContext.sendObjectResponse(result);
    }

}
