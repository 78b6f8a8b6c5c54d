/*
 * Parses the display-level change reply. Status and message wrap a data object whose single value
 * is the level config string.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of api/jyapi/displayGrade: the stream level config for the engine.
 */
public class ChangeDisplayLevelResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as an opaque string; this class does not split or parse it, and it is null when
         * absent.
         */
        @SerializedName("level_config")
        private String level_config;

        public String getLevel_config() {
            return level_config;
        }

        public void setLevel_config(String level_config) {
            this.level_config = level_config;
        }
    }
}
