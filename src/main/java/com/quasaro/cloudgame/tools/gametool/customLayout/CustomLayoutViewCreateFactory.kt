/*
 * Builds the movable on-screen controls of a custom game layout: keys, mouse buttons, combination
 * keys, rockers, a direction pad and a wheel. Each control gets a default size and is placed
 * roughly in the middle of the screen. Most builders fill a CustomLayoutBean.ViewData from
 * buildDefaultViewData, give it to the new view, and then call that view's setLayoutParams.
 * Several builders also set FrameLayout.LayoutParams with their own margins afterwards.
 * createSplitCircleWheelLayout does not return a view: it adds its buttons to a given parent and
 * registers each with CloudGameManager. Language-dependent texts are refreshed only when a
 * combination key is built.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CircleWheelViewData
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.module.cloud.game.CircleWheelView
import com.quasaro.cloudgame.tools.gametool.dialog.MouseKeyboard
import com.quasaro.cloudgame.tools.gametool.dialog.MouseType
import com.quasaro.cloudgame.tools.rt.RtConstants
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.weight.game.BaseRemovableImageView
import com.quasaro.cloudgame.weight.game.custom.BaseRemovableRockerView
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout
import com.quasaro.cloudgame.weight.game.custom.VirtualDirectionView
import toast.ToastHelper

/**
 * Sizes and positions are read once, when this object is first used; later changes to what ScreenUtils or
 * SizeUtils return do not reach these fields.
 */
object CustomLayoutViewCreateFactory {
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()
    private val tbBtnSize = SizeUtils.dp2px(72f)
    private val tbLRBBtnSize = SizeUtils.dp2px(79f)
    private val rockerBtnSize = SizeUtils.dp2px(145f)

    /**
     * These defaults hold until setLanguageData replaces them. PWS is never reassigned and becomes
     * the wheel's keyboardName.
     */
    private var selectEmptyTip = "请先选择需要的组合键"
    private var selectTip = "至少选择2个按键组合"
    private var combination = "组合键"
    private var PWS = "PWS"

    /**
     * Called at the start of createCombineKeyBtn, so the tips and the combination label are
     * reloaded from CatoLanguageDataManager each time such a key is built.
     */
    private fun setLanguageData() {
        selectEmptyTip =
            CatoLanguageDataManager.getLanguageHashMap("select_combinations_tip")
        selectTip = CatoLanguageDataManager.getLanguageHashMap("min_combinations_tip")
        combination = CatoLanguageDataManager.getLanguageHashMap("Combination")
    }

    /**
     * Returns a square of the given size, centred horizontally, with its top one size above the
     * vertical middle. For example, with size 200 on a 1920x1080 screen, left is 860 and top is
     * (1080 - 400) / 2 = 340. right and bottom are not set here.
     */
    private fun buildDefaultViewData(size: Int): CustomLayoutBean.ViewData {
        val viewData = CustomLayoutBean.ViewData()
        viewData.width = size
        viewData.height = size
        viewData.left = (screenWidth - size) / 2
        viewData.top = (screenHeight - size * 2) / 2
        return viewData
    }

