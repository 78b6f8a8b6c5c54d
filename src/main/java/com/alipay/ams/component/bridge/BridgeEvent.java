/*
 * Models one message on the web-native bridge. Outbound events come from the four-argument
 * constructor, and inbound events are parsed from JSON by fromJson. toJSONObject turns either kind
 * back into JSON. The nested context carries the event name and data payload, and getContextName
 * and getContextData expose them with null-safe fallbacks. The level decides, through isLoggable,
 * whether receipt is reported to monitoring.
 */
package com.alipay.ams.component.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge2.BridgeEventContext;
import app.services.LogService2;
import app.services.ServiceRegistry;

public class BridgeEvent {
    public String name;
    public String mode;
    public String instanceId;
    public BridgeEventContext context;
    /**
     * Defaults to INFO, so an event made by the no-argument constructor is loggable.
     */
    public EventCenter.LogLevel level = EventCenter.LogLevel.INFO;
    /**
     * Only the four-argument constructor sets this, from the service registry for the event's
     * instance id.
     */
    public LogService2 monitor;

    public BridgeEvent() {}

    /**
     * Events built here are tagged SDK_TO_APP, while EventValidator.validateEvent accepts only
     * APP_TO_SDK, so this constructor builds messages going to the web side.
     */
    public BridgeEvent(String event, String data, String instanceId, EventCenter.LogLevel level) {
        this.name = "SDK_TO_APP";
        this.mode = "Component";
        this.instanceId = instanceId;
        // A null level falls back to INFO.
        this.level = level != null ? level : EventCenter.LogLevel.INFO;
        this.context = new BridgeEventContext(instanceId, event, data);
        this.monitor = (LogService2) ServiceRegistry.getInstance(instanceId).getService(LogService2.TAG, LogService2.class);
    }


    public static BridgeEvent fromJson(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        BridgeEvent event = new BridgeEvent();
        // optString yields an empty string, not null, for missing keys, so absent fields reach
        // validation as empty.
        event.name = json.optString("name");
        event.mode = json.optString("mode");
        event.instanceId = json.optString("instanceId");
        String levelStr = json.optString("level", "info");
        // Matching is exact and lower-case: "debug" gives DEBUG and "error" gives ERROR. Anything
        // else gives INFO, including a missing key, "warn" or "DEBUG".
        switch (levelStr) {
            case "debug":
                event.level = EventCenter.LogLevel.DEBUG;
                break;
            case "error":
                event.level = EventCenter.LogLevel.ERROR;
                break;
            default:
                event.level = EventCenter.LogLevel.INFO;
                break;
        }
        // Without a context object the field stays null, which makes getContextName return null
        // and validateEvent reject the event.
        JSONObject contextJson = json.optJSONObject("context");
        if (contextJson != null) {
            event.context = BridgeEventContext.fromJsonObject(event.instanceId, contextJson);
        }
        return event;
    }

    public JSONObject getContextData() {
        // Returns a fresh empty object rather than null, so callers can read or print the data
        // without a check.
        return context != null ? context.data : new JSONObject();
    }

    public String getContextName() {
        return context != null ? context.event : null;
    }

    public boolean isLoggable() {
        // Only DEBUG events are excluded; INFO and ERROR events are reported.
        return level != EventCenter.LogLevel.DEBUG;
    }

    public JSONObject toJSONObject() {
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put("name", name);
            eventJson.put("mode", mode);
            eventJson.put("instanceId", instanceId);
            eventJson.put("level", level);
            if (context != null) {
                eventJson.put("context", context.toJSONObject());
            }
        } catch (JSONException e) {
            // A build error is logged and the partly filled object is still returned.
            monitor.logError("a3753.b101271.c388188.d512342", "BridgeBus$BridgeEvent.toJSONObject", e.getMessage());
            e.printStackTrace();
        }
        return eventJson;
    }

    @Override
    public String toString() {
        return "BridgeEvent{" +
                "name='" + name + '\'' +
                ", mode='" + mode + '\'' +
                ", context=" + context +
                '}';
    }
}
