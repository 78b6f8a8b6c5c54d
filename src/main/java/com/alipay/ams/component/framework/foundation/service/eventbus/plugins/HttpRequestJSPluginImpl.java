/*
 * Performs an HTTP request on behalf of a web page. The action logs a start event and then moves
 * all work onto BackgroundExecutor. There the params become JSON, defaults are filled in, and an
 * HttpRequest is built and run by getResponse through NetworkManager. getResponse records a status
 * code, HTTP code, body and headers into a JSON object, which is converted to HttpRequestResult
 * and sent to the page, followed by a completion log event. logService is assigned in httpRequest
 * and then read by the background task and by getResponse, so that assignment must come first.
 */
package com.alipay.ams.component.framework.foundation.service.eventbus.plugins;

import android.text.TextUtils;

import com.alipay.plus.webview.base.jsapi.JSPluginAction;
import com.alipay.plus.webview.base.jsapi.JSPluginContext;
import com.alipay.plus.webview.base.jsapi.JSPluginKeep;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import http.HttpRequest;
import http.HttpResponse2;

import app.services.LogService2;
import app.services.ServiceRegistry;

import context.ConfigChangeEvent;

import bridge.JSPluginBridgeContext;

import executor.BackgroundExecutor;

import json.JsonDeserializer;
import json.JsonSerializer;

import network.NetworkManager;

import parsing.FlagParser;

import util.MapConverter;

@JSPluginKeep
public class HttpRequestJSPluginImpl extends HttpRequestJSPlugin {
    private static final String TAG = "HttpRequestJSPlugin";
    /**
     * Supplies the configuration whose request flag is passed into every HttpRequest built here.
     */
    private ConfigChangeEvent paymentContext;
    /**
     * Assigned from this instance's ServiceRegistry at each httpRequest call rather than in the
     * constructor.
     */
    private LogService2 logService;

    public HttpRequestJSPluginImpl(ConfigChangeEvent paymentContext) {
        this.paymentContext = paymentContext;
    }

    /**
     * Keys read from the params after JsonSerializer.objectToJson; they match the field names of
     * HttpRequestParams.
     */
    public interface IHttpRequestKeys {

        String KEY_URL = "url";

        String KEY_METHOD = "method";

        String KEY_HEADERS = "headers";

        String KEY_DATA = "data";

        String KEY_TIMEOUT = "timeout";
    }

    /**
     * Values written under "status". Only CODE_SUCCESS (0) makes the result's success true.
     */
    public interface IHttpResultStatus {

        int CODE_SUCCESS = 0;

        int ERROR_INVALID_PARAM = 2;

        int ERROR_NET_ERROR = 12;

        int ERROR_TIMEOUT = 13;

        int ERROR_DECODE_FAIL = 14;

        int ERROR_HTTP_ERROR = 19;

        int ERROR_SERVER_STOP = 20;

    }

    /**
     * Keys of the intermediate JSON object; they match the HttpRequestResult fields, so
     * JsonDeserializer.fromJson can map them by name.
     */
    public interface IHttpResultKeys {

        String KEY_HTTP_CODE = "httpCode";

        String KEY_STATUS = "status";

        String KEY_HEADERS = "headers";

        String KEY_DATA = "data";

        String KEY_DURATION = "duration";

    }

