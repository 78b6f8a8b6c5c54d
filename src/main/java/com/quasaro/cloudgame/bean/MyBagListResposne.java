/*
 * Decodes a bag-list reply into a status code, a message and a list of card records. Gson's
 * @SerializedName makes snake_case keys such as card_id fill camelCase fields like cardId. Every
 * numeric field is an Integer rather than an int, so a missing key leaves null instead of 0, and
 * callers that unbox these getters must handle null. Each record may carry a HasCardDTO with an id
 * and an image URL. The classes only store and return values, and nothing is checked or converted.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyBagListResposne implements Serializable {

    /**
     * The annotation, not the field name, decides which JSON key is read. A field can be renamed
     * freely, but the annotation string must match the reply exactly.
     */
    @SerializedName("data")
    private List<DataDTO> data;
    @SerializedName("msg")
    private String msg;
    /**
     * Boxed Integer: comparing two statuses with == compares references, so use equals, or unbox
     * after a null check.
     */
    @SerializedName("status")
    private Integer status;

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * One card record. Getters return the stored values as they are, with no defaults applied.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("card_id")
        private Integer cardId;
        @SerializedName("card_name")
        private String cardName;
        /**
         * These time-named fields (created_at, done_time, expire_time, updated_at, valid_time) are
         * kept as unparsed strings, so any ordering or expiry check needs explicit parsing by the
         * caller.
         */
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("done_time")
        private String doneTime;
        @SerializedName("expire_time")
        private String expireTime;
        /**
         * Nested object that is null when the key is absent, so check it before calling getImgUrl.
         */
        @SerializedName("has_card")
        private HasCardDTO hasCard;
        @SerializedName("id")
        private Integer id;
        @SerializedName("remark")
        private String remark;
        /**
         * source, status and type are raw codes with no mapping here. An absent one is not
         * replaced by any default code.
         */
        @SerializedName("source")
        private Integer source;
        @SerializedName("status")
        private Integer status;
        @SerializedName("type")
        private Integer type;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("user_key")
        private String userKey;
        @SerializedName("valid_time")
        private String validTime;

        public Integer getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDoneTime() {
            return doneTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public HasCardDTO getHasCard() {
            return hasCard;
        }

        public Integer getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getSource() {
            return source;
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

        public Integer getUserId() {
            return userId;
        }

        public String getUserKey() {
            return userKey;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setCardId(Integer cardId) {
            this.cardId = cardId;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDoneTime(String doneTime) {
            this.doneTime = doneTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setHasCard(HasCardDTO hasCard) {
            this.hasCard = hasCard;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSource(Integer source) {
            this.source = source;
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

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        /**
         * Holds only an id and an image URL, and the URL is kept as an unchecked string.
         */
        public static class HasCardDTO implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("img_url")
            private String imgUrl;

            public Integer getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
