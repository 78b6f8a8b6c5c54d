/*
 * Checks inbound bridge events in two steps and reports the outcome through an EventCheckCallback
 * instead of a return value. validateEvent checks shape and direction, and validateInstance checks
 * that the event belongs to the caller's instance. Each failure path logs a monitoring event with
 * an alias and message, calls the callback once with false and an error code, then returns.
 * Success calls the callback once with true and null. Both methods log through the static monitor.
 */
package com.alipay.ams.component.bridge;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.services.LogService2;

public abstract class EventValidator {
    /**
     * Shared by all calls. As a static field it is null until setMonitor runs, which
     * EventCenter.update does.
     */
    public static LogService2 monitor;

    public static void validateEvent(BridgeEvent event, EventCheckCallback callback) {
        // Rejects, in evaluation order, a null event, then an empty or null context name, then an
        // empty instance id. A null event short-circuits before any field is read.
        if (event == null || TextUtils.isEmpty(event.getContextName()) || TextUtils.isEmpty(event.instanceId)) {
            Map eventData = new HashMap();
            eventData.put("errorMessage", "invalid param ");
            eventData.put("eventAlias", "sdk_error_receive_message_from_web");
            monitor.logEventWithParams("a3753.b101271.c388189.d512363", eventData);
            callback.onEventCheck(false, EventCheckCallback.ValidationError.BRIDGE_EVENT_INVALID);
            return;
        }
        // Receipt is logged only for non-DEBUG events, and before the direction check. So an INFO
        // event with the wrong name is still logged as received.
        if (event.isLoggable()) {
            Map eventData = new HashMap();
            eventData.put("eventName", event.getContextName());
            eventData.put("eventAlias", "sdk_event_receiveMessageFromWeb");
            monitor.logEventWithParams("a3753.b101271.c388217.d512457", eventData);
        }
        if (TextUtils.isEmpty(event.instanceId)) {
            Map eventData = new HashMap();
            eventData.put("errorMessage", "instanceId is null");
            eventData.put("eventAlias", "sdk_error_receive_message_from_web");
            monitor.logEventWithParams("a3753.b101271.c388189.d512363", eventData);
            callback.onEventCheck(false, EventCheckCallback.ValidationError.BRIDGE_EVENT_INVALID_INSTANCE);
            return;
        }
        // Only messages named exactly APP_TO_SDK pass. Events from BridgeEvent's four-argument
        // constructor carry SDK_TO_APP and fail here with EVENT_NAME_MISMATCH.
        if (!TextUtils.equals("APP_TO_SDK", event.name)) {
            Map eventData = new HashMap();
            eventData.put("errorMessage", "errorEventName " + event.name);
            eventData.put("eventAlias", "sdk_error_receive_message_from_web");
            monitor.logEventWithParams("a3753.b101271.c388189.d512363", eventData);
            callback.onEventCheck(false, EventCheckCallback.ValidationError.EVENT_NAME_MISMATCH);
            return;
        }
        callback.onEventCheck(true, null);
    }

    /**
     * The event must be non-null, because its instanceId is read directly.
     */
    public static void validateInstance(String selfInstanceId, EventCenter eventCenterService, BridgeEvent event, EventCheckCallback callback) {
        if (eventCenterService == null) {
            Map eventData = new HashMap();
            eventData.put("errorMessage", "eventCenterService is null");
            eventData.put("eventAlias", "sdk_error_receive_message_from_web");
            monitor.logEventWithParams("a3753.b101271.c388189.d512363", eventData);
            callback.onEventCheck(false, EventCheckCallback.ValidationError.EVENT_CENTER_NULL);
            return;
        }
        // TextUtils.equals counts two nulls as equal, so a null own id accepts an event whose id
        // is also null.
        if (!TextUtils.equals(selfInstanceId, event.instanceId)) {
            Map eventData = new HashMap();
            eventData.put("errorMessage", "not valid instanceId " + event.instanceId);
            eventData.put("eventAlias", "sdk_error_receive_message_from_web");
            monitor.logEventWithParams("a3753.b101271.c388189.d512363", eventData);
            callback.onEventCheck(false, EventCheckCallback.ValidationError.INVALID_INSTANCE);
            return;
        }
        callback.onEventCheck(true, null);
    }

    public static void setMonitor(LogService2 monitor) {
        EventValidator.monitor = monitor;
    }
}
