/*
 * Gson-mapped reply for a weekly sign-in view: status and msg wrap a DataDTO with reminder values,
 * a done count, an avatar URL, device and user completion flags, a NewUserActivity object and a
 * list of ListDTO rows. Each ListDTO is also a MultiItemEntity, so the list can feed a multi-type
 * adapter from the BaseRecyclerViewAdapterHelper library, which asks each row for its item type to
 * choose a layout. Every row field comes from the row's JSON object except itemViewType, which has
 * no annotation and stays 0 unless setItemViewType is called.
 */
package com.quasaro.cloudgame.bean;

import com.quasaro.cloudgame.module.task.NewUserActivity;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskCenterSignWeekResponse {


    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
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

    public static class DataDTO {
        /**
         * Gson builds a NewUserActivity from the new_user_activity object, and the field is null
         * when that key is absent.
         */
        @SerializedName("new_user_activity")
        private NewUserActivity newUserActivity;
        /**
         * sign_remind is read as a number and show_remind as a boolean; a JSON number in
         * show_remind makes Gson throw during parsing, because its boolean reader does not accept
         * numbers.
         */
        @SerializedName("sign_remind")
        private int signRemind;
        @SerializedName("show_remind")
        private boolean showRemind;
        @SerializedName("do_num")
        private String doNum;
        @SerializedName("headimg")
        private String headimg;
        /**
         * The field is isDoneDevice while its setter is setDoneDevice; Gson binds by field and
         * annotation rather than by accessors, so the accessor names have no effect on parsing.
         * The same holds for isDoneUser.
         */
        @SerializedName("is_done_device")
        private boolean isDoneDevice;
        @SerializedName("done_device_tip")
        private String doneDeviceTip;
        @SerializedName("is_done_user")
        private boolean isDoneUser;
        /**
         * Null when the reply omits list.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        public NewUserActivity getNewUserActivity() {
            return newUserActivity;
        }

        public int getSignRemind() {
            return signRemind;
        }

        public void setSignRemind(int signRemind) {
            this.signRemind = signRemind;
        }

        public void setNewUserActivity(NewUserActivity newUserActivity) {
            this.newUserActivity = newUserActivity;
        }

        public String getDoNum() {
            return doNum;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getDoneDeviceTip() {
            return doneDeviceTip;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public boolean isDoneDevice() {
            return isDoneDevice;
        }

        public boolean isShowRemind() {
            return showRemind;
        }

        public void setShowRemind(boolean showRemind) {
            this.showRemind = showRemind;
        }

        public boolean isDoneUser() {
            return isDoneUser;
        }

        public void setDoNum(String doNum) {
            this.doNum = doNum;
        }

        public void setDoneDevice(boolean doneDevice) {
            isDoneDevice = doneDevice;
        }

        public void setDoneDeviceTip(String doneDeviceTip) {
            this.doneDeviceTip = doneDeviceTip;
        }

        public void setDoneUser(boolean doneUser) {
            isDoneUser = doneUser;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO implements MultiItemEntity {

            @SerializedName("goods_name")
            private String goodsName;
            @SerializedName("id")
            private int id;
            @SerializedName("img_url")
            private String imgUrl;
            @SerializedName("num")
            private int num;
            /**
             * status and type are plain ints from each row's JSON and read as 0 when absent.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("type")
            private int type;

            /**
             * Gson only fills this from a key literally named itemViewType. Otherwise it stays 0,
             * so every row reports item type 0 until setItemViewType assigns another value.
             */
            private int itemViewType;

            /**
             * Returns the same value as getItemViewType; the multi-type adapter calls this to
             * choose which layout to bind for the row.
             */
            @Override
            public int getItemType() {
                return itemViewType;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getItemViewType() {
                return itemViewType;
            }

            public int getNum() {
                return num;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setItemViewType(int itemViewType) {
                this.itemViewType = itemViewType;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

    }
}
