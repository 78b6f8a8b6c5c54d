/*
 * Carries a request made of a location string and an action string, plus optional extras: a tab
 * index, a save-game flag with its source and version, and an archive name. The four constructors
 * each fill a larger subset of these fields. Fields that a constructor leaves out keep Java
 * defaults, so whichTab is 0 and the other fields are null until a setter runs.
 */
package com.quasaro.cloudgame.event;

public class MakeThinkActivityEvent {
    private String where;
    private String doWhat;
    /**
     * Stays 0 unless the three-argument constructor or setWhichTab sets it.
     */
    private int whichTab;
    /**
     * A boxed Boolean, so it is null when built through the two- or three-argument constructor,
     * and unboxing it then throws a NullPointerException.
     */
    private Boolean booSaveGame;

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

    public int getWhichTab() {
        return whichTab;
    }

    public void setWhichTab(int whichTab) {
        this.whichTab = whichTab;
    }

    /**
     * Only where and doWhat are set here; whichTab is 0 and every other field stays null.
     */
    public MakeThinkActivityEvent(String where, String doWhat) {
        this.where = where;
        this.doWhat = doWhat;
    }

    public MakeThinkActivityEvent(String where, String doWhat, int whichTab) {
        this.where = where;
        this.doWhat = doWhat;
        this.whichTab = whichTab;
    }
    private String savefrom;
    private String version;

    private String shiwanArcName;
    public String getShiwanArcName() {
        return shiwanArcName;
    }

    public void setShiwanArcName(String shiwanArcName) {
        this.shiwanArcName = shiwanArcName;
    }

    public Boolean getBooSaveGame() {
        return booSaveGame;
    }

    public void setBooSaveGame(Boolean booSaveGame) {
        this.booSaveGame = booSaveGame;
    }

    public String getSavefrom() {
        return savefrom;
    }

    public void setSavefrom(String savefrom) {
        this.savefrom = savefrom;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * whichTab stays 0 and shiwanArcName stays null with this constructor.
     */
    public MakeThinkActivityEvent(String where, String doWhat, Boolean booSaveGame,String savefrom,String version) {
        this.where = where;
        this.doWhat = doWhat;
        this.booSaveGame = booSaveGame;
        this.savefrom = savefrom;
        this.version = version;
    }

    //增加额外参数，抽换存档的参数
    public MakeThinkActivityEvent(String where, String doWhat, Boolean booSaveGame,String savefrom,String version,String shiwanArcName) {
        this.where = where;
        this.doWhat = doWhat;
        this.booSaveGame = booSaveGame;
        this.savefrom = savefrom;
        this.version = version;
        this.shiwanArcName=shiwanArcName;
    }
}
