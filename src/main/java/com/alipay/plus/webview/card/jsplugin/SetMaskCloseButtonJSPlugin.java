package com.alipay.plus.webview.card.jsplugin;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import service.ServiceContext;

/**
 * Shows and hides the close button that displayed outside of the popup.
 */
@JSPluginKeep
public abstract class SetMaskCloseButtonJSPlugin extends JSPlugin {

    /**
     * Sets the visibility of the close button that is displayed outside.
     */
    public abstract void setMaskCloseButton(JSPluginContext<SetMaskCloseButtonResult> callback, SetMaskCloseButtonParams paras, ServiceContext context) throws Exception;

    /**
     * Result that being passed to your callback function.
     */
    public static class SetMaskCloseButtonResult {
        /**
         * Whether set visibility of mask close as expected.
         */
        public boolean success;
    }

    /**
     * Parameters that being passed to your method.
     */
    public static class SetMaskCloseButtonParams {
        /**
         * Whether you want to show or hide the close button.
         * Required: true. Possible values include:
         *    - show: show the close button.
         *    - hide: hide the close button.
         */
        public String status;
    }
}
