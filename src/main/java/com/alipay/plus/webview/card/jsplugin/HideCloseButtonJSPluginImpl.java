/*
 * Serves the page's hideCloseButton call. It looks up the PopupController registered in the
 * service context, hides the close button and reports the outcome through the callback, which is
 * answered on every path.
 */
package com.alipay.plus.webview.card.jsplugin;

import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;
import com.alipay.plus.webview.kit.log.AlipayLog;

import logging.BridgeLog;

import popup.PopupController;

import service.ServiceContext;

@JSPluginKeep
public class HideCloseButtonJSPluginImpl extends HideCloseButtonJSPlugin {
    private static final String TAG = "HideCloseButtonJSPluginImpl";

    @Override
    @JSPluginAction
    public void hideCloseButton(JSPluginContext<HideCloseButtonResult> callback, HideCloseButtonParams paras, ServiceContext context) throws Exception {
        AlipayLog.debug(TAG, "hideCloseButton: paras " + paras);
        // Null when no PopupController is registered for this context; the else branch then
        // reports success as false.
        PopupController popupCon = (PopupController) context.getService(PopupController.class);
        HideCloseButtonResult ret = new HideCloseButtonResult();
        if (popupCon != null) {
            popupCon.hideCloseButton();
            ret.success = true;
        } else {
            BridgeLog.error(TAG, "hideCloseButton: callback is null ");
            ret.success = false;
        }
        callback.sendObjectResponse(ret);
    }
}
