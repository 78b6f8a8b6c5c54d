/*
 * Gathers shared logging parameters for a payment flow and attaches them to each event it sends.
 * update takes a config change event, stores the render display type and a Base64 track id, then
 * calls recordRequest, which restarts the flow clock, stores the request sequence, product,
 * payment method and merchant values, and sets the static enabled flag. sendLog adds the elapsed
 * flow time and writes the event locally. When enabled, it also merges in the common parameters
 * and hands the built map to the performance or behavior channel of the "antom" analytics agent
 * before notifying extra monitors.
 */
package app.services;

import android.text.TextUtils;
import android.util.Base64;

import com.alipay.plus.webview.kit.log.AlipayLog;
import com.alipay.ams.component.log.LogEvent;
import com.iap.ac.android.loglite.api.CommonAnalyticsAgent;

import app.bridge.TagUpdater;
import logging.BridgeLog;
import monitor.LogDispatcher;
import logparams.ParamsBuilder;
import context.ConfigChangeEvent;
import config.ConfigInfo;
import product.ProductInfo;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogService2 implements TagUpdater {
    public static String TAG = "LogService";
    /**
     * Static and shared by all instances; logBehavior and logPerformance send nothing while it is
     * false.
     */
    public static boolean initialized;
    /**
     * Static switch read by sendLog, so a config change handled by one instance turns sending on
     * or off for every instance.
     */
    public static boolean enabled = true;
    /**
     * Entries stay until overwritten and are merged into every event sendLog sends while enabled.
     */
    public final Map commonParams;
    public static boolean behaviorOnly;
    public String bizCode;
    /**
     * Stays zero until markFlowStart runs, and sendLog adds fsDuration only when it is positive.
     */
    public long flowStartTime;
    public static List<LogDispatcher.AdditionalMonitor> additionalMonitors;
    public long updateTime;

    public LogService2() {
        commonParams = new ConcurrentHashMap<>();
    }

    public static void setEnabled(boolean enable) {
        AlipayLog.e(TAG, "setEnable " + enable);
        enabled = enable;
    }

    public static void logEvent(LogEvent logEvent) {
        if (logEvent.getLevel() == AlipayLog.c_2.ERROR) {
            AlipayLog.c(TAG, logEvent.toString());
        } else {
            AlipayLog.e(TAG, logEvent.toString());
        }

    }

    /**
     * Adds the code to params and sends a behavior log; unless behaviorOnly is set, it also sends
     * the same data as an Ant event. It writes into the caller's map, so params must be mutable.
     */
    public static void logBehavior(String code, Map params) {
        if (!initialized) {
            AlipayLog.h(TAG, "must call init() before");
        } else {
            params.put("code", code);
            CommonAnalyticsAgent.getInstance("antom").sendBehaviorLog(code, "antom_sdk", params);
            if (!behaviorOnly) {
                CommonAnalyticsAgent.getInstance("antom").sendAntEvent(code, "antom_sdk", params);
            }

        }
    }

    /**
     * A null event or a null or empty monitor list does nothing; each monitor's failure is caught
     * and logged so the rest still run.
     */
    public static void notifyMonitors(LogEvent logEvent) {
        if (logEvent != null) {
            if (additionalMonitors != null) {
                if (!additionalMonitors.isEmpty()) {
                    for (LogDispatcher.AdditionalMonitor additionalMonitor : additionalMonitors) {
                        try {
                            additionalMonitor.onEvent(logEvent);
                        } catch (Throwable t) {
                            AlipayLog.i(TAG, "notifyAdditionalMonitor error", t);
                        }
                    }
                }
            }
        }
    }

    public static void logPerformance(String code, Map params) {
        if (!initialized) {
            AlipayLog.h(TAG, "must call init() before");
        } else {
            CommonAnalyticsAgent.getInstance("antom").sendPerformanceLog(code, "antom_sdk", params);
        }
    }

    /**
     * Skips a null key or value silently; a repeated key replaces the earlier value.
     */
    public void putCommonParam(String key, String value) {
        if (key != null) {
            if (value != null) {
                commonParams.put(key, value);
            }
        }
    }

    public void logError(String eventName, String errorTag, String errorMessage) {
        LogEvent.create(bizCode, eventName)
                .setLevel(AlipayLog.c_2.ERROR)
                .putParam("errorTag", errorTag)
                .putParam("errorMessage", errorMessage)
                .sendBehavior();
    }

    /**
     * Marks the flow start before anything else, so fsDuration on later events counts from this
     * request.
     */
    public final void recordRequest(ConfigChangeEvent event) {
        ConfigInfo configInfo = event.getConfigInfo();
        markFlowStart();

        // An encoding failure, such as a null request id, is logged and the method goes on.
        // Request id "abc" gives requestSeq "YWJj".
        try {
            putCommonParam(
                    "requestSeq",
                    Base64.encodeToString(event.getRequestId().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP)
            );
        } catch (Exception e) {
            BridgeLog.error(bizCode, TAG, e);
        }
        // Without order info, the enabled flag and the product, payment method and merchant values
        // keep whatever they held before.
        if (event.getOrderInfo() == null) return;
        // A missing payment config turns sending back on rather than leaving it as it was.
        if (configInfo.getPaymentConfig() != null) {
            setEnabled(configInfo.getPaymentConfig().isEnabled());
        } else {
            setEnabled(true);
        }

        if (configInfo.getProductInfo() != null) {
            ProductInfo productInfo = configInfo.getProductInfo();
            putCommonParam("productScene", productInfo.getProductScene());
            putCommonParam("paymentMethodCategoryType", productInfo.getPaymentMethodCategoryType());
            putCommonParam("productSceneVersion", productInfo.getProductSceneVersion());
        }

        if (event.getOrderInfo().getPaymentMethod() != null) {
            putCommonParam("paymentMethodType", event.getOrderInfo().getPaymentMethod().getType());
        }

        String merchantId = event.getOrderInfo().getMerchantId();
        // A null or empty merchant id leaves any earlier merchantId in place.
        if (!TextUtils.isEmpty(merchantId)) {
            putCommonParam("merchantId", merchantId);
        }

    }

    /**
     * Unlike putCommonParam, this does not filter null, and ConcurrentHashMap throws on a null
     * value.
     */
    public final void setTrackId(String trackId) {
        commonParams.put("trackId", trackId);
    }

    public void logEventWithParams(String eventName, Map params) {
        sendLog(LogEvent.create(bizCode, eventName).putAll(params));
    }

    public final void sendLog(LogEvent event) {
        if (flowStartTime > 0) {
            event.putParam("fsDuration", System.currentTimeMillis() - flowStartTime);
        }

        // Runs before the enabled check, so events are written to the local log even when sending
        // is off.
        logEvent(event);
        if (enabled) {
            event.putAll(commonParams);
            HashMap logParams = ParamsBuilder.buildParams(event);
            // Performance events go to the performance channel, everything else is a behavior log
            if (event.type == LogEvent.LogType.PERFORMANCE_LOG) {
                logPerformance(event.eventName, logParams);
            } else {
                logBehavior(event.eventName, logParams);
            }

            notifyMonitors(event);
        }
    }

    public final void markFlowStart() {
        this.flowStartTime = System.currentTimeMillis();
    }

    @Override
    public String tag() {
        return TAG;
    }

    @Override
    public void update(ConfigChangeEvent configChangeEvent) {
        updateTime = System.currentTimeMillis();
        putCommonParam("renderDisplayType", configChangeEvent.getRender().getDisplayType());
        // trackId here and requestSeq in recordRequest both hold the Base64 of the request id,
        // without padding or line wraps.
        setTrackId(Base64.encodeToString(configChangeEvent.getRequestId().getBytes(), Base64.NO_PADDING | Base64.NO_WRAP));
        recordRequest(configChangeEvent);
    }
}
