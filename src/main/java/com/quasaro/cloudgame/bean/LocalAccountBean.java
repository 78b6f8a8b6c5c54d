/*
 * Holds one saved account as seven string fields whose Gson keys match the field names, so the
 * object can be written to JSON and read back under the same names; it is also Serializable for
 * Java serialization.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A game account saved on the device (AccountSpUtil).
 */
public class LocalAccountBean implements Serializable {
    /**
     * A string id; nothing here enforces uniqueness across saved accounts.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("account")
    private String account;
    @SerializedName("pwd")
    private String pwd;
    /**
     * type is a free string with no fixed set of values in this class.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    /**
     * The Gson key equals the field name exactly, including its mixed case.
     */
    @SerializedName("platformIdOrgameId")
    private String platformIdOrgameId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPlatformIdOrgameId() {
        return platformIdOrgameId;
    }

    public void setPlatformIdOrgameId(String platformIdOrgameId) {
        this.platformIdOrgameId = platformIdOrgameId;
    }
}
