/*
 * Holds the JSON reply for one game's detail page, which Gson maps into these classes by the key
 * in each @SerializedName, or by field name where a field has none. The outer object carries a
 * status code, a message and a single DataDTO. DataDTO holds the game's text, images, prices,
 * flags, tips, tags and ad lists, plus nested types for control modes, labels, user comments and
 * version entries. Its gameSeries list holds more DataDTO objects, so the whole record shape
 * repeats for related games. The methods only get and set fields; none of them checks a value.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.banner.BannerAdItemEntity;
import com.quasaro.cloudgame.module.detail.GameDetailBannerEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameDetailResponse {
    /**
     * Stays null when the reply has no "data" key or sends null for it, so callers must check
     * getData() before reading any game field.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * A primitive int, so a reply without "status" reads as 0 rather than null; what each code
     * means is not decided in this class.
     */
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One game record, and also the element type of gameSeries, so a related game is parsed with
     * this full set of keys, defaults included.
     */
    public static class DataDTO {

        @SerializedName("is_vip")
        private int isVip;

        @SerializedName("gid")
        private String gid;

        @SerializedName("id")
        private String id;

        @SerializedName("game_name")
        private String gameName;

        @SerializedName("type")
        private int type;

        /**
         * The field keeps the snake_case key name, which is why its accessors are getTotal_times
         * and setTotal_times.
         */
        @SerializedName("total_times")
        private int total_times;

        /**
         * Held as an int, so the reply must send a whole number: a value such as 1.5 makes Gson's
         * int parsing fail and the whole response is not built, while 15 parses as 15.
         */
        @SerializedName("unit_price")
        private int unitPrice;

        /**
         * Defaults to an empty string. Gson builds the object through its no-arg constructor and
         * assigns only the keys present, so a missing "game_desc" leaves "". An explicit JSON null
         * still overwrites it with null.
         */
        @SerializedName("game_desc")
        private String gameDesc = "";


        @SerializedName("version")
        private String version;

        @SerializedName("game_introduce")
        private String gameIntroduce;

        @SerializedName("game_issue")
        private String gameIssue;

        @SerializedName("collect")
        private int collect;

        @SerializedName("share_from_user_icon")
        private String shareFromUserIcon;

        /**
         * Reads the "ad_lists" key, an object that wraps its list under "game_detail". It is
         * separate from banners, which reads the "ad_list" key as a plain array of the same item
         * type.
         */
        @SerializedName("ad_lists")
        private AdList adList;

        public AdList getAdList() {
            return adList;
        }

        public void setAdList(AdList adList) {
            this.adList = adList;
        }

        /**
         * Wrapper for the "ad_lists" object; getGameDetail() is null when the inner "game_detail"
         * key is absent.
         */
        public static class AdList {
            @SerializedName("game_detail")
            private List<BannerAdItemEntity> gameDetail;

            public List<BannerAdItemEntity> getGameDetail() {
                return gameDetail;
            }

            public void setGameDetail(List<BannerAdItemEntity> gameDetail) {
                this.gameDetail = gameDetail;
            }
        }
        /**
         * Both tip strings keep their snake_case key names as field names, so their accessors use
         * those names too.
         */
        @SerializedName("high_configuration_tip")
        private String high_configuration_tip;
        @SerializedName("normal_tip")
        private String normal_tip;

        public String getHigh_configuration_tip() {
            return high_configuration_tip;
        }

        public void setHigh_configuration_tip(String high_configuration_tip) {
            this.high_configuration_tip = high_configuration_tip;
        }

        public String getNormal_tip() {
            return normal_tip;
        }

        public void setNormal_tip(String normal_tip) {
            this.normal_tip = normal_tip;
        }

        /**
         * Each element is a CtrlModeArrBean of icon, text and type strings. The list is null when
         * the key is missing, and empty when the reply sends [].
         */
        @SerializedName("ctrl_mode_arr")
        private List<CtrlModeArrBean> ctrl_mode_arr;

        public List<CtrlModeArrBean> getCtrl_mode_arr() {
            return ctrl_mode_arr;
        }

        public void setCtrl_mode_arr(List<CtrlModeArrBean> ctrl_mode_arr) {
            this.ctrl_mode_arr = ctrl_mode_arr;
        }

        /**
         * One control-mode entry. Its "type" is read as a String, unlike DataDTO's "type", which
         * is an int, so the two must not be compared without converting one of them.
         */
        public static class CtrlModeArrBean {
            @SerializedName("icon")
            private String icon;
            @SerializedName("text")
            private String text;
            @SerializedName("type")
            private String type;

            public String getIcon() {
                return icon;
            }

            public String getText() {
                return text;
            }

            public String getType() {
                return type;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * A list of full DataDTO records. Each element can carry its own "game_series", so the
         * nesting is only as deep as the reply makes it.
         */
        @SerializedName("game_series")
        private List<DataDTO> gameSeries;

        @SerializedName("issue_date")
        private String issueDate;

        @SerializedName("game_firm")
        private String gameFirm;

        /**
         * Starts at 1, and a reply without "support_sale_archive" keeps that 1. A reply that sends
         * 0 sets it to 0.
         */
        @SerializedName("support_sale_archive")
        private int supportSaleArchive = 1;

        @SerializedName("game_main_img")
        private String gameMainImg = "";

        @SerializedName("game_recommend_img")
        private String gameRecommendImg;

        /**
         * The JSON key "game_recommend_blur_img" differs from the field name recommendBlurImg, so
         * renaming the field is safe but changing the annotation is not.
         */
        @SerializedName("game_recommend_blur_img")
        private String recommendBlurImg;

        @SerializedName("game_icon")
        private String gameIcon = "";

        /**
         * "has_tags" holds objects with an id and a tag name, while "has_game_tags" below holds
         * plain strings. These are two separate keys with different shapes.
         */
        @SerializedName("has_tags")
        private List<HasGameLabelsDTO> hasGameLabels;

        @SerializedName("has_game_tags")
        private List<String> hasGameTags;

        @SerializedName("source_level")
        private List<String> sourceLevel;

        //评分
        @SerializedName("score")
        private String score;

        /**
         * The field's name is the same as the nested UserComment type. Java tells them apart by
         * context, so the getter's return type still refers to the class.
         */
        @SerializedName("user_comment")
        private UserComment UserComment;
        /**
         * The field name begins with a capital letter, but the accessors are getCommentBlacklist
         * and setCommentBlacklist, and the key is "comment_blacklist".
         */
        @SerializedName("comment_blacklist")
        private List<String> CommentBlacklist;

        @SerializedName("game_key")
        private String gameKey = "";

        /**
         * An int read only through isSupportRoom(), which treats 1 as true and every other value
         * as false.
         */
        @SerializedName("has_room")
        private int hasRoom;
        /**
         * Kept as a String even though the name sounds numeric, so any number parsing is left to
         * the caller.
         */
        @SerializedName("high_source_rate")
        private String high_source_rate;
        @SerializedName("room_type")
        private String roomType;

        @SerializedName("notice")
        private String notice = "";

        /**
         * The int flag and the image string are separate keys. Each defaults independently, to 0
         * and null, when absent.
         */
        @SerializedName("age_remind")
        private int age_remind;

        @SerializedName("age_remind_img")
        private String age_remind_img;
        @SerializedName("carousel_list")
        private List<GameDetailBannerEntity> carouselList;

        /**
         * Typed as the outer GameDetailResponse.Ext, not as a class nested in DataDTO. It stays
         * null when "ext" is absent, and then the support_archive default of 1 inside Ext is not
         * reachable.
         */
        @SerializedName("ext")
        private Ext ext;
        @SerializedName("support_never_remind")
        private int supportNeverRemind;
        /**
         * Defaults to 2, so a reply without "is_local_server" reads as 2 rather than 0.
         */
        @SerializedName("is_local_server")
        private int isLocalServer = 2;

        @SerializedName("remind")
        private String remind;
        @SerializedName("in_game_remind")
        private String inGameRemind;

        /**
         * These accessors sit above the field they use; Java fields can be referenced anywhere in
         * the class, so this order has no effect.
         */
        public String getSupportNeverInGameRemind() {
            return supportNeverInGameRemind;
        }

        public void setSupportNeverInGameRemind(String supportNeverInGameRemind) {
            this.supportNeverInGameRemind = supportNeverInGameRemind;
        }

        @SerializedName("support_never_in_game_remind")
        private String supportNeverInGameRemind;

        private Boolean isTop = false;
        private Boolean isBottom = false;

        /**
         * Reads the "ad_list" array directly into banner items. This is distinct from adList,
         * which reads "ad_lists".
         */
        @SerializedName("ad_list")
        private List<BannerAdItemEntity> banners;

        /**
         * Returns the wrapper as stored. After setBottom(null), unboxing this result into a
         * boolean throws NullPointerException.
         */
        public Boolean getBottom() {
            return isBottom;
        }

        public void setBottom(Boolean bottom) {
            isBottom = bottom;
        }

        public Boolean getTop() {
            return isTop;
        }

        public void setTop(Boolean top) {
            isTop = top;
        }

        public List<BannerAdItemEntity> getBanners() {
            return banners;
        }

        public void setBanners(List<BannerAdItemEntity> banners) {
            this.banners = banners;
        }

        public String getInGameRemind() {
            return inGameRemind;
        }

        public void setInGameRemind(String inGameRemind) {
            this.inGameRemind = inGameRemind;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public int getIsLocalServer() {
            return isLocalServer;
        }

        public void setIsLocalServer(int isLocalServer) {
            this.isLocalServer = isLocalServer;
        }

        public int getSupportNeverRemind() {
            return supportNeverRemind;
        }

        public void setSupportNeverRemind(int supportNeverRemind) {
            this.supportNeverRemind = supportNeverRemind;
        }

        public List<GameDetailBannerEntity> getCarouselList() {
            return carouselList;
        }

        public void setCarouselList(List<GameDetailBannerEntity> carouselList) {
            this.carouselList = carouselList;
        }


        public int getAge_remind() {
            return age_remind;
        }

        public void setAge_remind(int age_remind) {
            this.age_remind = age_remind;
        }

        public String getAge_remind_img() {
            return age_remind_img;
        }

        public void setAge_remind_img(String age_remind_img) {
            this.age_remind_img = age_remind_img;
        }

        public String getHigh_source_rate() {
            return high_source_rate;
        }

        public void setHigh_source_rate(String high_source_rate) {
            this.high_source_rate = high_source_rate;
        }

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getGameKey() {
            return gameKey;
        }

        public void setGameKey(String gameKey) {
            this.gameKey = gameKey;
        }

        public List<String> getCommentBlacklist() {
            return CommentBlacklist;
        }

        public void setCommentBlacklist(List<String> commentBlacklist) {
            this.CommentBlacklist = commentBlacklist;
        }

        public UserComment getUserComment() {
            return UserComment;
        }

        public void setUserComment(UserComment userComment) {
            this.UserComment = userComment;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Derived from hasRoom: for example, hasRoom 1 gives true, while 0 (also the value when
         * the key is absent) or 2 gives false.
         */
        public boolean isSupportRoom() {
            return hasRoom == 1;
        }

        public int getHasRoom() {
            return hasRoom;
        }

        public void setHasRoom(int hasRoom) {
            this.hasRoom = hasRoom;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getTotal_times() {
            return total_times;
        }

        public void setTotal_times(int total_times) {
            this.total_times = total_times;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public List<String> getSourceLevel() {
            return sourceLevel;
        }

        public void setSourceLevel(List<String> sourceLevel) {
            this.sourceLevel = sourceLevel;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public int getSupportSaleArchive() {
            return supportSaleArchive;
        }

        public void setSupportSaleArchive(int supportSaleArchive) {
            this.supportSaleArchive = supportSaleArchive;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getRecommendBlurImg() {
            return recommendBlurImg;
        }

        public void setRecommendBlurImg(String recommendBlurImg) {
            this.recommendBlurImg = recommendBlurImg;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public List<HasGameLabelsDTO> getHasGameLabels() {
            return hasGameLabels;
        }

        public void setHasGameLabels(List<HasGameLabelsDTO> hasGameLabels) {
            this.hasGameLabels = hasGameLabels;
        }

        public List<String> getHasGameTags() {
            return hasGameTags;
        }

        public void setHasGameTags(List<String> hasGameTags) {
            this.hasGameTags = hasGameTags;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getGameIntroduce() {
            return gameIntroduce;
        }

        public void setGameIntroduce(String gameIntroduce) {
            this.gameIntroduce = gameIntroduce;
        }

        public String getGameIssue() {
            return gameIssue;
        }

        public void setGameIssue(String gameIssue) {
            this.gameIssue = gameIssue;
        }

        public List<DataDTO> getGameSeries() {
            return gameSeries;
        }

        public void setGameSeries(List<DataDTO> gameSeries) {
            this.gameSeries = gameSeries;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getGameFirm() {
            return gameFirm;
        }

        public void setGameFirm(String gameFirm) {
            this.gameFirm = gameFirm;
        }

        public String getGameMainImg() {
            return gameMainImg;
        }

        public void setGameMainImg(String gameMainImg) {
            this.gameMainImg = gameMainImg;
        }

        public String getGameRecommendImg() {
            return gameRecommendImg;
        }

        public void setGameRecommendImg(String gameRecommendImg) {
            this.gameRecommendImg = gameRecommendImg;
        }

        public String getGameDesc() {
            return gameDesc;
        }

        public void setGameDesc(String gameDesc) {
            this.gameDesc = gameDesc;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }

        public String getShareFromUserIcon() {
            return shareFromUserIcon;
        }

        public void setShareFromUserIcon(String shareFromUserIcon) {
            this.shareFromUserIcon = shareFromUserIcon;
        }

        /**
         * Each element is the outer GameVersion type, whose type, country_ids and game_key default
         * to empty strings when missing inside an element.
         */
        @SerializedName("game_version")
        private List<GameVersion> gameVersion;

        public List<GameVersion> getGameVersion() {
            return gameVersion;
        }

        public void setGameVersion(List<GameVersion> gameVersion) {
            this.gameVersion = gameVersion;
        }

        /**
         * An int that defaults to 0 when absent. What its values mean is not defined here.
         */
        @SerializedName("game_version_type")
        private int gameVersionType;

        public int getGameVersionType() {
            return gameVersionType;
        }

        public void setGameVersionType(int gameVersionType) {
            this.gameVersionType = gameVersionType;
        }

        /**
         * One tag object from "has_tags". Its id is an int here, while DataDTO and
         * GameLibraryLabelResponse read their "id" as a String.
         */
        public static class HasGameLabelsDTO {
            @SerializedName("id")
            private int id;
            @SerializedName("tag_name")
            private String tagName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }

        /**
         * Three string fields read from "game_id", "game_name" and "url". No field in DataDTO
         * refers to this type.
         */
        public static class SteamGameBean {
            @SerializedName("game_id")
            private String game_id;
            @SerializedName("game_name")
            private String game_name;
            @SerializedName("url")
            private String url;

            public String getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getUrl() {
                return url;
            }

            public void setGame_id(String game_id) {
                this.game_id = game_id;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * The jump target of an AdLists entry. All five keys are read as strings, including
         * "jump_type" and "jump_id", so numeric values in the reply are handled by Gson's string
         * conversion rather than parsed as numbers.
         */
        public static class AdJump {
            @SerializedName("jump_type")
            private String jumpType;
            @SerializedName("jump_id")
            private String jumpId;
            @SerializedName("url")
            private String url;
            @SerializedName("jump_page")
            private String jumpPage;
            @SerializedName("title")
            private String title;

            public String getJumpType() {
                return jumpType;
            }

            public String getJumpId() {
                return jumpId;
            }

            public String getUrl() {
                return url;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            public String getTitle() {
                return title;
            }

            public void setJumpType(String jumpType) {
                this.jumpType = jumpType;
            }

            public void setJumpId(String jumpId) {
                this.jumpId = jumpId;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setJumpPage(String jumpPage) {
                this.jumpPage = jumpPage;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * One ad entry with a nested AdJump under "jump", which stays null when that key is
         * missing.
         */
        public static class AdLists {
            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("desc")
            private String desc;
            @SerializedName("img")
            private String img;
            @SerializedName("page")
            private String page;
            @SerializedName("jump")
            private AdJump jump;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public String getPage() {
                return page;
            }

            public AdJump getJump() {
                return jump;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public void setJump(AdJump jump) {
                this.jump = jump;
            }
        }

        /**
         * A single user comment. Its score is a String, matching DataDTO's own "score" field.
         */
        public static class UserComment {
            @SerializedName("score")
            private String score;
            @SerializedName("content")
            private String content;

            public String getScore() {
                return score;
            }

            public String getContent() {
                return content;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * Declared at the outer level and used by DataDTO.ext. support_archive has no annotation, so
     * it binds only to a key with that exact name and otherwise keeps its default of 1.
     */
    public static class Ext {
        private int support_archive = 1;

        public int getSupport_archive() {
            return support_archive;
        }

        public void setSupport_archive(int support_archive) {
            this.support_archive = support_archive;
        }
    }

    /**
     * One version entry in DataDTO.gameVersion. type and country_ids have no annotation and bind
     * only by exact field name; country_ids is a single String rather than a list, and every field
     * defaults to an empty string.
     */
    public static class GameVersion {
        private String type = "";
        private String country_ids = "";

        public String getCountry_ids() {
            return country_ids;
        }

        public void setCountry_ids(String country_ids) {
            this.country_ids = country_ids;
        }

        /**
         * Uses the same "game_key" key as DataDTO.gameKey, but scoped to one version entry.
         */
        @SerializedName("game_key")
        private String gameKey = "";

        public String getGameKey() {
            return gameKey;
        }

        public void setGameKey(String gameKey) {
            this.gameKey = gameKey;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
