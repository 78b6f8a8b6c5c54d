/*
 * Initializes the security service when a page asks for it. The SecurityService is looked up in
 * ServiceRegistry by this plugin's instanceId. If the payment context holds an Android context,
 * initSecurity runs and the page is answered from its callback with the reported boolean.
 * Otherwise the page is told false at once.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import com.alipay.ams.component.framework.foundation.service.security.SecurityService;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;
import com.alipay.plus.webview.kit.log.AlipayLog;

import context.ConfigChangeEvent;

import callback.ResultCallback;

import bridge.JSPluginBridgeContext;

import app.services.ServiceRegistry;

@JSPluginKeep
public class InitSecuritySDKJSPluginImpl extends InitSecuritySDKJSPlugin {
    private final String instanceId;
    /**
     * Passed whole to initSecurity; its getContext decides whether initialization is attempted at
     * all.
     */
    private final ConfigChangeEvent paymentContext;

    public InitSecuritySDKJSPluginImpl(String instanceId, ConfigChangeEvent paymentContext) {
        this.instanceId = instanceId;
        this.paymentContext = paymentContext;
    }

    @Override
    @JSPluginAction
    public void initSecuritySDK(final JSPluginContext<InitSecuritySDKResult> apiContext, InitSecuritySDKParams params
            , JSPluginBridgeContext bridgeContext)
            throws Exception {
        final SecurityService securityService = (SecurityService) ServiceRegistry.getInstance(instanceId).getService(SecurityService.TAG, SecurityService.class);
        final InitSecuritySDKResult result = new InitSecuritySDKResult();

        // Without a context no initialization is attempted and no callback is registered.
        if (paymentContext.getContext() != null) {
            securityService.initSecurity(paymentContext, new ResultCallback<Boolean>() {
                @Override
                public void callback(Boolean aBoolean) {
                    // Exceptions from setting or sending the result are only logged, and in that
                    // case the page receives no response.
                    try {
                        result.success = aBoolean;
                        apiContext.sendObjectResponse(result);
                    } catch (Exception e) {
                        AlipayLog.c("InitSecuritySDKJSPluginImpl", "initSecurity callback error: " + e.getMessage());
                    }
                }
            });

        } else {
            result.success = false;
            apiContext.sendObjectResponse(result);
        }
    }

}
