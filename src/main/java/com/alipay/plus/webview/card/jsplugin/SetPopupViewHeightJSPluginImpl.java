/*
 * Serves the page's setPopupViewHeight call. It stores the requested height in the shared static
 * popupHeight, then asks the registered PopupController to resize the container. The base activity
 * reads that static again when it lays out or resizes the container, and resets it to zero in
 * finish.
 */
package com.alipay.plus.webview.card.jsplugin;

import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;
import com.alipay.plus.webview.card.view.H5TransparentBaseActivity;
import com.alipay.plus.webview.kit.log.AlipayLog;

import logging.BridgeLog;

import popup.PopupController;

import service.ServiceContext;

@JSPluginKeep
public class SetPopupViewHeightJSPluginImpl extends SetPopupViewHeightJSPlugin {
    private static final String TAG = "SetPopupViewHeightJSPluginImpl";

    @Override
    @JSPluginAction
    public void setPopupViewHeight(JSPluginContext<SetPopupViewHeightResult> callback, SetPopupViewHeightParams paras, ServiceContext context) throws Exception {
        AlipayLog.debug(TAG, "setPopupViewHeight: paras " + paras);
        SetPopupViewHeightResult ret = new SetPopupViewHeightResult();
        Integer height = paras == null ? null : paras.height;
        if (height == null) {
            ret.success = false;
            callback.sendObjectResponse(ret);
            return;
        }
        //保存req height
        H5TransparentBaseActivity.popupHeight = height;
        // The height was stored just above, before this lookup, so it is kept even when no
        // controller is registered and success comes back false.
        PopupController popupCon = (PopupController) context.getService(PopupController.class);
        if (popupCon != null) {
            ret.success = true;
            // Width is passed as -1. updateContentSize resizes only for a non-negative height and
            // caps it at the screen height.
            popupCon.setPopupSize(-1, height);
        } else {
            BridgeLog.error(TAG, "setPopupViewHeight: callback is null ");
            ret.success = false;
        }
        callback.sendObjectResponse(ret);
    }
}
