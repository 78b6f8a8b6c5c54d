package com.alipay.plus.webview.card.jsplugin;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import service.ServiceContext;

/**
 * Shows the close button on the current page of the embedded page.
 */
@JSPluginKeep
public abstract class ShowCloseButtonJSPlugin extends JSPlugin {

    /**
     * Shows the close button.
     */
    public abstract void showCloseButton(JSPluginContext<ShowCloseButtonResult> callback, ShowCloseButtonParams paras, ServiceContext context) throws Exception;

    /**
     * Result that being passed to your callback function.
     */
    public static class ShowCloseButtonResult {
        /**
         * Whether the close button is displayed successfully.
         * Type: Boolean
         */
        public boolean success;
    }

    /**
     * Parameters that being passed to your method.
     */
    public static class ShowCloseButtonParams {
        /**
         * The style of displayed close button.
         * Required: false. Possible values include:
         *  - light: a light close icon.
         *  - gray: the default close icon.
         */
        public String style;
    }
}
