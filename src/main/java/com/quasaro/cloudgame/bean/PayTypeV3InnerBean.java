/*
 * Holds one payment option from a reply: a display name, an icon pair, a string key and an integer
 * type, each bound to its JSON key by Gson's @SerializedName.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

public class PayTypeV3InnerBean {
    @SerializedName("icon")
    private IconBean icon;
    @SerializedName("name")
    private String name;

    @SerializedName("pay_key")
    private String pay_key;

    /**
     * Primitive int, so a missing pay_type reads as 0 and looks the same as a sent 0.
     */
    @SerializedName("pay_type")
    private int pay_type;

    public IconBean getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPay_key() {
        return pay_key;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setIcon(IconBean icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_key(String pay_key) {
        this.pay_key = pay_key;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Two image strings keyed after and before, stored as received. No logic here picks between
     * them.
     */
    public static class IconBean {
        @SerializedName("after")
        private String after;
        @SerializedName("before")
        private String before;

        public String getAfter() {
            return after;
        }

        public String getBefore() {
            return before;
        }

        public void setAfter(String after) {
            this.after = after;
        }

        public void setBefore(String before) {
            this.before = before;
        }
    }
}
