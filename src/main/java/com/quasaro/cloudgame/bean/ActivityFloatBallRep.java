/*
 * Models the float-ball reply as nested levels. Status and message wrap a data object, and its
 * list holds one ListBean per ball. Each ListBean carries an image, jump fields, a login flag, the
 * pages it shows on and a PositionBean with its box. Gson walks the JSON and creates each nested
 * bean as it meets its object, matching fields by their SerializedName keys. Each class in the
 * nesting implements Serializable, which Java serialization needs of every bean object in the
 * graph.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response of activity/getActivityBuoy: the activity float balls and the pages they show on.
 */
public class ActivityFloatBallRep implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the reply has no list key or sends null; an empty JSON array gives an empty
         * list.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("img_url")
            private String img_url;
            /**
             * Raw int flag; Gson leaves it at 0 when the key is missing, so an absent flag reads
             * the same as an explicit 0.
             */
            @SerializedName("is_login")
            private int is_login;
            @SerializedName("jump_type")
            private String jump_type;
            @SerializedName("jump_page")
            private String jump_page;
            /**
             * jump_id is a String, so a numeric JSON id is still read as its text; for example 42
             * becomes "42".
             */
            @SerializedName("jump_id")
            private String jump_id;
            @SerializedName("from")
            private String from;
            @SerializedName("extra")
            private String extra;
            /**
             * url has a getter but no setter, so it only gets a value when Gson writes the field
             * directly during parsing.
             */
            @SerializedName("url")
            private String url;

            public String getUrl() { return url; }
            /**
             * Gson matches by key, so this field being declared after getUrl has no effect on
             * parsing; it reads 0 when absent.
             */
            @SerializedName("page_type")
            private int page_type;
            /**
             * Page names where this ball may appear; null when the key is absent.
             */
            @SerializedName("page")
            private List<String> page;
            /**
             * Null when the reply has no position object, so callers must check it before reading
             * the box.
             */
            @SerializedName("position")
            private PositionBean position;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getIs_login() {
                return is_login;
            }

            public void setIs_login(int is_login) {
                this.is_login = is_login;
            }

            public String getJump_type() {
                return jump_type;
            }

            public void setJump_type(String jump_type) {
                this.jump_type = jump_type;
            }

            public String getJump_page() {
                return jump_page;
            }

            public void setJump_page(String jump_page) {
                this.jump_page = jump_page;
            }

            public String getJump_id() {
                return jump_id;
            }

            public void setJump_id(String jump_id) {
                this.jump_id = jump_id;
            }

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getExtra() {
                return extra;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public int getPage_type() {
                return page_type;
            }

            public void setPage_type(int page_type) {
                this.page_type = page_type;
            }

            public List<String> getPage() {
                return page;
            }

            public void setPage(List<String> page) {
                this.page = page;
            }

            public PositionBean getPosition() {
                return position;
            }

            public void setPosition(PositionBean position) {
                this.position = position;
            }

            /**
             * Box of the ball as four floats. Gson also reads JSON integers into them, so 120
             * becomes 120.0f. A missing key stays at 0.0f, which gives a zero width or height.
             */
            public static class PositionBean implements Serializable {
                @SerializedName("left")
                private float left;
                @SerializedName("top")
                private float top;
                @SerializedName("width")
                private float width;
                @SerializedName("height")
                private float height;

                public float getLeft() {
                    return left;
                }

                public void setLeft(float left) {
                    this.left = left;
                }

                public float getTop() {
                    return top;
                }

                public void setTop(float top) {
                    this.top = top;
                }

                public float getWidth() {
                    return width;
                }

                public void setWidth(float width) {
                    this.width = width;
                }

                public float getHeight() {
                    return height;
                }

                public void setHeight(float height) {
                    this.height = height;
                }
            }
        }
    }
}
