/*
 * Declares the initSecuritySDK bridge action, which takes no input and answers with a single
 * success flag.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import bridge.JSPluginBridgeContext;

@JSPluginKeep
public abstract class InitSecuritySDKJSPlugin extends JSPlugin {

    /**
     * Carries no fields; the page sends no data for this action.
     */
    public static class InitSecuritySDKParams {
    }

    public static class InitSecuritySDKResult {
        public boolean success;

    }

    public abstract void initSecuritySDK(JSPluginContext<InitSecuritySDKResult> apiContext,
                                         InitSecuritySDKParams params
            , JSPluginBridgeContext bridgeContext) throws Exception;

}
