package com.alipay.plus.webview.card.jsplugin;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import service.ServiceContext;

/**
 * Sets the height of the embedded popup page.
 */
@JSPluginKeep
public abstract class SetPopupViewHeightJSPlugin extends JSPlugin {

    /**
     * Sets the popup view height.
     */
    public abstract void setPopupViewHeight(JSPluginContext<SetPopupViewHeightResult> callback, SetPopupViewHeightParams paras, ServiceContext context) throws Exception;

    /**
     * Result that being passed to your callback function.
     */
    public static class SetPopupViewHeightResult {
        /**
         * Whether the height was set successfully.
         */
        public boolean success;
    }

    /**
     * Parameters that being passed to your method.
     */
    public static class SetPopupViewHeightParams {
        /**
         * The desired height. The default height is 60% of the device screen height.
         * Required: true
         */
        public Integer height;
    }
}
