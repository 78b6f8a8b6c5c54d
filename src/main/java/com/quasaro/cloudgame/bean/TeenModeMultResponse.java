/*
 * Gson-mapped reply whose DataDTO carries a teen-mode status number, a phone string and a list of
 * content strings.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeenModeMultResponse {

    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataDTO {
        @SerializedName("teen_mode_status")
        private int teen_mode_status;
        @SerializedName("phone")
        private String phone;
        /**
         * The JSON key is content but the field is contentList, so only this annotation links
         * them. The list is null when the key is missing.
         */
        @SerializedName("content")
        private List<String> contentList;

        public int getTeen_mode_status() {
            return teen_mode_status;
        }

        public void setTeen_mode_status(int teen_mode_status) {
            this.teen_mode_status = teen_mode_status;
        }

        public List<String> getContentList() {
            return contentList;
        }

        public String getPhone() {
            return phone;
        }

        public void setContentList(List<String> contentList) {
            this.contentList = contentList;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

}
