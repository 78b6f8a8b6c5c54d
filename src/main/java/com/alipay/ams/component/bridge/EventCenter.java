/*
 * Routes named bridge events to lists of BridgeFilter and tears them down on destroy. notifyEvent
 * looks up the list for an event name and runs interceptEvent before each filter's matches call.
 * It stops at the first match. The center is also a config-change updater, and update is where the
 * validator's static monitor gets this center's monitor.
 */
package com.alipay.ams.component.bridge;

import android.text.TextUtils;

import com.alipay.ams.component.framework.foundation.service.eventCenter.CheckoutEventJSPlugin;
import com.alipay.plus.webview.kit.log.AlipayLog;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.bridge.TagUpdater;
import app.bridge2.BridgeFilter;
import app.services.LogService2;
import jsbridge.JsBridge;
import context.ConfigChangeEvent;
import callback.CallbackRegistry;

public class EventCenter implements TagUpdater {

    public String sdkId;
    public LogService2 monitor;

    /**
     * Maps an event name to a List of BridgeFilter. The map is concurrent, but the lists inside
     * are plain ArrayLists.
     */
    public final Map listeners = new ConcurrentHashMap();
    /**
     * Maps an event name to a queue list that interceptEvent reads.
     */
    public final Map eventQueues = new ConcurrentHashMap();
    public final Map cache = new HashMap();
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();

    public CheckoutEventJSPlugin jsPlugin;

    public enum LogLevel {
        DEBUG("debug"),
        INFO("info"),
        ERROR("error");

        /**
         * This lower-case form is what toString returns and what BridgeEvent.fromJson parses back.
         */
        public final String value;
        LogLevel(String value) {
            this.value = value;
        }

        @NotNull
        @Override
        public String toString() {
            return value;
        }
    }

    public void interceptEvent(String eventName, BridgeEvent bridgeEvent) {
        // Returns without action when no queue is stored for the name or the queue is empty.
        List queue = (List) eventQueues.get(eventName);
        if (queue != null) {
            Iterator iterator = queue.iterator();
            if (iterator.hasNext()) {
                coil.intercept.a_2.a(iterator.next());
                bridgeEvent.getContextData().toString();
                // 队列非空时此处总是抛出异常
                throw null;
            }
        }
    }


    public boolean notifyEvent(String eventName, BridgeEvent bridgeEvent) {
        AlipayLog.g("EventCenter", "notifyEvent: eventName " + eventName);
        // TextUtils.isEmpty treats both null and "" as empty, so either is rejected with false.
        if (TextUtils.isEmpty(eventName)) {
            AlipayLog.h("EventCenter", "notifyEvent: eventName is null ");
            monitor.logError("a3753.b101271.c388188.d512342", "BridgeBus.notifyEvent", "eventName is null");
            return false;
        }
        // If no listeners are registered at all, the event is logged as an error and false is
        // returned.
        if (!listeners.isEmpty()) {
            // An unseen name gets an empty list, so the map gains one entry per distinct name
            // notified. Such a name finds no filters and returns false.
            if (!listeners.containsKey(eventName)) {
                listeners.put(eventName, new ArrayList());
            }
            List bridgeFilters = (List) listeners.get(eventName);
            if (bridgeFilters != null) {
                Iterator iterator = bridgeFilters.iterator();
                while (iterator.hasNext()) {
                    BridgeFilter bridgeFilter = (BridgeFilter) iterator.next();
                    // interceptEvent runs once before each filter check, not once per call.
                    interceptEvent(eventName, bridgeEvent);
                    // The first matching filter wins. For example, with filters A then B where A
                    // matches, B is never checked.
                    if (bridgeFilter.matches(bridgeEvent)) {
                        return true;
                    }
                }
            }
        } else {
            monitor.logError("a3753.b101271.c388188.d512342", "notifyEvent",
                    String.format("notifyEvent error, eventName=%s , bridgeEvent =%s ", eventName, bridgeEvent));
        }
        return false;
    }

    public void destroy(String instanceId) {
        // Unregistering from the sdkId bridge, destroying and then nulling the plugin makes a
        // second destroy skip this block.
        if (jsPlugin != null) {
            JsBridge.getInstance(sdkId).unregisterPlugin(jsPlugin);
            jsPlugin.destroy();
            jsPlugin = null;
        }
        try {
            Iterator bridgeFilterListIterator = listeners.values().iterator();
            while (bridgeFilterListIterator.hasNext()) {
                Iterator bridgeFilterIterator = ((List) bridgeFilterListIterator.next()).iterator();
                while (bridgeFilterIterator.hasNext()) {
                    BridgeFilter bridgeFilter = (BridgeFilter) bridgeFilterIterator.next();
                    if (bridgeFilter != null) {
                        // Every non-null filter gets onReset before the map drops it.
                        bridgeFilter.onReset();
                    }
                }
            }
            listeners.clear();
        } catch (Exception e) {
            monitor.logError("a3753.b101271.c388188.d512342", "EventCenter#destroy#exception ", e.getMessage());
        }
    }

    @Override
    public void update(@NotNull ConfigChangeEvent event) {
        // Points the shared static validator at this center's monitor, then refreshes the callback
        // registry.
        EventValidator.setMonitor(monitor);
        callbackRegistry.refresh();
    }

    @Override
    public String tag() {
        // Fixed tag that names this updater.
        return "EventCenter";
    }
}
