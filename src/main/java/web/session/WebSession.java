/*
 * Holds one web page session: its URL, title, a mutable state string and a WebSessionState; each
 * instance gets a new random UUID as its id.
 */
package web.session;

import java.util.UUID;

public class WebSession {
    public final String url;
    public final String id;
    public final String title;
    public String state;


    public WebSession(String url, String title, String state) {
        this.id = UUID.randomUUID().toString();
        this.url = url;
        this.title = title;
        this.state = state;
    }

    public final WebSessionState store = new WebSessionState();

    public void setState(String state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }
}
