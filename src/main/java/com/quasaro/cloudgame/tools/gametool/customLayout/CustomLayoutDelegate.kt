/*
 * Builds the on-screen control layout from a saved program and wires each control to input
 * handling. loadCustomLayoutProgram clears the container and builds one of two layouts. A handle
 * (gamepad) layout puts all controls in one FrameLayout that feeds the shared tController. A
 * keyboard-mouse layout puts controls straight into the container, wired to KeyMouseTouchListener
 * or MouseBtnTouchListener. In edit mode (removable true) controls are built as removable and get
 * no input listeners; otherwise the touch panel moves beneath the controls at index 0 and takes a
 * listener chosen by the saved mouse mode. It also generates default programs and merges or splits
 * circle wheels through CloudGameManager.
 */
package com.quasaro.cloudgame.tools.gametool.customLayout

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CircleWheelViewData
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.quasaro.cloudgame.module.cloud.MouseBtnTouchListener
import com.quasaro.cloudgame.module.cloud.game.CircleWheelView
import com.quasaro.cloudgame.module.cloud.game.OnWheelSelectedListener
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.tools.gametool.dialog.MouseType
import com.quasaro.cloudgame.tools.rt.RtConstants
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.weight.game.BaseRemovableImageView
import com.quasaro.cloudgame.weight.game.HolderUtil
import com.quasaro.cloudgame.weight.game.TBBtnView
import com.quasaro.cloudgame.weight.game.custom.BaseRemovableRockerView
import com.quasaro.cloudgame.weight.game.custom.CustomDirectionLayout
import com.quasaro.cloudgame.weight.game.custom.GameCustomLayout
import com.quasaro.cloudgame.weight.game.custom.GamePadDirectionRockerListener
import com.quasaro.cloudgame.weight.game.custom.TBBtnLayout
import com.quasaro.cloudgame.weight.game.custom.VirtualDirectionRockerView
import com.quasaro.cloudgame.weight.game.custom.VirtualDirectionView
import com.briteto.jyengine.input.tController
import toast.ToastUtils2
import java.util.ArrayList
import java.util.Locale

/**键盘码相关定义*/
const val KEYCODE_TYPE_KEYBOARD_MOUSE_IMAGE: Int = -1/*键鼠操作图片*/
/**
 * These have the same values as the literal keyboardCode cases in loadKeyboardMouseProgram: -1
 * leads to image or button controls, -2 and -3 to rockers, and -4 to a direction rocker.
 */
const val KEYCODE_TYPE_KEYBOARD_MOUSE_RL: Int = -2
const val KEYCODE_TYPE_KEYBOARD_MOUSE_RR: Int = -3
const val KEYCODE_TYPE_KEYBOARD_MOUSE_DIRECTION_ROCKER: Int = -4


