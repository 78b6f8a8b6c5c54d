/*
 * Holds the recharge-center reply that Gson builds from JSON. A status code and message wrap a
 * DataDTO, which carries the diamond balance as text, the key of the last payment choice, the list
 * of goods on offer and a list of PayTypeV3InnerBean payment options. Each @SerializedName ties a
 * field to its JSON key, so a Java field can be renamed freely, but changing the annotation string
 * stops that key from being read. GoodsDTO adds one unannotated field, isSel, that holds selection
 * state on the object through setSel.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeCenterGoodListResponse {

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

        /**
         * diamond stays a String as sent; code that needs a number must parse it and handle null
         * when the key is absent.
         */
        @SerializedName("diamond")
        private String diamond;

        @SerializedName("last_pay_key")
        private String lastPayKey;
        @SerializedName("goods")
        private List<GoodsDTO> goods;

        /**
         * The Java name payV3List differs from the key pay_list_v3; the annotation is what makes
         * them match.
         */
        @SerializedName("pay_list_v3")
        private List<PayTypeV3InnerBean> payV3List;


        public String getDiamond() {
            return diamond;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public String getLastPayKey() {
            return lastPayKey;
        }

        public List<PayTypeV3InnerBean> getPayV3List() {
            return payV3List;
        }

        public void setDiamond(String diamond) {
            this.diamond = diamond;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public void setLastPayKey(String lastPayKey) {
            this.lastPayKey = lastPayKey;
        }

        public void setPayV3List(List<PayTypeV3InnerBean> payV3List) {
            this.payV3List = payV3List;
        }

        public static class GoodsDTO {

            @SerializedName("id")
            private int id;
            @SerializedName("coins")
            private int coins;

            @SerializedName("unit")
            private String unit;

            @SerializedName("unit_text")
            private String unit_text;

            @SerializedName("img")
            private String img;

            @SerializedName("name")
            private String name;

            @SerializedName("desc")
            private String desc;

            /**
             * isDefault is an int flag, not a boolean, and it is 0 when the key is missing.
             */
            @SerializedName("is_default")
            private int isDefault;

            /**
             * price is a float, so a value like 0.1 is stored only approximately and may print
             * with extra digits.
             */
            @SerializedName("price")
            private float price;

            @SerializedName("award")
            private String award;

            /**
             * Each goods entry may carry its own list of CouponListRep; it is null when the key is
             * absent.
             */
            @SerializedName("coupon_list")
            private List<CouponListRep> coupon_list;

            private Boolean isSel;

            public String getAward() {
                return award;
            }

            public void setAward(String award) {
                this.award = award;
            }

            public List<CouponListRep> getCoupon_list() {
                return coupon_list;
            }

            public void setCoupon_list(List<CouponListRep> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getUnit_text() {
                return unit_text;
            }

            public void setUnit_text(String unit_text) {
                this.unit_text = unit_text;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCoins() {
                return coins;
            }

            public void setCoins(int coins) {
                this.coins = coins;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * Returns the boxed Boolean as is; it is null until setSel is called, so unboxing it
             * in a condition before then throws NullPointerException.
             */
            public Boolean getSel() {
                return isSel;
            }

            public void setSel(Boolean sel) {
                isSel = sel;
            }
        }
    }
}
