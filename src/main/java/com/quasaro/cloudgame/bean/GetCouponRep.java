/*
 * Carries a coupon reply: a status, a message and a data block that holds a description and a list
 * of award items, each with a goods description and an image URL. None of the fields has a
 * @SerializedName, so a Gson-style mapper binds JSON keys to the field names exactly as written
 * (desc, award, goods_desc, img_url). Every nested class implements Serializable, so the whole
 * reply can be stored in an Intent or Bundle as one object.
 */
package com.quasaro.cloudgame.bean;

import java.io.Serializable;
import java.util.List;

public class GetCouponRep implements Serializable {

    private DataBean data;
    private String msg;
    /**
     * A primitive int, so a reply without a status reads 0.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean implements Serializable {

        private String desc;
        private List<AwardBean> award;

        public List<AwardBean> getAward() {
            return award;
        }

        public String getDesc() {
            return desc;
        }

        public void setAward(List<AwardBean> award) {
            this.award = award;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public static class AwardBean implements Serializable {

            /**
             * The snake_case field names are the JSON keys themselves; renaming these fields
             * changes which keys they bind to.
             */
            private String goods_desc;
            private String img_url;

            public String getGoods_desc() {
                return goods_desc;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setGoods_desc(String goods_desc) {
                this.goods_desc = goods_desc;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
