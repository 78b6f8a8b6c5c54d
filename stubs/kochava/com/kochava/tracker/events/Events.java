// Stand-in for the Kochava tracker SDK (com.kochava.tracker), not served by any registry: records nothing outside the process.
package com.kochava.tracker.events;

/** Event settings: the default user id parameter is not sent anywhere. */
public final class Events {

    private static final Events INSTANCE = new Events();

    private Events() {
    }

    public static Events getInstance() {
        return INSTANCE;
    }

    /** Sets (or, with null, clears) the user id added to every event. */
    public void registerDefaultUserIdParameter(String userId) {
    }
}
