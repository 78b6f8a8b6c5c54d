/*
 * Holds the decoded JSON reply describing one mall item. Gson fills the message, status and a
 * DataDTO that carries the item's name, description, image address, price, sales, validity hours,
 * flags and timestamps. Numbers are boxed Integer throughout, so any missing key leaves null
 * instead of 0. Both classes implement Serializable and hold only strings, Integers and the nested
 * DataDTO, so a whole reply can be passed through Java serialization.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropMallGoodDetailResponse implements Serializable {

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private DataDTO data;
    /**
     * Boxed, so getStatus returns null when the key is absent; comparing it with == against
     * another Integer compares references, not values.
     */
    @SerializedName("status")
    private Integer status;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Also Serializable, which the outer reply needs because it stores an instance of this class
     * in its data field.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("img_url")
        private String imgUrl;
        /**
         * Null when "price" is missing, so unboxing it in arithmetic, such as getPrice() * 2,
         * throws NullPointerException. The same applies to every other Integer field here.
         */
        @SerializedName("price")
        private Integer price;
        /**
         * Decoded from a "status" key inside "data", separate from the outer reply's status; the
         * two can hold different values.
         */
        @SerializedName("status")
        private Integer status;
        /**
         * Kept as the raw string from the reply; nothing here parses it into a date, and the same
         * holds for updatedAt.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("valid_hours")
        private Integer validHours;
        @SerializedName("is_show")
        private Integer isShow;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("area_type")
        private Integer areaType;
        @SerializedName("sales")
        private Integer sales;
        @SerializedName("desc")
        private String desc;
        @SerializedName("type")
        private Integer type;
        @SerializedName("member_id")
        private Integer memberId;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;

        public Integer getAreaType() {
            return areaType;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDesc() {
            return desc;
        }

        public Integer getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public Integer getIsShow() {
            return isShow;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public Integer getPrice() {
            return price;
        }

        public Integer getSales() {
            return sales;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getType() {
            return type;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Integer getValidHours() {
            return validHours;
        }

        public void setAreaType(Integer areaType) {
            this.areaType = areaType;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsShow(Integer isShow) {
            this.isShow = isShow;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public void setSales(Integer sales) {
            this.sales = sales;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setValidHours(Integer validHours) {
            this.validHours = validHours;
        }
    }
}
