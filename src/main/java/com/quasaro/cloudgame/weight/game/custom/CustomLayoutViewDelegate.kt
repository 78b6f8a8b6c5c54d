/*
 * Keeps a ViewData record of a custom on-screen control's type, size and bounds, and applies it to
 * the anchor view's layout params, turning screen fractions into pixels and forcing a square size.
 * The owning view forwards onLayout, onSizeChanged, onSetCustomViewData and onViewTypeChanged so
 * the record follows the real view. A lazily built RemovableTouchListener gets the same viewData
 * and anchor; its click action runs clickBlock, or otherwise selects the view for a circle wheel
 * or opens the edit dialog. Dialog callbacks write edits back into viewData and then resize,
 * rename or remove the anchor according to its concrete type. Both setLayoutParams overloads post
 * their work, so it runs later from the anchor's message queue.
 */
package com.quasaro.cloudgame.weight.game.custom

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.quasaro.cloudgame.module.cloud.CloudGameScreenFixed
import com.quasaro.cloudgame.module.cloud.game.CircleWheelView
import com.quasaro.cloudgame.module.cloud.setting.GameFullScreenSetting
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutViewCreateFactory
import com.quasaro.cloudgame.tools.gametool.dialog.GameKeyboardEditDialog
import com.quasaro.cloudgame.tools.gametool.dialog.KeyboardEditActionCallback
import com.quasaro.cloudgame.ui.activity.CloudGameManager
import com.quasaro.cloudgame.weight.game.BaseRemovableButton
import com.quasaro.cloudgame.weight.game.HolderUtil

/**
 * When clickBlock is non-null it replaces all default click handling, including the edit dialog.
 */
