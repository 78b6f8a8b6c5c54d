// Stand-in for the Alipay+ bridge's service contract: a tagged service that takes config changes.
package app.bridge;

import context.ConfigChangeEvent;

public interface TagUpdater {
    String tag();

    void update(ConfigChangeEvent event);
}
