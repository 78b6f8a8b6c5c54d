/*
 * Serves the page's setMaskCloseButton call, which toggles the floating close button shown outside
 * the popup through the registered PopupController. Missing params or a missing status end the
 * call early with success false, before any controller lookup. Otherwise the status string picks
 * the visibility, and the callback receives the result.
 */
package com.alipay.plus.webview.card.jsplugin;

import android.text.TextUtils;

import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;
import com.alipay.plus.webview.kit.log.AlipayLog;

import logging.BridgeLog;

import popup.PopupController;

import service.ServiceContext;

@JSPluginKeep
public class SetMaskCloseButtonJSPluginImpl extends SetMaskCloseButtonJSPlugin {
    private static final String TAG = "SetMaskCloseButtonJSPluginImpl";

    @Override
    @JSPluginAction
    public void setMaskCloseButton(JSPluginContext<SetMaskCloseButtonResult> callback, SetMaskCloseButtonParams paras, ServiceContext context) throws Exception {
        AlipayLog.debug(TAG, "setMaskCloseButton: paras " + paras);
        SetMaskCloseButtonResult ret = new SetMaskCloseButtonResult();
        // Checked first so a null status never reaches the comparisons below; the early return
        // still answers the callback.
        if (paras == null || paras.status == null) {
            AlipayLog.debug(TAG, "setMaskCloseButton: params is null ");
            ret.success = false;
            callback.sendObjectResponse(ret);
            return;
        }
        PopupController popupCon = (PopupController) context.getService(PopupController.class);
        if (popupCon != null) {
            if (TextUtils.equals(paras.status, "show")) {
                popupCon.setMaskCloseButtonHidden(false);
            } else if (TextUtils.equals(paras.status, "hide")) {
                popupCon.setMaskCloseButtonHidden(true);
            }
            // Success is reported whenever a controller exists, even when status is neither "show"
            // nor "hide" and nothing changed.
            ret.success = true;
        } else {
            BridgeLog.error(TAG, "setMaskCloseButton: callback is null ");
            ret.success = false;
        }
        callback.sendObjectResponse(ret);
    }
}
