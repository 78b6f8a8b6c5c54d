/*
 * Routes bus messages by action name to subscribers, with one bus per instance id kept in a static
 * map and created on first request. subscribe files a subscriber under each of its action names.
 * For remote subscriptions it also announces those names to every live web view in the list.
 * dispatch stamps the request's source id, hands the message to a snapshot of the action's
 * subscribers, and reports their errors to the filters and a global handler. removeWebView drops
 * the web view subscribers bound to a given web view.
 */
package app.bus;

import android.text.TextUtils;
import android.webkit.WebView;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsbridge.JsBridge;
import logging.BridgeLog;
import monitor.GlobalBusHandler;

public class BusManager {

    /**
     * 调用来源, 分发时若请求上下文没有instanceId则写入该值
     */
    public String instanceId;

    public static Map<String, BusManager> instances = new ConcurrentHashMap<>();

    /**
     * Insertion-ordered synchronized set of BusFilter, consulted for actions that have no
     * subscriber entry and told of subscriber errors.
     */
    public Set filters;

    /**
     * Maps each action name to a synchronized LinkedHashSet of BusSubscriber, so subscribers run
     * in the order they subscribed.
     */
    public Map subscribersByAction;

    /**
     * Holds WeakReference to WebView; entries whose web view was collected are skipped but not
     * pruned.
     */
    public List webViews;

    public BusManager(String instanceId) {
        this.instanceId = instanceId;
        this.filters = Collections.synchronizedSet(new LinkedHashSet());
        this.subscribersByAction = new ConcurrentHashMap();
        this.webViews = Collections.synchronizedList(new ArrayList());
    }

    /**
     * Synchronized so the check and the put happen together and one id never gets two buses.
     */
    public static synchronized BusManager getInstance(String instanceId) {
        if (!instances.containsKey(instanceId)) {
            instances.put(instanceId, new BusManager(instanceId));
        }
        return (BusManager) instances.get(instanceId);
    }

