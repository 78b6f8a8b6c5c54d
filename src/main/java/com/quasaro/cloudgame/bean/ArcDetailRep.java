/*
 * Models a detail response for an item tied to a game. Its data holds identity, description,
 * price, sales, like and comment counts, a score, a version, ownership status, a nested game
 * summary and the owning user. The item and its user both hold a UserCommOrnament, so changes to
 * that type affect both. Every key is bound with @SerializedName to identical text.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.live.ornament.UserCommOrnament;
import com.google.gson.annotations.SerializedName;

public class ArcDetailRep {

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

    /**
     * Item detail. Primitive ints default to 0 and objects to null when their keys are missing.
     */
    public static class DataBean {
        /**
         * An int count, so a missing key reads as 0 comments rather than unknown.
         */
        @SerializedName("comment_num")
        private int comment_num;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("desc")
        private String desc;
        /**
         * game_id, game_key and game_name sit on the item directly, while games holds a nested
         * object with its own id and icons; the two can be filled independently.
         */
        @SerializedName("game_id")
        private int game_id;
        @SerializedName("game_key")
        private String game_key;
        @SerializedName("game_name")
        private String game_name;
        /**
         * Nested game summary; null when the key is absent.
         */
        @SerializedName("games")
        private GamesBean games;
        /**
         * Nested owner record holding its own id, user_key, score and ornament.
         */
        @SerializedName("has_user")
        private HasUserBean has_user;
        @SerializedName("id")
        private int id;
        /**
         * An int flag, not a boolean, so callers compare it to a number; absent means 0.
         */
        @SerializedName("is_like")
        private int is_like;
        /**
         * The like count, kept separate from the is_like flag above.
         */
        @SerializedName("like")
        private int like;
        @SerializedName("name")
        private String name;
        /**
         * Ornament data attached to the item, separate from the one on has_user.
         */
        @SerializedName("ornament")
        private UserCommOrnament ornament;
        /**
         * A numeric status stored as an int; a missing key gives 0.
         */
        @SerializedName("own_status")
        private int own_status;
        /**
         * An int, so Gson rejects fractional prices such as 1.5 rather than rounding them.
         */
        @SerializedName("price")
        private int price;
        /**
         * An int count; a missing key gives 0.
         */
        @SerializedName("sales")
        private int sales;
        /**
         * Held as a String while the counts are ints, so it must be parsed before any arithmetic.
         */
        @SerializedName("score")
        private String score;
        /**
         * The item's own status, separate from the response status in the outer class.
         */
        @SerializedName("status")
        private int status;
        /**
         * The numeric owner id; has_user carries an id of its own.
         */
        @SerializedName("user_id")
        private int user_id;
        /**
         * Text, so versions are not compared numerically here.
         */
        @SerializedName("version")
        private String version;

        public int getComment_num() {
            return comment_num;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDesc() {
            return desc;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_key() {
            return game_key;
        }

        public String getGame_name() {
            return game_name;
        }

        public GamesBean getGames() {
            return games;
        }

        public HasUserBean getHas_user() {
            return has_user;
        }

        public int getId() {
            return id;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getLike() {
            return like;
        }

        public String getName() {
            return name;
        }

        public UserCommOrnament getOrnament() {
            return ornament;
        }

        public int getOwn_status() {
            return own_status;
        }

        public int getPrice() {
            return price;
        }

        public int getSales() {
            return sales;
        }

        public String getScore() {
            return score;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getVersion() {
            return version;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGame_key(String game_key) {
            this.game_key = game_key;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setGames(GamesBean games) {
            this.games = games;
        }

        public void setHas_user(HasUserBean has_user) {
            this.has_user = has_user;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrnament(UserCommOrnament ornament) {
            this.ornament = ornament;
        }

        public void setOwn_status(int own_status) {
            this.own_status = own_status;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Game summary with two icon fields, game_icon and icon, bound to separate keys.
         */
        public static class GamesBean {
            @SerializedName("game_icon")
            private String game_icon;
            @SerializedName("game_name")
            private String game_name;
            /**
             * Kept apart from game_icon; each may be filled or null regardless of the other.
             */
            @SerializedName("icon")
            private String icon;
            /**
             * The game's id inside this nested object; it sits beside game_id on the parent, and
             * neither is checked against the other here.
             */
            @SerializedName("id")
            private int id;

            public String getGame_icon() {
                return game_icon;
            }

            public String getGame_name() {
                return game_name;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public void setGame_icon(String game_icon) {
                this.game_icon = game_icon;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Owner record attached to the item, with its own ornament and score.
         */
        public static class HasUserBean {
            @SerializedName("headimg")
            private String headimg;
            /**
             * A numeric id, while user_key below holds a string key for the same user record.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("ornament")
            private UserCommOrnament ornament;
            /**
             * Text, as on the item, so it needs parsing before numeric use.
             */
            @SerializedName("score")
            private String score;
            @SerializedName("user_key")
            private String user_key;

            public String getHeadimg() {
                return headimg;
            }

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public UserCommOrnament getOrnament() {
                return ornament;
            }

            public String getScore() {
                return score;
            }

            public String getUser_key() {
                return user_key;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setOrnament(UserCommOrnament ornament) {
                this.ornament = ornament;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public void setUser_key(String user_key) {
                this.user_key = user_key;
            }
        }
    }
}
