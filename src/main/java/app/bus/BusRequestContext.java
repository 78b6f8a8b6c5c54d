/*
 * Holds the caller's Context weakly along with the source id that BusManager.dispatch fills in.
 * onCallBack receives later replies, such as those WebViewSubscriber parses, and does nothing
 * unless overridden.
 */
package app.bus;

import android.content.Context;

import java.lang.ref.WeakReference;

public class BusRequestContext {

    /**
     * 使用弱引用保持Context的对象, 防止内存泄漏
     */
    private WeakReference<Context> contextReference;

    /**
     * 事件源ID
     */
    private String instanceId;

    public BusRequestContext(Context context) {
        this.contextReference = new WeakReference<>(context);
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public Context getContext() {
        // Returns null once the Context has been collected.
        return contextReference != null ? contextReference.get() : null;
    }

    /**
     * 接收订阅者回传的消息, 默认空实现
     */
    public void onCallBack(BusMessage msg) {

    }
}
