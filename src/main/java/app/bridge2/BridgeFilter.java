package app.bridge2;

import com.alipay.ams.component.bridge.BridgeEvent;

/**
 * BridgeFilter 是一个抽象的过滤器基类，用于决定一个 BridgeEvent 是否需要被处理。
 * 子类应实现 {@link #matches(BridgeEvent)} 方法，根据自定义逻辑判断事件是否匹配。
 */
public abstract class BridgeFilter {

    /**
     * 判断某个 BridgeEvent 是否匹配当前过滤器规则。
     *
     * @param event 需要判断的事件
     * @return 若匹配该过滤器条件，返回 true，否则返回 false
     */
    public abstract boolean matches(BridgeEvent event);

    /**
     * 子类可根据需要覆写。
     */
    public void onReset() {
        // 默认空实现，子类可按需覆写
    }
}