@SuppressLint("UseCompatLoadingForDrawables")
class CustomLayoutDelegate(
    private val context: Activity,
    private val flyCustomLayoutContainer: ViewGroup,
    private val flyTouchPanel: ViewGroup? = null
) {

    private var isGamePad: Boolean = false
    /**
     * One controller state shared by every gamepad listener created here, so presses on different
     * controls are sent together.
     */
    private val player1 = tController(0.toByte())

    fun onMouseModeChanged(mode: Int) {
        setMousePanelListener(mode)
    }

    /**
     * Enters or leaves circle-wheel editing. Leaving removes the wheel being built. Then each
     * direct child of the container is updated: TBBtnLayout children show or hide their top icon,
     * and other children are hidden while the mode is on and shown again when it ends.
     */
    fun addCircleWheelMode(show: Boolean) {
        if (!show) {
            CloudGameManager.instance.removeCurrentCircleWheel {
                flyCustomLayoutContainer.removeView(it)
            }
        }
        CloudGameManager.instance.updateInAddCircleWheelMode(show)

        //显示或隐藏游戏布局的小按钮
        flyCustomLayoutContainer.takeIf { it.childCount > 0 }?.let {
            for (i in 0 until it.childCount) {
                val childAt = it.getChildAt(i)
                val childLayout = if (childAt is TBBtnLayout) childAt else null
                childLayout?.showOrHideTopIcon(show) ?: kotlin.run {
                    val visibility = if (show) View.GONE else View.VISIBLE
                    childAt.visibility = visibility
                }
            }
        }
    }

    //合并合盘数据
    fun mergeCircleWheelAction(): Boolean {

        val selectViews = CloudGameManager.instance.getMergeSelectedViews()
        // Needs at least two selected controls. Each one's key data is copied into a wheel entry,
        // and the control is removed from the container.
        selectViews.takeIf { it.size >= 2 }?.let { views ->
            val circleList = views.map {
                CircleWheelViewData().apply {
                    val data = it.viewData
                    type = data.type
                    subType = data.subType
                    keyboardCode = data.keyboardCode
                    keyboardName = data.keyboardName
                    btnAction = data.btnAction
                    btnText = data.btnText
                    combineKeys = data.combineKeys
                    flyCustomLayoutContainer.removeView(it)
                }
            }

            // The copied entries become one wheel view in the container, and the wheel being
            // edited is removed afterwards.
            circleList.takeIf { it.isNotEmpty() }?.let {
                CustomLayoutViewCreateFactory.createCircleWheelView(
                    context,
                    ArrayList(it)
                ).also {
                    flyCustomLayoutContainer.addView(it)
                }
            }

            CloudGameManager.instance.removeCurrentCircleWheel {
                flyCustomLayoutContainer.removeView(it)
            }

            return true
        } ?: kotlin.run {
            // The localized message uses %s for the minimum count, filled with 2. A failed lookup
            // falls back to the built-in text.
            val text = try {
                CatoLanguageDataManager.getLanguageHashMap("need_selected_synthesis")
            } catch (_: Exception) {
                "最少需要选择%s个进行合成哦"
            }
            ToastUtils2.show(text.replace("%s", "2"))
            return false
        }
    }

    //拆分轮盘
    fun splitCircleWheelAction(): Boolean {
        // Splitting only discards the current wheel and always reports success.
        CloudGameManager.instance.removeCurrentCircleWheel {
            flyCustomLayoutContainer.removeView(it)
        }
        return true
    }

    /**
     * @param removable 带垃圾桶
     */
    private fun generateCircleWheelView(
        viewData: CustomLayoutBean.ViewData,
        removable: Boolean
    ): View {
        // Choosing a wheel entry sends its command through KeyMouseTouchListener.
        return CircleWheelView(context).also {
            it.setupGameCustomLayout(viewData, removable)
            it.setupByViewData(removable, false, !removable)
            it.onWheelClickListener = object : OnWheelSelectedListener {
                override fun onWheelSelected(data: CircleWheelViewData) {
                    KeyMouseTouchListener.getInstance().sendCircleWheelCommand(data)
                }
            }
        }
    }

    /**
     * 默认模式下编辑布局
     */
    fun generateDefaultProgram(
        isGamePad: Boolean = true,
        removable: Boolean = false
    ): CustomLayoutBean.Program {

        // Clears the container and builds the built-in layout, returning a program that records
        // it. For keyboard-mouse, only the two mouse buttons are recorded, and none in edit mode.
        // For gamepad, every GameCustomLayout inside the inflated default layout is recorded.
        flyCustomLayoutContainer.removeAllViews()
        val program = CustomLayoutBean.Program()
        // The new program is a system program with an empty name, labelled with
        // RtConstants.gameName.
        program.setGamePad(isGamePad)
        program.programName = ""
        program.setIsSystem(true)
        program.gameName = RtConstants.gameName

        if (!isGamePad) {
            //鼠标
            if (!removable) {
                generateMouseView(program)
            }
            // The touch panel goes to index 0, below the buttons, sized to the game frame.
            flyTouchPanel?.let { panel ->
                (panel.parent as? ViewGroup)?.removeView(panel)
                panel.isLongClickable = true
                flyCustomLayoutContainer.addView(panel, 0, generateKeyTouchPanelLayoutParams())
            }
            if (!removable) {
                setKeyMouseEventListener()
            }
            return program
        }
        // The inflated layout must be the container's first child, because setGamePadEventListener
        // casts child 0 to FrameLayout.
        val layout = View.inflate(context, R.layout.fly_def_game_pad, null)
        (layout as FrameLayout).let {
            // The default pad fills the container, since -1 is MATCH_PARENT.
            flyCustomLayoutContainer.addView(it, LayoutParams(-1, -1))

            val allViews = HolderUtil.getRootLayoutView(it, ArrayList<View>(), null)
            allViews?.forEach { childView ->
                val viewData = CustomLayoutBean.ViewData()
                if (childView is GameCustomLayout) {
                    childView.enableRemovable(removable)
                    // Each recorded entry gets the view's resource name and current layout box.
                    // keyboardName and the text size ratio are added only for TBBtnView.
                    val layoutViewData = childView.viewData
                    viewData.setLayoutData(
                        context.resources.getResourceName(childView.id),
                        layoutViewData.width,
                        layoutViewData.height,
                        layoutViewData.left,
                        layoutViewData.top,
                        layoutViewData.right,
                        layoutViewData.bottom
                    )
                    when (childView) {
                        is TBBtnLayout -> {
                            with(layoutViewData) {
                                subType = findSubTypeByViewId(childView.id)
                            }
                        }
                        is TBBtnView -> {
                            val textSize = childView.textSize
                            val height = childView.height
                            if (height > 0) {
                                // Text size as a fraction of the height: 36 px text on a 120 px
                                // button gives 0.3. The ratio is skipped while the view is
                                // unmeasured and its height is 0.
                                viewData.textSizePercent = textSize / height
                            }
                            val keyCode = childView.text.toString()
                            when {
                                // An empty keyboardName is filled from the button's text.
                                layoutViewData.keyboardName.isEmpty() && keyCode.isNotEmpty() -> {
                                    layoutViewData.keyboardName = keyCode
                                }
                                else -> null
                            }

                            viewData.keyboardName = layoutViewData.keyboardName
                            val subType = findSubTypeByViewId(childView.id)
                            // Start and back get codes 16 and 32. These are the same codes
                            // registerTBBtnClickListener gives their sub-types 8 and 9.
                            when (childView.id) {
                                R.id.tb_start -> layoutViewData.keyboardCode = 16
                                R.id.tb_back -> layoutViewData.keyboardCode = 32
                                else -> null
                            }

                            layoutViewData.subType = subType

                            CustomLayoutKeyboardHelper.resetBtnName(
                                layoutViewData,
                                childView as TextView,
                                layoutViewData.btnText
                            )
                        }

                        else -> {}
                    }

                    program.viewDataList.add(viewData)
                }
            }
            if (!removable) {
                // The listeners are attached before the panel is moved in, and the panel keeps the
                // listener it receives.
                setMousePanelListener(GameSettingPrefUtils.mouseMode)
                setGamePadEventListener()
            }

            // Here the panel fills the inflated layout instead of being sized to the frame.
            flyTouchPanel?.let { panel ->
                (panel.parent as? ViewGroup)?.removeView(panel)
                panel.isLongClickable = true
                layout.addView(panel, 0, LayoutParams(-1, -1))
            }
        }
        return program
    }

    /**
     * These are the same sub-types handleOldData sets for these ids. generateTBBtnLayout rotates
     * 10 and 12 by -45 degrees and 11 and 13 by 45 in gamepad mode.
     */
    private fun findSubTypeByViewId(id:Int):Int {

        return when (id) {
            R.id.tb_start -> 8
            R.id.tb_back -> 9
            R.id.tb_lt -> 10
            R.id.tb_rt -> 11
            R.id.tb_lb -> 12
            R.id.tb_rb -> 13
            else -> 0
        }
    }

    /**
     * Builds a mouse button (type 30 left, 31 right) and appends its data to program. The
     * resource-name tag holds the full id name and the key-code tag its entry name as a String.
     * Click wiring for it goes through registerKeyMouseTBBtnClickListener by sub-type, not by that
     * tag.
     */
    private fun generateDefaultMouseView(
        program: CustomLayoutBean.Program,
        mouseType: MouseType
    ): View {
        val view = TBBtnView(context).apply {
            setPadding(0, 0, 0, 0)
            enableRemovable(true)
            background = context.resources.getDrawable(R.drawable.selector_game_keyboard_btn)

            val id = when (mouseType.type) {
                30 -> R.id.iv_mouse_left
                31 -> R.id.iv_mouse_right
                else -> 0
            }

            // Unknown mouse types get no tags, so their recorded name fields are null.
            if (id != 0) {
                setTag(R.id.tag_key_board_res_name, resources.getResourceName(id))
                setTag(R.id.tag_key_board_code, resources.getResourceEntryName(id))
            }

            val viewData = viewData
            viewData.subType = mouseType.type
            CustomLayoutKeyboardHelper.resetBtnName(viewData, this, null)
        }

        val viewData = CustomLayoutBean.ViewData()
        viewData.setLayoutData(
            view.getTag(R.id.tag_key_board_res_name) as? String,
            view.viewData.width, view.viewData.height,
            view.viewData.left, view.viewData.top,
            view.viewData.right, view.viewData.bottom,
            view.getTag(R.id.tag_key_board_code) as? String,
            -1
        )
        viewData.zoomMultiple = view.viewData.zoomMultiple
        viewData.alpha = view.viewData.alpha
        program.viewDataList.add(viewData)
        return view
    }

    /**
     * Modes 0 and 3 clear the panel's listener. Any other mode installs the shared virtual-mouse
     * listener.
     */
    private fun setMousePanelListener(mode: Int) {
        setMousePanelListener(mode == 0 || mode == 3)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setMousePanelListener(clear: Boolean = false) {
        flyTouchPanel?.let {
            if (clear) {
                it.setOnTouchListener(null)
                // The gamepad screen listener depends on the saved GameSettingPrefUtils.mouseMode,
                // not on the mode argument. CloudGameDelegate writes the saved mode before it
                // calls onMouseModeChanged.
                val gamePadMode = GameSettingPrefUtils.mouseMode
                (gamePadMode == 3 || gamePadMode == 0).also { b ->
                    if (b) {
                        it.setOnTouchListener(GamePadScreenTouchListener(player1))
                    }
                }
            } else {
                it.setOnTouchListener(
                    KeyMouseTouchListener.getInstance().vMouseTouchListener()
                )
            }
        }
    }

    /**
     * Sizes the touch panel to CloudGameManager's frame size, centered, and a zero dimension falls
     * back to -1 (MATCH_PARENT). Example: a 1920x1080 frame on a 2400-wide screen leaves 240 px
     * uncovered on each side.
     */
    private fun generateKeyTouchPanelLayoutParams(): LayoutParams {
        val width = CloudGameManager.instance.frameWidth
        val height = CloudGameManager.instance.frameHeight
        return LayoutParams(
            if (width == 0) -1 else width,
            if (height == 0) -1 else height
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    fun loadCustomLayoutProgram(
        program: CustomLayoutBean.Program?,
        removable: Boolean = false
    ) {
        // A null program leaves the current layout in place.
        if (program == null) return

        flyCustomLayoutContainer.removeAllViews()
        isGamePad = program.isGamePad
        if (!program.isGamePad) {
            loadKeyboardMouseProgram(program, removable)
        } else {
            loadHandleProgram(program, removable)
        }
    }

    /**
     * Builds a gamepad layout inside one new FrameLayout. Type 0 becomes a button, types 1 and 2
     * rockers, type 3 the d-pad, and type 7 the direction rocker, or an image in edit mode. Other
     * types are skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun loadHandleProgram(program: CustomLayoutBean.Program, removable: Boolean) {
        val viewGroup = FrameLayout(context)
        val isSwitch = program.isSwitch || program.id == 7
        program.viewDataList?.forEach { viewData ->

            //处理之前的数据存在【包名bug】
            handleOldData(viewData, isSwitch)

            // handleOldData has already run at this point, so legacy type-0 entries are classified
            // by resource name before this switch.
            when (viewData.type) {
                //按键
                0 -> generateTBBtnLayout(viewData, removable, true)
                //左右摇杆
                1, 2 -> generateRockerView(viewData, removable, true)
                //方向 盘
                3 -> generateVirtualDirectionView(viewData, removable)
                //方向摇杆
                7 -> {
                    if (removable) generateRemovableImageView(viewData, true)
                    else generateDirectionRockerView(viewData)
                }

                else -> null
            }?.let { v ->
                generateViewId(v, removable)
                // Controls are added in list order, so later entries draw above earlier ones.
                viewGroup.addView(v)
            }
        }
        viewGroup.requestLayout()
        // After removeAllViews this FrameLayout is the container's first child, which
        // setGamePadEventListener relies on.
        flyCustomLayoutContainer.addView(viewGroup)
        if (!removable) {
            setMousePanelListener(GameSettingPrefUtils.mouseMode)
            setGamePadEventListener()
            flyTouchPanel?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                it.isLongClickable = true
                // Modes 0 and 3 give the panel the gamepad screen listener, the same choice
                // setMousePanelListener makes.
                if (GameSettingPrefUtils.mouseMode == 3 ||
                    GameSettingPrefUtils.mouseMode == 0
                ) {
                    it.setOnTouchListener(GamePadScreenTouchListener(player1))
                }
                // Index 0 keeps the panel beneath every control, so controls receive touches
                // first.
                viewGroup.addView(it, 0, generateKeyTouchPanelLayoutParams())
            }
        }
    }

    private fun generateVirtualDirectionView(
        viewData: CustomLayoutBean.ViewData,
        removable: Boolean = false,
    ): View {
        return VirtualDirectionView(context).apply {
            setupGameCustomLayout(viewData, removable)
        }
    }

    private fun generateDirectionRockerView(
        viewData: CustomLayoutBean.ViewData,
        removable: Boolean = false
    ): View {
        return VirtualDirectionRockerView(context).apply {
            setupGameCustomLayout(viewData, removable)
        }
    }

    /**
     * Adds 72 dp left and right mouse buttons at the end edge, the left one centered vertically
     * and the right one at the bottom, and records both in program.
     */
    private fun generateMouseView(program: CustomLayoutBean.Program) {
        val size = SizeUtils.dp2px(72f)

        val leftBtn = generateDefaultMouseView(program, MouseType.LEFT)
        val leftParam = LayoutParams(size, size).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        flyCustomLayoutContainer.addView(leftBtn, leftParam)

        val rightBtn = generateDefaultMouseView(program, MouseType.RIGHT)
        val rightParam = LayoutParams(size, size).apply {
            gravity = Gravity.END or Gravity.BOTTOM
        }
        flyCustomLayoutContainer.addView(rightBtn, rightParam)
    }

    /**
     * 生成可移除的图片按键
     */
    private fun generateRemovableImageView(
        viewData: CustomLayoutBean.ViewData,
        removable: Boolean = false
    ): View {
        // Builds an image control whose drawable is chosen by type first, then by sub-type, then
        // by comparing keyboardName with the mouse id entry names. Legacy iv_mouse_* names also
        // set sub-types 30 to 33 and 35.
        @SuppressLint("AppCompatCustomView")
        val result = BaseRemovableImageView(context)
        result.setTag(R.id.tag_key_board_res_name, viewData.btnName)
        result.setTag(R.id.tag_key_board_code, viewData.keyboardName)

        if (viewData.keyboardName != null) {
            when (viewData.keyboardName) {
                "iv_mouse_left" -> {
                    viewData.subType = 30
                }

                "iv_mouse_right" -> {
                    viewData.subType = 31
                }

                "iv_mouse_middle" -> {
                    viewData.subType = 32
                }

                "iv_mouse_up" -> {
                    viewData.subType = 33
                }

                "iv_mouse_down" -> {
                    viewData.subType = 35
                }

                else -> {}
            }
        }

        val resId = when (viewData.type) {
            //左右摇杆
            1 -> R.drawable.game_keyboard_edit_rocker_l
            2 -> R.drawable.game_keyboard_edit_rocker_r
            //方向盘
            3 -> R.mipmap.ic_game_keyboard_edit_direction
            4 -> R.mipmap.ic_game_mouse_edit_add_mouse_rl
            5 -> R.mipmap.ic_game_mouse_edit_add_mouse_rr
            7 -> R.drawable.game_keyboard_edit_direction_rocker
            else -> {
                when (viewData.subType) {
                    30 -> R.mipmap.icon_iv_mouse_left

                    31 -> R.mipmap.icon_iv_mouse_right

                    32 -> R.mipmap.icon_iv_mouse_middle

                    33 -> R.mipmap.icon_iv_mouse_up

                    35 -> R.mipmap.icon_iv_mouse_down

                    else -> {

                        when (viewData.keyboardName) {
                            result.resources.getResourceEntryName(R.id.iv_mouse_left) -> R.mipmap.icon_iv_mouse_left
                            result.resources.getResourceEntryName(R.id.iv_mouse_right) -> R.mipmap.icon_iv_mouse_right
                            result.resources.getResourceEntryName(R.id.iv_mouse_middle) -> R.mipmap.icon_iv_mouse_middle
                            result.resources.getResourceEntryName(R.id.iv_mouse_up) -> R.mipmap.icon_iv_mouse_up
                            result.resources.getResourceEntryName(R.id.iv_mouse_down) -> R.mipmap.icon_iv_mouse_down
                            else -> 0
                        }
                    }
                }
            }
        }

        // With no match, the image has no drawable.
        if (resId != 0) {
            result.setImageResource(resId)
        }
        result.setupGameCustomLayout(viewData, removable)
        return result
    }

    /**
     * In gamepad mode, rockers get the right id for type 2 and the left id otherwise, plus a fixed
     * background. In keyboard-mouse mode, legacy type-0 entries named rv_letter or rv_right become
     * types 4 and 5, and type 4 uses the small background.
     */
    private fun generateRockerView(
        viewData: CustomLayoutBean.ViewData,
        removable: Boolean = false,
        isGamePad: Boolean = false
    ): View {
        return BaseRemovableRockerView(context).apply {
            setTag(R.id.tag_key_board_code, viewData.keyboardCode)

            val rockerBgRId = R.mipmap.bg_game_keyboard_rocker
            when (isGamePad) {
                true -> {
                    if (viewData.type == 2) {
                        id = R.id.rrv_right
                        setRockerDirectionDrawable(
                            viewData,
                            R.layout.game_keyboard_rocker_direction_btn_right
                        )
                    } else {
                        id = R.id.rrv_left
                        setRockerDirectionDrawable(
                            viewData,
                            R.layout.game_keyboard_rocker_direction_btn_left
                        )
                    }
                    background = resources.getDrawable(rockerBgRId)

                }

                false -> {
                    if (viewData.type == 0) {
                        when (viewData.keyboardName) {
                            "rv_letter" -> viewData.type = 4
                            "rv_right" -> viewData.type = 5
                            else -> {}
                        }
                    }

                    //默认为摇杆 大图
                    var rockerRId = rockerBgRId

                    //类型 4 则显示 小图
                    if (viewData.type == 4) {
                        rockerRId = R.mipmap.ic_game_mouse_mouse_rl
                    }
                    background = context.resources.getDrawable(rockerRId)
                    setRockerDirectionDrawable(viewData, R.layout.game_keyboard_rocker_direction_btn)
                }
            }

            setupGameCustomLayout(viewData, removable)

        }
    }

    /**
     * Fills in legacy key data in three steps. An empty, non-null keyboardName takes btnText; a
     * non-zero default sub-type overrides the stored one; a still empty name takes the default.
     * Example: tb_lt with no text gets sub-type 10 and the name LT.
     */
    private fun handleOldKeyNameAndBtnText(
        viewData: CustomLayoutBean.ViewData, defaultSubType: Int = 0,
        defaultKeyboardName: String? = null
    ) {
        val length = viewData.btnText?.takeIf { it.isNotEmpty() }?.length ?: 0
        if (length > 0 && viewData.keyboardName?.length == 0) {
            viewData.keyboardName = viewData.btnText
        }
        if (defaultSubType != 0) {
            viewData.subType = defaultSubType
        }
        if (viewData.keyboardName.isEmpty() && !defaultKeyboardName.isNullOrEmpty()) {
            viewData.keyboardName = defaultKeyboardName
        }
    }

    /**
     * Builds a button layout whose tags carry the resource name and key code. For combination
     * buttons they carry the comma-separated combineKeys and KEYBOARD_COMBINE_CODE_CUSTOM instead,
     * which is what CombineKeysOnTouchListener reads.
     */
    private fun generateTBBtnLayout(
        viewData: CustomLayoutBean.ViewData,
        removable: Boolean = false,
        isGamePad: Boolean = false
    ): View {
        return TBBtnLayout(context).apply {
            val resName = viewData.btnName
            setTag(R.id.tag_key_board_res_name, resName)
            setTag(R.id.tag_key_board_code, viewData.keyboardCode)

            // A missing keyboardName is taken from the text after btn_keyboard_ in the resource
            // name, so app:id/btn_keyboard_w gives w. A name without the marker is left alone.
            if (TextUtils.isEmpty(viewData.keyboardName) && !TextUtils.isEmpty(resName)) {
                try {
                    val idTag = "btn_keyboard_"
                    val indexOf = resName?.indexOf(idTag, 0)
                    if (indexOf != -1) {
                        val keyName = resName?.substring(indexOf?.plus(idTag.length) ?: 0)
                        if (keyName != null && keyName.isNotEmpty()) {
                            viewData.keyboardName = keyName
                        }
                    }
                } catch (_: Exception) {

                }
            }

            // Combination data overrides the tags set above and the stored keyboardCode.
            if (!TextUtils.isEmpty(viewData.combineKeys)) {
                setTag(R.id.tag_key_board_res_name, viewData.combineKeys)
                setTag(R.id.tag_key_board_code, RtConstants.KEYBOARD_COMBINE_CODE_CUSTOM)
                viewData.keyboardCode = RtConstants.KEYBOARD_COMBINE_CODE_CUSTOM
            }

            setupGameCustomLayout(viewData, removable)
            resetLayoutOnBtnTextChanged(viewData.btnText, this.viewData)

            val action = viewData.btnAction
            setTopEndIcon(action, false)
            if (isGamePad) {
                //手柄模式下， 左右扳机，需要将其翻转
                val rotation = when (viewData.subType) {
                    10, 12 ->
                        -45f

                    11, 13 ->
                        45f

                    else -> 0f
                }
                if (rotation != 0f) {
                    this.rotation = rotation
                }
            }
            val ctx = context
            // The background depends on the sub-type, on whether the button has text, and on
            // whether btnAction is 1 or 2.
            background = CustomLayoutKeyboardHelper.buildKeyboardBtnBg(
                ctx,
                viewData.subType,
                (!TextUtils.isEmpty(viewData.btnText)),
                (viewData.btnAction == 1 || viewData.btnAction == 2)
            )
        }
    }

    /**
     * Only entries with type 0 are changed. The package prefix in btnName is rewritten to this
     * app's prefix so it can equal getResourceName results, but the stored btnName is not changed.
     * The d-pad and rockers get types 3, 1 and 2, and the other known buttons get sub-types and
     * default names.
     */
    private fun handleOldData(
        viewData: CustomLayoutBean.ViewData,
        switch: Boolean = false
    ) {
        if (viewData.type == 0) {//没有type
            var btnName = viewData.btnName.replace(
                "com.briteto.gamestore",
                "com.quasaro.cloudgame"
            )

            when (btnName) {
                context.resources.getResourceName(R.id.vdv_dpad) -> {
                    viewData.type = 3
                }

                context.resources.getResourceName(R.id.rrv_left) -> {
                    viewData.type = 1
                }

                context.resources.getResourceName(R.id.rrv_right) -> {
                    viewData.type = 2
                }

                context.resources.getResourceName(R.id.tb_lt) -> {
                    handleOldKeyNameAndBtnText(
                        viewData,
                        10,
                        "LT"
                    )
                }

                context.resources.getResourceName(R.id.tb_lb) -> {
                    handleOldKeyNameAndBtnText(
                        viewData,
                        12,
                        "LB"
                    )
                }

                context.resources.getResourceName(R.id.tb_rt) -> {
                    handleOldKeyNameAndBtnText(
                        viewData,
                        11,
                        "RT"
                    )
                }

                context.resources.getResourceName(R.id.tb_rb) -> {
                    handleOldKeyNameAndBtnText(
                        viewData,
                        13,
                        "RB"
                    )
                }

                context.resources.getResourceName(R.id.tb_back) -> {
                    handleOldKeyNameAndBtnText(viewData, 9)
                }

                context.resources.getResourceName(R.id.tb_start) -> {
                    handleOldKeyNameAndBtnText(viewData, 8)
                }

                context.resources.getResourceName(R.id.tb_ls) -> {
                    handleOldKeyNameAndBtnText(viewData, defaultKeyboardName = "LS")
                }

                context.resources.getResourceName(R.id.tb_rs) -> {
                    handleOldKeyNameAndBtnText(viewData, defaultKeyboardName = "RS")
                }

                context.resources.getResourceName(R.id.tb_a) -> {
                    handleOldKeyNameAndBtnText(viewData, defaultKeyboardName = "A")
                }

                context.resources.getResourceName(R.id.tb_b) -> {
                    handleOldKeyNameAndBtnText(viewData, defaultKeyboardName = "B")
                }

                context.resources.getResourceName(R.id.tb_x) -> {
                    handleOldKeyNameAndBtnText(viewData, defaultKeyboardName = "X")
                }

                context.resources.getResourceName(R.id.tb_y) -> {
                    handleOldKeyNameAndBtnText(viewData, defaultKeyboardName = "Y")
                }
            }
        }

    }

    /**
     * Only TBBtnLayout controls without an id get a generated one, and only outside edit mode.
     */
    private fun generateViewId(v: View, removable: Boolean) {
        if (v is TBBtnLayout) {
            if (v.id == View.NO_ID) {
                if (!removable) {
                    v.id = View.generateViewId()
                }
            }
        }
    }


    /**
     * 加载键鼠布局
     */
    private fun loadKeyboardMouseProgram(
        program: CustomLayoutBean.Program,
        removable: Boolean = false
    ) {
        // Dispatches on keyboardCode first, then on type and sub-type. -4 gives a direction rocker
        // and -2 or -3 a rocker. -1 gives a rocker for types 4 and 5, a direction rocker for type
        // 7, or else a mouse or key control. Any other code gives a rocker (4, 5), a direction
        // rocker (7), a circle wheel (40) or a key button. Each control is sized from its saved
        // width and height.
        program.viewDataList?.forEach { viewData ->
            var view = when (viewData.keyboardCode) {
                -4 -> {
                    if (removable) generateRemovableImageView(viewData, true)
                    else generateDirectionRockerView(viewData)
                }

                -3 -> generateRockerView(viewData, removable)
                -2 -> generateRockerView(
                    viewData,
                    removable
                )

                -1 -> {
                    when {
                        viewData.type == 4 || viewData.type == 5 -> {
                            generateRockerView(viewData, removable)
                        }

                        viewData.type == 7 -> {
                            generateDirectionRockerView(viewData, removable)
                        }

                        else -> {
                            // Legacy entries without a sub-type get one from their iv_mouse_*
                            // name. Entries with a sub-type become button layouts, and the rest
                            // become images.
                            if (viewData.subType == 0) {
                                when (viewData.keyboardName) {
                                    //老版本的左右中
                                    "iv_mouse_left" -> viewData.subType = 30
                                    "iv_mouse_right" -> viewData.subType = 31
                                    "iv_mouse_middle" -> viewData.subType = 32
                                    "iv_mouse_up" -> viewData.subType = 33
                                    "iv_mouse_down" -> viewData.subType = 35
                                    else -> {}
                                }
                            }

                            if (viewData.subType != 0) {
                                generateTBBtnLayout(viewData, removable, false)
                            } else {
                                generateRemovableImageView(viewData, removable)
                            }
                        }
                    }
                }
                else -> if (viewData.type == 4 || viewData.type == 5) {
                    generateRockerView(viewData, removable)
                } else if (viewData.type == 7) {
                    if (removable) generateRemovableImageView(viewData, true)
                    else generateDirectionRockerView(viewData)
                } else if (viewData.type == 40) {
                    //轮盘
                    generateCircleWheelView(viewData, removable)
                } else {
                    generateTBBtnLayout(viewData, removable, false)
                }
            }
            // Ids are assigned before adding, so button layouts outside edit mode always have one.
            generateViewId(view, removable)
            flyCustomLayoutContainer.addView(
                view,
                LayoutParams(viewData.width, viewData.height)
            )
        }
        // Outside edit mode, the panel goes under the controls and all listeners are wired.
        if (!removable) {
            flyTouchPanel?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                it.isLongClickable = true
                flyCustomLayoutContainer.addView(it, 0, generateKeyTouchPanelLayoutParams())
            }

            setKeyMouseEventListener()
        }
    }

    /**
     * 手柄事件 配置
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setGamePadEventListener() {
        // Child 0 must be a FrameLayout, and both gamepad builders put one there.
        val rootView = flyCustomLayoutContainer.getChildAt(0) as FrameLayout
        val viewList = HolderUtil.getRootLayoutView(rootView, ArrayList<View>(), null)
        viewList?.forEach { childView ->
            when (childView) {
                is CustomDirectionLayout -> {
                    // The direction rocker's arms map to button values 1, 2, 4 and 8 for up, down,
                    // left and right, all on player1.
                    if (childView is VirtualDirectionRockerView) {
                        childView.setOnTouch(
                            VirtualDirectionView.ID_IV_DPAD_UP,
                            CustomLayoutOnTouchListener(
                                player1,
                                1.toShort()
                            )
                        )
                        childView.setOnTouch(
                            VirtualDirectionView.ID_IV_DPAD_DOWN,
                            CustomLayoutOnTouchListener(
                                player1,
                                2.toShort()
                            )
                        )
                        childView.setOnTouch(
                            VirtualDirectionView.ID_IV_DPAD_LEFT,
                            CustomLayoutOnTouchListener(
                                player1,
                                4.toShort()
                            )
                        )
                        childView.setOnTouch(
                            VirtualDirectionView.ID_IV_DPAD_RIGHT,
                            CustomLayoutOnTouchListener(
                                player1,
                                8.toShort()
                            )
                        )

                        childView.setOnRockerChangeListener(
                            RockerChangeListenerImpl(childView, player1, true)
                        )
                    } else if (childView is VirtualDirectionView) {
                        // Plain d-pads report direction changes through a gamepad direction
                        // listener on player1.
                        childView.directionChangedListener =
                            GamePadDirectionRockerListener(player1)
                    }
                }

                is TBBtnLayout -> {
                    val viewData = childView.viewData
                    // Fallback for buttons without a known code: keyboardName, lowercased, names
                    // an integer resource whose value becomes the button code, so A looks up
                    // integer a. Unknown names get no listener.
                    val clickListener: () -> Unit = {
                        when (val keyCode = viewData.keyboardName) {
                            null, "" -> {
                            }

                            else -> {
                                val lowerCase1 = keyCode.lowercase(Locale.US)
                                val identifier1 = context.resources.getIdentifier(
                                    lowerCase1,
                                    "integer",
                                    context.packageName
                                )
                                if (identifier1 != 0) context.resources.getInteger(identifier1)
                                    .let {
                                        childView.setOnTouchListener(
                                            CustomLayoutOnTouchListener(player1, it.toShort())
                                        )
                                    }
                            }
                        }
                    }
                    registerTBBtnClickListener(childView, viewData, clickListener)
                }

                is TBBtnView -> {
                    val viewData = childView.viewData
                    // Without a keyboardName, the trimmed, lowercased text is used; otherwise the
                    // part before the first hyphen is used, so A-2 gives a.
                    val clickFun: () -> Unit = {
                        val lowerCase = if (viewData.keyboardName == "") {
                            childView.text.toString().lowercase(Locale.US).trim { it <= ' ' }
                        } else {
                            val split = Regex("-").split(viewData.keyboardName, 0)[0]
                            split.lowercase(Locale.US)
                        }
                        val identifier = context.resources.getIdentifier(
                            lowerCase,
                            "integer",
                            context.packageName
                        )
                        if (identifier != 0) context.resources.getInteger(identifier).let {
                            childView.setOnTouchListener(
                                CustomLayoutOnTouchListener(player1, it.toShort())
                            )
                        }
                    }
                    registerTBBtnClickListener(childView, viewData, clickFun)
                }

                is BaseRemovableRockerView -> {
                    childView.setOnRockerChangeListener(
                        RockerChangeListenerImpl(childView, player1, false)
                    )
                }
            }
        }
    }

    /**
     * 按键鼠标模式
     */
    private fun setKeyMouseEventListener() {
        // Walks the whole container. Buttons get mouse or keyboard listeners by sub-type, images
        // get the mouse button listener, and rockers get a letter or direction listener by key
        // code or type.
        val viewList = HolderUtil.getRootLayoutView(flyCustomLayoutContainer, ArrayList<View>())
        viewList?.forEach { childView ->
            when (childView) {
                is TBBtnLayout -> {
                    registerKeyMouseTBBtnClickListener(childView, childView.viewData)
                }

                is TBBtnView -> {
                    val viewData = childView.viewData
                    registerKeyMouseTBBtnClickListener(childView, viewData)
                }

                is BaseRemovableImageView -> childView.setOnTouchListener(MouseBtnTouchListener())

                is BaseRemovableRockerView -> {
                    // The key-code tag is cast to Int, and generateRockerView sets it from
                    // viewData.keyboardCode.
                    val keyCode = childView.getTag(R.id.tag_key_board_code) as Int
                    val viewData = childView.viewData
                    // Key code -2 or type 4 selects the letter rocker, and -3 or type 5 the
                    // direction rocker. Other rockers get no listener.
                    when {
                        keyCode == -2 || viewData.type == 4 -> {
                            childView.setOnRockerChangeListener(LetterRockerListener())
                        }

                        keyCode == -3 || viewData.type == 5 -> {
                            childView.setOnRockerChangeListener(DirectionRockerListener())
                        }

                        else -> {}
                    }
                }
            }
        }
        // The panel listener comes last and is chosen by the saved mouse mode.
        setMousePanelListener(GameSettingPrefUtils.mouseMode)
    }

    /**
     * An Int key-code tag takes priority over viewData.keyboardCode. The combination code gets
     * CombineKeysOnTouchListener. Code 0 falls back by sub-type, with 8 or 15 sending 16 and 9 or
     * 16 sending 32, and then to dealWithUnknow. Any other code is sent as that button on player1.
     */
    private fun registerTBBtnClickListener(
        view: View,
        viewData: ViewData,
        dealWithUnknow: (() -> Unit)? = null
    ) {
        val keyCodeValue = when (val keyCodeTagValue = view.getTag(R.id.tag_key_board_code)) {
            is Int -> keyCodeTagValue
            else -> viewData.keyboardCode
        }

        when (keyCodeValue) {
            RtConstants.KEYBOARD_COMBINE_CODE_CUSTOM -> {
                view.setOnTouchListener(
                    CombineKeysOnTouchListener(player1)
                )
            }
            0 -> when (viewData.subType) {
                9, 16 -> {
                    view.setOnTouchListener(
                        CustomLayoutOnTouchListener(player1, 32.toShort())
                    )
                }
                8, 15 -> {
                    view.setOnTouchListener(
                        CustomLayoutOnTouchListener(player1, 16.toShort())
                    )
                }
                else -> dealWithUnknow?.invoke()
            }
            else -> view.setOnTouchListener(
                CustomLayoutOnTouchListener(player1, keyCodeValue.toShort())
            )
        }
        view.isFocusable = false
    }

    /**
     * 按键模式下的按下监听器，进行区分重新注册
     */
    private fun registerKeyMouseTBBtnClickListener(
        childView: View,
        viewData: ViewData
    ) {
        // Sub-types 30 to 33 and 35, the mouse values set from iv_mouse_* names, use
        // MouseBtnTouchListener. Every other button goes to the keyboard listener.
        when (viewData.subType) {
            //鼠标按键
            30,
            31,
            32,
            33,
            35 -> childView.setOnTouchListener(MouseBtnTouchListener())
            else -> childView.setOnTouchListener(KeyMouseTouchListener.getInstance().keyboardTouchListener())
        }
    }

    /**
     * Shared by the control generators: it applies the view data, the edit mode and the
     * percentage-based position and size.
     */
    private fun GameCustomLayout.setupGameCustomLayout(
        viewData: CustomLayoutBean.ViewData,
        removable: Boolean = false
    ) {
        setCustomViewData(viewData)
        enableRemovable(removable)
        setLayoutParams(
            viewData.widthPercent,
            viewData.heightPercent,
            viewData.leftPercent,
            viewData.topPercent,
            removable
        )
    }
}
