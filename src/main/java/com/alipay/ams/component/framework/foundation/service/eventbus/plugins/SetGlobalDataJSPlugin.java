/*
 * Declares the setGlobalData bridge action, which stores a string value under a key for later
 * lookup. Params are the key and the value; the result is a success flag.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import bridge.JSPluginBridgeContext;

/**
 * 事件名{@code setGlobalData}
 * 使用场景：设置全局数据
 */
@JSPluginKeep
public abstract class SetGlobalDataJSPlugin extends JSPlugin {

    public static class SetGlobalDataParams {
        // 数据的key
        public String dataKey;
        // 具体数据
        public String data;
    }

    /**
     * success is false only when the key is missing or empty.
     */
    public static class SetGlobalDataResult {
        public boolean success;
    }

    public abstract void setGlobalData(JSPluginContext<SetGlobalDataResult> apiContext,
                                       SetGlobalDataParams params, JSPluginBridgeContext bridgeContext) throws Exception;

}
