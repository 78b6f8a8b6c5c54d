/*
 * Holds a JSON reply of status, message and a list of followed-user entries, which Gson fills
 * through the serialized-name keys. Each DataBean wraps one HasFollowUserBean and exposes its
 * user_key through getUserKey, so the list can be used wherever UserBatchUserKey items are
 * expected.
 */
package com.quasaro.cloudgame.bean.together;

import androidx.annotation.Nullable;

import com.quasaro.cloudgame.module.user.friend.UserBatchUserKey;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowListResponse {

    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key; an empty array gives an empty list.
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

        @SerializedName("has_follow_user")
        private HasFollowUserBean has_follow_user;
        /**
         * Entry-level status, kept apart from the reply's own status field.
         */
        @SerializedName("status")
        private int status;

        public HasFollowUserBean getHas_follow_user() {
            return has_follow_user;
        }

        public int getStatus() {
            return status;
        }

        public void setHas_follow_user(HasFollowUserBean has_follow_user) {
            this.has_follow_user = has_follow_user;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Yields null when has_follow_user is absent from the entry; otherwise it yields whatever
         * user_key the nested object holds, which may itself be null.
         */
        @Nullable
        @Override
        public String getUserKey() {
            return has_follow_user != null ? HasFollowUserBean.userKeyOf(has_follow_user) : null;
        }

        public static class HasFollowUserBean {

            @SerializedName("headimg")
            private String headimg;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("user_key")
            private String user_key;

            /**
             * Needs a non-null bean because it reads the field without a check; getUserKey makes
             * that check before calling.
             */
            public static String userKeyOf(HasFollowUserBean bean) {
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