    /**
     * Returns true only when the action maps to a non-empty set. Filters are walked when it does
     * not, but even an accepting filter only leads back to the same set check.
     */
    public synchronized boolean hasSubscriber(String actionName) {
        boolean isOk = false;
        if (this.subscribersByAction.containsKey(actionName)) {
            Set subscribers = (Set) this.subscribersByAction.get(actionName);
            if (subscribers != null && subscribers.size() > 0) {
                return true;
            }
        }

        Iterator iterator;
        iterator = this.filters.iterator();

        // 只要有一个过滤器接受该事件即可
        while (iterator.hasNext()) {
            BusFilter filter = (BusFilter) iterator.next();
            if (isOk || filter.acceptsAction(actionName)) {
                isOk = true;
            }
        }

        if (isOk) {
            if (this.subscribersByAction.containsKey(actionName)) {
                Set subscribers = (Set) this.subscribersByAction.get(actionName);
                if (subscribers != null && subscribers.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 事件分发
     */
    public BusMessage dispatch(BusRequestContext requestContext, BusMessage msg) {
        // 设置请求事件分发的源头
        if (requestContext.getInstanceId() == null) {
            // Only a context without a source is stamped, so a context passed on from another bus
            // keeps its first id.
            requestContext.setInstanceId(instanceId);
        }

        BusMessage resultMsg = null;

        String name = msg.getActionName();
        // With no entry for the action, the filters decide. If none accepts, the global unhandled
        // hook runs and null is returned. If one accepts, null is returned unless an entry
        // appeared meanwhile, in which case dispatch runs again.
        if (!this.subscribersByAction.containsKey(name)) {
            boolean isOk = false;
            Iterator filterIterator = this.filters.iterator();

            while (filterIterator.hasNext()) {
                BusFilter filter = (BusFilter) filterIterator.next();
                if (isOk || filter.acceptsAction(msg.getActionName())) {
                    isOk = true;
                }
            }

            if (isOk) {
                if (this.subscribersByAction.containsKey(name)) {
                    resultMsg = this.dispatch(requestContext, msg);
                }
                return resultMsg;
            }
            // 没有订阅者, 也没有过滤器接受该事件
            GlobalBusHandler.onUnhandledMessage(msg);
            return resultMsg;
        }

        Set subs = (Set) this.subscribersByAction.get(name);
        // Iterating a copy lets callbacks change this action's set without disturbing the loop.
        List subsTmp = new LinkedList(subs);
        // 同一平台实例名的订阅者只调用一次
        Set oneLogSdkIds = new HashSet();
        Iterator subscriberIterator = subsTmp.iterator();
        while (subscriberIterator.hasNext()) {
            BusSubscriber subscriber = (BusSubscriber) subscriberIterator.next();
            try {
                if (TextUtils.isEmpty(subscriber.platformInstanceName())) {
                    resultMsg = subscriber.onMessage(requestContext, msg);
                } else if (!oneLogSdkIds.contains(subscriber.platformInstanceName())) {
                    resultMsg = subscriber.onMessage(requestContext, msg);
                    oneLogSdkIds.add(subscriber.platformInstanceName());
                }
            } catch (Throwable e) {
                // A throwing subscriber is reported to every filter and then to the global
                // handler, and the loop goes on with the next subscriber.
                Iterator filterIt = this.filters.iterator();
                while (filterIt.hasNext()) {
                    BusFilter filter = (BusFilter) filterIt.next();
                    filter.onError(msg, e);
                }
                GlobalBusHandler.onMessageError(msg, e);
            }
            subscriber.removeAfterCall();
        }

        return resultMsg;
    }

    public synchronized void subscribe(BusSubscriber subscriber, boolean isRemote) {
        String[] names = subscriber.actionNames();
        int count = names.length;

        String actionName;
        for (int i = 0; i < count; ++i) {
            actionName = names[i];
            if (!this.subscribersByAction.containsKey(actionName)) {
                this.subscribersByAction.put(actionName, Collections.synchronizedSet(new LinkedHashSet()));
            }
            Set subscribers = (Set) this.subscribersByAction.get(actionName);
            // An override subscriber empties the action's set first, becoming its only subscriber
            // at that moment; duplicates by equals are never added.
            if (subscriber.isOverride()) {
                subscribers.clear();
            }
            if (!subscribers.contains(subscriber)) {
                subscribers.add(subscriber);
            }
        }

        // WebViewSubscriber later uses this id to pick its JsBridge.
        subscriber.setInstanceId(this.instanceId);

        if (!isRemote) {
            return;
        }
        if (this.webViews != null) {
            String[] actionNames = subscriber.actionNames();
            notifySubscriptions(actionNames);
        }
    }

    public synchronized void notifySubscriptions(String[] actionNames) {
        if (this.webViews == null) {
            return;
        }
        JSONObject message = new JSONObject();
        try {
            // The payload {"actionNames":[...]} is built once, and the same text goes to each live
            // web view through busSubscribe with no reply callback.
            message.put("actionNames", new JSONArray(actionNames));

            String body = message.toString();
            Iterator webViewIterator = this.webViews.iterator();
            while (webViewIterator.hasNext()) {
                WeakReference webViewRef = (WeakReference) webViewIterator.next();
                WebView webView = (WebView) webViewRef.get();
                if (webView != null) {
                    JsBridge.getInstance(this.instanceId).callHandler(webView, "busSubscribe", body, null);
                }
            }
        } catch (JSONException e) {
            BridgeLog.d("BusManager", e);
        }
    }


    public synchronized void removeWebView(WebView webView) {
        if(webView == null) {
            return;
        }
        if (this.webViews == null) {
            return;
        }
        // Only the first entry whose web view equals the given one is handled. Subscribers bound
        // to that web view are removed from every action, then that entry is removed. A web view
        // not in the list leaves all subscribers untouched.
        Iterator wit = this.webViews.iterator();

        while(wit.hasNext()) {
            WeakReference ref = (WeakReference)wit.next();
            WebView rv = (WebView)ref.get();
            if (webView.equals(rv)) {
                Set entries = this.subscribersByAction.keySet();
                Iterator entriesIt = entries.iterator();

                while(entriesIt.hasNext()) {
                    String actionName = (String)entriesIt.next();
                    Set subscribers = (Set)this.subscribersByAction.get(actionName);
                    if (subscribers != null) {
                        Iterator subIt = subscribers.iterator();

                        while(subIt.hasNext()) {
                            BusSubscriber sub = (BusSubscriber)subIt.next();
                            if (sub instanceof WebViewSubscriber && ((WebViewSubscriber)sub).matchWebView(webView)) {
                                subIt.remove();
                            }
                        }
                    }
                }
                wit.remove();
                return;
            }
        }

    }
}
