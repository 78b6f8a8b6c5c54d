/*
 * Describes a game's archives as a list of sets. Each DataBean holds a version, name, type, used
 * flag and two lists of individual saves. Both lists use the same ForeverListBean element type, so
 * every save has the same fields, including its own version and used flag. Gson builds the whole
 * tree from one reply through the SerializedName keys, creating a bean per JSON object. Missing
 * int keys read 0, a missing filesize reads 0, and missing strings and lists are null.
 */
package com.quasaro.cloudgame.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson response of archive/v2.0/saveVerListV2: the archive sets of a game, each with its auto and manual saves.
 */
public class ArcListNewResposne implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    /**
     * data is a JSON array here, not a wrapped object; Gson raises a parse error if the server
     * sends an object in its place.
     */
    @SerializedName("data")
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("version")
        private String version;
        @SerializedName("name")
        private String name;
        /**
         * Raw int type of the set; 0 when the key is absent.
         */
        @SerializedName("type")
        private int type;
        /**
         * Set-level used flag, separate from each save's isUsed; both read 0 when their key is
         * missing.
         */
        @SerializedName("is_used")
        private int is_used;
        /**
         * Null when auto_list is absent, empty for an empty array; its entries share
         * ForeverListBean with forever_list.
         */
        @SerializedName("auto_list")
        private List<ForeverListBean> auto_list;
        @SerializedName("forever_list")
        private List<ForeverListBean> forever_list;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_used() {
            return is_used;
        }

        public void setIs_used(int is_used) {
            this.is_used = is_used;
        }

        public List<ForeverListBean> getAuto_list() {
            return auto_list;
        }

        public void setAuto_list(List<ForeverListBean> auto_list) {
            this.auto_list = auto_list;
        }

        public List<ForeverListBean> getForever_list() {
            return forever_list;
        }

        public void setForever_list(List<ForeverListBean> forever_list) {
            this.forever_list = forever_list;
        }

        public static class ForeverListBean implements Serializable {
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            /**
             * The Java name is camelCase while the JSON key keeps its underscore. Renaming the
             * field leaves parsing unchanged, but editing the key string stops the value from
             * being read.
             */
            @SerializedName("archive_mark")
            private String archiveMark;
            @SerializedName("date")
            private String date;
            @SerializedName("ext")
            private String ext;
            @SerializedName("version")
            private String version;
            @SerializedName("is_used")
            private int isUsed;
            /**
             * This key is camelCase in the JSON itself, so the SerializedName value must stay
             * exactly showDeleteButton.
             */
            @SerializedName("showDeleteButton")
            private int showDeleteButton;
            /**
             * long so sizes above the int limit of 2147483647 still parse; an int field would make
             * Gson fail on a value such as 3000000000.
             */
            @SerializedName("filesize")
            private long filesize;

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

            public String getArchiveMark() {
                return archiveMark;
            }

            public void setArchiveMark(String archiveMark) {
                this.archiveMark = archiveMark;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getExt() {
                return ext;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public int getIsUsed() {
                return isUsed;
            }

            public void setIsUsed(int isUsed) {
                this.isUsed = isUsed;
            }

            public int getShowDeleteButton() {
                return showDeleteButton;
            }

            public void setShowDeleteButton(int showDeleteButton) {
                this.showDeleteButton = showDeleteButton;
            }

            public long getFilesize() {
                return filesize;
            }

            public void setFilesize(long filesize) {
                this.filesize = filesize;
            }
        }
    }
}
