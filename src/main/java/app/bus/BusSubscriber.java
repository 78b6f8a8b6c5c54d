/*
 * Base for bus listeners: BusManager reads actionNames to file the subscriber and calls onMessage
 * on dispatch.
 */
package app.bus;

public abstract class BusSubscriber {

    /**
     * 事件源ID
     */
    public String mInstanceId;

    /**
     * 订阅的事件名列表
     */
    public abstract String[] actionNames();

    /**
     * 监听事件的回调
     */
    public abstract BusMessage onMessage(BusRequestContext requestContext, BusMessage msg);

    /**
     * True makes subscribe clear the action's other subscribers first.
     */
    public boolean isOverride() {
        return false;
    }

    public boolean removeAfterCall() {
        return false;
    }

    /**
     * 平台实例名; 同名的订阅者在一次分发中只调用一次
     */
    public String platformInstanceName() {
        // Null or empty means the subscriber is called on every dispatch.
        return null;
    }

    public void onSubscribe() {

    }

    public void onUnsubscribe() {

    }

    public void setInstanceId(String instanceId) {
        mInstanceId = instanceId;
    }
}
