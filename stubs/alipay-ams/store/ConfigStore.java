// Stand-in for the Alipay+ remote-config store: holds the last config object and tells listeners.
package store;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigStore {
    public interface ConfigListener {
        void onConfigChanged(JSONObject config);
    }

    private final List<ConfigListener> listeners = new ArrayList<>();
    private JSONObject config = new JSONObject();

    public void registerListener(ConfigListener listener) {
        listeners.add(listener);
    }

    public JSONArray getArray(String key) {
        return config.optJSONArray(key);
    }

    public void update(JSONObject newConfig) {
        config = newConfig;
        for (ConfigListener listener : listeners) {
            listener.onConfigChanged(newConfig);
        }
    }
}
