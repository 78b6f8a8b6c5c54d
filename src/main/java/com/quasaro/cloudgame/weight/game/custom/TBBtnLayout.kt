/*
 * A game custom-layout button built on ConstraintLayout that shows a title (text or image), a
 * second key-name line, a top-right lock or move icon, and a sequence number. In init the XML
 * attributes are read. onFinishInflate copies them into the delegate's viewData and applies them.
 * At runtime, scale and resetLayoutOnBtnTextChanged choose the title content and then call
 * resetLayoutParams, which sizes fonts and margins from text length, subtype and zoom. Touch,
 * layout, size and data calls are passed on to CustomLayoutViewDelegate. showTopIcon records
 * whether setTopEndIcon chose an icon, so showOrHideTopIcon can bring it back.
 */
package com.quasaro.cloudgame.weight.game.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.bean.customLayout.ViewData
import com.quasaro.cloudgame.databinding.LayoutCombineTbBtnBinding
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutKeyboardHelper
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutViewCreateFactory

/**
 * 支持文案的按钮View
 */
class TBBtnLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    GameCustomLayout {

    /**
     * 右上角图标是否需要显示
     */
    private var showTopIcon = false

    /**
     * viewData is read through this delegate on every access, so writes in onFinishInflate and
     * scale change the delegate's object, not a copy held here.
     */
    private val delegate = CustomLayoutViewDelegate(this)
    private lateinit var binding: LayoutCombineTbBtnBinding

    /**
     * 按钮文案
     */
    private var btnText: String? = null

    /**
     * 按钮映射键
     */
    private var keyboardName: String? = null

    /**
     * 按钮映射键码
     */
    private var keyboardCode: Int = -1

    /**
     * 按钮文案字号边距
     */
    private val btnTextSizeMargin = SizeUtils.dp2px(23f)

    /**
     * Dragging and removal work only while the delegate's listener is attached; passing false
     * detaches it, so the view ignores touches for that purpose.
     */
    override fun enableRemovable(enable: Boolean) {
        this.setOnTouchListener(
            if (enable)  delegate.removableTouchListener else null
        )
    }

    override val viewData get() = delegate.viewData

