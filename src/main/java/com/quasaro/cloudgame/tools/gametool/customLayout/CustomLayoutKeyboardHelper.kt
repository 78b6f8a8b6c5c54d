/*
 * Builds the look and text of custom-layout keyboard buttons and sends their key presses to the
 * cloud session. Zoom values go through calculateScaleByMulti, which scales both the icon bitmaps
 * and the label font sizes. The view-type and sub-type codes pick the pressed and normal
 * background images, the default icons and the label text. resetBtnName ties these together: with
 * no name it shows an icon, and otherwise it shows a name plus a key label. The send methods turn
 * a touch or a flag into a batch of key down or key up events for WhaleCloud.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.briteto.jyengine.WhaleCloud

object CustomLayoutKeyboardHelper {

    /**
     * Computed on first read and then cached, with -1 meaning not yet fetched; only this object
     * can reset it.
     */
    var statusBarHeight: Int = -1
        get() {
            if (field == -1) {
                field = BarUtils.getStatusBarHeight()
            }
            return field
        }
        private set

    @JvmStatic
    fun calculateScaleByMulti(multi:Float,viewType:Int):Float{
        var scale = 1f
        if(viewType==40){
            scale = 1f + 0.5f*(multi/10f)
        }else{
            var maxScale = 0.5f
            if(viewType==3||viewType == 7){
                maxScale = 0.2f
            }
            if(multi>0){
                scale = 1f + maxScale*( kotlin.math.abs(multi) /5f )
            }else if(multi<0){
                scale = 1f - maxScale*( kotlin.math.abs(multi) /5f )
            }
        }
        return scale
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    fun buildBackgroundDrawable(context: Context, selResId:Int, defResId:Int):StateListDrawable{
        val selectedDrawable: Drawable = context.resources.getDrawable(selResId)
        val normalDrawable: Drawable = context.resources.getDrawable(defResId)
        val stateListDrawable = StateListDrawable()
        //第一个参数为 单个数组元素， 或者多个数组元素。注意，如果是多个数组元素，表示 必须满足数组中所有条件，才将第二个参数应用于背景
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)
        // StateListDrawable uses the first state that matches, and an empty array matches every
        // state, so this fallback must be added after the pressed entry.
        stateListDrawable.addState(intArrayOf(), normalDrawable)
        return stateListDrawable
    }
    fun buildKeyboardBtnBg(context: Context,type: Int,showBtnText:Boolean):Drawable{
        return buildKeyboardBtnBg(context,type,showBtnText,false)
    }
    fun buildKeyboardBtnBg(context: Context,type: Int,showBtnText:Boolean,locked:Boolean):Drawable{
        val btnSrc = getBtnBgByViewType(type,showBtnText,locked)
        // Index 1 is the pressed image and index 0 is the normal one, so they map to selResId and
        // defResId.
        return  buildBackgroundDrawable(context,btnSrc[1],btnSrc[0])
    }
    /**
     * 返回 [普通背景, 按下背景]；10、11 为上方左右按键，12、13 为下方左右按键
     */
    fun getBtnBgByViewType(type: Int,showBtnText:Boolean,locked:Boolean):IntArray{
        // showBtnText switches to the combine image set; within each set, any type other than
        // 10–13 gets the generic button image.
        val src =  if (showBtnText){
            when(type){
                10,11 ->  intArrayOf(R.mipmap.ic_game_keyboard_combine_lrt_normal,R.mipmap.ic_game_keyboard_combine_lrt_pressed)
                12,13 ->  intArrayOf(R.mipmap.ic_game_keyboard_combine_lrb_normal,R.mipmap.ic_game_keyboard_combine_lrb_pressed)
                else -> intArrayOf(R.mipmap.ic_game_keyboard_combine_btn_normal,R.mipmap.ic_game_keyboard_combine_btn_pressed)
            }
        }else{
            when(type){
                10,11 ->  intArrayOf(R.mipmap.ic_game_keyboard_lrt_normal,R.mipmap.ic_game_keyboard_lrt_pressed)
                12,13 ->  intArrayOf(R.mipmap.ic_game_keyboard_lrb_normal,R.mipmap.ic_game_keyboard_lrb_pressed)
                else -> intArrayOf(R.mipmap.ic_game_keyboard_btn_normal,R.mipmap.ic_game_keyboard_btn_pressed)
            }
        }
        return src
    }

    fun resetBtnName(viewData: ViewData,tbBtnView: TextView,name:String?){
        val subType = viewData.subType
        // An empty name means the button shows an icon; a resource id of 0 means no icon exists,
        // so the view is left as it is.
        if (TextUtils.isEmpty(name)){
            val res =  getMouseBtnImageResId(subType,viewData.keyboardCode)
            if (res!=0){
                createSpannableByResId(tbBtnView, res,viewData.zoomMultiple)
            }
        }else{
            if(subType==8||subType==9){
                // Start and Back (8, 9) otherwise use dedicated icons, so their background is set
                // back to the plain button image when text replaces the icon.
                tbBtnView.setBackgroundResource(R.mipmap.ic_game_keyboard_btn_normal)
            }
            formatKeyboardName(tbBtnView, name = name ?: "", getKeyboardNameByViewSubType(viewData),viewData.zoomMultiple)
        }
    }
    fun createSpannableByResId(view: TextView, resId: Int, multi: Float) {
        // The spannable is built against the view itself, so create() writes it into the view; if
        // the icon can't be loaded, no image is appended.
        val builder = SpanUtils.with(view)
        scaleKeyboardIcon(resId,multi)?.let {
            builder.appendImage(it)
        }
        builder.create()
    }
    fun scaleKeyboardIcon(resId: Int, multi: Float): Bitmap? {
        // View type 0 gives the general 0.5 maximum, e.g. a 48×48 icon at multi 5 becomes 72×72.
        val scale = calculateScaleByMulti(multi,0)
        var result: Bitmap? = null
        // Returns null when the drawable cannot be resolved; otherwise the drawable is rendered
        // into a fresh ARGB_8888 bitmap of the scaled size.
        ContextCompat.getDrawable(Utils.getApp(), resId)?.also {
            val canvas = Canvas()
            val width = (it.intrinsicWidth * scale).toInt()
            val height = (it.intrinsicHeight * scale).toInt()
            //创建一个指定高和宽的画布
            val bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(bitmap)
            //重点在这里，缩放起来就是这么简单，你要多大就给多大
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
            result =  bitmap
        }
        return result
    }

    /**
     * 根据键盘功能获取名称
     */
    fun getKeyboardNameByViewSubType(viewData: ViewData): String? {
        return getKeyboardNameByViewSubType(viewData.keyboardName,viewData.subType,viewData.keyboardCode,viewData.combineKeys)
    }
    fun getKeyboardNameByViewSubType(keyboardName:String?,subType:Int,keyboardCode:Int,combineKeys:String?):String?{
        var btnName:String? = keyboardName
        val startName = CatoLanguageDataManager.getLanguageHashMap("l_click")
        val backName = CatoLanguageDataManager.getLanguageHashMap("m_click")
        val keyUpName = CatoLanguageDataManager.getLanguageHashMap("r_click")
        val positionUpName = CatoLanguageDataManager.getLanguageHashMap("s_up")
        val positionDownName = CatoLanguageDataManager.getLanguageHashMap("s_down")
        val combinationName = CatoLanguageDataManager.getLanguageHashMap("cb")

        // Fixed sub-types get a constant or localized label. Any other sub-type uses an arrow
        // symbol for the four direction key codes, or else keyboardName. A non-empty combineKeys
        // replaces either one with the combination label, and a null result becomes "".
        btnName = when(subType){
            8 -> "Start"
            9 -> "Back"
            30 -> startName
            32 -> backName
            31 -> keyUpName
            33 -> positionUpName
            35 -> positionDownName
            else -> {
                val customKeyName = if (keyboardCode == Keycode.KEY_UP.keycode) "↑"
                else if (keyboardCode == Keycode.KEY_DOWN.keycode) "↓"
                else if (keyboardCode == Keycode.KEY_LEFT.keycode) "←"
                else if (keyboardCode == Keycode.KEY_RIGHT.keycode) "→"
                else null
                btnName = customKeyName ?: btnName
                (if (combineKeys?.isNotEmpty() == true) combinationName
                else btnName) ?: ""
            }
        }

        return btnName
    }
    /**
     * The name line is 13 sp and the key line is 9 sp, both scaled by the zoom, e.g. zoom 5 gives
     * 19 and 13 after truncation. The key line is added only when key is non-empty.
     */
    fun formatKeyboardName(anchor: TextView, name:String?=null, key:String?=null, zoomMulti:Float=0f): SpannableStringBuilder =
        SpanUtils.with(anchor)
            .append(name ?: "")
            .setFontSize((13*calculateScaleByMulti(zoomMulti,0)).toInt(),true)
            .run {
                if (key?.isNotEmpty() == true) {
                    appendLine().append(key)
                        .setFontSize(((9*calculateScaleByMulti(zoomMulti,0))).toInt(), true)
                } else {
                    this
                }
            }
            .create()
    /**
     * 判断输入字符串是否包含中文字符
     * @return 如果包含中文字符，返回true；否则返回false
     */
    fun containsChinese(str: String? = ""): Boolean {
        // Null or empty input returns false; otherwise the method returns true at the first
        // character inside the half-open range.
        str?.takeIf { it.isNotEmpty() }?.forEach {
            if (it in '\u0391' until '\uffe6') {
                return true
            }
        }
        return false
    }
    /**
     * 获取按键默认图标
     */
    fun getMouseBtnImageResId(subType:Int,keyboardCode:Int) =
        when (subType) {
            8 -> R.mipmap.ic_game_keyboard_start
            9 -> R.mipmap.ic_game_keyboard_back
            30 -> R.mipmap.ic_game_mouse_edit_left
            32 -> R.mipmap.ic_game_mouse_edit_middle
            31 -> R.mipmap.ic_game_mouse_edit_right
            33->R.mipmap.ic_game_mouse_edit_up
            35->R.mipmap.ic_game_mouse_edit_down
            // 37~40 依次为方向键 左、上、右、下
            else -> when (keyboardCode) {
                38 -> R.mipmap.icon_keyboard_up
                40 -> R.mipmap.icon_keyboard_down
                37 -> R.mipmap.icon_keyboard_left
                39 -> R.mipmap.icon_keyboard_right
                else -> 0
            }
        }
    /**
     * 格式化键盘编辑提示文字
     */
    fun formatEditHint(anchorView: TextView) {
        val primaryColor = Color.parseColor("#00BAFF")
        val whiteColor = Color.parseColor("#CFD3DF")
        // The highlighted segments use the primary colour and the linking words use the grey-white
        // colour.
        SpanUtils.with(anchorView)
            .append("点击按钮").setForegroundColor(primaryColor)
            .append("可在屏幕中直接").setForegroundColor(whiteColor)
            .append("添加").setForegroundColor(primaryColor)
            .append("对应按键，").setForegroundColor(whiteColor)
            .append("点击空白处").setForegroundColor(primaryColor)
            .append("关闭界面").setForegroundColor(whiteColor)
            .create()
    }
    /**
     * 向云端发送单个按键的按下或弹起指令
     */
    fun sendKeyEventCommand(
        event: KeyEvent,
        keyCode: Int,
    ) {
        val keylist: MutableList<KeyEvent> = ArrayList<KeyEvent>()
        // Only down and up are forwarded; any other action sends nothing. The event supplies only
        // the action, and keyCode is what gets sent.
        if (event.action == MotionEvent.ACTION_DOWN) {
            keylist.add(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
            WhaleCloud.getInstance().sendKeyBoardStatus(keylist)
        } else if (event.action == MotionEvent.ACTION_UP) {
            keylist.add(KeyEvent(KeyEvent.ACTION_UP, keyCode))
            WhaleCloud.getInstance().sendKeyBoardStatus(keylist)
        }

    }
    fun sendCombineKeys(event: MotionEvent,vararg keycodes:Int)=
        sendCombineKeys(event, keycodes.toList())
    fun sendCombineKeys(event: MotionEvent,keycodes:List<Int>){
        val keylist: MutableList<KeyEvent> = ArrayList<KeyEvent>()
        // The whole batch goes out in one call. Keys are pressed in the given order and released
        // in reverse, so e.g. [A, B] sends down A, down B and later up B, up A. A cancel counts as
        // a release.
        if (event.action == MotionEvent.ACTION_DOWN) {
            keycodes.forEach {
                keylist.add(KeyEvent(KeyEvent.ACTION_DOWN, it))
            }
            WhaleCloud.getInstance().sendKeyBoardStatus(keylist)
        } else if (event.action == MotionEvent.ACTION_UP||event.action == MotionEvent.ACTION_CANCEL) {
            keycodes.reversed().forEach {
                keylist.add(KeyEvent(KeyEvent.ACTION_UP, it))
            }
            WhaleCloud.getInstance().sendKeyBoardStatus(keylist)
        }
    }
    /**
     * Does the same as the touch-based overload but takes the direction as a flag, so any false
     * value releases in reverse order.
     */
    fun sendCombineKeys(keycodes:List<Int>,down: Boolean){
        val keylist: MutableList<KeyEvent> = ArrayList<KeyEvent>()
        if (down) {
            keycodes.forEach {
                keylist.add(KeyEvent(KeyEvent.ACTION_DOWN, it))
            }
            WhaleCloud.getInstance().sendKeyBoardStatus(keylist)
        } else {
            keycodes.reversed().forEach {
                keylist.add(KeyEvent(KeyEvent.ACTION_UP, it))
            }
            WhaleCloud.getInstance().sendKeyBoardStatus(keylist)
        }
    }
}
