/*
 * Gson-mapped reply carrying a status code, a message and a list of DataDTO entries, each with a
 * description, an image URL and a count.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskCenterSignResponse {


    @SerializedName("msg")
    private String msg;

    @SerializedName("status")
    private int status;


    /**
     * Null when the reply has no "data" key, while an empty JSON array gives an empty list, so
     * callers have to handle both cases.
     */
    @SerializedName("data")
    private List<DataDTO> data;


    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataDTO {
        @SerializedName("goods_desc")
        private String goodsDesc;
        @SerializedName("img_url")
        private String imgUrl;
        /**
         * Kept as a String; Gson accepts either a JSON string or a JSON number here, and any
         * numeric use means the caller parses it, which fails on non-numeric text.
         */
        @SerializedName("num")
        private String num;

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNum() {
            return num;
        }

        public void setGoodsDesc(String goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }

}
