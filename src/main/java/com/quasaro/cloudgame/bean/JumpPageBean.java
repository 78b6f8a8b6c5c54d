/*
 * Describes a navigation target: a jump type, a page, an id, a URL, a title, an origin ("from")
 * and a free-form extra string, all filled from JSON by Gson. It implements Parcelable so it can
 * be put in Intent extras. writeToParcel writes the seven strings in a fixed order, and both the
 * Parcel constructor and readFromParcel read them back in that same order. A new field must be
 * added at the same position in all three, or every later string lands in the wrong field.
 */
package com.quasaro.cloudgame.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 跳转页面数据
 */
public class JumpPageBean implements Parcelable {

    @SerializedName("jump_type")
    private String jump_type;
    @SerializedName("jump_page")
    private String jump_page;
    @SerializedName("jump_id")
    private String jump_id;
    @SerializedName("url")
    private String url;
    @SerializedName("title")
    private String title;


    /**
     * from and extra are stored as opaque strings; nothing in this class parses or checks them.
     */
    @SerializedName("from")
    private String from;

    @SerializedName("extra")
    private String extra;

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them.
     */
    public JumpPageBean(Parcel in) {
        jump_type = in.readString();
        jump_page = in.readString();
        jump_id = in.readString();
        url = in.readString();
        title = in.readString();
        from = in.readString();
        extra = in.readString();
    }

    /**
     * Android uses this static CREATOR to unparcel the bean; newArray returns an array of nulls.
     */
    public static final Creator<JumpPageBean> CREATOR = new Creator<JumpPageBean>() {
        @Override
        public JumpPageBean createFromParcel(Parcel in) {
            return new JumpPageBean(in);
        }

        @Override
        public JumpPageBean[] newArray(int size) {
            return new JumpPageBean[size];
        }
    };

    public String getExtra() {
        return extra;
    }

    public String getFrom() {
        return from;
    }

    public String getJump_id() {
        return jump_id;
    }

    public String getJump_page() {
        return jump_page;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setJump_id(String jump_id) {
        this.jump_id = jump_id;
    }

    public void setJump_page(String jump_page) {
        this.jump_page = jump_page;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The no-arg constructor used by Gson and by code that builds a target by hand; every field
     * starts as null.
     */
    public JumpPageBean() {}

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.jump_type);
        dest.writeString(this.jump_page);
        dest.writeString(this.jump_id);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.from);
        dest.writeString(this.extra);
    }

    /**
     * Refills an existing instance instead of creating a new one. It overwrites all seven fields
     * in writeToParcel order, so the values held before the call are lost.
     */
    public void readFromParcel(Parcel source) {
        this.jump_type = source.readString();
        this.jump_page = source.readString();
        this.jump_id = source.readString();
        this.url = source.readString();
        this.title = source.readString();
        this.from = source.readString();
        this.extra = source.readString();
    }
}
