/*
 * Carries an action name and its data as JSON text. Constructors turn a JSONObject or Map into
 * that text, and the two JSON methods convert messages to and from the form sent across the web
 * view bridge.
 */
package app.bus;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import logging.BridgeLog;

public class BusMessage {

    /**
     * 事件名
     */
    public final String actionName;

    /**
     * 事件对应的值
     */
    public String data;


    /**
     * 消息是否被处理的标识, 默认为false
     */
    public boolean consumed = false;

    public BusMessage(String actionName) {
        this.actionName = actionName;
        this.data = null;
    }

    /**
     * data must not be null here.
     */
    public BusMessage(String actionName, JSONObject data) {
        this.actionName = actionName;
        this.data = data.toString();
    }

    public BusMessage(String actionName, Map<String, Object> data) {
        this.actionName = actionName;
        this.data = new JSONObject(data).toString();
    }

    public BusMessage(String actionName, String data) {
        this.actionName = actionName;
        this.data = data;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public String getActionName() {
        return actionName;
    }

    public String getData() {
        return data;
    }

    public static BusMessage fromJsonObject(JSONObject json) {
        try {
            // A missing actionName throws, which is logged and yields null; missing or non-object
            // data gives a message with null data.
            String actionName = json.getString("actionName");
            JSONObject argsObj = json.optJSONObject("data");
            String data = argsObj != null ? argsObj.toString() : null;
            return new BusMessage(actionName, data);
        } catch (JSONException e) {
            BridgeLog.d("BusMessage#fromJsonObject", e);
        }

        return null;
    }

    public JSONObject toJsonObject() {
        JSONObject message = new JSONObject();

        try {
            message.put("actionName", this.actionName);
            // data goes in as a string, not a nested object; when it is null, org.json drops the
            // key, leaving only actionName.
            message.put("data", this.data);
        } catch (JSONException e) {
            BridgeLog.d("BusMessage", e);
        }

        return message;
    }

    @Override
    public String toString() {
        return "BusMessage{" + "actionName='" + this.actionName + '\'' + ", data='" + this.data + '\'' + '}';
    }
}
