/*
 * Models the reply page for one comment as Gson builds it from JSON: status and msg wrap a
 * DataBean that holds the parent comment in DetailBean, a total count and a page of replies as
 * ListBean items. DetailBean carries the parent's game, author, score, ornament and comment
 * blacklist. Each ListBean is one reply with its author, like state and an at-flag. ListBean also
 * keeps several fields without @SerializedName that hold translation state on the object; they
 * start as empty strings or false and change through their setters. The parent and the replies
 * share the UserCommOrnament type for author decoration.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyCommentListRep {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
    /**
     * status is an int, so a body without it reads as 0.
     */
    @SerializedName("status")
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
     * DataBean groups the parent comment, the reported reply count and one page of replies; each
     * comes from its own key.
     */
    public static class DataBean {

        @SerializedName("detail")
        private DetailBean detail;
        /**
         * total comes from its own key and is not derived from list, so the two need not match.
         */
        @SerializedName("total")
        private int total;
        /**
         * list is null, not empty, when the key is missing, so check it before iterating.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public DetailBean getDetail() {
            return detail;
        }

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class DetailBean {

            /**
             * comment_id is a String here, unlike the int id in ReplayCommentBean, so pass it on
             * as text.
             */
            @SerializedName("comment_id")
            private String comment_id;
            @SerializedName("created_at")
            private String created_at;
            @SerializedName("game_content")
            private String game_content;
            @SerializedName("game_icon")
            private String game_icon;
            @SerializedName("game_name")
            private String game_name;
            @SerializedName("headimg")
            private String headimg;
            /**
             * is_like is an int in this class, unlike the String form in ReplayCommentBean.
             */
            @SerializedName("is_like")
            private int is_like;
            @SerializedName("like")
            private int like;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("total_comment")
            private int total_comment;

            /**
             * total_times is kept as text while total_comment is an int; neither is computed from
             * the reply list.
             */
            @SerializedName("total_times")
            private String total_times;

            @SerializedName("game_score")
            private int game_score;

            /**
             * ornament is a nested object that Gson parses, and it is null when the key is absent
             * or null.
             */
            @SerializedName("ornament")
            private UserCommOrnament ornament;

            @SerializedName("user_id")
            private String user_id;

            @SerializedName("user_key")
            private String user_key;

            /**
             * Defaults to 2. Gson builds DetailBean through its no-argument constructor, so the
             * initializer runs and 2 remains whenever the reply lacks is_local_server, while an
             * explicit value replaces it.
             */
            @SerializedName("is_local_server")
            private int isLocalServer = 2;

            /**
             * tagType maps from tag_type and is 0 when missing.
             */
            @SerializedName("tag_type")
            private int tagType;

            /**
             * commentBlacklist is a list of strings from comment_blacklist; it is null when
             * absent, so a membership test needs a null check first.
             */
            @SerializedName("comment_blacklist")
            private List<String> commentBlacklist;

            public List<String> getCommentBlacklist() {
                return commentBlacklist;
            }

            public void setCommentBlacklist(List<String> commentBlacklist) {
                this.commentBlacklist = commentBlacklist;
            }

            public int getTagType() {
                return tagType;
            }

            public void setTagType(int tagType) {
                this.tagType = tagType;
            }

            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_key() {
                return user_key;
            }

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_key(String user_key) {
                this.user_key = user_key;
            }

            public String getComment_id() {
                return comment_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getGame_content() {
                return game_content;
            }

            public String getGame_icon() {
                return game_icon;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getHeadimg() {
                return headimg;
            }

            public int getIs_like() {
                return is_like;
            }

            public int getLike() {
                return like;
            }

            public String getNickname() {
                return nickname;
            }

            public int getTotal_comment() {
                return total_comment;
            }

            public String getTotal_times() {
                return total_times;
            }

            public void setTotal_times(String total_times) {
                this.total_times = total_times;
            }

            public int getGame_score() {
                return game_score;
            }

            public void setGame_score(int game_score) {
                this.game_score = game_score;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setGame_content(String game_content) {
                this.game_content = game_content;
            }

            public void setGame_icon(String game_icon) {
                this.game_icon = game_icon;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public void setLike(int like) {
                this.like = like;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setTotal_comment(int total_comment) {
                this.total_comment = total_comment;
            }

            public int getIsLocalServer() {
                return isLocalServer;
            }

            public void setIsLocalServer(int isLocalServer) {
                this.isLocalServer = isLocalServer;
            }
        }

        public static class ListBean {

            @SerializedName("comment_id")
            private String comment_id;
            @SerializedName("created_at")
            private String created_at;
            @SerializedName("game_content")
            private String game_content;
            @SerializedName("headimg")
            private String headimg;
            /**
             * is_at is an int flag and is 0 when the key is absent.
             */
            @SerializedName("is_at")
            private int is_at;

            @SerializedName("is_like")
            private int is_like;

            @SerializedName("like")
            private int like;
            @SerializedName("nickname")
            private String nickname;
            /**
             * replay_nickname is taken as sent; no lookup by user_id happens here.
             */
            @SerializedName("replay_nickname")
            private String replay_nickname;
            @SerializedName("user_id")
            private String user_id;

            /**
             * userKey maps from user_key, and the Java name differs from the key, so keep the
             * annotation when renaming.
             */
            @SerializedName("user_key")
            private String userKey;

            private String translatecontent = "";

            /**
             * translateError likewise starts empty and is changed only through setTranslateError.
             */
            private String translateError = "";

            @SerializedName("ornament")
            private UserCommOrnament ornament;

            public String getUserKey() {
                return userKey;
            }

            public void setUserKey(String userKey) {
                this.userKey = userKey;
            }

            /**
             * language sits between methods but is an ordinary field. It starts empty and, lacking
             * an annotation, Gson reads it only from a key spelled language.
             */
            private String language = "";

            public String getTranslateError() {
                return translateError;
            }

            public void setTranslateError(String translateError) {
                this.translateError = translateError;
            }

            /**
             * isOnlyDigitsEmojisAndSymbols is a String, not a boolean, and it starts empty, so
             * code checking it must compare text.
             */
            private String isOnlyDigitsEmojisAndSymbols = "";
            /**
             * isShowTranslate is a boxed Boolean that starts false, so getShowTranslate() is
             * non-null until setShowTranslate(null) is called.
             */
            private Boolean isShowTranslate = false;

            public String getIsOnlyDigitsEmojisAndSymbols() {
                return isOnlyDigitsEmojisAndSymbols;
            }

            public void setIsOnlyDigitsEmojisAndSymbols(String isOnlyDigitsEmojisAndSymbols) {
                this.isOnlyDigitsEmojisAndSymbols = isOnlyDigitsEmojisAndSymbols;
            }

            public Boolean getShowTranslate() {
                return isShowTranslate;
            }

            public void setShowTranslate(Boolean showTranslate) {
                isShowTranslate = showTranslate;
            }

            public String getTranslatecontent() {
                return translatecontent;
            }

            public void setTranslatecontent(String translatecontent) {
                this.translatecontent = translatecontent;
            }

            public String getComment_id() {
                return comment_id;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getGame_content() {
                return game_content;
            }

            public String getHeadimg() {
                return headimg;
            }

            public int getIs_at() {
                return is_at;
            }

            public int getIs_like() {
                return is_like;
            }

            public String getLanguage() {
                return language;
            }

            public int getLike() {
                return like;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReplay_nickname() {
                return replay_nickname;
            }

            public String getUser_id() {
                return user_id;
            }

            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }

            public void setComment_id(String comment_id) {
                this.comment_id = comment_id;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setGame_content(String game_content) {
                this.game_content = game_content;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setIs_at(int is_at) {
                this.is_at = is_at;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setLike(int like) {
                this.like = like;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setReplay_nickname(String replay_nickname) {
                this.replay_nickname = replay_nickname;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
