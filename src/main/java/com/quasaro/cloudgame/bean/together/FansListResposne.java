/*
 * Holds a JSON reply made of a message, a numeric status and a list of entries, which Gson fills
 * through the serialized-name keys on each field. Each DataBean entry wraps a nested
 * HasFansUserBean and exposes that user's key through getUserKey, so the list can be handed to
 * code that expects UserBatchUserKey items. The nested key is read through the static userKeyOf
 * helper, and entries share no state.
 */
package com.quasaro.cloudgame.bean.together;

import androidx.annotation.Nullable;

import com.quasaro.cloudgame.module.user.friend.UserBatchUserKey;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FansListResposne {

    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;
    /**
     * Stays null if the reply has no data key, so callers must check before iterating; an empty
     * JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean implements UserBatchUserKey {

        @SerializedName("from_user")
        private String from_user;
        @SerializedName("has_fans_user")
        private HasFansUserBean has_fans_user;
        @SerializedName("mutual_follow")
        private int mutual_follow;
        @SerializedName("remark")
        private String remark;
        /**
         * Per-entry status, read from the same "status" key name as the outer reply but held
         * separately for each list item.
         */
        @SerializedName("status")
        private int status;

        public String getFrom_user() {
            return from_user;
        }

        public HasFansUserBean getHas_fans_user() {
            return has_fans_user;
        }

        public int getMutual_follow() {
            return mutual_follow;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public void setFrom_user(String from_user) {
            this.from_user = from_user;
        }

        public void setHas_fans_user(HasFansUserBean has_fans_user) {
            this.has_fans_user = has_fans_user;
        }

        public void setMutual_follow(int mutual_follow) {
            this.mutual_follow = mutual_follow;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns null both when the nested user object is missing and when it is present without
         * a user_key, so a null result does not tell these two cases apart.
         */
        @Nullable
        @Override
        public String getUserKey() {
            return has_fans_user != null ? HasFansUserBean.userKeyOf(has_fans_user) : null;
        }

        public static class HasFansUserBean {

            @SerializedName("headimg")
            private String headimg;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("user_key")
            private String user_key;

            /**
             * Reads the private field directly and does not check bean, so it needs a non-null
             * argument; getUserKey makes that check before calling.
             */
            public static String userKeyOf(HasFansUserBean bean) {
                return bean.user_key;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public String getUser_key() {
                return user_key;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_key(String user_key) {
                this.user_key = user_key;
            }
        }
    }
}
