/*
 * Stores a page-supplied value under dataKey in the map held by GetGlobalDataJSPluginImpl, so what
 * is set here is what that plugin can read. Null params or an empty key are rejected with
 * success=false and nothing stored.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import android.text.TextUtils;

import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import bridge.JSPluginBridgeContext;

@JSPluginKeep
public class SetGlobalDataJSPluginImpl extends SetGlobalDataJSPlugin {

    @Override
    @JSPluginAction
    public void setGlobalData(JSPluginContext<SetGlobalDataJSPlugin.SetGlobalDataResult> apiContext,
                              SetGlobalDataJSPlugin.SetGlobalDataParams params, JSPluginBridgeContext bridgeContext) throws Exception {
        SetGlobalDataJSPlugin.SetGlobalDataResult result = new SetGlobalDataJSPlugin.SetGlobalDataResult();
        // Null params are treated like a missing key rather than rejected separately.
        String dataKey = params == null ? null : params.dataKey;
        String data = params == null ? null : params.data;
        if (TextUtils.isEmpty(dataKey)) {
            result.success = false;
            apiContext.sendObjectResponse(result);
            return;
        }
        // A second call with the same key replaces the earlier value, and data is stored as given,
        // including null.
        GetGlobalDataJSPluginImpl.getGlobalDataMap().put(dataKey, data);
        result.success = true;
        apiContext.sendObjectResponse(result);
    }

}
