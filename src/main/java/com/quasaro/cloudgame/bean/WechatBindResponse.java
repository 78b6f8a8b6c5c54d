/*
 * Maps a bind reply holding a status, a message and a data object that carries a single token
 * string. None of the fields has a serialized-name annotation, so name-based mapping depends on
 * the field names exactly as written.
 */
package com.quasaro.cloudgame.bean;

import java.io.Serializable;

public class WechatBindResponse {

    private DataDTO data;
    private String msg;
    /**
     * A boxed Integer, so a missing status stays null instead of 0.
     */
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
     * Only this inner type implements Serializable, so the token holder can be passed on by itself
     * through Java serialization.
     */
    public static class DataDTO implements Serializable {

        private String as_user_token;

        public String getAs_user_token() {
            return as_user_token;
        }

        public void setAs_user_token(String as_user_token) {
            this.as_user_token = as_user_token;
        }
    }
}