class CustomLayoutViewDelegate(
    private val anchor: View,
    private val clickBlock: (() -> Unit)? = null
) {

    /**
     * The same instance is given to the touch listener and to the edit dialog, and every setter
     * here writes into it.
     */
    val viewData = ViewData()

    /**
     * Cached dialog. While it is non-null, later clicks show it again; dismiss and delete clear
     * it, so the next click builds a new one.
     */
    private var editDialog: GameKeyboardEditDialog? = null

    /**
     * Built on first access; the trailing lambda is the click action the listener invokes.
     */
    val removableTouchListener: RemovableTouchListener by lazy {
        RemovableTouchListener(
            viewData, anchor
        ) {
            if (clickBlock != null) {
                clickBlock.invoke()
            } else {
                if (anchor is TBBtnLayout) {
                    // In add-circle-wheel mode a click adds this button to the manager's merge
                    // selection instead of opening the editor.
                    if (CloudGameManager.getInstance().isInAddCircleWheelMode) {
                        CloudGameManager.getInstance().addSelectedMergeItem(anchor)
                    } else {
                        showEditDialog()
                    }
                } else if (anchor is CircleWheelView) {
                    // The wheel is made the manager's current wheel before its editor opens.
                    CloudGameManager.getInstance().updateCurrentCircleWheel(anchor)
                    showEditDialog()
                } else {
                    showEditDialog()
                }

            }
        }
    }

    /**
     * Turns a fraction of the width into pixels, with +0.5 so the later toInt rounds to nearest:
     * 2400 px × 0.1 gives 240.5, then 240. Non-removable views use the screen width unless the
     * full-screen setting is FULL_SCREEN; removable views always use the real width.
     */
    private fun getHorizontalSizeByPercent(percent: Float, removable: Boolean): Float {
        val screenWidth = CloudGameScreenFixed.getScreenWidth()
        val realScreenWidth = CloudGameScreenFixed.getRealScreenWidth().toFloat()
        val fullScreenWidth = if (!removable && GameSettingPrefUtils.fullScreen != GameFullScreenSetting.FULL_SCREEN.code) {
            screenWidth.toFloat()
        } else {
            realScreenWidth
        }
        return (fullScreenWidth * percent + 0.5f)
    }

    /**
     * Height always uses the real screen height, whether or not the view is removable.
     */
    private fun getVerticalSizeByPercent(percent: Float): Float {
        val screenHeight = CloudGameScreenFixed.getRealScreenHeight().toFloat()
        return (screenHeight * percent + 0.5f)
    }

    /**
     * Lays the button out again for the new text, then picks a background variant by whether the
     * name is empty.
     */
    private fun handleTBBtnLayout(btnLayout: TBBtnLayout, name: String) {
        btnLayout.resetLayoutOnBtnTextChanged(name, viewData)
        btnLayout.background = CustomLayoutKeyboardHelper.buildKeyboardBtnBg(btnLayout.context, viewData.subType, !TextUtils.isEmpty(name))
    }

    fun setLayoutParams(anchor: View, widthPercent: Float, heightPercent: Float, leftPercent: Float, topPercent: Float, removable: Boolean) {
        // Posted, so it runs later from the anchor's message queue, not during this call. The
        // anchor parameter shadows the constructor property, so the view passed in is the one
        // changed.
        anchor.post {
            var w = getHorizontalSizeByPercent(widthPercent, removable).toInt()
            var h = getVerticalSizeByPercent(heightPercent).toInt()
            // Forces a square whose side is the larger of the two: 200×150 becomes 200×200.
            if (w != h) {
                if (w > h) {
                    h = w
                } else {
                    w = h
                }
            }
            val defaultSize = CustomLayoutViewCreateFactory.getViewTypeDefaultSize(viewData.getType(), viewData.getSubType())
            // A nonzero default size for the type overrides the fractions: a default of 100 with a
            // scale of 1.5 gives 150×150.
            if (defaultSize != 0) {
                val multi = CustomLayoutKeyboardHelper.calculateScaleByMulti(viewData.zoomMultiple, viewData.getType())
                w = (defaultSize * multi).toInt()
                h = w
            }
            viewData.setWidth(w)
            viewData.setHeight(h)
            // Right and bottom come from left/top plus the squared size, not from the width and
            // height fractions.
            viewData.setViewData(
                getHorizontalSizeByPercent(leftPercent, removable).toInt(),
                getVerticalSizeByPercent(topPercent).toInt(),
                getHorizontalSizeByPercent(leftPercent, removable).toInt() + w,
                getVerticalSizeByPercent(topPercent).toInt() + h
            )
            // Edits the existing params in place, so they must already be of the parent's type or
            // the cast throws.
            val params = when (anchor.parent) {
                is LinearLayout -> {
                    (anchor.layoutParams as LinearLayout.LayoutParams).apply {
                        width = viewData.width
                        height = viewData.height
                        leftMargin = viewData.left
                        topMargin = viewData.top
                    }
                }

                is FrameLayout -> {
                    (anchor.layoutParams as FrameLayout.LayoutParams).apply {
                        width = viewData.width
                        height = viewData.height
                        leftMargin = viewData.left
                        topMargin = viewData.top
                    }
                }

                is RelativeLayout -> {
                    (anchor.layoutParams as RelativeLayout.LayoutParams).apply {
                        width = viewData.width
                        height = viewData.height
                        leftMargin = viewData.left
                        topMargin = viewData.top
                    }
                }

                is ConstraintLayout -> {
                    (anchor.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // Pins start and top to the parent so the margins act as offsets from its
                        // top-left corner.
                        startToStart = ConstraintSet.PARENT_ID
                        topToTop = ConstraintSet.PARENT_ID
                        width = viewData.width
                        height = viewData.height
                        leftMargin = viewData.left
                        topMargin = viewData.top
                    }
                }

                else -> {
                    // Unknown parents get the size only; left and top stay unapplied.
                    anchor.layoutParams.apply {
                        width = viewData.width
                        height = viewData.height
                    }
                }
            }
            // Assigning the params again makes the view request a new layout.
            anchor.layoutParams = params
        }
    }

    /**
     * Pixel overload: no default-size override applies, and right and bottom are stored exactly as
     * given, even after squaring. Fresh params are built, so any other settings on the old params
     * are dropped.
     */
    fun setLayoutParams(anchor: View, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int) {
        anchor.post {
            var w = width
            var h = height
            if (w != h) {
                if (w > h) {
                    h = w
                } else {
                    w = h
                }
            }
            viewData.setWidth(w)
            viewData.setHeight(h)
            viewData.setViewData(left, top, right, bottom)
            val params = when (anchor.parent) {
                is LinearLayout -> {
                    LinearLayout.LayoutParams(viewData.width, viewData.height).apply {
                        leftMargin = left
                        topMargin = top
                    }
                }

                is FrameLayout -> {
                    FrameLayout.LayoutParams(viewData.width, viewData.height).apply {
                        leftMargin = left
                        topMargin = top
                    }
                }

                is RelativeLayout -> {
                    RelativeLayout.LayoutParams(viewData.width, viewData.height).apply {
                        leftMargin = left
                        topMargin = top
                    }
                }

                is ConstraintLayout -> {
                    ConstraintLayout.LayoutParams(viewData.width, viewData.height).apply {
                        startToStart = ConstraintSet.PARENT_ID
                        topToTop = ConstraintSet.PARENT_ID
                        leftMargin = left
                        topMargin = top
                    }
                }

                else -> {
                    ViewGroup.LayoutParams(viewData.width, viewData.height)
                }
            }
            anchor.layoutParams = params
        }
    }

    /**
     * Keeps the stored bounds matching the view's real layout.
     */
    fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {
        viewData.setViewData(left, top, right, bottom)
    }

    fun onSizeChanged(width: Int, height: Int) {
        viewData.setWidth(width)
        viewData.setHeight(height)
    }

    /**
     * A null bean is ignored. Only type and content fields are copied; size and bounds come from
     * the layout calls.
     */
    fun onSetCustomViewData(data: CustomLayoutBean.ViewData?) {
        data?.let {
            viewData.zoomMultiple = it.zoomMultiple
            viewData.type = it.type
            viewData.subType = it.subType
            viewData.btnText = it.btnText
            viewData.btnAction = it.btnAction
            viewData.combineKeys = it.combineKeys
            viewData.keyboardName = it.keyboardName
            viewData.keyboardCode = it.keyboardCode
            viewData.circleWheelList = it.circleWheelList
        }
    }

    fun onViewTypeChanged(type: Int) {
        viewData.type = type
    }

    /**
     * defaultSize is read once, when the dialog is built, and the zoom callback keeps using that
     * value.
     */
    private fun showEditDialog() {
        if (editDialog == null) {
            val defaultSize = CustomLayoutViewCreateFactory.getViewTypeDefaultSize(viewData.type, viewData.subType)
            editDialog = GameKeyboardEditDialog.newInstance(viewData).apply {
                setCallback(object : KeyboardEditActionCallback {
                    override fun onDismiss() {
                        if (editDialog != null) {
                            editDialog = null
                        }
                    }

                    override fun onDeleted() {
                        // Removal happens only when the parent is a ViewGroup; otherwise nothing
                        // is removed and the dialog stays cached.
                        if (anchor.parent is ViewGroup) {
                            (anchor.parent as ViewGroup).removeView(anchor)
                            editDialog = null
                        }
                    }

                    override fun onBtnActionChanged(action: Int) {
                        viewData.btnAction = action
                        (anchor as? TBBtnLayout)?.setTopEndIcon(action, false)
                    }

                    // Stores the multiple, then sizes the anchor as a rounded square: a default of
                    // 100 with a scale of 1.2 gives 120.5, so 120 px. Each concrete type then
                    // redraws its own content; button text scales from 14sp.
                    override fun onZoomMultiple(multi: Int) {
                        viewData.zoomMultiple = multi.toFloat()
                        val scale = CustomLayoutKeyboardHelper.calculateScaleByMulti(multi.toFloat(), viewData.getType())
                        HolderUtil.setHolderSize(anchor, (defaultSize * scale + 0.5f).toInt(), (defaultSize * scale + 0.5f).toInt())
                        if (anchor is BaseRemovableButton) {
                            anchor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14 * scale)
                            CustomLayoutKeyboardHelper.resetBtnName(viewData, anchor, viewData.btnText)
                        } else if (anchor is TBBtnLayout) {
                            handleTBBtnLayout(anchor, viewData.btnText)
                            anchor.setTopEndIcon(viewData.btnAction, false)
                        } else if (anchor is CircleWheelView) {
                            anchor.onZoomMultiChanged(multi, false)
                        } else if (anchor is BaseRemovableRockerView) {
                            anchor.onZoomMultiChanged(viewData)
                        } else if (anchor is VirtualDirectionView) {
                            anchor.resize(multi.toFloat())
                        }
                    }

                    override fun onRename(name: String) {
                        viewData.btnText = name
                        if (anchor is BaseRemovableButton) {
                            CustomLayoutKeyboardHelper.resetBtnName(viewData, anchor, name)
                        } else if (anchor is TBBtnLayout) {
                            handleTBBtnLayout(anchor, name)
                        } else if (anchor is CircleWheelView) {
                            // A rename on a wheel reapplies the current zoom so the wheel is
                            // redrawn.
                            anchor.onZoomMultiChanged(viewData.zoomMultiple.toInt(), false)
                        }
                    }
                })
            }
        }
        // Shown on every call; the anchor's context must be an AppCompatActivity for the cast to
        // succeed.
        editDialog?.show((anchor.context as AppCompatActivity).supportFragmentManager, GameKeyboardEditDialog::class.java.simpleName)
    }
}
