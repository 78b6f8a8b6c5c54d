/*
 * Holds the reply to a live-push start request: a status code, a message and a DataBean with the
 * push settings sc_id, live_url, pixel, fps, rate and callback_url. Neither class has
 * serialized-name annotations, so any mapper that binds JSON keys to field names relies on these
 * exact snake_case spellings.
 */
package com.quasaro.cloudgame.bean;

import java.io.Serializable;

public class StartLivePushResponse implements Serializable {

    private DataBean data;
    private String msg;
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

    /**
     * Must stay Serializable along with the outer class, because Java serialization of a response
     * whose data is non-null would otherwise throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * The int settings default to 0 when never set, so a 0 here cannot be told apart from a
         * missing value.
         */
        private int sc_id;
        private String live_url;
        private int pixel;
        private int fps;
        private int rate;
        private String callback_url;

        public String getCallback_url() {
            return callback_url;
        }

        public int getFps() {
            return fps;
        }

        public String getLive_url() {
            return live_url;
        }

        public int getPixel() {
            return pixel;
        }

        public int getRate() {
            return rate;
        }

        public int getSc_id() {
            return sc_id;
        }

        public void setCallback_url(String callback_url) {
            this.callback_url = callback_url;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public void setLive_url(String live_url) {
            this.live_url = live_url;
        }

        public void setPixel(int pixel) {
            this.pixel = pixel;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setSc_id(int sc_id) {
            this.sc_id = sc_id;
        }
    }
}