    /**
     * Builds an image-only control whose picture is chosen from the type table below.
     */
    private fun generateRemovableImageView(
        context: Context,
        type: Int,
        size: Int,
        ifRemovable: Boolean = true,
    ): BaseRemovableImageView {
        val viewData = buildDefaultViewData(size)
        val removableImageView = BaseRemovableImageView(context)
        removableImageView.enableRemovable(ifRemovable)
        removableImageView.setViewType(type)

        // Preview image by view type
        val resId = when (type) {
            -4 -> R.drawable.game_keyboard_edit_direction_rocker
            -3 -> R.mipmap.ic_game_mouse_edit_add_mouse_rr
            -2 -> R.mipmap.ic_game_mouse_edit_add_mouse_rl

            1 -> R.drawable.game_keyboard_edit_rocker_l
            2 -> R.drawable.game_keyboard_edit_rocker_r

            3 -> R.mipmap.ic_game_keyboard_edit_direction
            7 -> R.drawable.game_keyboard_edit_direction_rocker

            4 -> R.mipmap.ic_game_mouse_edit_add_mouse_rl
            5 -> R.mipmap.ic_game_mouse_edit_add_mouse_rr
            else -> 0
        }
        // 0 marks a type not in the table; such a view is left without a drawable.
        if (resId != 0) {
            removableImageView.setImageDrawable(ContextCompat.getDrawable(context, resId))
        }
        removableImageView.setLayoutParams(
            viewData.width,
            viewData.height,
            viewData.left,
            viewData.top,
            viewData.right,
            viewData.bottom,
            ifRemovable
        )
        // These FrameLayout margins put the top three quarters of a size above the middle, not one
        // full size as in viewData. For size 200 on a 1080-high screen that is 540 - 150 = 390.
        val lp = FrameLayout.LayoutParams(size, size)
        lp.leftMargin = (screenWidth - size) / 2
        lp.topMargin = (screenHeight / 2 - size * 0.75).toInt()
        removableImageView.layoutParams = lp
        return removableImageView
    }

    /**
     * Used here to size the direction pad, the direction rocker and the wheel. Type 0 keys take 79
     * dp for sub-types 10 to 13 and 72 dp otherwise, and the dp value is converted to pixels.
     */
    @JvmStatic
    fun getViewTypeDefaultSize(type: Int, subType: Int): Int {
        // Default size in dp per view type; unknown types get 0
        var ps = 0f
        when (type) {
            0 -> {
                ps = when (subType) {
                    10,
                    11,
                    12,
                    13 -> 79f

                    else -> 72f
                }
            }

            4, 5, 7 -> ps = 145f
            40 -> ps = 110f
            1 -> ps = 145f
            2 -> ps = 145f
            3 -> ps = 150f
        }
        return SizeUtils.dp2px(ps)
    }

    /**
     * Sized with type 3's default of 150 dp and centred through buildDefaultViewData. Unlike the
     * image builders, it sets no separate FrameLayout params.
     */
    fun createVirtualDirection(context: Context): VirtualDirectionView {
        val viewData = buildDefaultViewData(getViewTypeDefaultSize(3, 0))
        val virtualDirectionView = VirtualDirectionView(context)
        virtualDirectionView.enableRemovable(true)
        virtualDirectionView.setLayoutParams(
            viewData.width,
            viewData.height,
            viewData.left,
            viewData.top,
            viewData.right,
            viewData.bottom,
            true
        )
        return virtualDirectionView
    }

    /**
     * A removable image of type 7 at that type's 145 dp default.
     */
    fun createDirectionRockerView(context: Context): BaseRemovableImageView {
        return generateRemovableImageView(
            context,
            7,
            getViewTypeDefaultSize(7, 0)
        )
    }

