/*
 * Opens the Alipay+ payment sheet when the optional AlipayPlusClient library is on the classpath.
 * The constructor sets the client's language and log output once. showPaymentSheet then starts the
 * sheet and forwards each sheet event's name and message to EventSender with the stored
 * configuration. When the library is absent, both steps log and skip the client.
 */
package com.alipay.ams.component.framework.wallet.alipay;

import android.content.Context;

import config.AppConfig;

import com.alipay.plus.webview.kit.log.AlipayLog;
import com.iap.alipayplusclient.AlipayPlusClient;
import com.iap.basic.alipay.LogService;
import com.iap.basic.alipay.config.IAPConfiguration;
import com.iap.cashier.callback.IAPPaymentSheetEventCallback;
import com.iap.cashier.data.model.IAPPaymentSheetEvent;

import logging.BridgeLog;

import java.util.Map;

import events.EventSender;

import reflect.ClassChecker;

public class NativeAlipayWalletPaymentSheetLauncher {
    /**
     * Kept for the sheet-event callback, which sends events with it after showPaymentSheet has
     * returned.
     */
    private AppConfig mConfiguration;
    private static final String TAG = "NativeProxyWalletLauncherTag";

    public static String ALIPAYPLUSCLIENT_CLASS = "com.iap.alipayplusclient.AlipayPlusClient";

    public NativeAlipayWalletPaymentSheetLauncher(AppConfig configuration) {
        AlipayLog.g(TAG, "NativeProxyWalletLauncher: ");
        mConfiguration = configuration;
        // The class is checked by name first, so AlipayPlusClient is never referenced when the
        // library is missing, where the first reference would fail to load.
        if (ClassChecker.isClassAvailable(ALIPAYPLUSCLIENT_CLASS)) {
            IAPConfiguration iapConfiguration = new IAPConfiguration();
            // The client language is the locale's toString form; for example, a US English locale
            // gives en_US.
            iapConfiguration.language = configuration.getLocale().toString();
            AlipayPlusClient.setConfiguration(iapConfiguration);
            // Routes the client's own log calls into AlipayLog under this class's tag.
            AlipayPlusClient.logService = new LogService() {
                @Override
                public void log(String s, Map<String, String> map) {
                    AlipayLog.e(TAG, s + " ," + "map " + map);
                }
            };
        } else {
            BridgeLog.logError("showPaymentSheet", "AlipayPlusClient not exist");
        }
    }

    public boolean showPaymentSheet(Context context, String paymentData) {
        // Checked again here, because the constructor's check does not stop this method being
        // called.
        if (!ClassChecker.isClassAvailable(ALIPAYPLUSCLIENT_CLASS)) {
            AlipayLog.h(TAG, "showPaymentSheet: AlipayPlusClient not exist ");
            return false;
        }

        AlipayLog.a(TAG, "showPaymentSheet: paymentData " + paymentData);

        try {
            AlipayPlusClient.showPaymentSheet(context, paymentData, new IAPPaymentSheetEventCallback<IAPPaymentSheetEvent>() {
                @Override
                public void onSheetEvent(IAPPaymentSheetEvent event) {
                    AlipayLog.h(TAG, String.format("onSheetEvent: name=%s,message=%s", event.name, event.message));
                    EventSender.send(mConfiguration, event.name, event.message, null);
                }
            });
        } catch (Exception e) {
            BridgeLog.logException("NativeAlipayWalletLauncher.showPaymentSheet", e);
            return false;
        }
        // True means only that the sheet launched without an exception; the result arrives later
        // through onSheetEvent.
        return true;
    }
}
