/*
 * Holds the decoded form of an archive-list reply: a top-level status code and message, plus a
 * DataBean payload that splits entries into an original section, a bought section and three flat
 * lists. Every class is a plain holder of private fields with one getter and one setter each.
 * Nothing is validated, computed or defaulted, so absent values stay null for objects and lists
 * and 0 for ints. Several nested classes share simple names (AutoBean, ForeverlistBean) but are
 * distinct types, and which one a field uses depends on the class that declares the field. All
 * classes implement Serializable, so an instance can go whole through Java serialization as long
 * as the concrete lists placed in it are serializable too.
 */
package com.quasaro.cloudgame.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields carry no name annotations, so a mapper that matches keys to field names reads exactly
 * data, msg and status, and renaming a field changes which key fills it.
 */
public class MyArchiveListResponse implements Serializable{

    /**
     * Callers must null-check this before walking into any of its lists.
     */
    private DataBean data;
    private String msg;
    /**
     * A missing status and an explicit 0 look the same here.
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
     * Groups the payload into five parts. Every list getter returns the stored reference itself,
     * so adding to or clearing a returned list changes this bean.
     */
    public static class DataBean implements Serializable{

        /**
         * Nested object with its own auto and forever lists, typed differently from the flat lists
         * below.
         */
        private OriginalBean original;
        private List<AutolistBean> autolist;
        private List<BoughtBean> bought;
        /**
         * The element type resolves to DataBean.ForeverlistBean, the three-field class declared
         * directly in DataBean. It is not OriginalBean.ForeverlistBean, because that member name
         * is only in scope inside OriginalBean.
         */
        private List<ForeverlistBean> foreverlist;
        /**
         * Its entries also carry a name, unlike the autolist and foreverlist entries.
         */
        private List<ListBean> list;

        public List<AutolistBean> getAutolist() {
            return autolist;
        }

        public List<BoughtBean> getBought() {
            return bought;
        }

        public List<ForeverlistBean> getForeverlist() {
            return foreverlist;
        }

        public List<ListBean> getList() {
            return list;
        }

        public OriginalBean getOriginal() {
            return original;
        }

        public void setAutolist(List<AutolistBean> autolist) {
            this.autolist = autolist;
        }

        public void setBought(List<BoughtBean> bought) {
            this.bought = bought;
        }

