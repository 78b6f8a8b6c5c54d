/*
 * Serves the page's showCloseButton call by handing the optional style to the registered
 * PopupController, which picks the icon and makes the close button visible. Success is false only
 * when no controller is registered, and the callback is answered either way.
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
public class ShowCloseButtonJSPluginImpl extends ShowCloseButtonJSPlugin {
    private static final String TAG = "ShowCloseButtonJSPluginImpl";

    @Override
    @JSPluginAction
    public void showCloseButton(JSPluginContext<ShowCloseButtonResult> callback, ShowCloseButtonParams paras, ServiceContext context) throws Exception {
        AlipayLog.debug(TAG, "showCloseButton: paras " + paras);
        ShowCloseButtonResult ret = new ShowCloseButtonResult();
        PopupController popupCon = (PopupController) context.getService(PopupController.class);
        if (popupCon != null) {
            // A null params object or a missing style becomes null, which setCloseButtonStyle
            // treats as the default icon.
            popupCon.setCloseButtonStyle(paras == null ? null : paras.style);
            ret.success = true;
        } else {
            BridgeLog.error(TAG, "showCloseButton: callback is null ");
            ret.success = false;
        }
        callback.sendObjectResponse(ret);
    }
}
