// Stand-in for the ThinkUp (TopOn) ads SDK (com.thinkup), not served by any registry: init succeeds, no ad ever loads.
package com.thinkup.core.api;

/** Show settings (a scenario id). */
public class TUShowConfig {

    private TUShowConfig() {
    }

    public static class Builder {

        public Builder scenarioId(String scenarioId) {
            return this;
        }

        public TUShowConfig build() {
            return new TUShowConfig();
        }
    }
}
