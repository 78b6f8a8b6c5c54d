/*
 * Models a serializable data tree: an ItemList holds a list of InfoWrapper objects, each wrapping
 * one TextInfo that carries a text string. All three classes implement Serializable, so the whole
 * tree can be written as one object graph.
 */
package com.alipay.ams.component.model;

import java.io.Serializable;
import java.util.List;

public class ItemList implements Serializable {
    /**
     * Null until setItems is called; getItems returns it as is, without copying.
     */
    public List<InfoWrapper> items;

    public void setItems(List<InfoWrapper> items) {
        this.items = items;
    }

    public List<InfoWrapper> getItems() {
        return items;
    }


    public static class InfoWrapper implements Serializable {
        public TextInfo info;

        public void setInfo(TextInfo info) {
            this.info = info;
        }

        public TextInfo getInfo() {
            return info;
        }
    }

    public static class TextInfo implements Serializable {
        public String text;

        public void setHint(String hint) {

        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setTitle(String title) {
        }

        public void setNote(String s) {
        }

        public void setDescription(String description) {
        }
    }
}
