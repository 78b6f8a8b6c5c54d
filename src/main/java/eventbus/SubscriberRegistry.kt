/*
 * Registers objects with the default EventBus only when reflection finds a one-parameter
 * @Subscribe method in their class chain, and unregisters them under the same check. The scan
 * walks up from the object's class through its superclasses and stops at java., javax. and
 * android. classes. One shared instance comes from getInstance().
 */
package eventbus

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

/**
 * 订阅者注册表
 * 检查对象是否包含 @Subscribe 注解的方法，有则自动注册到 EventBus
 */
class SubscriberRegistry private constructor() {

    /**
     * Lazy, thread-safe singleton: the JVM creates RegistryHolder, and so the registry, only on
     * the first getInstance() call.
     */
    companion object Factory {
        fun getInstance(): SubscriberRegistry = RegistryHolder.registry
    }

    object RegistryHolder {
        val registry = SubscriberRegistry()
    }

    /**
     * 检查类是否属于 Java/Android 系统类（无需扫描其方法）
     */
    fun isSystemClass(className: String): Boolean {
        return className.startsWith("java.") ||
            className.startsWith("javax.") ||
            className.startsWith("android.")
    }

    /**
     * 判断对象是否有 @Subscribe 注解的方法
     */
    fun hasSubscriberMethods(subscriber: Any): Boolean {
        var clazz: Class<*>? = subscriber.javaClass
        var fallbackUsed = false
        while (clazz != null) {
            val className = clazz.name
            // After falling back to public methods, the next pass stops here, since Class.methods
            // already includes inherited public methods; if even that read failed, the continue
            // below lands here too and the result is false.
            if (isSystemClass(className) || fallbackUsed) break
            val methods = try {
                clazz.declaredMethods
            } catch (_: Throwable) {
                // 无法读取声明的方法时改用公共方法，并在此类之后停止扫描
                fallbackUsed = true
                try {
                    clazz.methods
                } catch (_: Throwable) {
                    continue
                }
            }
            for (method in methods) {
                val params = method.parameterTypes
                // Only annotated methods with exactly one parameter count as subscribers.
                if (method.isAnnotationPresent(Subscribe::class.java) && params.size == 1) {
                    return true
                }
            }
            clazz = clazz.superclass
        }
        return false
    }

    /**
     * 注册对象到 EventBus（如果它有订阅方法）
     */
    fun register(subscriber: Any) {
        if (hasSubscriberMethods(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    /**
     * 取消注册
     */
    fun unregister(subscriber: Any) {
        if (hasSubscriberMethods(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
