/*
 * Holds a reply made of a message, a numeric status and one DataBean grouping three parts: a
 * LimitBean of three string grades, an MsBean holding a url string and a UserInfoBean of two
 * integer ids. No field carries a serialized-name annotation, so under a default naming policy a
 * name-based mapper such as Gson needs JSON keys spelled exactly like the field names, underscores
 * included.
 */
package com.quasaro.cloudgame.bean.together;

import java.io.Serializable;

/**
 * The outer reply does not implement Serializable; only DataBean and its nested types do, so the
 * data part can be serialized without the message and status.
 */
public class MsLimitResponse {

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
     * Java serialization of a DataBean also writes limit, ms and user_info, which is why each
     * nested type implements Serializable too; a field whose type did not would make writing fail
     * with NotSerializableException. No serialVersionUID is declared, so one is computed from the
     * class shape, and adding or renaming fields breaks reading copies serialized earlier.
     */
    public static class DataBean implements Serializable {

        private LimitBean limit;
        private MsBean ms;
        private UserInfoBean user_info;

        public LimitBean getLimit() {
            return limit;
        }

        public MsBean getMs() {
            return ms;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setLimit(LimitBean limit) {
            this.limit = limit;
        }

        public void setMs(MsBean ms) {
            this.ms = ms;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public static class LimitBean implements Serializable {

            private String bit_rate_grade;
            private String fps_grade;
            private String pixel_grade;

            public String getBit_rate_grade() {
                return bit_rate_grade;
            }

            public String getFps_grade() {
                return fps_grade;
            }

            public String getPixel_grade() {
                return pixel_grade;
            }

            public void setBit_rate_grade(String bit_rate_grade) {
                this.bit_rate_grade = bit_rate_grade;
            }

            public void setFps_grade(String fps_grade) {
                this.fps_grade = fps_grade;
            }

            public void setPixel_grade(String pixel_grade) {
                this.pixel_grade = pixel_grade;
            }
        }

        public static class MsBean implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class UserInfoBean implements Serializable {

            private int device_id;
            private int sn_user_id;

            public int getDevice_id() {
                return device_id;
            }

            public int getSn_user_id() {
                return sn_user_id;
            }

            public void setDevice_id(int device_id) {
                this.device_id = device_id;
            }

            public void setSn_user_id(int sn_user_id) {
                this.sn_user_id = sn_user_id;
            }
        }
    }
}
