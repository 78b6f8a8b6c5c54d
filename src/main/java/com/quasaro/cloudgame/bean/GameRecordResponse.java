/*
 * Parses the game-record reply. Status and message wrap a JSON array, and Gson turns each element
 * into a DataBean with a session id, a status code and a game name.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response of api/userGame/record: the latest game sessions.
 */
public class GameRecordResponse implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * Top-level array; null when data is missing and empty for an empty array.
     */
    @SerializedName("data")
    private List<DataBean> data;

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

    public static class DataBean implements Serializable {
        /**
         * sc_id and op_status are raw ints that read 0 when their key is absent, while game_name
         * is null in that case.
         */
        @SerializedName("sc_id")
        private int sc_id;
        @SerializedName("op_status")
        private int op_status;
        @SerializedName("game_name")
        private String game_name;

        public int getSc_id() {
            return sc_id;
        }

        public void setSc_id(int sc_id) {
            this.sc_id = sc_id;
        }

        public int getOp_status() {
            return op_status;
        }

        public void setOp_status(int op_status) {
            this.op_status = op_status;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }
    }
}
