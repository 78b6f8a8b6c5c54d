/*
 * Holds one program's id, name, layout text and custom flag as parsed by Gson.
 */
package com.quasaro.cloudgame.bean.program;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One program with its layout: content is the CustomLayoutBean.Program JSON, isCustom is 0 for
 * official programs.
 */
public class ProgramDetailEntity implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Raw JSON text, not an object, so it needs a second parse before the layout can be used.
     */
    @SerializedName("content")
    private String content;
    /**
     * The JSON key is is_custom; a missing key gives 0.
     */
    @SerializedName("is_custom")
    private int isCustom;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the raw int, not a boolean; test it against 0.
     */
    public int isCustom() {
        return isCustom;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }
}
