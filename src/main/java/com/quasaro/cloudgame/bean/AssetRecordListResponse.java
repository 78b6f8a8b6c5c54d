/*
 * Holds one page of asset records. Gson fills status, message and the list of DataBean records
 * from the reply. type and page sit beside them so a page's result can be matched back to its
 * request.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response of api/userGame/assetRecordV2. type and page are set from the request by the caller.
 */
public class AssetRecordListResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;
    /**
     * The outer type is a String while each record's type is an int. They share a key name but sit
     * at different nesting levels, so Gson never mixes them.
     */
    @SerializedName("type")
    private String type;
    /**
     * Also carries a SerializedName, so a page key in the reply would be parsed into it. A value
     * set after parsing overwrites it.
     */
    @SerializedName("page")
    private String page;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public static class DataBean implements Serializable {
        /**
         * Raw int record type; 0 when the key is absent.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("title")
        private String title;
        @SerializedName("time")
        private String time;
        @SerializedName("change_remark")
        private String changeRemark;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getChangeRemark() {
            return changeRemark;
        }

        public void setChangeRemark(String changeRemark) {
            this.changeRemark = changeRemark;
        }
    }
}
