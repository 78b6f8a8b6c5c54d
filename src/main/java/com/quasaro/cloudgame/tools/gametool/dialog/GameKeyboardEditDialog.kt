/*
 * Shows a floating editor for one on-screen game control and reports the user's choices back
 * through a callback. The control's ViewData arrives as a fragment argument. onViewCreated turns
 * it into a working copy, picks the layout branch by type and subType, then wires the listeners.
 * The seek bar, rename, action radio group and combine-key row all write into that copy and into
 * the preview view. The OK button hands the chosen action, zoom step and name to the callback.
 * Because the callback's onDismiss fires from onDismiss, it runs on every close path, including
 * delete, settings and OK.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.quasaro.cloudgame.databinding.DialogGameKeyboardEditBinding
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.quasaro.cloudgame.tools.gametool.customLayout.Keycode
import com.quasaro.cloudgame.tools.widget.GameKeyboardCombineLayout
import com.quasaro.cloudgame.tools.widget.seekbar.BubbleSeekBar
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.weight.game.HolderUtil
import com.qmuiteam.qmui.kotlin.onClick
import com.blankj.utilcode.util.GsonUtils
import java.util.Locale
import kotlin.math.abs

class GameKeyboardEditDialog : CommentFullDialogFragment(), BubbleSeekBar.OnProgressChangedListener {
    companion object {
        private const val KEY_EXTRA_VIEW_DATA = "extra_view_data"

        /**
         * Stores the ViewData as a parcelable argument, so it is restored with the fragment
         * instead of being held in a field.
         */
        fun newInstance(viewData: ViewData): GameKeyboardEditDialog {
            val fragment = GameKeyboardEditDialog()
            val args = Bundle()
            args.putParcelable(KEY_EXTRA_VIEW_DATA, viewData)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Last action applied from the radio group: 0 is default, 1 is lock, 2 is pressed-move. It
     * starts at 0 and is the value reported on OK.
     */
    private var previousBtnAction = 0
    private lateinit var binding: DialogGameKeyboardEditBinding
    /**
     * Current zoom step reported on OK. For type 40 it equals the seek bar progress; for other
     * types it is progress minus 5.
     */
    private var stepNum = 0
    private var rootView: View? = null
    private var isViewCreated = false
    private var btnName: String? = null
    private var viewData: ViewData = ViewData()

    private var originalWidth = 0

    /**
     * Last seek bar progress handled. The default of 5 maps to step 0, meaning unscaled, for
     * non-wheel controls.
     */
    private var previousProgress = 5
    fun setCallback(callback: KeyboardEditActionCallback?) {
        this.callback = callback
    }

    fun getCallback(): KeyboardEditActionCallback? {
        return callback
    }

    private var callback: KeyboardEditActionCallback? = null

    /**
     * Type 40 stores the raw progress as zoomMultiple and gets its scale factor from
     * CustomLayoutKeyboardHelper. Every other type goes through the symmetric step formula in
     * scaleTBBtn.
     */
    private fun setScale(progress: Int) {
        if (viewData.type == 40) {
            stepNum = progress
            val scale = CustomLayoutKeyboardHelper.calculateScaleByMulti(progress.toFloat(), 40)

            // Width and height both come from originalWidth, so the preview always stays square.
            val width = (originalWidth * scale + 0.5f).toInt()
            val height = (originalWidth * scale + 0.5f).toInt()
            viewData.width = width
            viewData.height = height
            viewData.zoomMultiple = stepNum.toFloat()
            val holder = binding.gameKeyboardEditCw
            HolderUtil.setHolderSize(holder, width, height)
            holder.onZoomMultiChanged(stepNum, true)
        } else {
            scaleTBBtn(progress)
        }
    }

    /**
     * Maps progress to a step centred on 5, and each step changes the size by 10 percent. Progress
     * 8 gives step 3 and scale 1 + 3/5 × 0.5 = 1.3. Progress 0 gives step -5 and scale 0.5.
     */
    private fun scaleTBBtn(progress: Int) {
        stepNum = progress - 5
        val scale: Float
        if (stepNum < 0) {
            scale = 1 - abs(stepNum) / 5f * 0.5f
        } else if (stepNum > 0) {
            scale = 1 + abs(stepNum) / 5f * 0.5f
        } else {
            scale = 1f
        }

        // Adding 0.5 before truncating rounds to the nearest pixel. With originalWidth 200 and
        // scale 1.3, 260.5 truncates to 260.
        val width = (originalWidth * scale + 0.5f).toInt()
        val height = (originalWidth * scale + 0.5f).toInt()
        viewData.width = width
        viewData.height = height
        viewData.zoomMultiple = stepNum.toFloat()
        val holder = binding.gameKeyboardEditBtn
        // Any exception from resizing the preview is swallowed, so a bad button state cannot crash
        // the seek bar callback.
        try {
            holder.scale(btnName, viewData)
            HolderUtil.setHolderSize(holder, width, height)
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A root view kept from an earlier creation is detached from its old parent and returned
        // again. Returning it while still attached would make the new container throw. Only a
        // fresh inflation resets isViewCreated so that setup runs again.
        var parent: ViewGroup? = null
        if ((rootView != null) &&
            ((rootView!!.parent as? ViewGroup).also { parent = it } != null)
        ) {
            parent!!.removeView(rootView)
        } else {
            this.binding = DialogGameKeyboardEditBinding.inflate(inflater)
            rootView = binding.root
            isViewCreated = false
        }
        // The window starts non-focusable. The show listener set in onViewCreated clears this flag
        // once the dialog is visible.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }

        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }


    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window = dialog?.window
            if (window != null) {
                // Plain keys (type 0) and wheels (type 40) get the larger 424×283 dp window. All
                // other types use 360×222 dp. The transparent background lets the layout's own
                // shape show.
                if (viewData.type == 0 || viewData.type == 40) {
                    window.setLayout(SizeUtils.dp2px(424f), SizeUtils.dp2px(283f))
                } else {
                    window.setLayout(SizeUtils.dp2px(360f), SizeUtils.dp2px(222f))
                }
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (dialog != null) {
            dialog!!.setOnShowListener { _ ->
                if (dialog != null && dialog?.window != null) {
                    dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                }
            }
        }

        val arguments = getArguments()
        // Converting the parcelled ViewData to JSON and back with Gson builds a separate object.
        // Edits made in this dialog therefore do not touch the instance that was passed in.
        val viewDataTemp =
            GsonUtils.toJson(arguments?.getParcelable<ViewData>(KEY_EXTRA_VIEW_DATA))

        viewData = GsonUtils.fromJson(viewDataTemp, ViewData::class.java)

        // Labels are set before the early return below, so they are filled even when setup is
        // skipped.
        setLanguageData()

        // Setup runs once per inflated view. isViewCreated stops a second pass on a reused view
        // from re-applying layout changes and listeners.
        if (isViewCreated) {
            return
        }
        isViewCreated = true
        val type = viewData.type
        val subType = viewData.subType
        // Rename and keyboard-mode controls appear for plain keys (type 0) and for mouse subTypes
        // 30–33 and 35.
        val showEdit = type == 0 || subType == 30 || subType == 31 || subType == 32 || subType == 33 || subType == 35

        btnName = viewData.btnText
        binding.gameKeyboardEditKeyboardMode.visibility = if (showEdit) View.VISIBLE else View.GONE
        binding.gameKeyboardEditRename.visibility = if (showEdit) View.VISIBLE else View.GONE
        // A plain key with combine keys hides the mode selector and shows the combined row
        // instead. Rename is then pinned to the top of the delete button, which drops its bottom
        // constraint and margins.
        if (type == 0 && !TextUtils.isEmpty(viewData.combineKeys)) {
            binding.gameKeyboardEditKeyboardMode.visibility = View.GONE
            setupCombineLayout(viewData.combineKeys)

            val layoutParams = binding.gameKeyboardEditRename.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.topToTop = binding.gameKeyboardEditDelete.id
                layoutParams.bottomToTop = -1
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
            }
        }

        // Wheel controls replace the button preview with the wheel preview. They show settings
        // only when the wheel has entries, and use a fixed 110 dp base size.
        if (type == 40) {
            val circleWheelList = viewData.circleWheelList
            binding.gameKeyboardEditSetting.visibility =
                if (circleWheelList.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.gameKeyboardEditRename.visibility = View.VISIBLE
            binding.gameKeyboardEditBtn.visibility = View.GONE
            val layoutParams = binding.gameKeyboardEditRename.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.topToTop = binding.gameKeyboardEditDelete.id
                layoutParams.bottomToTop = -1
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
            }

            binding.gameKeyboardEditCw.onEditMode(viewData)
            binding.gameKeyboardEditCw.visibility = View.VISIBLE
            originalWidth = SizeUtils.dp2px(110f)
            // The wheel branch uses zoomMultiple directly as the seek bar progress. Other types
            // add 5, so a stored step of -2 becomes progress 3.
            previousProgress = viewData.zoomMultiple.toInt()
            stepNum = previousProgress
        } else {
            resetTbBtnLayout(showEdit, type, subType)
            stepNum = viewData.zoomMultiple.toInt()
            previousProgress = stepNum + 5
        }

        // The progress is set before registerListener attaches this dialog as the listener. This
        // initial value therefore does not pass through onProgressChanged.
        binding.gameKeyboardEditSeekBar.setProgress(previousProgress)

        //注册事件监听
        registerListener()

        // Non-wheel previews get their initial size explicitly here, because the seek bar did not
        // call back for the first progress.
        if (type != 40) {
            scaleTBBtn(previousProgress)
        }

        if (viewData.keyboardCode == 0 && viewData.keyboardName?.isNotEmpty() == true) {
            //查找键名对应的资源 id，结果未使用
            viewData.keyboardName?.lowercase(Locale.US)?.let {
                requireContext().resources.getIdentifier(it, "integer", requireContext().packageName)
            }
        }

        // The pressed-move action is hidden for subTypes 8 and 9.
        binding.gameKeyboardEditKeyboardActionPressedMove.visibility =
            if (subType == 8 || subType == 9) View.GONE else View.VISIBLE
    }

    private fun registerListener() {
        // The change is applied when the entered name is empty or differs from the current one.
        // Wheels redraw through onEditMode; buttons re-lay their text and rebuild their
        // background.
        binding.gameKeyboardEditRename.onClick {
            ProgramSaveDialog(
                requireContext(),
                ProgramSaveParams(
                    buttonNameEdit,
                    8,
                    buttonNameTip,
                    btnName,
                    !btnName.isNullOrEmpty()
                )
            ).showDialog { s ->
                if (TextUtils.isEmpty(s) || !TextUtils.equals(btnName, s)) {
                    btnName = s
                    viewData.btnText = s
                    if (viewData.type == 40) {
                        binding.gameKeyboardEditCw.onEditMode(viewData)
                    } else {
                        binding.gameKeyboardEditBtn.resetLayoutOnBtnTextChanged(btnName, viewData)
                        resetBtnName(s, true)
                    }
                }
                true
            }
        }
        // Dismiss runs before onDeleted, so the callback's onDismiss fires first.
        binding.gameKeyboardEditDelete.onClick {
            dismissAllowingStateLoss()
            callback?.onDeleted()
        }
        // Unknown ids map to -1 and are ignored. Repeating the current action does nothing, so
        // setTopEndIcon runs only on a real change.
        binding.gameKeyboardEditKeyboardActionRdg.setOnCheckedChangeListener { _, checkedId: Int ->
            val action = when (checkedId) {
                R.id.game_keyboard_edit_keyboard_action_default -> {
                    0
                }
                R.id.game_keyboard_edit_keyboard_action_pressed_move -> {
                    2
                }
                R.id.game_keyboard_edit_keyboard_action_lock -> {
                    1
                }
                else -> -1
            }
            if (action != -1 && previousBtnAction != action) {
                //需要改变
                binding.gameKeyboardEditBtn.setTopEndIcon(action, false)
                previousBtnAction = action
                viewData.btnAction = action
            }
        }

        // Checking after the listener is attached routes the stored action through it. Stored
        // actions 1 and 2 differ from the initial 0, so they set the icon and previousBtnAction.
        // Any other value selects default and leaves both untouched.
        binding.gameKeyboardEditKeyboardActionRdg.check(
            when (viewData.btnAction) {
                1 -> {
                    R.id.game_keyboard_edit_keyboard_action_lock
                }

                2 -> {
                    R.id.game_keyboard_edit_keyboard_action_pressed_move
                }

                else -> {
                    R.id.game_keyboard_edit_keyboard_action_default
                }
            }
        )

        binding.gameKeyboardEditSeekBar.setOnProgressChangedListener(this)
        // Hands the wheel's entry list to CloudGameManager for editing, then closes this dialog.
        binding.gameKeyboardEditSetting.onClick {
            CloudGameManager.getInstance()
                .onCircleWheelReEditAction(viewData.circleWheelList)
            dismissAllowingStateLoss()
        }
        // Close dismisses without reporting action, zoom or name. Only the callback's onDismiss
        // runs.
        binding.ivGameKeyboardEditClose.onClick {
            dismiss()
        }
        // Reports action, zoom step and name in that order. A null btnName throws at !!, and the
        // catch skips onRename so that dismiss still runs.
        binding.ivGameKeyboardEditOk.onClick {
            callback?.onBtnActionChanged(previousBtnAction)
            callback?.onZoomMultiple(stepNum)
            try {
                callback?.onRename(this@GameKeyboardEditDialog.btnName!!)
            } catch (e: Exception) {
            }
            dismiss()
        }
    }

    /**
     * Lays out the button preview for non-wheel types: text and top-end action icon, rotation,
     * base size, constraints and background.
     */
    private fun resetTbBtnLayout(showEdit: Boolean, btnType: Int, btnSubType: Int) {
        this.btnName = viewData.btnText
        val device = binding.gameKeyboardEditBtn

        // Start/back (8, 9) and mouse subTypes pass through resetBtnName without a background
        // rebuild, which also writes btnText back. Other subTypes only re-lay the text.
        if (btnSubType == 8
            || btnSubType == 9
            || btnSubType == 33
            || btnSubType == 35
            || btnSubType == 30
            || btnSubType == 31
            || btnSubType == 32
        ) {
            resetBtnName(btnName, false)
        } else {
            device.resetLayoutOnBtnTextChanged(btnName, viewData)
        }

        device.setTopEndIcon(viewData.btnAction, false)

        // Subtypes 10 and 12 tilt -45°, and 11 and 13 tilt 45°. Zero becomes null, so any existing
        // rotation on the preview is left as it is for other subtypes.
        val rotation = when (btnSubType) {
            10, 12 -> {
                -45f
            }

            11, 13 -> {
                45f
            }

            else -> {
                0f
            }
        }.takeIf { it != 0f }

        if (rotation != null) {
            device.rotation = rotation
        }

        val lp = device.layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            // Base width used by scaleTBBtn. Stick-like types 1–5 and 7 use 100 dp. Subtypes 12
            // and 13 use 79 dp, and everything else uses 72 dp.
            originalWidth = when (btnType) {
                1, 2, 3, 4, 5, 7 -> SizeUtils.dp2px(100f)

                else -> {
                    if (btnSubType == 12 || btnSubType == 13) {
                        SizeUtils.dp2px(79f)
                    } else {
                        SizeUtils.dp2px(72f)
                    }
                }
            }

            lp.width = device.width
            lp.height = device.width

            // Without edit controls the preview sits between delete and the size label.
            // Combine-key buttons place it between rename and the combined row.
            if (!showEdit) {
                lp.topToBottom = binding.gameKeyboardEditDelete.id
                lp.bottomToTop = binding.text1.id
            } else {
                if (!TextUtils.isEmpty(viewData.combineKeys)) {
                    lp.topToBottom = binding.gameKeyboardEditRename.id
                    lp.bottomToTop = binding.gameKeyboardEditCombineLayout.id
                }
            }
        }
        device.setBackgroundResource(getBtnIconRes(btnType, btnSubType, btnName?.isNotEmpty() == true))
    }

    /**
     * Writes the text into viewData before relaying it to the preview. setBg rebuilds the
     * background so it matches whether the text is empty.
     */
    private fun resetBtnName(it: String?, setBg: Boolean = false) {
        viewData.btnText = it
        try {
            binding.gameKeyboardEditBtn.resetLayoutOnBtnTextChanged(it, viewData)
            if (setBg) {
                binding.gameKeyboardEditBtn.setBackground(
                    CustomLayoutKeyboardHelper.buildKeyboardBtnBg(
                        requireContext(), viewData.subType, !it.isNullOrEmpty()
                    )
                )
            }
        } catch (_: Exception) {
        }
    }

    override fun onProgressChanged(
        bubbleSeekBar: BubbleSeekBar?,
        progress: Int,
        progressFloat: Float,
        fromUser: Boolean
    ) {
        // Identical progress values are dropped. This also covers repeat callbacks while the thumb
        // stays on one value.
        if (previousProgress == progress) return
        previousProgress = progress
        setScale(progress)
    }

    override fun getProgressOnActionUp(
        bubbleSeekBar: BubbleSeekBar?,
        progress: Int,
        progressFloat: Float
    ) {
    }

    override fun getProgressOnFinally(
        bubbleSeekBar: BubbleSeekBar?,
        progress: Int,
        progressFloat: Float,
        fromUser: Boolean
    ) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("view_created", isViewCreated)
    }

    /**
     * Picks the preview background by type. Type 0 switches to a combine variant when the button
     * has text, with separate art for subtypes 10/11 and 12/13. Type 6 maps mouse subtypes and
     * returns 0 for unknown ones. Unlisted types use the normal button art, or the combine art
     * when text is present.
     */
    @DrawableRes
    private fun getBtnIconRes(
        btnType: Int,
        btnSubType: Int,
        hasText: Boolean = false
    ): Int {
        var res = R.mipmap.ic_game_keyboard_btn_normal
        when (btnType) {
            0 -> {
                when (btnSubType) {
                    10, 11 -> {
                        res = if (hasText) {
                            R.mipmap.ic_game_keyboard_combine_lrt_normal
                        } else {
                            R.mipmap.ic_game_keyboard_lrt_normal
                        }
                    }


                    12, 13 -> {
                        res = if (hasText) {
                            R.mipmap.ic_game_keyboard_combine_lrb_normal
                        } else {
                            R.mipmap.ic_game_keyboard_lrb_normal
                        }
                    }

                    else -> {
                        res = if (hasText) {
                            R.mipmap.ic_game_keyboard_combine_btn_normal
                        } else {
                            res
                        }
                    }
                }
            }

            -4, 7 -> {
                res = R.mipmap.icon_game_keyboard_edit_direction_rocker
            }

            -3, 5 -> {
                res = R.mipmap.ic_game_mouse_edit_add_mouse_rr
            }

            -2, 4 -> {
                res = R.mipmap.ic_game_mouse_edit_add_mouse_rl
            }

            1 -> {
                res = R.mipmap.icon_game_keyboard_edit_rocker_l
            }

            2 -> {
                res = R.mipmap.icon_game_keyboard_edit_rocker_r
            }

            3 -> {
                res = R.mipmap.ic_game_keyboard_edit_direction
            }

            6 -> {
                res = when (btnSubType) {
                    30 -> R.mipmap.icon_iv_mouse_left
                    31 -> R.mipmap.icon_iv_mouse_right
                    32 -> R.mipmap.icon_iv_mouse_middle
                    33 -> R.mipmap.icon_iv_mouse_up
                    35 -> R.mipmap.icon_iv_mouse_down
                    else -> 0
                }
            }

            else -> {
                res = if (hasText) {
                    R.mipmap.ic_game_keyboard_combine_btn_normal
                } else {
                    res
                }
            }
        }
        return res
    }

    private var buttonNameEdit = ""
    private var buttonNameTip = ""
    private fun setLanguageData() {
        // Localized labels are looked up by key. Only the rename title and tip have fallbacks,
        // because they are passed to the rename dialog as strings.
        val mKeyRename = CatoLanguageDataManager.getLanguageHashMap("edit_name")
        val mKeySetting = CatoLanguageDataManager.getLanguageHashMap("ReEdit")
        val mKeySizeTxt = CatoLanguageDataManager.getLanguageHashMap("button_size")
        val tvGameKeyboardEditBtnModelTxt =
            CatoLanguageDataManager.getLanguageHashMap("button_mode")
        val mKeyActionDefaultTxt = CatoLanguageDataManager.getLanguageHashMap("button_pop_up")
        val mKeyActionLockTxt =
            CatoLanguageDataManager.getLanguageHashMap("press_lock")
        val mKeyActionPressedMoveTxt =
            CatoLanguageDataManager.getLanguageHashMap("press_move")

        buttonNameEdit = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Edit")
            ?: "Input Name"

        buttonNameTip = CatoLanguageDataManager.getLanguageDescribeHashMap("ButtonName_Edit")
            ?: "Name your Button/Up to 8 characters"

        binding.gameKeyboardEditRename.text = mKeyRename
        binding.gameKeyboardEditSetting.text = mKeySetting
        binding.text1.text = mKeySizeTxt
        binding.tvGameKeyboardEditBtnModel.text = tvGameKeyboardEditBtnModelTxt
        binding.gameKeyboardEditKeyboardActionDefault.text = mKeyActionDefaultTxt
        binding.gameKeyboardEditKeyboardActionLock.text = mKeyActionLockTxt
        binding.gameKeyboardEditKeyboardActionPressedMove.text = mKeyActionPressedMoveTxt


    }

    /**
     * 设置组合键
     */
    private fun setupCombineLayout(combineKeys: String?) {
        // Builds one key view per comma-separated entry. A plus icon goes after the first entry
        // when there are at least two, and after the second when there are at least three.
        // "17,16,65" renders as key + key + key, and a fourth entry would get no plus before it.
        if (combineKeys == null) return

        binding.gameKeyboardEditCombineLayout.removeAllViews()

        val list = combineKeys.split(",")
        var i = 0
        for (k in list) {
            val layout = GameKeyboardCombineLayout(requireContext())

            //鼠标类型特殊处理
            val res = when (k) {
                "mouse_up" -> R.mipmap.ic_game_mouse_edit_up
                "mouse_down" -> R.mipmap.ic_game_mouse_edit_down
                "mouse_left" -> R.mipmap.ic_game_mouse_edit_left
                "mouse_right" -> R.mipmap.ic_game_mouse_edit_right
                "mouse_middle" -> R.mipmap.ic_game_mouse_edit_middle
                "37" -> R.mipmap.icon_keyboard_num_left
                "38" -> R.mipmap.icon_keyboard_up
                "39" -> R.mipmap.icon_keyboard_num_right
                "40" -> R.mipmap.icon_keyboard_down
                else -> {
                    when (viewData.subType) {
                        8 -> R.mipmap.ic_game_keyboard_start
                        9 -> R.mipmap.ic_game_keyboard_back
                        else -> 0
                    }
                }
            }

            if (res != 0) {
                layout.setCombineKeyWithEdit(
                    null, resources.getDrawable(res)
                )
            } else {
                //键盘类型
                val keyName = k.toIntOrNull()?.let {
                    Keycode.fromKeycode(it)
                }

                layout.setCombineKeyWithEdit(keyName, null)
            }

            binding.gameKeyboardEditCombineLayout.addView(layout)

            if (i == 0 && list.size >= 2 || i == 1 && list.size >= 3) {
                val plus = ImageView(requireContext())
                plus.setImageResource(R.mipmap.ic_game_keyboard_edit_combine_plus)

                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                lp.marginStart = SizeUtils.dp2px(16f)
                lp.marginEnd = SizeUtils.dp2px(16f)

                binding.gameKeyboardEditCombineLayout.addView(plus, lp)
            }

            i++
        }

        binding.gameKeyboardEditCombineLayout.visibility = View.VISIBLE
    }


    /**
     * Skips showing when the fragment is already added or the manager is destroyed, and swallows
     * exceptions from the show itself.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            if (!isAdded && !manager.isDestroyed) {
                super.show(manager, tag)
            }
        } catch (_: Exception) {
        }
    }
}
