package filter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Request parameter keys that RequestParams must not send. The app blocks none by default. */
public final class ParamKeyFilter {

    private static final Set<String> BLOCKED = new CopyOnWriteArraySet<>();

    private ParamKeyFilter() {
    }

    public static boolean isBlocked(String key) {
        return BLOCKED.contains(key);
    }
}
