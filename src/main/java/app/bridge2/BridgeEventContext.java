package app.bridge2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.services.LogService2;
import app.services.ServiceRegistry;

/**
 * 表示一个 Bridge 事件的上下文，用于记录事件名、状态、数据等信息，并与基础设施服务（LogService）绑定用于事件日志记录。
 * 可用于序列化与反序列化（JSONObject）。
 */
public class BridgeEventContext {
    public boolean available;  // 是否可用
    public String event;       // 事件名称
    public JSONObject data;    // 事件携带的数据
    public LogService2 service; // 与该事件相关联的服务日志记录器

    /**
     * 构造一个指定 infraId 的事件上下文。
     *
     * @param infraId 基础设施 ID，用于获取日志服务
     */
    public BridgeEventContext(String infraId) {
        this.available = true;  // 默认可用
        this.loadService(infraId);
    }

    /**
     * 静态工厂方法，从 JSONObject 构造事件上下文。
     *
     * @param infraId 基础设施 ID
     * @param json    JSON 表示的事件对象
     * @return 构造后的 BridgeEventContext
     */
    public static BridgeEventContext fromJsonObject(String infraId, JSONObject json) {
        BridgeEventContext ctx = new BridgeEventContext(infraId);
        // optBoolean defaults to false when the key is missing, overriding the constructor's true.
        ctx.available = json.optBoolean("available");
        // A missing event becomes "" here, not null.
        ctx.event = json.optString("event");
        // data is null when the key is missing or its value is not a JSON object.
        ctx.data = json.optJSONObject("data");
        return ctx;
    }

    /**
     * 将事件上下文序列化为 JSONObject。
     *
     * @return 序列化后的 JSONObject
     */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("available", this.available);
            // With org.json, putting a null event or data removes the key, so the output may lack
            // "event" or "data".
            json.put("event", this.event);
            json.put("data", this.data);
        } catch (JSONException e) {
            this.service.logError("a3753.b101271.c388188.d512342",
                    "BridgeBus$EventContext.toJSONObject", e.getMessage());
        }
        return json;
    }

    /**
     * 加载与 infraId 对应的日志服务。
     *
     * @param infraId 基础设施 ID
     */
    public final void loadService(String infraId) {
        // Final so subclasses cannot override a method that both constructors call.
        ServiceRegistry regs = ServiceRegistry.getInstance(infraId);
        this.service = (LogService2) regs.getService(LogService2.TAG, LogService2.class);
    }

    /**
     * 构造一个事件上下文，并尝试从给定的 JSON 字符串解析 data。
     *
     * @param infraId 基础设施 ID
     * @param event   事件名称
     * @param data    数据 JSON 字符串
     */
    public BridgeEventContext(String infraId, String event, String data) {
        this.available = true;  // 默认可用
        this.loadService(infraId);
        this.event = event;
        try {
            // A null or empty string leaves data null, while malformed JSON yields an empty
            // object, so callers can see either null or {}.
            if (!TextUtils.isEmpty(data)) {
                this.data = new JSONObject(data);
            }
        } catch (JSONException e) {
            this.data = new JSONObject(); // 解析失败时初始化为空对象
        }
    }
}
