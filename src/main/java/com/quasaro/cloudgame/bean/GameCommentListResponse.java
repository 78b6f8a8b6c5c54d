/*
 * Models a page of game comments as Gson reads it: a status and message envelope whose data object
 * holds a List of comment entries. Each entry extends FeedAdItem, so it also carries whatever
 * fields that class declares, and Gson fills those inherited fields along with its own. Besides
 * the server fields, an entry keeps three boxed Boolean flags that have no @SerializedName and
 * start false. All accessors read or write a single field with no validation.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.ad.FeedAdItem;
import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameCommentListResponse {

    @SerializedName("data")
    private DataBean data;
    @SerializedName("msg")
    private String msg;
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

    public static class DataBean {
        /**
         * This is null if the response lacks the list key and empty for an empty array, so the two
         * cases differ before iterating.
         */
        @SerializedName("list")
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean extends FeedAdItem {

            /**
             * Gson builds the entry with its no-argument constructor, so this "" survives when
             * headimg is absent. An explicit JSON null still overwrites it with null.
             */
            @SerializedName("headimg")
            private String headimg = "";
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("game_content")
            private String game_content;
            /**
             * game_score, like, is_like and total_comment are ints. A missing key reads as 0, and
             * a non-numeric value aborts the parse of the whole list.
             */
            @SerializedName("game_score")
            private int game_score;
            @SerializedName("like")
            private int like;
            @SerializedName("is_like")
            private int is_like;
            /**
             * ornament is parsed as a nested UserCommOrnament object, while avatar_ornament below
             * is a plain String. Either one is null when its key is absent.
             */
            @SerializedName("ornament")
            private UserCommOrnament ornament;
            @SerializedName("avatar_ornament")
            private String avatar_ornament;
            @SerializedName("created_at")
            private String created_at;
            /**
             * user_id, user_key and comment_id are Strings here, so ids compare with equals rather
             * than ==. A numeric JSON id is kept as its text.
             */
            @SerializedName("user_id")
            private String user_id;
            @SerializedName("user_key")
            private String user_key;
            @SerializedName("comment_id")
            private String comment_id;
            /**
             * This is null when the key is absent, so code walking the replies must check before
             * iterating.
             */
            @SerializedName("replay_comment")
            private List<ReplayCommentBean> replay_comment;//回复列表
            @SerializedName("total_times")//总游戏时间
            private String total_times;
            @SerializedName("total_comment")//总评论数
            private int total_comment;

            /**
             * The field name tagType differs from its key tag_type. Keep the annotation when
             * renaming the field, or the value stays 0.
             */
            @SerializedName("tag_type")
            private int tagType;


            private Boolean isTop = false;
            private Boolean isBottom = false;
            private Boolean isGetHeight = false;

            public String getAvatar_ornament() {
                return avatar_ornament;
            }

            /**
             * The getter names drop the is prefix, so getBottom, getTop and getGetHeight read
             * isBottom, isTop and isGetHeight.
             */
            public Boolean getBottom() {
                return isBottom;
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

            public int getGame_score() {
                return game_score;
            }

            public Boolean getGetHeight() {
                return isGetHeight;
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

            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public List<ReplayCommentBean> getReplay_comment() {
                return replay_comment;
            }

            public int getTagType() {
                return tagType;
            }

            public Boolean getTop() {
                return isTop;
            }

            public int getTotal_comment() {
                return total_comment;
            }

            public String getTotal_times() {
                return total_times;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_key() {
                return user_key;
            }

            public void setAvatar_ornament(String avatar_ornament) {
                this.avatar_ornament = avatar_ornament;
            }

            public void setBottom(Boolean bottom) {
                isBottom = bottom;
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

            public void setGame_score(int game_score) {
                this.game_score = game_score;
            }

            public void setGetHeight(Boolean getHeight) {
                isGetHeight = getHeight;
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

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }

            public void setReplay_comment(List<ReplayCommentBean> replay_comment) {
                this.replay_comment = replay_comment;
            }

            public void setTagType(int tagType) {
                this.tagType = tagType;
            }

            public void setTop(Boolean top) {
                isTop = top;
            }

            public void setTotal_comment(int total_comment) {
                this.total_comment = total_comment;
            }

            public void setTotal_times(String total_times) {
                this.total_times = total_times;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_key(String user_key) {
                this.user_key = user_key;
            }
        }
    }
}
