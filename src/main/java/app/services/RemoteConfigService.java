/*
 * Exposes a ConfigStore under the tag "RemoteConfig" and passes listener registration and array
 * lookups straight to it; config change events reach update but are ignored.
 */
package app.services;

import org.json.JSONArray;

import app.bridge.TagUpdater;
import context.ConfigChangeEvent;
import store.ConfigStore;

public class RemoteConfigService implements TagUpdater {

    public static String TAG = "RemoteConfig";
    public final ConfigStore configManager;

    public RemoteConfigService(ConfigStore configManager) {

        this.configManager = configManager;
    }

    @Override
    public String tag() {
        return RemoteConfigService.TAG;
    }

    /**
     * Left empty, so config changes delivered here change nothing.
     */
    @Override
    public void update(ConfigChangeEvent configChangeEvent) {

    }

    public void registerListener(ConfigStore.ConfigListener listener) {
        configManager.registerListener(listener);
    }

    public JSONArray getConfigArray(String key) {
        return configManager.getArray(key);
    }
}