    fun createTBBtnLayout(
        context: Context,
        keyboardName: String,
        keyCode: Int,
        _subType: Int = 0,
        ifRemovable: Boolean = true
    ): TBBtnLayout {
        // subType here holds a pixel size: 79 dp for sub-types 12 and 13, and 72 dp for all
        // others. That includes 10 and 11, which getViewTypeDefaultSize would size at 79 dp.
        val subType = if (_subType != 12 && _subType != 13) tbBtnSize else tbLRBBtnSize
        val viewData = buildDefaultViewData(subType)
        viewData.type = 0
        viewData.subType = _subType
        viewData.keyboardName = keyboardName
        viewData.keyboardCode = keyCode
        val tbBtnLayout = TBBtnLayout(context)
        tbBtnLayout.setTag(R.id.tag_key_board_code, keyCode)
        tbBtnLayout.setPadding(0, 0, 0, 0)
        tbBtnLayout.setCustomViewData(viewData)
        // 非矩形按键的特殊处理
        val backgroundRes = when (_subType) {
            8 -> R.mipmap.ic_game_keyboard_start_normal
            9 -> R.mipmap.ic_game_keyboard_back_normal
            else -> -1
        }
        // -1 marks sub-types without their own image. They get the key background that
        // CustomLayoutKeyboardHelper builds for their sub-type.
        if (backgroundRes != -1) {
            tbBtnLayout.background = CustomLayoutKeyboardHelper.buildBackgroundDrawable(
                context,
                backgroundRes,
                backgroundRes
            )
        } else {
            tbBtnLayout.background =
                CustomLayoutKeyboardHelper.buildKeyboardBtnBg(context, _subType, false)
        }
        // Sub-types 10 and 12 are turned 45 degrees one way and 11 and 13 the other. Rotation is
        // only assigned when it is non-zero.
        val rotation: Number = when (_subType) {
            10, 12 -> -45f
            11, 13 -> 45f
            else -> 0f
        }
        if (rotation.toFloat() != 0f) {
            tbBtnLayout.rotation = rotation.toFloat()
        }
        tbBtnLayout.resetLayoutOnBtnTextChanged(
            viewData.btnText,
            tbBtnLayout.viewData
        )
        tbBtnLayout.enableRemovable(ifRemovable)
        // The same ifRemovable flag given to enableRemovable is passed again here, together with
        // the centred position from buildDefaultViewData.
        tbBtnLayout.setLayoutParams(
            viewData.width,
            viewData.height,
            viewData.left,
            viewData.top,
            viewData.right,
            viewData.bottom,
            ifRemovable
        )
        return tbBtnLayout
    }

    /**
     * @note 创建鼠标
     */
    fun createMouseView(context: Context, mouseType: MouseType): TBBtnLayout {
        // A mouse button is a key button with an empty name, key code 0, and the mouse type's
        // value as its sub-type.
        return createKeyMouseButtonView(context, "", 0, mouseType.type)
    }

    /**
     * @note 创建按钮
     */
    fun createKeyMouseButtonView(
        context: Context,
        keyName: String? = "",
        keyCode: Int,
        _subType: Int = -1
    ): TBBtnLayout {
        val tbBtnLayout = TBBtnLayout(context)
        tbBtnLayout.setTag(R.id.tag_key_board_code, keyCode)
        tbBtnLayout.setPadding(0, 0, 0, 0)
        tbBtnLayout.enableRemovable(true)
        val viewData = tbBtnLayout.viewData
        // CapsLock is shortened to Caps. Any other name, including null, is stored as given.
        viewData.keyboardName = if (keyName == "CapsLock") "Caps" else keyName
        viewData.keyboardCode = keyCode
        // -1 means no sub-type was passed, so the sub-type already in the view's data is kept.
        if (_subType != -1) {
            viewData.subType = _subType
        }
        tbBtnLayout.setBackgroundResource(R.drawable.selector_game_keyboard_btn)
        tbBtnLayout.resetLayoutOnBtnTextChanged(
            null,
            tbBtnLayout.viewData
        )
        // Always 72 dp, centred horizontally, with its top one button height above the middle. At
        // 3x density on a 1080-high screen that is 540 - 216 = 324 px.
        val lp = FrameLayout.LayoutParams(tbBtnSize, tbBtnSize)
        val leftMargin: Int = (screenWidth - tbBtnSize) / 2
        val topMargin: Int = (screenHeight / 2 - tbBtnSize)
        lp.leftMargin = leftMargin
        lp.topMargin = topMargin
        tbBtnLayout.layoutParams = lp
        return tbBtnLayout
    }

