/*
 * Parses the manual save reply: status and msg at the top, and in data one save_config string.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson response of api/jyapi/manualSave: the save config for the engine.
 */
public class UploadArchiveReponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data, so getData().getSave_config() needs a null check first.
     */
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
        @SerializedName("save_config")
        private String save_config;

        public String getSave_config() {
            return save_config;
        }

        public void setSave_config(String save_config) {
            this.save_config = save_config;
        }
    }
}
