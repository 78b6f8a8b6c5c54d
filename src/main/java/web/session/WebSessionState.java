/*
 * Groups per-session maps for bridges, tags, values, listeners and callbacks, each created as an
 * empty raw HashMap.
 */
package web.session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WebSessionState {

    public final Map bridges;
    public final Map tags;
    public final Map values;
    public final Map listeners;
    public final Map callbacks;

    public WebSessionState() {

        this.bridges = new HashMap();
        this.listeners = new HashMap();
        this.callbacks = new HashMap();
        new ArrayList();
        this.tags = new HashMap();
        this.values = new HashMap();
    }
}
