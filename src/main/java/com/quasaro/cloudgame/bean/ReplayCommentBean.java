/*
 * Holds one reply comment that Gson reads from JSON: its id, time, text, like count and like flag,
 * plus the author's nickname and the id and nickname of the user replied to. Each field's
 * @SerializedName gives its JSON key.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

public class ReplayCommentBean {

    @SerializedName("comment_id")
    private int comment_id;
    /**
     * created_at is kept as the sent text, and no date parsing happens here.
     */
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("game_content")
    private String game_content;

    /**
     * is_like is a String here, so a check against it must compare text, not a number.
     */
    @SerializedName("is_like")
    private String is_like;
    @SerializedName("like")
    private int like;
    @SerializedName("nickname")
    private String nickname;
    /**
     * replay_user is an int id and is 0 when the key is absent.
     */
    @SerializedName("replay_user")
    private int replay_user;

    @SerializedName("replay_nickname")
    private String replay_nickname;

    public int getComment_id() {
        return comment_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGame_content() {
        return game_content;
    }

    public String getIs_like() {
        return is_like;
    }

    public int getLike() {
        return like;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReplay_user() {
        return replay_user;
    }

    public String getReplay_nickname() {
        return replay_nickname;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGame_content(String game_content) {
        this.game_content = game_content;
    }


    public void setIs_like(String is_like) {
        this.is_like = is_like;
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

    public void setReplay_user(int replay_user) {
        this.replay_user = replay_user;
    }
}
