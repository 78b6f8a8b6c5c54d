// Stand-in for the Kochava tracker SDK (com.kochava.tracker), not served by any registry: records nothing outside the process.
package com.kochava.tracker.attribution;

import org.json.JSONException;
import org.json.JSONObject;

/** The install attribution: with no attribution server, it is neither retrieved nor attributed. */
public final class InstallAttribution {

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("retrieved", false);
            json.put("attributed", false);
        } catch (JSONException ignored) {
            // put with a plain key and boolean does not throw
        }
        return json;
    }
}
