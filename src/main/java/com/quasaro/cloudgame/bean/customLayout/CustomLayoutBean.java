/*
 * Models the saved custom-layout settings as a list of programs, each holding an id pair, display
 * names, mode flags, a mouse sensitivity value and a list of button layouts. Each button layout
 * keeps raw pixel edges and sizes and also their ratios to the screen. setLayoutData fills the
 * pixel fields and then derives the ratios from CloudGameScreenFixed. The whole tree implements
 * Serializable and can be turned into JSON through JsonUtil at any of the three levels.
 */
package com.quasaro.cloudgame.bean.customLayout;

import com.quasaro.cloudgame.module.cloud.CloudGameScreenFixed;
import com.quasaro.cloudgame.tools.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于封装 个性化设置的最外层实体类
 */
public class CustomLayoutBean implements Serializable {

  /**
   * Starts as an empty list, so a new bean never returns null here unless setProgramList is given
   * null.
   */
  private List<Program> programList = new ArrayList<>();// 展示在程序列表上的单个item

  public List<Program> getProgramList() {
    return programList;
  }

  public void setProgramList(List<Program> programList) {
    this.programList = programList;
  }

  /**
   * Serializes the whole tree, including every program and its button layouts.
   */
  public String toJson() {
    return JsonUtil.toJson(this);
  }

  /**
   * 程序配置信息
   */
  public static class Program implements Serializable {


    private int id;// 配置id
    private int customId;// 自定义id，表示很多个配置条目中的某一个
    // 存放界面上的虚拟按键，摇杆，fps模式按钮等
    private List<ViewData> viewDataList = new ArrayList<>();// 一级菜单列表上面每一个item对应的游戏按键等
    private String programName;// 程序名字
    private String gameName = "";// 游戏名字
    /**
     * Defaults are gamepad mode on, not a system entry, an empty game name rather than null, and a
     * sensitivity of 100.
     */
    private boolean isGamePad = true;// 是否手柄模式, true 表示手柄模式
    private boolean isSystem = false;// 是否系统默认, true 表示 是系统默认配置
    private boolean isSwitch;//是否正在使用
    // 灵敏度
    private int mouseDelicacy = 100;

    public int getCustomId() {
      return customId;
    }

    public String getGameName() {
      return gameName;
    }

    public int getId() {
      return id;
    }

    public int getMouseDelicacy() {
      return mouseDelicacy;
    }

    public String getProgramName() {
      return programName;
    }

    /**
     * ViewData here is the nested CustomLayoutBean.ViewData, which shadows the Parcelable ViewData
     * of the same package; the two types cannot be swapped.
     */
    public List<ViewData> getViewDataList() {
      return viewDataList;
    }

    public boolean isGamePad() {
      return isGamePad;
    }

    public boolean isSwitch() {
      return isSwitch;
    }

    public boolean isSystem() {
      return isSystem;
    }

    public void setCustomId(int customId) {
      this.customId = customId;
    }

    public void setGameName(String gameName) {
      this.gameName = gameName;
    }

    public void setGamePad(boolean gamePad) {
      isGamePad = gamePad;
    }

    public void setId(int id) {
      this.id = id;
    }

    /**
     * Writes the same field as setSystem, so either setter has the same effect.
     */
    public void setIsSystem(boolean isSystem) {
      this.isSystem = isSystem;
    }

    public void setMouseDelicacy(int mouseDelicacy) {
      this.mouseDelicacy = mouseDelicacy;
    }

    public void setProgramName(String programName) {
      this.programName = programName;
    }

    public void setSwitch(boolean aSwitch) {
      isSwitch = aSwitch;
    }

    public void setSystem(boolean system) {
      isSystem = system;
    }

    public void setViewDataList(List<ViewData> viewDataList) {
      this.viewDataList = viewDataList;
    }
    /**
     * Unlike the other two toJson methods, this one goes through JsonUtil.toJsonByGsonBuilder.
     */
    public String toJson() {
      return JsonUtil.toJsonByGsonBuilder(this);
    }


  }


  /**
   * 用于封装每个游戏按钮的个性化布局位置
   */
  public static class ViewData implements Serializable {