    /**
     * The layout is inflated into this view before the attributes are read. A keyboard_code of -1
     * means the attribute was not set, and onFinishInflate checks for that value.
     */
    init {
        binding =
            LayoutCombineTbBtnBinding.bind(inflate(context, R.layout.layout_combine_tb_btn, this))

        context.obtainStyledAttributes(attrs, R.styleable.TBBtnLayout,0,0).run {
            btnText = getString(R.styleable.TBBtnLayout_textView)
            keyboardName = getString(R.styleable.TBBtnLayout_keyboard_name)
            keyboardCode = getInt(R.styleable.TBBtnLayout_keyboard_code, -1)
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Stays false when no attribute supplied a value, and in that case the inflated layout is
        // left exactly as the XML defines it.
        var needReset = false
        btnText?.let {
            if(it.isNotEmpty()) {
                viewData.btnText = it
                needReset = true
            }
        }
        keyboardName?.let {
            if(it.isNotEmpty()) {
                viewData.keyboardName = it
                needReset = true
            }
        }
        // keyboardCode is a non-null Int, so this let block always runs and only the -1 check
        // filters it.
        keyboardCode?.let {
            if(it != -1) {
                viewData.keyboardCode = it
                needReset = true
            }
        }

        // The title prefers btnText and falls back to keyboardName. resetLayoutParams receives
        // viewData.btnText, which this method sets only when btnText is non-empty; otherwise it
        // keeps whatever the delegate already held.
        if(needReset) {
            binding.combineKeyboardTitle.text =
                if (!btnText.isNullOrEmpty()) {
                    btnText
                } else {
                    keyboardName
                }
            binding.combineKeyboardName.text = keyboardName
            resetLayoutParams(viewData.btnText, viewData)
        }
    }

    /**
     * Super runs first, so the children are laid out before the delegate sees the final bounds.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        delegate.onLayout(left, top, right, bottom)
    }

    /**
     * The sequence number takes the top-right slot, so the icon is hidden whenever a number is
     * shown.
     */
    fun onSequenceChanged(sequence: Int) {
        binding.apply {
            combineKeyboardIcon.visibility = View.GONE
            combineKeyboardSequence.visibility = View.VISIBLE
            combineKeyboardSequence.text = sequence.toString()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        delegate.onSizeChanged(w, h)
    }

    /**
     * 按钮文案变化后重新设置文案及布局
     */
    fun resetLayoutOnBtnTextChanged(btnText: String?, viewData: ViewData) {
        // The title content is chosen from three inputs: the button text, a nickname derived from
        // the key, and an optional mouse-button image. resetLayoutParams then resizes everything
        // to match.
        var isBtnTextNotEmpty = if(btnText != null && btnText.length > 0) true else false
        var keyboardNick = CustomLayoutKeyboardHelper.getKeyboardNameByViewSubType(viewData)
        /*多行键名只取最后一行*/
        keyboardNick = keyboardNick?.split("\n")?.lastOrNull() ?: keyboardNick
        // True when no nickname could be derived (null or empty). In that case a combined-key
        // label may replace it below.
        val isJoyStickNicKName = TextUtils.isEmpty(keyboardNick)
        if(!isJoyStickNicKName) {
            // Single letters are upper-cased, so "q" becomes "Q". Longer names such as "ctrl"
            // match no letter and stay as they are.
            val array = "qwertyuioplkjhgfdsazxcvbnm".toCharArray()
            var targetChar: Char? = null
            for(char in array) {
                if(char.toString().equals(keyboardNick, ignoreCase = true)) {
                    targetChar = char
                    break
                }
            }
            if(targetChar != null) {
                keyboardNick = keyboardNick?.uppercase()
            }
        }


        val combineKeys = viewData.getCombineKeys()
        // "组合键" is shown only when the key has combined keys and no nickname of its own.
        if(combineKeys != null && combineKeys.length > 0 && isJoyStickNicKName) {
            keyboardNick = "组合键"
        }


        val subType = viewData.subType
        if(!isBtnTextNotEmpty) {
            // With no button text, the title shows the image for this subtype and key code if the
            // helper returns a non-zero id, and the nickname otherwise.
            val imageResId = CustomLayoutKeyboardHelper.getMouseBtnImageResId(subType, viewData.keyboardCode)
                .takeIf {
                    it != 0
                }
            if (imageResId != null) {
                CustomLayoutKeyboardHelper.createSpannableByResId(binding.combineKeyboardTitle, imageResId, viewData.zoomMultiple)
            } else {
                binding.combineKeyboardTitle.text = keyboardNick
            }
        }  else {
            if(btnText != null && btnText.length > 0) {
                // With button text, the image lookup ignores the key code (-1) and draws the image
                // one zoom step smaller, moving the text to the second line. With no image, the
                // text is the title and the nickname goes underneath.
                val imageResId = CustomLayoutKeyboardHelper.getMouseBtnImageResId(subType, -1)
                        .takeIf {
                            it != 0
                        }
                if (imageResId != null) {
                    CustomLayoutKeyboardHelper.createSpannableByResId(binding.combineKeyboardTitle, imageResId, viewData.zoomMultiple - 1)
                    binding.combineKeyboardName.text = btnText
                } else {
                    binding.combineKeyboardTitle.text = btnText
                    binding.combineKeyboardName.text = keyboardNick
                }
            } else {
                binding.combineKeyboardTitle.text = keyboardNick
            }
        }
        // The same btnText is passed on, so the second line becomes visible only when there is
        // button text.
        resetLayoutParams(btnText, viewData)
    }

    /**
     * 文案带放大缩小的情况
     *
     */
    fun scale(btnText: String?, viewData: ViewData) {
        // Only zoomMultiple is copied into this view's own viewData. This comes first because
        // setTopEndIcon scales its bitmap from this.viewData.zoomMultiple.
        this.viewData.zoomMultiple = viewData.zoomMultiple
        setTopEndIcon(viewData.btnAction, false)
        resetLayoutOnBtnTextChanged(btnText, viewData)
    }

    /**
     * 重新布局元素
     * @param btnText 按钮文案
     * @param viewData 布局配置数据
     */
    private fun resetLayoutParams(btnText: String?, viewData: ViewData) {
        // An empty btnText here hides the second line and centres the title vertically. Non-empty
        // text pins the title to the top at the refit margin.
        val btnTextIsEmpty = TextUtils.isEmpty(btnText)
        val scale: Float =
            CustomLayoutKeyboardHelper.calculateScaleByMulti(viewData.zoomMultiple, viewData.type)
        (binding.combineKeyboardIcon.layoutParams as? LayoutParams)?.run {
            // The icon margins follow the zoom, for example 10dp at scale 1 and 15dp at scale 1.5.
            topMargin = SizeUtils.dp2px(10 * scale)
            marginEnd = SizeUtils.dp2px(10 * scale)
        }

        val refitTexSizeAndMargin = refitBtnTextSize(btnText, viewData)
        // The title size is in pixels because refitBtnTextSize has already converted sp to px.
        binding.combineKeyboardTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, refitTexSizeAndMargin.textSize)
        (binding.combineKeyboardTitle.layoutParams as? LayoutParams)?.run {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            if(!btnTextIsEmpty) {
                topMargin  = refitTexSizeAndMargin.adapterMargin
                bottomToBottom = LayoutParams.UNSET
            } else {
                topMargin = 0
                // Constraining both the top and the bottom to the parent with no margin centres
                // the title when there is no second line.
                bottomToBottom = LayoutParams.PARENT_ID
            }
        }
        // This value is in sp units multiplied by scale, so it is applied with COMPLEX_UNIT_SP,
        // unlike the title.
        val textSize = refitKeyboardNameTextSize(btnText, scale, viewData)
        binding.combineKeyboardName.run {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        (binding.combineKeyboardName.layoutParams as? LayoutParams)?.run {
            // Subtypes 12 and 13 use a 20dp bottom margin. Others use 16dp when the name font is
            // below 7, for example "Reload" on subtype 8 at scale 1 gives size 6 and therefore
            // 16dp, and 14dp otherwise.
            when(viewData.subType) {
                12,
                13 -> {
                    bottomMargin = SizeUtils.dp2px(scale * 20)
                }
                else -> {
                    if(textSize < 7F) {
                        bottomMargin = SizeUtils.dp2px(scale * 16)
                    } else {
                        bottomMargin = SizeUtils.dp2px(scale * 14)
                    }
                }
            }
        }
        binding.combineKeyboardName.visibility = if (btnTextIsEmpty) View.GONE else View.VISIBLE
    }

    /**
     * 设置右上角图标
     */
    fun setTopEndIcon(btnAction: Int, pressed: Boolean) {
        // btnAction 1 maps to the lock icons and 2 to the move icons; any other value clears the
        // icon. A scaled bitmap is used when the helper returns one, and the plain resource
        // otherwise.
        val resId = when(btnAction) {
            1 -> if (pressed) R.mipmap.ic_game_pressed_locked else R.mipmap.ic_game_pressed_lock_normal
            2 -> if (pressed) R.mipmap.ic_game_pressed_move_pressed else R.mipmap.ic_game_pressed_move_normal
            else -> 0
        }.apply {
            if(this != 0) {
                CustomLayoutKeyboardHelper.scaleKeyboardIcon(this,viewData.zoomMultiple)?.run {
                    binding.combineKeyboardIcon.setImageBitmap(this)
                } ?: binding.combineKeyboardIcon.setImageResource(this)
            } else
                binding.combineKeyboardIcon.setImageResource(0)
        }
        // showTopIcon is set here, so later calls to showOrHideTopIcon know whether there is an
        // icon to restore.
        binding.combineKeyboardIcon.visibility = if(resId == 0) {
            this@TBBtnLayout.showTopIcon = false
            View.GONE
        } else {
            this@TBBtnLayout.showTopIcon = true
            View.VISIBLE
        }
    }


    fun setBg(resId: Int) {
        binding.combineKeyboardBg.setImageResource(resId)
    }

    override fun setCustomViewData(viewData: CustomLayoutBean.ViewData) {
        delegate.onSetCustomViewData(viewData)
    }

    override fun setLayoutParams(
        widthPercent: Float,
        heightPercent: Float,
        leftPercent: Float,
        topPercent: Float,
        removable: Boolean
    ) {
        delegate.setLayoutParams(
            this,
            widthPercent,
            heightPercent,
            leftPercent,
            topPercent,
            removable
        )
    }

    override fun setLayoutParams(
        width: Int,
        height: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        removable: Boolean
    ) {
        delegate.setLayoutParams(this, width, height, left, top, right, bottom)
    }

    fun showOrHideSequence(show: Boolean) {
        binding.combineKeyboardSequence.run {
            visibility = if(show) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // show is passed as the hide flag: showing the sequence hides the icon, and hiding the
        // sequence restores the icon only if showTopIcon is set.
        showOrHideTopIcon(show)
    }

    fun showOrHideTopIcon(hide: Boolean) {
        binding.combineKeyboardIcon.run {
            visibility = if(hide) {
                View.GONE
            } else {
                if(showTopIcon) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * 刷新键盘名字字号大小
     * @param btnText 按钮文案
     */
    private fun refitKeyboardNameTextSize(
        btnText: String?,
        scale: Float,
        viewData: ViewData,
    ): Float {
        // Empty text gives 9, and text with Chinese gives 7. Non-Chinese text on subtypes 8, 9 and
        // 30–35 shrinks by length: 4 gives 8, 5 gives 7, 6 gives 6, more than 6 gives 5, and
        // shorter gives 9. All other subtypes get 9. For example, "Reload" at scale 1.2 gives 6 ×
        // 1.2 = 7.2.
        val textSize = if(TextUtils.isEmpty(btnText) || !CustomLayoutKeyboardHelper.containsChinese(btnText)) {
            if(TextUtils.isEmpty(btnText) || btnText == null) {
                9F
            } else {
                when(viewData.subType) {
                    8,
                    9,
                    35,
                    30,
                    31,
                    32,
                    33 -> {
                        when(btnText.length) {
                            4 -> 8F
                            5 -> 7F
                            6 -> 6F
                            else -> if(btnText.length > 6) {
                                5F
                            } else {
                                9F
                            }
                        }
                    }
                    else -> 9F
                }
            }
        } else {
            7F
        }
        return textSize * scale
    }


    /**
     * 根据文字长度重新适配大小、设置往按钮文案行间距
     */
    private fun refitBtnTextSize(
        btnText: String?,
        viewData: ViewData,
    ): BtnTextRefit {
        val refit = BtnTextRefit()
        var isSpecial = false
        val zoomMultiple = viewData.zoomMultiple
        val type = viewData.type
        /*文字*/
        val textSize = if(!btnText.isNullOrEmpty()) {
            if(CustomLayoutKeyboardHelper.containsChinese(btnText)) {
                9.5F
            } else {
                16F
            }
        } else {
            if(CustomLayoutKeyboardHelper.containsChinese(viewData.keyboardName)) {
                12F
            } else {
                14F
            }
        }
        /*缩放大小*/
        val scale = CustomLayoutKeyboardHelper.calculateScaleByMulti(zoomMultiple, type)
        refit.textSize = SizeUtils.sp2px(textSize * scale).toFloat()

        /*行与行之间的间距*/
        val lenth = btnText?.length ?: 0
        var rownMargin: Float
        // The gap to the title is 13dp for the special subtypes, 17dp for 12 and 13, and 20dp
        // otherwise. Chinese text adds 3dp except on the special subtypes, so subtype 12 with
        // Chinese gives 20dp × scale.
        when(viewData.subType) {
            8,
            9,
            35,
            30,
            31,
            32,
            33 -> {
                isSpecial = true
                rownMargin = 13F
            }
            12,
            13 -> {
                rownMargin = 17F
            }
            else -> {
                rownMargin = 20F
            }
        }
        if(CustomLayoutKeyboardHelper.containsChinese(btnText) && !isSpecial) {
            rownMargin+=3
        }
        refit.adapterMargin = SizeUtils.dp2px(rownMargin * scale);

        // Empty text keeps the base size and margin, with no width fitting.
        if(lenth == 0) {
            return refit
        }
        // The width budget is the default view size for this type and subtype minus the pixel text
        // margin, both scaled.
        val mMaxWidth = (CustomLayoutViewCreateFactory.getViewTypeDefaultSize(type, viewData.subType) * scale ) - btnTextSizeMargin * scale
        /**
         * 文案超出最大宽度或为特殊按钮时，二分查找合适的字号并增加间距
         */
        if(refit.textSize * lenth >= mMaxWidth || isSpecial) {
            // Binary search on the text size. It starts between the scaled lower bound and the
            // scaled base size, and stops once the range is 0.5 or less. It keeps `min`, the
            // largest tried size whose `mid * length` stayed under the width. Example: min 10, max
            // 16, length 4, width 50. Trying 13 gives 52, so max becomes 13. Trying 11.5 gives 46,
            // so min becomes 11.5. Trying 12.25 gives 49, so min becomes 12.25. Trying 12.625
            // gives 50.5, so max becomes 12.625. The range is now 0.375, so the result is 12.25.
            // If `max` starts below `min`, the loop exits at once with `min`.
            var initSize = SizeUtils.dp2px(8.5F) * scale
            var min = initSize
            var max = refit.textSize
            while (true) {
                val mid = (min + max) / 2
                val isSmall = mid * lenth < mMaxWidth
                if(max - min > 0.5F) {
                    if (isSmall) {
                        min = mid
                    } else {
                        max = mid
                    }
                } else {
                    refit.textSize = min
                    break
                }
            }
            // The extra 5dp × scale is added each time the search ran, including for special
            // subtypes whose text already fit.
            refit.adapterMargin += (SizeUtils.dp2px(5F) * scale).toInt();
        }
        return refit
    }

    /**
     * textSize is in pixels and adapterMargin is the title's top margin in pixels.
     */
    data class BtnTextRefit (
        var textSize: Float = 0F,
        var adapterMargin: Int = 0
    )
}
