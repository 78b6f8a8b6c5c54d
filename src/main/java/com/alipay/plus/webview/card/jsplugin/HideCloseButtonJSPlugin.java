package com.alipay.plus.webview.card.jsplugin;

import com.alipay.plus.webview.base.jsapi.JSPlugin;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import service.ServiceContext;

/**
 * Hides the close button of the embedded page.
 */
@JSPluginKeep
public abstract class HideCloseButtonJSPlugin extends JSPlugin {

    /**
     * Hides the close button.
     */
    public abstract void hideCloseButton(JSPluginContext<HideCloseButtonResult> callback, HideCloseButtonParams paras, ServiceContext context) throws Exception;

    /**
     * Result that being passed to your callback function.
     */
    public static class HideCloseButtonResult {
        /**
         * Whether the close button was hidden successfully.
         */
        public boolean success;
    }

    /**
     * Parameters that being passed to your method.
     */
    public static class HideCloseButtonParams {

    }
}
