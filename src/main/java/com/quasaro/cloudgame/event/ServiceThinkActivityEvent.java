/*
 * Holds a location and an action string set at construction, plus a version that only setVersion
 * fills in.
 */
package com.quasaro.cloudgame.event;

public class ServiceThinkActivityEvent {
    private String where;
    private String doWhat;
    private String version;

    public String getDoWhat() {
        return doWhat;
    }

    public void setDoWhat(String doWhat) {
        this.doWhat = doWhat;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public String getWhere() {
        return where;
    }


    /**
     * version is not taken here, so getVersion returns null until setVersion is called.
     */
    public ServiceThinkActivityEvent(String where, String doWhat) {
        this.where = where;
        this.doWhat = doWhat;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
