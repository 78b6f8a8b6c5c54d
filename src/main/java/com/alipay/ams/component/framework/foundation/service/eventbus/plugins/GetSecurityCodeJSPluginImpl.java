/*
 * Answers a web page's request, through the JS bridge, for a security code and a device id called
 * gaid. A missing productScene is answered at once with success=false. EASY_PAY reads the current
 * values straight from the internal "EasyPay" security service. Other scenes pick a legacy service
 * from the scene and the payment category. That service is then either read at once, when
 * tokenCollectTime is 0, or polled, with the answer sent later from its callback. One result
 * object is shared by every path, and null values from the service become empty strings.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import android.text.TextUtils;

import com.alipay.ams.component.framework.foundation.service.security.SecurityServiceInternal;
import com.alipay.ams.component.framework.security.SecurityServiceConfig;
import com.alipay.ams.component.framework.security.SecurityServiceLegacy;
import com.alipay.ams.component.framework.security.SecurityServicePollingCallback;
import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;
import com.alipay.plus.webview.kit.log.AlipayLog;

import logging.BridgeLog;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.JSPluginBridgeContext;

import util.IntParser;

@JSPluginKeep
public class GetSecurityCodeJSPluginImpl extends GetSecurityCodeJSPlugin {

    private static final String TAG = "GetSecurityCodeJSPluginImpl";

    @Override
    @JSPluginAction
    public void getSecurityCode(final JSPluginContext<GetSecurityCodeJSPlugin.GetSecurityCodeResult> apiContext,
                                final GetSecurityCodeJSPlugin.GetSecurityCodeParams paras, JSPluginBridgeContext bridgeContext) throws Exception {
        AlipayLog.e(TAG, "JSPlugin getSecurityCode: " + " paras: " + paras);
        final GetSecurityCodeJSPlugin.GetSecurityCodeResult result = new GetSecurityCodeJSPlugin.GetSecurityCodeResult();
        // A null or empty productScene is rejected before anything is parsed, so the page gets
        // success=false and no code fields.
        if (TextUtils.isEmpty(paras.productScene)) {
            result.success = false;
            boolean callbackSucc = apiContext.sendObjectResponse(result);
            BridgeLog.log(instanceId, TAG, "getEnvInfo callback: {} succ : " + callbackSucc);
            return;
        }

        // Both polling settings arrive as strings and are converted by IntParser. tokenCollectTime
        // alone decides below between an immediate read (0) and polling.
        int tokenCollectTime = IntParser.parseInt(paras.tokenCollectTime);
        int dataPollingInterval = IntParser.parseInt(paras.dataPollingInterval);
        String productScene = paras.productScene;
        String paymentMethodCategoryType = paras.paymentMethodCategoryType;

        // success is set once before branching, so each later path reports true unless the polling
        // callback fails to parse its JSON.
        result.success = true;
        // EASY_PAY ignores paymentMethodCategoryType and both polling settings, and always reads
        // immediately.
        if ("EASY_PAY".equals(productScene)) {
            SecurityServiceInternal securityService = SecurityServiceInternal.getInstance("EasyPay");
            // Null getters are mapped to "" so the page always receives string fields. Each getter
            // is called twice, once for the check and once for the value.
            String securityCode = (securityService.getSecurityCode() == null) ? "" : securityService.getSecurityCode();
            String gaid = (securityService.getGaid() == null) ? "" : securityService.getGaid();
            result.securityCode = securityCode;
            result.gaid = gaid;
            boolean result_boolean = apiContext.sendObjectResponse(result);
            BridgeLog.log(
                    instanceId,
                    TAG,
                    ("getSecurityCode callback: securityCode" + result.securityCode + " gaid: " + result.gaid)
                            + " succ : "
                            + (result_boolean));
            return;
        }

        // The legacy instance is keyed by the scene that SecurityServiceConfig derives from
        // productScene together with paymentMethodCategoryType.
        SecurityServiceLegacy securityService = SecurityServiceLegacy.getInstance(SecurityServiceConfig.getSceneByProductInfo(productScene, paymentMethodCategoryType));
        // A collect time of 0 means no polling: the current values are returned synchronously,
        // just as in the EASY_PAY branch.
        if (tokenCollectTime == 0) {
            String securityCode = (securityService.getSecurityCode() == null) ? "" : securityService.getSecurityCode();
            String gaid = (securityService.getGaid() == null) ? "" : securityService.getGaid();
            result.securityCode = securityCode;
            result.gaid = gaid;
            boolean result_boolean = apiContext.sendObjectResponse(result);
            BridgeLog.log(
                    instanceId,
                    TAG,
                    ("getSecurityCode callback: securityCode" + result.securityCode + " gaid: " + result.gaid)
                            + " succ : "
                            + (result_boolean));
            return;
        } else {
            // With a nonzero collect time the method returns before the page receives anything;
            // the response is sent only when the service calls respEnvInfoWithSecurityCode.
            securityService.getSecurityCodeByPolling(tokenCollectTime, dataPollingInterval, new SecurityServicePollingCallback() {
                @Override
                public void respApdidToken(String s) {
                }

                @Override
                public void respEnvInfoWithSecurityCode(String envInfo) {
                    try {
                        // envInfo must be a JSON object. A missing key falls back to "", so for
                        // example {"gaid":"x"} yields securityCode "" and gaid "x".
                        JSONObject jsonObject = new JSONObject(envInfo);
                        String securityCode = jsonObject.optString("securityCode", "");
                        String gaid = jsonObject.optString("gaid", "");
                        result.securityCode = securityCode;
                        result.gaid = gaid;
                        boolean callbackSucc = apiContext.sendObjectResponse(result);
                        BridgeLog.log(instanceId, TAG, "getEnvInfo callback: " + envInfo + " succ : " + callbackSucc);
                    } catch (JSONException e) {
                        // If envInfo cannot be parsed, the shared result is switched to failure
                        // with its code fields still unset, and the page is still answered.
                        result.success = false;
                        apiContext.sendObjectResponse(result);
                        BridgeLog.log(instanceId, TAG, "getEnvInfo callback: " + envInfo + " error : " + e);
                    }
                }
            });
        }
    }
}
