/*
 * Models the home-page recommendation reply: a status and message, plus a data block holding a nav
 * header (name, keywords, description) and a list of sections. Each section (ListDTO) has a layout
 * string, a title, a description, a "more" URL, an optional more_jump target and the list of games
 * it displays. Each displayed item (HasDisplayGamesDTO) carries its own card fields, a jump
 * target, and a second set of game fields prefixed ten_. Every class is Serializable, so the whole
 * tree can travel in an Intent or Bundle as one object. There is no logic here: getters return the
 * stored references, including the lists.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndexRecommendDataResponse implements Serializable {

    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * A boxed Integer, so it is null when the reply omits "status"; comparing it with == on an int
     * unboxes it and throws on null, while Integer.equals does not.
     */
    @SerializedName("status")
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

    public static class DataDTO implements Serializable {

        @SerializedName("nav")
        private NavDTO nav;
        /**
         * Sections are kept in the order the JSON array lists them; nothing here sorts or filters
         * them.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public NavDTO getNav() {
            return nav;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setNav(NavDTO nav) {
            this.nav = nav;
        }

        /**
         * Holds the header text from "nav"; all three fields are plain strings and are null when
         * their keys are absent.
         */
        public static class NavDTO implements Serializable {

            @SerializedName("name")
            private String name;
            @SerializedName("keywords")
            private String keywords;
            @SerializedName("desc")
            private String desc;

            public String getDesc() {
                return desc;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getName() {
                return name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One recommendation section. layout is kept as a raw string and never parsed in this
         * class.
         */
        public static class ListDTO implements Serializable {

            @SerializedName("layout")
            private String layout;
            @SerializedName("title")
            private String title;
            @SerializedName("desc")
            private String desc;
            @SerializedName("more_url")
            private String moreUrl;
            /**
             * A boxed Integer, so it is null when a section has no "id".
             */
            @SerializedName("id")
            private Integer id;
            @SerializedName("has_display_games")
            private List<HasDisplayGamesDTO> hasDisplayGames;
            private String normal_tip;

            /**
             * Null unless the section JSON carries a more_jump object; when present it is parsed
             * into a MoreJumpBean.
             */
            private MoreJumpBean more_jump;


            public String getDesc() {
                return desc;
            }

            public List<HasDisplayGamesDTO> getHasDisplayGames() {
                return hasDisplayGames;
            }

            public Integer getId() {
                return id;
            }

            public String getLayout() {
                return layout;
            }

            public String getMoreUrl() {
                return moreUrl;
            }

            public String getNormal_tip() {
                return normal_tip;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setHasDisplayGames(List<HasDisplayGamesDTO> hasDisplayGames) {
                this.hasDisplayGames = hasDisplayGames;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setLayout(String layout) {
                this.layout = layout;
            }

            public void setMoreUrl(String moreUrl) {
                this.moreUrl = moreUrl;
            }

            public void setNormal_tip(String normal_tip) {
                this.normal_tip = normal_tip;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public MoreJumpBean getMore_jump() {
                return more_jump;
            }

            public void setMore_jump(MoreJumpBean more_jump) {
                this.more_jump = more_jump;
            }

            /**
             * A navigation target made of a page string and an id string. Both are bound by field
             * name and kept as strings.
             */
            public static class MoreJumpBean implements Serializable {

                private String jump_page;
                private String jump_id;

                public String getJump_page() {
                    return jump_page;
                }

                public String getJump_id() {
                    return jump_id;
                }

                public void setJump_page(String jump_page) {
                    this.jump_page = jump_page;
                }

                public void setJump_id(String jump_id) {
                    this.jump_id = jump_id;
                }
            }

            /**
             * One game card in a section. It keeps a single "labels" string as well as a
             * hasGameLabels list; each is filled only from its own key.
             */
            public static class HasDisplayGamesDTO implements Serializable {

                @SerializedName("labels")
                private String labels;
                @SerializedName("title")
                private String title;
                @SerializedName("desc")
                private String desc;
                private String jump_type;
                @SerializedName("url")
                private String url;
                @SerializedName("img")
                private String img;
                /**
                 * Kept as a string; no date parsing happens in this class.
                 */
                @SerializedName("online_time")
                private String online_time;
                /**
                 * isVip and unitPrice are boxed Integers, so they read null rather than 0 when
                 * their keys are missing.
                 */
                @SerializedName("is_vip")
                private Integer isVip;
                @SerializedName("unit_price")
                private Integer unitPrice;
                @SerializedName("score")
                private String score;

                private String created_at;

                private List<String> hasGameLabels;

                private String jump_page;
                private String jump_id;

                private String normal_tip;

                /**
                 * A second set of game fields stored beside the card's own title, desc, img and
                 * score. Their getters and setters pass values through unchanged, and they are
                 * never merged with the card fields.
                 */
                private String ten_gameName;
                private String ten_gameDesc;
                private String ten_gameMainImg;
                /**
                 * ten_isVip and ten_unitPrice are boxed as well, so they are null when absent.
                 */
                private Integer ten_isVip;
                private Integer ten_unitPrice;
                private String ten_gameIcon;
                private String ten_gameKey;
                private String ten_score;

                public String getCreated_at() {
                    return created_at;
                }

                public String getDesc() {
                    return desc;
                }

                public List<String> getHasGameLabels() {
                    return hasGameLabels;
                }

                public String getImg() {
                    return img;
                }

                public Integer getIsVip() {
                    return isVip;
                }

                public String getJump_id() {
                    return jump_id;
                }

                public String getJump_page() {
                    return jump_page;
                }

                public String getJump_type() {
                    return jump_type;
                }

                public String getLabels() {
                    return labels;
                }

                public String getNormal_tip() {
                    return normal_tip;
                }

                public String getOnline_time() {
                    return online_time;
                }

                public String getScore() {
                    return score;
                }

                public String getTen_gameDesc() {
                    return ten_gameDesc;
                }

                public String getTen_gameIcon() {
                    return ten_gameIcon;
                }

                public String getTen_gameKey() {
                    return ten_gameKey;
                }

                public String getTen_gameMainImg() {
                    return ten_gameMainImg;
                }

                public String getTen_gameName() {
                    return ten_gameName;
                }

                public Integer getTen_isVip() {
                    return ten_isVip;
                }

                public String getTen_score() {
                    return ten_score;
                }

                public Integer getTen_unitPrice() {
                    return ten_unitPrice;
                }

                public String getTitle() {
                    return title;
                }

                public Integer getUnitPrice() {
                    return unitPrice;
                }

                public String getUrl() {
                    return url;
                }

                public void setCreated_at(String created_at) {
                    this.created_at = created_at;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setHasGameLabels(List<String> hasGameLabels) {
                    this.hasGameLabels = hasGameLabels;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setIsVip(Integer isVip) {
                    this.isVip = isVip;
                }

                public void setJump_id(String jump_id) {
                    this.jump_id = jump_id;
                }

                public void setJump_page(String jump_page) {
                    this.jump_page = jump_page;
                }

                public void setJump_type(String jump_type) {
                    this.jump_type = jump_type;
                }

                public void setLabels(String labels) {
                    this.labels = labels;
                }

                public void setNormal_tip(String normal_tip) {
                    this.normal_tip = normal_tip;
                }

                /**
                 * The parameter is named onlineTime but is stored into online_time, the field
                 * mapped to the "online_time" key.
                 */
                public void setOnline_time(String onlineTime) {
                    this.online_time = onlineTime;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setTen_gameDesc(String ten_gameDesc) {
                    this.ten_gameDesc = ten_gameDesc;
                }

                public void setTen_gameIcon(String ten_gameIcon) {
                    this.ten_gameIcon = ten_gameIcon;
                }

                public void setTen_gameKey(String ten_gameKey) {
                    this.ten_gameKey = ten_gameKey;
                }

                public void setTen_gameMainImg(String ten_gameMainImg) {
                    this.ten_gameMainImg = ten_gameMainImg;
                }

                public void setTen_gameName(String ten_gameName) {
                    this.ten_gameName = ten_gameName;
                }

                public void setTen_isVip(Integer ten_isVip) {
                    this.ten_isVip = ten_isVip;
                }

                public void setTen_score(String ten_score) {
                    this.ten_score = ten_score;
                }

                public void setTen_unitPrice(Integer ten_unitPrice) {
                    this.ten_unitPrice = ten_unitPrice;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUnitPrice(Integer unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
