/*
 * Keeps one registry per id, each mapping a tag to a TagUpdater service; a lookup succeeds only
 * when the stored service has the requested type and reports the same tag it is stored under.
 */
package app.services;

import java.util.HashMap;
import java.util.Map;

import app.bridge.TagUpdater;

public class ServiceRegistry {
    public final Map<String, TagUpdater> services = new HashMap<>();
    public static final Map<String, ServiceRegistry> instances = new HashMap<>();

    /**
     * Creates the registry for an id on first request and returns that same object on later calls.
     */
    public static ServiceRegistry getInstance(String id) {
        if (instances.get(id) == null) {
            instances.put(id, new ServiceRegistry());
        }
        return instances.get(id);
    }

    // Returns the service only if it has the required type and reports the same tag
    public TagUpdater getService(String tag, Class<?> requiredType) {
        if (tag == null) {
            return null;
        }
        TagUpdater binder = services.get(tag);
        if (binder == null) {
            return null;
        } else if (requiredType.isAssignableFrom(binder.getClass())) {
            // A service stored under "LogService" whose tag() returns anything else yields null.
            if (tag.equals(binder.tag())) {
                return (TagUpdater) requiredType.cast(binder);
            }
            return null;
        } else {
            return null;
        }
    }
}