        public void setForeverlist(List<ForeverlistBean> foreverlist) {
            this.foreverlist = foreverlist;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setOriginal(OriginalBean original) {
            this.original = original;
        }

        /**
         * Inside this class the simple names AutoBean and ForeverlistBean resolve to its own
         * nested classes. Its lists therefore hold the richer forms with sale details, not
         * DataBean's three-field ForeverlistBean.
         */
        public static class OriginalBean implements Serializable{
            private List<AutoBean> auto;
            /**
             * Uses the nested ForeverlistBean below, which adds image, is_sale and sale_info to
             * the filemtime, filesize, name and version fields.
             */
            private List<ForeverlistBean> forever;

            public List<AutoBean> getAuto() {
                return auto;
            }

            public List<ForeverlistBean> getForever() {
                return forever;
            }

            public void setAuto(List<AutoBean> auto) {
                this.auto = auto;
            }

            public void setForever(List<ForeverlistBean> forever) {
                this.forever = forever;
            }

            /**
             * Has the same four fields as BoughtBean.AutoBean and ListBean, yet it is a separate
             * type, so values move between them only by copying field by field.
             */
            public static class AutoBean implements Serializable{
                /**
                 * Held as int, so the incoming number must fit in 32 signed bits. A larger or
                 * fractional value cannot be stored here.
                 */
                private int filemtime;
                private int filesize;
                private String name;
                private String version;

                public int getFilemtime() {
                    return filemtime;
                }

                public int getFilesize() {
                    return filesize;
                }

                public String getName() {
                    return name;
                }

                public String getVersion() {
                    return version;
                }

                public void setFilemtime(int filemtime) {
                    this.filemtime = filemtime;
                }

                public void setFilesize(int filesize) {
                    this.filesize = filesize;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }

            /**
             * Element type of OriginalBean.forever. It has the basic size, version and name fields
             * plus an image, a sale flag and a nested sale record.
             */
            public static class ForeverlistBean implements Serializable{

                private int filemtime;
                private int filesize;
                private String gameImg;
                /**
                 * Kept as a raw int with no mapping in this class, and no code here ties it to
                 * whether sale_info is present.
                 */
                private int is_sale;
                private String name;
                /**
                 * Stays null when absent, whatever is_sale holds.
                 */
                private SaleInfoBean sale_info;
                private String version;

                public int getFilemtime() {
                    return filemtime;
                }

                public int getFilesize() {
                    return filesize;
                }

                public String getGameImg() {
                    return gameImg;
                }

                public int getIs_sale() {
                    return is_sale;
                }

                public String getName() {
                    return name;
                }

                public SaleInfoBean getSale_info() {
                    return sale_info;
                }

                public String getVersion() {
                    return version;
                }

                public void setFilemtime(int filemtime) {
                    this.filemtime = filemtime;
                }

                public void setFilesize(int filesize) {
                    this.filesize = filesize;
                }

                public void setGameImg(String gameImg) {
                    this.gameImg = gameImg;
                }

                public void setIs_sale(int is_sale) {
                    this.is_sale = is_sale;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSale_info(SaleInfoBean sale_info) {
                    this.sale_info = sale_info;
                }

                public void setVersion(String version) {
                    this.version = version;
                }

                /**
                 * Every field except id is a String, so price, sales and score arrive as text and
                 * need parsing before any arithmetic. id is a primitive int that reads as 0 when
                 * absent.
                 */
                public static class SaleInfoBean implements Serializable{

                    private String created_at;
                    private String desc;
                    private String game_key;
                    private String game_name;
                    private int id;
                    private String name;
                    private String price;
                    private String sales;
                    private String score;

                    public String getCreated_at() {
                        return created_at;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getGame_key() {
                        return game_key;
                    }

                    public String getGame_name() {
                        return game_name;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getSales() {
                        return sales;
                    }

                    public String getScore() {
                        return score;
                    }

                    public void setCreated_at(String created_at) {
                        this.created_at = created_at;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setGame_key(String game_key) {
                        this.game_key = game_key;
                    }

                    public void setGame_name(String game_name) {
                        this.game_name = game_name;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public void setSales(String sales) {
                        this.sales = sales;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }
                }
            }
        }

        /**
         * Mirrors OriginalBean with a sources string added. Its auto and forever lists use the
         * plain four-field AutoBean and ForeverBean declared inside it, which have no sale
         * details.
         */
        public static class BoughtBean implements Serializable{

            /**
             * Stored as received, with no parsing or splitting.
             */
            private String sources;
            private List<AutoBean> auto;
            private List<ForeverBean> forever;

            public List<AutoBean> getAuto() {
                return auto;
            }

            public List<ForeverBean> getForever() {
                return forever;
            }

            public String getSources() {
                return sources;
            }

            public void setAuto(List<AutoBean> auto) {
                this.auto = auto;
            }

            public void setForever(List<ForeverBean> forever) {
                this.forever = forever;
            }

            public void setSources(String sources) {
                this.sources = sources;
            }

            /**
             * Resolves inside BoughtBean, so BoughtBean.auto holds this type and not
             * OriginalBean.AutoBean, even though both have identical fields.
             */
            public static class AutoBean implements Serializable{
                private int filemtime;
                private int filesize;
                private String name;
                private String version;

                public int getFilemtime() {
                    return filemtime;
                }

                public int getFilesize() {
                    return filesize;
                }

                public String getName() {
                    return name;
                }

                public String getVersion() {
                    return version;
                }

                public void setFilemtime(int filemtime) {
                    this.filemtime = filemtime;
                }

                public void setFilesize(int filesize) {
                    this.filesize = filesize;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }

            /**
             * Element type of BoughtBean.forever. It has only the four basic fields, so code that
             * uses OriginalBean.ForeverlistBean's image or sale getters will not compile against
             * it.
             */
            public static class ForeverBean implements Serializable{
                private int filemtime;
                private int filesize;
                private String name;
                private String version;

                public int getFilemtime() {
                    return filemtime;
                }

                public int getFilesize() {
                    return filesize;
                }

                public String getName() {
                    return name;
                }

                public String getVersion() {
                    return version;
                }

                public void setFilemtime(int filemtime) {
                    this.filemtime = filemtime;
                }

                public void setFilesize(int filesize) {
                    this.filesize = filesize;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setVersion(String version) {
                    this.version = version;
                }
            }
        }

        /**
         * Three-field entry with no name, used by DataBean.foreverlist. It has the exact shape of
         * AutolistBean but is a separate type.
         */
        public static class ForeverlistBean implements Serializable{

            private int filemtime;
            private int filesize;
            private String version;

            public int getFilemtime() {
                return filemtime;
            }

            public int getFilesize() {
                return filesize;
            }

            public String getVersion() {
                return version;
            }

            public void setFilemtime(int filemtime) {
                this.filemtime = filemtime;
            }

            public void setFilesize(int filesize) {
                this.filesize = filesize;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }

        /**
         * Element type of DataBean.autolist. With no name field, entries can only be told apart by
         * filemtime, filesize and version.
         */
        public static class AutolistBean implements Serializable{

            private int filemtime;
            private int filesize;
            private String version;

            public int getFilemtime() {
                return filemtime;
            }

            public int getFilesize() {
                return filesize;
            }

            public String getVersion() {
                return version;
            }

            public void setFilemtime(int filemtime) {
                this.filemtime = filemtime;
            }

            public void setFilesize(int filesize) {
                this.filesize = filesize;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }

        /**
         * Element type of DataBean.list, and the only flat-list entry that carries a name.
         */
        public static class ListBean implements Serializable{
            private int filemtime;
            private int filesize;
            private String name;
            private String version;

            public int getFilemtime() {
                return filemtime;
            }

            public int getFilesize() {
                return filesize;
            }

            public String getName(){return name;}

            public String getVersion() {
                return version;
            }

            public void setFilemtime(int filemtime) {
                this.filemtime = filemtime;
            }

            public void setFilesize(int filesize) {
                this.filesize = filesize;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
