/*
 * Holds one coupon entry as Gson parses it from JSON, with each annotated field bound to the key
 * named in its @SerializedName. It implements Serializable, so a whole instance can be written
 * with Java serialization. Amounts, expiry and descriptive values arrive as strings and are kept
 * exactly as sent, while the id, default flag and type are ints. The selection flag is the only
 * field not tied to a named key and is set through setSel. The getters and setters read or write
 * one field each, with no checks or conversion.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponListRep implements Serializable{

    /**
     * Gson leaves an int field at 0 when its key is absent, so a missing coupon_id cannot be told
     * apart from an explicit 0. A non-numeric value such as "abc" makes the whole parse fail.
     */
    @SerializedName("coupon_id")
    private int coupon_id;
    @SerializedName("coupon_name")
    private String coupon_name;
    @SerializedName("coupon_text")
    private String coupon_text;
    /**
     * Money and diamond values, including the after_ variants below, are Strings. Any arithmetic
     * on them needs parsing first, and an absent key leaves null rather than "0".
     */
    @SerializedName("coupon_money")
    private String coupon_money;
    @SerializedName("coupon_diamond")
    private String coupon_diamond;
    @SerializedName("expire_time")
    private String expire_time;
    @SerializedName("desc")
    private String desc;
    /**
     * is_default is an int taken as sent, and nothing here restricts it to 0 or 1.
     */
    @SerializedName("is_default")
    private int is_default;
    @SerializedName("after_diamond")
    private String after_diamond;
    @SerializedName("after_money")
    private String after_money;
    @SerializedName("coupon_type")
    private int coupon_type;
    @SerializedName("coupon_desc")
    private String coupon_desc;
    @SerializedName("coupon_diamond_str")
    private String coupon_diamond_str;
    @SerializedName("coupon_money_str")
    private String coupon_money_str;
    @SerializedName("expire_time_str")
    private String expire_time_str;
    @SerializedName("unit")
    private String unit;

    private boolean isSel;

    public String getAfter_diamond() {
        return after_diamond;
    }

    public String getAfter_money() {
        return after_money;
    }

    public String getCoupon_desc() {
        return coupon_desc;
    }

    public String getCoupon_diamond() {
        return coupon_diamond;
    }

    public String getCoupon_diamond_str() {
        return coupon_diamond_str;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getCoupon_money_str() {
        return coupon_money_str;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_text() {
        return coupon_text;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getExpire_time_str() {
        return expire_time_str;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setAfter_diamond(String after_diamond) {
        this.after_diamond = after_diamond;
    }

    public void setAfter_money(String after_money) {
        this.after_money = after_money;
    }

    public void setCoupon_desc(String coupon_desc) {
        this.coupon_desc = coupon_desc;
    }

    public void setCoupon_diamond(String coupon_diamond) {
        this.coupon_diamond = coupon_diamond;
    }

    public void setCoupon_diamond_str(String coupon_diamond_str) {
        this.coupon_diamond_str = coupon_diamond_str;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public void setCoupon_money_str(String coupon_money_str) {
        this.coupon_money_str = coupon_money_str;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setCoupon_text(String coupon_text) {
        this.coupon_text = coupon_text;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setExpire_time_str(String expire_time_str) {
        this.expire_time_str = expire_time_str;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
