/*
 * Gson-mapped data holder for a card record and its nested card detail. Gson fills the annotated
 * fields by reflection through the implicit no-arg constructor, bypassing the setters. A field
 * missing from the JSON keeps its default: 0 for ints and null for strings and for has_card.
 */
package com.quasaro.cloudgame;

import com.google.gson.annotations.SerializedName;

public class CardObjectBean {

    @SerializedName("id")
    private int id;
    @SerializedName("user_key")
    private String user_key;
    @SerializedName("has_card")
    private HasCardBean has_card;
    @SerializedName("card_name")
    private String card_name;
    @SerializedName("card_num")
    private int card_num;
    /**
     * Has no annotation, but Gson still maps every non-transient field, so this would be written
     * and read under the name "isSel".
     */
    private boolean isSel;

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }

    public HasCardBean getHas_card() {
        return has_card;
    }

    public void setHas_card(HasCardBean has_card) {
        this.has_card = has_card;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    /**
     * Named getSel rather than isSel; callers pair it with setSel.
     */
    public boolean getSel() {
        return isSel;
    }

    public String getUser_key() {
        return user_key;
    }

    public void setUser_key(String user_key) {
        this.user_key = user_key;
    }

    /**
     * Static so Gson can create it without an enclosing CardObjectBean instance.
     */
    public static class HasCardBean {

        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("img_url")
        private String img_url;
        @SerializedName("illustrate")
        private String illustrate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }
    }
}
