// Stand-in for the Singular SDK (com.singular.sdk), not served by any registry: records nothing outside the process.
package com.singular.sdk;

import java.util.Map;

public interface SingularDeviceAttributionHandler {
    void onDeviceAttributionInfoReceived(Map<String, Object> attributionInfo);
}
