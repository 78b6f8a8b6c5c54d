/*
 * Models a response with a status code, a message and a data payload made of two titled sections,
 * one listing games and one listing platforms. Each class in the tree implements Serializable,
 * which Java serialization needs at every level. No field carries @SerializedName, so a Gson-based
 * reader matches JSON keys to the field names exactly as written, snake_case included.
 */
package com.quasaro.cloudgame.bean;

import java.io.Serializable;
import java.util.List;

public class AccountAssistantPlatFormResponse implements Serializable {

    /**
     * Stays null when the payload has no data key, so callers must check it before walking down.
     */
    private DataBean data;
    private String msg;
    /**
     * A primitive int, so a missing status reads as 0 rather than null.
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

    /**
     * Pairs the game section and the platform section; either one may be absent on its own.
     */
    public static class DataBean implements Serializable {

        /**
         * Bound to the game_list key by its field name, so renaming the field breaks the mapping
         * unless an annotation is added.
         */
        private GameListBean game_list;
        private PlatformListBean platform_list;

        public GameListBean getGame_list() {
            return game_list;
        }

        public PlatformListBean getPlatform_list() {
            return platform_list;
        }

        public void setGame_list(GameListBean game_list) {
            this.game_list = game_list;
        }

        public void setPlatform_list(PlatformListBean platform_list) {
            this.platform_list = platform_list;
        }

        /**
         * Platform section: a title plus entries of type ListBean. ListBean differs from ListBeanX
         * only by the extra num field.
         */
        public static class PlatformListBean implements Serializable {

            private String title;
            /**
             * Null when the key is missing and empty when the array is empty, so code that
             * iterates it has to handle both cases.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public String getTitle() {
                return title;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class ListBean implements Serializable {

                /**
                 * Every field here is a String, id and num included, so numeric values arrive as
                 * text and must be parsed by the caller.
                 */
                private String code;
                private String game_icon;
                private String game_key;
                private String game_name;
                private String id;
                /**
                 * Present only in platform entries; game entries have no such field.
                 */
                private String num;
                private String return_code;

                public String getCode() {
                    return code;
                }

                public String getGame_icon() {
                    return game_icon;
                }

                public String getGame_key() {
                    return game_key;
                }

                public String getGame_name() {
                    return game_name;
                }

                public String getId() {
                    return id;
                }

                public String getNum() {
                    return num;
                }

                public String getReturn_code() {
                    return return_code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setGame_icon(String game_icon) {
                    this.game_icon = game_icon;
                }

                public void setGame_key(String game_key) {
                    this.game_key = game_key;
                }

                public void setGame_name(String game_name) {
                    this.game_name = game_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setReturn_code(String return_code) {
                    this.return_code = return_code;
                }
            }
        }

        /**
         * Game section, shaped like the platform section but holding ListBeanX entries.
         */
        public static class GameListBean implements Serializable {

            private String title;
            /**
             * Like the platform list, this can be null or empty depending on the payload.
             */
            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            public String getTitle() {
                return title;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Kept as a class apart from ListBean because it has no num. A list of one type cannot
             * hold the other.
             */
            public static class ListBeanX implements Serializable {

                /**
                 * All values are kept as strings, the same as in ListBean.
                 */
                private String code;
                private String game_icon;
                private String game_key;
                private String game_name;
                private String id;
                private String return_code;

                public String getCode() {
                    return code;
                }

                public String getGame_icon() {
                    return game_icon;
                }

                public String getGame_key() {
                    return game_key;
                }

                public String getGame_name() {
                    return game_name;
                }

                public String getId() {
                    return id;
                }

                public String getReturn_code() {
                    return return_code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setGame_icon(String game_icon) {
                    this.game_icon = game_icon;
                }

                public void setGame_key(String game_key) {
                    this.game_key = game_key;
                }

                public void setGame_name(String game_name) {
                    this.game_name = game_name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setReturn_code(String return_code) {
                    this.return_code = return_code;
                }
            }
        }
    }
}