    @Override
    @JSPluginAction
    public void httpRequest(final JSPluginContext<HttpRequestJSPlugin.HttpRequestResult> apiContext,
                            final HttpRequestJSPlugin.HttpRequestParams params, JSPluginBridgeContext bridgeContext) throws Exception {
        // Timing starts before the hop to the background thread, so the reported duration includes
        // any queueing delay.
        final Long startTime = System.currentTimeMillis();
        logService = (LogService2) ServiceRegistry.getInstance(instanceId).getService(LogService2.TAG, LogService2.class);
        Map<String, Object> params2 = new HashMap<>();
        logService.logEventWithParams("a3753.b101271.c388193.d512433", params2);

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays false until the page has been answered, so a failure in the final logging
                // does not trigger a second, error response.
                boolean responded = false;
                try {
                    JSONObject paramsObject = JsonSerializer.objectToJson(params);
                    JSONObject buildResult = new JSONObject();
                    // Defaults apply: url "", method POST, data "" and timeout 15000. For example,
                    // params holding only a url become a 15000 ms POST with an empty body.
                    String url = JsonDeserializer.getString(paramsObject, HttpRequestJSPluginImpl.IHttpRequestKeys.KEY_URL, "");
                    JSONObject headers = paramsObject.optJSONObject(HttpRequestJSPluginImpl.IHttpRequestKeys.KEY_HEADERS);
                    String method = JsonDeserializer.getString(paramsObject, IHttpRequestKeys.KEY_METHOD, "POST");
                    String data = JsonDeserializer.getString(paramsObject, IHttpRequestKeys.KEY_DATA, "");
                    int timeout = JsonDeserializer.getInt(paramsObject, HttpRequestJSPluginImpl.IHttpRequestKeys.KEY_TIMEOUT, 15000);
                    HttpResponse2 response = null;
                    // An empty url never reaches the network: the status is ERROR_INVALID_PARAM
                    // (2), and response stays null, so no httpCode is logged.
                    if (TextUtils.isEmpty(url)) {
                        buildResult.put(HttpRequestJSPluginImpl.IHttpResultKeys.KEY_STATUS, HttpRequestJSPluginImpl.IHttpResultStatus.ERROR_INVALID_PARAM);
                    } else {
                        HttpRequest httpRequest = new HttpRequest(url, method,
                                MapConverter.toMap(headers), FlagParser.parseBoolean(paymentContext.getConfiguration().getRequestFlag()));
                        httpRequest.setData(data);
                        httpRequest.setTimeout(timeout);
                        response = getResponse(httpRequest, buildResult);
                    }
                    final long duration = System.currentTimeMillis() - startTime;
                    buildResult.put(HttpRequestJSPluginImpl.IHttpResultKeys.KEY_DURATION, String.valueOf(duration));
                    // getResponse reports its outcome only through the status it writes into
                    // buildResult, so the status is read back from there.
                    int status = buildResult.optInt(HttpRequestJSPluginImpl.IHttpResultKeys.KEY_STATUS, -1);
                    // The round trip through a JSON string fills the result fields by name;
                    // duration was stored as a string to match the String field.
                    HttpRequestResult httpRequestResult = JsonDeserializer.fromJson(buildResult.toString(), HttpRequestResult.class);
                    // success is derived here rather than taken from the JSON. An HTTP error (19)
                    // therefore reports false even though it carries an httpCode.
                    httpRequestResult.success = status == IHttpResultStatus.CODE_SUCCESS;
                    apiContext.sendObjectResponse(httpRequestResult);
                    responded = true;
                    Map<String, Object> params3 = new HashMap<>();
                    params3.put("url", url);
                    params3.put("duration", String.valueOf(duration));
                    params3.put("success", status == IHttpResultStatus.CODE_SUCCESS);
                    params3.put("status", status);
                    params3.put("method", method);
                    // response is non-null for both 2xx and non-2xx replies, so httpCode is logged
                    // in either case but not for network failures or an empty url.
                    if (response != null) {
                        params3.put("httpCode", response.getHttpCode());
                    }
                    logService.logEventWithParams("a3753.b101271.c388217.d512467", params3);

                } catch (Exception e) {
                    // The error result carries status -1 and no httpCode. The page gets it only if
                    // the normal response was not already sent.
                    if (!responded) {
                        HttpRequestResult errorResult = new HttpRequestResult();
                        errorResult.success = false;
                        errorResult.status = -1;
                        apiContext.sendObjectResponse(errorResult);
                    }
                    logService.logError("a3753.b101271.c388188.d512342", TAG + "httpRequest#exception", e.getMessage());
                }
            }
        });

    }

    /**
     * Runs the request and classifies the outcome into the status stored in result. It returns the
     * response, or null when no response was obtained.
     */
    private HttpResponse2 getResponse(HttpRequest request, JSONObject result) throws Exception {
        HttpResponse2 response;
        // A separate clock is used so that the timeout check covers only the network call, not the
        // parameter handling.
        long startTime = System.currentTimeMillis();
        try {
            response = NetworkManager.getInstance().execute(instanceId, request);
        } catch (Exception e) {
            // A failure that took longer than the request timeout counts as a timeout (13),
            // otherwise as a network error (12). With a 15000 ms timeout, an exception after 16000
            // ms gives 13, and one after 200 ms gives 12.
            if (System.currentTimeMillis() - startTime > request.getTimeout()) {
                result.put(IHttpResultKeys.KEY_STATUS, IHttpResultStatus.ERROR_TIMEOUT);
            } else {
                result.put(IHttpResultKeys.KEY_STATUS, IHttpResultStatus.ERROR_NET_ERROR);
            }
            logService.logError("a3753.b101271.c388188.d512342", "buildResponse#exception", e.getMessage());
            return null;
        }
        // A null response is classified the same way as an exception, by elapsed time against the
        // timeout.
        if (response == null) {
            if (System.currentTimeMillis() - startTime > request.getTimeout()) {
                result.put(IHttpResultKeys.KEY_STATUS, IHttpResultStatus.ERROR_TIMEOUT);
            } else {
                result.put(IHttpResultKeys.KEY_STATUS, IHttpResultStatus.ERROR_NET_ERROR);
            }
            return null;
        }
        // A non-success response records only status 19 and its HTTP code; its body and headers
        // are not copied.
        if (!response.isSuccess()) {
            result.put(IHttpResultKeys.KEY_STATUS, IHttpResultStatus.ERROR_HTTP_ERROR);
            result.put(IHttpResultKeys.KEY_HTTP_CODE, response.getHttpCode());
            return response;
        }
        try {
            result.put(IHttpResultKeys.KEY_HTTP_CODE, response.getHttpCode());
            if (!TextUtils.isEmpty(response.getData())) {
                result.put(IHttpResultKeys.KEY_DATA, response.getData());
            }

            // Headers are included only when present, so an empty header map leaves the "headers"
            // key out.
            if (!response.getHeaders().isEmpty()) {
                result.put(IHttpResultKeys.KEY_HEADERS, MapConverter.toJson(response.getHeaders()));
            }

            result.put(IHttpResultKeys.KEY_STATUS, IHttpResultStatus.CODE_SUCCESS);
        } catch (Exception e) {
            logService.logError("a3753.b101271.c388188.d512342", TAG + "buildResponse#exception", e.getMessage());
            // If copying the body or headers throws, the status becomes 14, though httpCode and
            // data may already have been written.
            result.put(IHttpResultKeys.KEY_STATUS, IHttpResultStatus.ERROR_DECODE_FAIL);
        }
        return response;
    }
}
