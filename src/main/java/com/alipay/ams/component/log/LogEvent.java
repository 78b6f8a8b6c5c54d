/*
 * Builds a log record by chaining: create one with a category and event name (category defaults to
 * "singleton" when only the name is given), add parameters and a level, then send it as a behavior
 * or performance log, which stamps the type and hands the object itself to LogDispatcher. Type
 * starts as behavior and level as INFO.
 */
package com.alipay.ams.component.log;

import com.alipay.ams.component.logger.LogDispatcher;
import com.alipay.plus.webview.kit.log.AlipayLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LogEvent {
    public String category;

    public String eventName;

    public enum LogType {
        BEHAVIOR_LOG,
        PERFORMANCE_LOG,
        CRUCIAL_LOG
    }

    public Map params = new HashMap();

    public LogType type = LogType.BEHAVIOR_LOG;

    public AlipayLog.Level level = AlipayLog.Level.INFO;

    public static LogEvent create(String category, String eventName) {
        return new LogEvent(category, eventName);
    }

    public static LogEvent createForEvent(String eventName) {
        return new LogEvent(eventName);
    }

    public LogEvent setLevel(AlipayLog.Level level) {
        this.level = level;
        return this;
    }

    public LogEvent(String category, String eventName) {
        this.category = category;
        this.eventName = eventName;
    }

    /**
     * The given map becomes this event's params rather than a copy, so later putParam calls change
     * the caller's map as well.
     */
    public LogEvent(String eventName, Map<String, String> params) {
        this("singleton", eventName, params);
    }

    public LogEvent(String category, String eventName, Map<String, String> params) {
        this.category = category;
        this.eventName = eventName;
        this.params = params;
    }

    public LogEvent(String eventName) {
        this("singleton", eventName);
    }

    public LogEvent setEventAlias(String eventAlias) {
        return putParam("eventAlias", eventAlias);
    }

    /**
     * A null value removes the key instead of storing "null"; any other value is kept as its
     * String.valueOf text, e.g. 42 becomes "42".
     */
    public LogEvent putParam(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * A null map is ignored; otherwise each entry is copied with its value turned into text,
     * overwriting existing keys, and a null value becomes "null" here, unlike putParam.
     */
    public LogEvent putAll(Map params) {
        if (params == null) {
            return this;
        }
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            this.params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        ;
        return this;
    }

    public AlipayLog.Level getLevel() {
        return level;
    }

    public void sendBehavior() {
        this.type = LogType.BEHAVIOR_LOG;
        LogDispatcher.dispatch(this);
    }

    public void sendPerformance() {
        this.type = LogType.PERFORMANCE_LOG;
        LogDispatcher.dispatch(this);
    }

    /**
     * Prints only the event name and params; category, type and level are left out.
     */
    @Override
    public String toString() {
        return "LogEvent{" +
            "eventName='" + eventName + '\'' +
            ", params=" + params +
            '}';
    }
}