    /**
     * @note 组合按键
     */
    fun createCombineKeyBtn(context: Context, combineList: MutableList<MouseKeyboard>): TBBtnLayout? {
        // Loaded first so the tips shown below are in the current language.
        setLanguageData()
        if (combineList.isEmpty()) {
            ToastHelper.getInstance().showToast(selectEmptyTip)
            return null
        }
        // A single key is refused with the minimum-count tip; the empty case above gets its own
        // tip.
        if (combineList.size < 2) {
            ToastHelper.getInstance().showToast(selectTip)
            return null
        }
        val tbBtnSize = SizeUtils.dp2px(72f)
        // Appends each non-empty keycode with a leading comma. For example, keycodes a, empty and
        // b give ",a,b", and substring(1) below drops the first comma.
        val combineKeysNames = combineList.map { it.keycode }
        val keyNameStr = StringBuilder()
        for (name in combineKeysNames) {
            if (!TextUtils.isEmpty(name)) {
                keyNameStr.append(",").append(name)
            }
        }
        // Every keycode was empty, so there is nothing to combine and the empty-selection tip is
        // shown.
        if (keyNameStr.isEmpty()) {
            ToastHelper.getInstance().showToast(selectEmptyTip)
            return null
        }
        val layout = TBBtnLayout(context)
        layout.setBackgroundResource(R.drawable.selector_game_keyboard_btn)
        // Every combination key shares this one code. The keys it stands for travel as the
        // comma-separated list, both in combineKeys and in the res-name tag.
        val keyCode: Int = RtConstants.KEYBOARD_COMBINE_CODE_CUSTOM
        val keyName = keyNameStr.substring(1)
        layout.setTag(R.id.tag_key_board_res_name, keyName)
        layout.setTag(R.id.tag_key_board_code, keyCode)
        layout.viewData.combineKeys = keyName
        layout.viewData.keyboardCode = keyCode
        // The label is the translated word for combination, not the list of keys.
        layout.viewData.keyboardName = combination
        layout.resetLayoutOnBtnTextChanged(null, layout.viewData)
        layout.enableRemovable(true)
        val lp = FrameLayout.LayoutParams(tbBtnSize, tbBtnSize)
        // Centred like createKeyMouseButtonView, but the screen size is read again here instead of
        // using the cached fields.
        val leftMargin: Int = ScreenUtils.getScreenWidth() / 2 - tbBtnSize / 2
        val topMargin: Int = ScreenUtils.getScreenHeight() / 2 - tbBtnSize
        lp.leftMargin = leftMargin
        lp.topMargin = topMargin
        layout.layoutParams = lp
        return layout
    }