    /**
     * Pixel sizes and edges; the matching percent fields are derived from them only when
     * setLayoutData runs.
     */
    int width;// x面板上的单位
    int height;// y面板上的单位
    int left;
    int top;
    int right;
    int bottom;
    String btnName;// 按钮名称
    /**
     * Defaults to 0 and is never changed by setLayoutData.
     */
    float zoomMultiple = 0f;// 缩放基数
    float alpha = 1f;// 透明度
    float textSizePercent;// 文字尺寸百分比
    float widthPercent; // 宽度百分比(0~1)
    float heightPercent; //高度百分比(0~1）
    float leftPercent;// 边距百分比
    float topPercent;// 边距百分比
    int keyboardCode = 0;
    /**
     * Defaults to an empty name and code 0, but the seven-argument setLayoutData stores null and
     * -1.
     */
    String keyboardName = "";
    private int type = 0;//0表示按钮，1表示摇杆
    private int subType;//当type为0时subType一直为0，不用关心
    //当type为1时subType有值了，subType的值代表如下： 0：键入键盘圆盘，1：键鼠模式右侧圆盘（可移动反方向操作），2：键鼠模式右侧摇杆
    private String combineKeys;//组合键字段，格式 键盘码+键盘名字 用@符连接 比如 17@ctrl
    private String btnText; // 按钮对应显示的文字（注意和btnName 区分）
    private int btnAction;//参考ViewData中定义的常量，1：表示当不触摸摇杆时，自动恢复摇杆中心位置 2：表示支持摇杆移动，长按不放手

    /**
     * Null until set; nothing in this class creates the list.
     */
    private List<CircleWheelViewData> circleWheelList;//绑定的键盘圆盘列表

    public float getAlpha() {
      return alpha;
    }

    public int getBottom() {
      return bottom;
    }

    public int getBtnAction() {
      return btnAction;
    }

    public String getBtnName() {
      return btnName;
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

    public float getHeightPercent() {
      return heightPercent;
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

    public float getLeftPercent() {
      return leftPercent;
    }

    public int getRight() {
      return right;
    }

    public int getSubType() {
      return subType;
    }

    public float getTextSizePercent() {
      return textSizePercent;
    }

    public int getTop() {
      return top;
    }

    public float getTopPercent() {
      return topPercent;
    }

    public int getType() {
      return type;
    }

    public int getWidth() {
      return width;
    }

    public float getWidthPercent() {
      return widthPercent;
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

    public void setBtnName(String btnName) {
      this.btnName = btnName;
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

    public void setHeightPercent(float heightPercent) {
      this.heightPercent = heightPercent;
    }

    public void setKeyboardCode(int keyboardCode) {
      this.keyboardCode = keyboardCode;
    }

    public void setKeyboardName(String keyboardName) {
      this.keyboardName = keyboardName;
    }

    /**
     * 不带键盘映射的布局数据，键盘名字为null，键盘码为-1
     */
    public void setLayoutData(String btnName, int width, int height, int left, int top, int right, int bottom) {
      // Passes null and -1 as the key mapping; all other steps, including the percent calculation,
      // happen in the nine-argument overload.
      setLayoutData(btnName, width, height,
          left, top, right,
          bottom, null, -1);
    }

    public void setLeft(int left) {
      this.left = left;
    }

    public void setLeftPercent(float leftPercent) {
      this.leftPercent = leftPercent;
    }

    /**
     * Stores the ratios as given, with no clamping, so values outside 0 to 1 are kept.
     */
    public void setPercent(float widthPercent, float heightPercent, float leftPercent, float topPercent) {
      this.widthPercent = widthPercent;
      this.heightPercent = heightPercent;
      this.leftPercent = leftPercent;
      this.topPercent = topPercent;
    }

    public void setRight(int right) {
      this.right = right;
    }

    public void setSubType(int subType) {
      this.subType = subType;
    }

    public void setTextSizePercent(float textSizePercent) {
      this.textSizePercent = textSizePercent;
    }

    public void setTop(int top) {
      this.top = top;
    }

    public void setTopPercent(float topPercent) {
      this.topPercent = topPercent;
    }

    public void setType(int type) {
      this.type = type;
    }

    public void setWidth(int width) {
      this.width = width;
    }

    public void setWidthPercent(float widthPercent) {
      this.widthPercent = widthPercent;
    }

    public void setZoomMultiple(float zoomMultiple) {
      this.zoomMultiple = zoomMultiple;
    }
    public String toJson() {
      return JsonUtil.toJson(this);
    }

    /**
     * Overwrites every pixel field and the key mapping, then recalculates the four ratios; right
     * and bottom get no ratio.
     */
    public void setLayoutData(String btnName, int width, int height,
                              int left, int top, int right,
                              int bottom, String keyboardName, int keyboardCode) {
      this.btnName = btnName;
      this.width = width;
      this.height = height;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.keyboardName = keyboardName;
      this.keyboardCode = keyboardCode;
      // Width and left are divided by the real screen width, while height and top are divided by
      // the screen height.
      float dw = CloudGameScreenFixed.INSTANCE.getRealScreenWidth();
      float dh = CloudGameScreenFixed.INSTANCE.getScreenHeight();
      // 按屏幕尺寸换算成百分比
      setPercent(width / dw, height / dh, left / dw, top / dh);
    }

  }

}
