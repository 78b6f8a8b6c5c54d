/*
 * Turns a web monitoring event into JSON and forwards it as "EVENT_WEB_MONITOR" over the event
 * bridge of the session that matches the URL; any exception is caught and logged.
 */
package web.session;

import com.alipay.plus.webview.kit.log.AlipayLog;

import com.alipay.ams.component.web.EventType;
import events.EventBridge;
import logging.BridgeLog;
import manager.SessionManager;

import java.util.Map;

import org.json.JSONObject;

public abstract class WebEventDispatcher {
    public static void dispatchEvent(EventType monitorType, Long timestamp, String url, Map extraParams) {
        try {

            AlipayLog.a("WebEventDispatcher", "dispatch event: " + monitorType);

            // If no session matches this URL, the event is dropped silently.
            WebSession session = SessionManager.getInstance().getSession(url);
            if (session == null) {
                return;
            }
            JSONObject event = new JSONObject();
            event.put("event", monitorType.name());
            event.put("url", url);
            event.put("timestamp", timestamp);
            // extraParams becomes a nested object, so {"a": 1} is sent as "extraParams": {"a": 1};
            // a null or empty map adds no key.
            if (extraParams != null && !extraParams.isEmpty()) {
                event.put("extraParams", new JSONObject(extraParams));
            }
            if (session.getUrl() != null) {
                EventBridge.forId(session.getUrl())
                        .send("EVENT_WEB_MONITOR", event);
            }
        } catch (Exception e) {
            BridgeLog.error("dispatchEvent", e);
        }
    }
}
