/*
 * Describes one slot of a keyboard wheel: its label, action, type, subtype, combo keys and mapped
 * key. It can travel as a Parcelable inside the top-level ViewData, and as a Serializable inside
 * the layout bean's own ViewData. writeToParcel, readFromParcel and the Parcel constructor all use
 * the same seven-field order, and it must stay identical in all three.
 */
package com.quasaro.cloudgame.bean.customLayout;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CircleWheelViewData implements Parcelable, Serializable {

    private String btnText;
    private int btnAction;//参考ViewData中定义的常量，1：表示当不触摸摇杆时，自动恢复摇杆中心位置 2：表示支持摇杆移动，长按不放手
    // 后边的几个字段参考ViewData的同名字段注释
    private int type;
    private int subType;
    private String combineKeys;
    // 当前按钮对应的键盘字符和键盘码
    private String keyboardName;
    private int keyboardCode;

    /**
     * Leaves ints at 0 and strings at null until the setters run.
     */
    public CircleWheelViewData() {

    }

    public int getBtnAction() {
        return btnAction;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getCombineKeys() {
        return combineKeys;
    }

    public int getKeyboardCode() {
        return keyboardCode;
    }

    public String getKeyboardName() {
        return keyboardName;
    }

    public int getSubType() {
        return subType;
    }

    public int getType() {
        return type;
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; reading type
     * before subType, for example, would swap the two values.
     */
    public void readFromParcel(Parcel source) {
        keyboardCode = source.readInt();
        keyboardName = source.readString();
        btnText = source.readString();
        combineKeys = source.readString();
        subType = source.readInt();
        type = source.readInt();
        btnAction = source.readInt();
    }

    public void setBtnAction(int btnAction) {
        this.btnAction = btnAction;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setCombineKeys(String combineKeys) {
        this.combineKeys = combineKeys;
    }

    public void setKeyboardCode(int keyboardCode) {
        this.keyboardCode = keyboardCode;
    }

    public void setKeyboardName(String keyboardName) {
        this.keyboardName = keyboardName;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Writes keyboardCode, keyboardName, btnText, combineKeys, subType, type, btnAction in that
     * order; flags is ignored.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.keyboardCode);
        dest.writeString(this.keyboardName);
        dest.writeString(this.btnText);
        dest.writeString(this.combineKeys);
        dest.writeInt(this.subType);
        dest.writeInt(this.type);
        dest.writeInt(this.btnAction);
    }

    public CircleWheelViewData(Parcel in) {
        this.keyboardCode = in.readInt();
        this.keyboardName = in.readString();
        this.btnText = in.readString();
        this.combineKeys = in.readString();
        this.subType = in.readInt();
        this.type = in.readInt();
        this.btnAction = in.readInt();
    }

    /**
     * The top-level ViewData passes this creator to createTypedArrayList to rebuild its wheel
     * list.
     */
    public static final Parcelable.Creator<CircleWheelViewData> CREATOR = new Parcelable.Creator<CircleWheelViewData>() {
        public CircleWheelViewData createFromParcel(Parcel source) {
            return new CircleWheelViewData(source);
        }

        public CircleWheelViewData[] newArray(int size) {
            return new CircleWheelViewData[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }
}