    /**
     * Builds a 145 dp rocker. Types 1 and 2 use the left or right direction layout with the rocker
     * background. Types 4 and 5 share one direction layout, and type 4 uses the mouse image as its
     * background. Other types get neither a direction layout nor a background.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun createRockerView(context: Context, type: Int): BaseRemovableRockerView {
        val viewData = buildDefaultViewData(rockerBtnSize)
        viewData.type = type
        val rockerView = BaseRemovableRockerView(context)
        rockerView.setCustomViewData(viewData)
        rockerView.enableRemovable(true)
        val mouBg = R.mipmap.bg_game_keyboard_rocker
        when (type) {
            1, 2 -> {
                rockerView.setRockerDirectionDrawable(
                    viewData,
                    if (type == 1) R.layout.game_keyboard_rocker_direction_btn_left else R.layout.game_keyboard_rocker_direction_btn_right
                )
                rockerView.background = rockerView.resources.getDrawable(mouBg)
            }

            4, 5 -> {
                rockerView.setRockerDirectionDrawable(
                    viewData,
                    R.layout.game_keyboard_rocker_direction
                )
                rockerView.background =
                    rockerView.resources.getDrawable(if (viewData.type == 4) R.mipmap.ic_game_mouse_mouse_rl else mouBg)
            }
        }
        rockerView.setLayoutParams(
            viewData.width,
            viewData.height,
            viewData.left,
            viewData.top,
            viewData.right,
            viewData.bottom,
            true
        )
        val lp = FrameLayout.LayoutParams(rockerBtnSize, rockerBtnSize)
        lp.leftMargin = (screenWidth - rockerBtnSize) / 2
        // The top sits three quarters of a size above the middle, as in
        // generateRemovableImageView.
        lp.topMargin = (screenHeight / 2 - rockerBtnSize * 0.75).toInt()
        rockerView.layoutParams = lp
        return rockerView
    }

    /**
     * 一次性创建多个按键合集
     */
    fun createSplitCircleWheelLayout(
        context: Context,
        circleWheelList: MutableList<CircleWheelViewData>?,
        parentLayout: ViewGroup?
    ) {
        // Each entry becomes a 72 dp key button, numbered from 1 in list order. A null list adds
        // nothing. A null parent still lets each button be registered with CloudGameManager.
        val size = circleWheelList?.size ?: 0
        circleWheelList?.forEachIndexed { seq, value ->
            val viewData = buildDefaultViewData(tbBtnSize)
            viewData.type = value.type
            viewData.subType = value.subType
            viewData.keyboardName = value.keyboardName
            viewData.keyboardCode = value.keyboardCode
            viewData.btnText = value.btnText
            viewData.btnAction = value.btnAction
            viewData.combineKeys = value.combineKeys
            // Five buttons per line
            val row = seq % 5
            val col = seq / 5
            // row is the position within a line of five, and col is the line index. restCount is
            // how many buttons that line holds: 5, except on a shorter last line.
            val restCount = (size - col * 5).coerceAtMost(5)
            val itemView = TBBtnLayout(context)
            itemView.setCustomViewData(viewData)
            itemView.background = CustomLayoutKeyboardHelper.buildKeyboardBtnBg(
                context,
                viewData.subType,
                !TextUtils.isEmpty(viewData.btnText)
            )
            itemView.enableRemovable(true)
            itemView.resetLayoutOnBtnTextChanged(
                viewData.btnText,
                itemView.viewData
            )
            // Numbers each button by its 1-based position in the list.
            itemView.onSequenceChanged(seq + 1)

            val lp = FrameLayout.LayoutParams(tbBtnSize, tbBtnSize)
            // This reduces to W/2 - restCount*size/2 + row*size, so each line is centred and its
            // buttons sit side by side. With 7 buttons of 72 px on a 1920-wide screen, seq 5 and 6
            // form a line of 2 at left 888 and 960.
            val leftMargin: Int = (screenWidth - (restCount - row) * tbBtnSize) / 2 + (tbBtnSize / 2) * row
            // Each line sits one button height lower than the one before, starting one height
            // above the middle.
            val topMargin: Int = (screenHeight / 2 - tbBtnSize) + col * tbBtnSize
            lp.leftMargin = leftMargin
            lp.topMargin = topMargin
            itemView.layoutParams = lp
            // Registered with CloudGameManager before being added to the parent.
            CloudGameManager.getInstance().addSelectedMergeItem(itemView)
            parentLayout?.addView(itemView)
        }
    }

    /**
     * 生成圆环布局
     */
    fun createCircleWheelView(
        context: Context,
        circleWheelList: List<CircleWheelViewData>
    ): CircleWheelView {
        val zoomMultiple = CustomLayoutKeyboardHelper.calculateScaleByMulti(
            5f,
            40
        )
        // The wheel's side is type 40's default of 110 dp in pixels, times the scale, rounded to
        // the nearest pixel by adding 0.5 before truncating.
        val wheelSize = (0.5f + getViewTypeDefaultSize(40, 0) * zoomMultiple).toInt()
        val viewData = buildDefaultViewData(wheelSize).apply {
            this.type = 40
            this.keyboardName = PWS
            this.circleWheelList = circleWheelList
            this.zoomMultiple = 5f
            this.left = (screenWidth - wheelSize) / 2
            this.top = screenHeight / 2 - wheelSize
        }
        val keyBoardCircleLayout = CircleWheelView(context)
        keyBoardCircleLayout.setCustomViewData(viewData)
        keyBoardCircleLayout.enableRemovable(true)
        keyBoardCircleLayout.setupByViewData(true, false, false)
        // The margins copy left and top from viewData, so the stored data and the placement agree.
        val lp = FrameLayout.LayoutParams(wheelSize, wheelSize)
        lp.leftMargin = viewData.left
        lp.topMargin = viewData.top
        keyBoardCircleLayout.layoutParams = lp
        return keyBoardCircleLayout
    }
}
