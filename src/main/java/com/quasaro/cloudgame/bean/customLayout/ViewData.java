/*
 * Holds one on-screen control, a button or a stick, as pixel edges and sizes, zoom, transparency,
 * type, subtype, key mapping, combo keys and an optional list of keyboard-wheel slots. The
 * constants name the allowed btnAction values and the range for the number of wheel slots. The
 * object moves between components as a Parcelable. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, with the wheel list last.
 */
package com.quasaro.cloudgame.bean.customLayout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ViewData implements Parcelable {

  /**
   * Bounds for the number of wheel slots; nothing in this class enforces them on circleWheelList.
   */
  public static final int CIRCLE_WHEEL_MIN_COUNT = 2;//键盘圆盘最少数量
  public static final int CIRCLE_WHEEL_MAX_COUNT = 10;//最多10个键盘圆盘

  /**
   * An unset btnAction is 0, which matches BTN_ACTION_DEFAULT.
   */
  public static final int BTN_ACTION_DEFAULT = 0;
  public static final int BTN_ACTION_LOCK = 1;// 当不触摸摇杆或松手后，自动恢复摇杆中心位置
  public static final int BTN_ACTION_PRESSED_MOVE = 2;//支持摇杆移动的动作，长按不放手

  /**
   * Deprecated, but it is still the first value in the parcel, so removing it means changing both
   * the reader and the writer.
   */
  @Deprecated
  public int id;
  // x面板上的单位
  public int width;
  // y面板上的单位
  public int height;
  public int left;
  public int top;
  public int right;
  public int bottom;
  public String btnText; // 按钮对应的文字
  public float zoomMultiple = 0f;
  // 透明度
  public float alpha = 1f;
  public int type;
  public int subType;
  /**
   * Defaults to an empty name; the key code defaults to 0.
   */
  public String keyboardName = "";
  //组合键字段，格式 键盘码+键盘名字 用@符连接 比如 17@ctrl
  private String combineKeys;
  private List<CircleWheelViewData> circleWheelList;
  // 当前按钮对应的键盘码
  private int keyboardCode = 0;
  private int btnAction;

  public ViewData() {
  }

  /**
   * Reads in writeToParcel's order; the wheel list is rebuilt through CircleWheelViewData.CREATOR
   * and comes back null if null was written.
   */
  public ViewData(Parcel in) {
    id = in.readInt();
    width = in.readInt();
    height = in.readInt();
    left = in.readInt();
    top = in.readInt();
    right = in.readInt();
    bottom = in.readInt();
    zoomMultiple = in.readFloat();
    alpha = in.readFloat();
    btnText = in.readString();
    btnAction = in.readInt();
    type = in.readInt();
    subType = in.readInt();
    combineKeys = in.readString();
    keyboardName = in.readString();
    keyboardCode = in.readInt();
    circleWheelList = in.createTypedArrayList(CircleWheelViewData.CREATOR);
  }
  public static final Creator<ViewData> CREATOR = new Creator<ViewData>() {
    @Override
    public ViewData createFromParcel(Parcel in) {
      return new ViewData(in);
    }

    @Override
    public ViewData[] newArray(int size) {
      return new ViewData[size];
    }
  };

  public float getAlpha() {
    return alpha;
  }
  public int getBottom() {
    return bottom;
  }
  public int getBtnAction() {
    return btnAction;
  }

  public String getBtnText() {
    return btnText;
  }

  public List<CircleWheelViewData> getCircleWheelList() {
    return circleWheelList;
  }
  public String getCombineKeys() {
    return combineKeys;
  }
  public int getHeight() {
    return height;
  }

  public int getId() {
    return id;
  }
  public int getKeyboardCode() {
    return keyboardCode;
  }
  public String getKeyboardName() {
    return keyboardName;
  }
  public int getLeft() {
    return left;
  }
  public int getRight() {
    return right;
  }

  public int getSubType() {
    return subType;
  }

  public int getTop() {
    return top;
  }
  public int getType() {
    return type;
  }

  public int getWidth() {
    return width;
  }

  public float getZoomMultiple() {
    return zoomMultiple;
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }
  public void setBottom(int bottom) {
    this.bottom = bottom;
  }

  public void setBtnAction(int btnAction) {
    this.btnAction = btnAction;
  }

  public void setBtnText(String btnText) {
    this.btnText = btnText;
  }

  public void setCircleWheelList(List<CircleWheelViewData> circleWheelList) {
    this.circleWheelList = circleWheelList;
  }

  public void setCombineKeys(String combineKeys) {
    this.combineKeys = combineKeys;
  }
  public void setHeight(int height) {
    this.height = height;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setKeyboardCode(int keyboardCode) {
    this.keyboardCode = keyboardCode;
  }

  public void setKeyboardName(String keyboardName) {
    this.keyboardName = keyboardName;
  }

  public void setLeft(int left) {
    this.left = left;
  }

  public void setRight(int right) {
    this.right = right;
  }
  public void setSubType(int subType) {
    this.subType = subType;
  }

  public void setTop(int top) {
    this.top = top;
  }
  public void setType(int type) {
    this.type = type;
  }

  /**
   * Sets only the four edges; width and height keep their earlier values.
   */
  public void setViewData(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public void setWidth(int width) {
    this.width = width;
  }

  public void setZoomMultiple(float zoomMultiple) {
    this.zoomMultiple = zoomMultiple;
  }

  /**
   * The int zoomMultiple is widened to float, so no fractional zoom can be passed here; subType,
   * btnText, the key fields and the list keep their defaults.
   */
  public ViewData(int id, int width, int height, int left, int top, int right, int bottom, int zoomMultiple, float alpha, int type) {
    this.id = id;
    this.width = width;
    this.height = height;

    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;

    this.zoomMultiple = zoomMultiple;
    this.alpha = alpha;
    this.type = type;
  }
  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(id);
    out.writeInt(width);
    out.writeInt(height);

    out.writeInt(left);
    out.writeInt(top);
    out.writeInt(right);
    out.writeInt(bottom);

    out.writeFloat(zoomMultiple);
    out.writeFloat(alpha);
    out.writeString(btnText);
    out.writeInt(btnAction);

    out.writeInt(this.type);
    out.writeInt(this.subType);
    out.writeString(this.combineKeys);
    out.writeString(keyboardName);
    out.writeInt(keyboardCode);
    // Writes each slot through its own writeToParcel, after a count that createTypedArrayList
    // reads back.
    out.writeTypedList(this.circleWheelList);
  }
}
