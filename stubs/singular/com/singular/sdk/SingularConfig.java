// Stand-in for the Singular SDK (com.singular.sdk), not served by any registry: records nothing outside the process.
package com.singular.sdk;

/** SDK settings (nothing reads them in this stand-in; no device attribution ever arrives). */
public class SingularConfig {

    public SingularConfig(String apiKey, String secret) {
    }

    public SingularConfig withGlobalProperty(String key, String value, boolean overrideExisting) {
        return this;
    }

    public SingularConfig withCustomUserId(String customUserId) {
        return this;
    }

    public SingularConfig withSingularDeviceAttribution(SingularDeviceAttributionHandler handler) {
        return this;
    }
}
