/*
 * Builds styled text for TextViews: review lines with an optional reply nickname, a translate
 * toggle and an error note; compact durations; and titles prefixed with the local server's icon
 * and label. The object fields hold three button labels. setLanguage overwrites them, and
 * setReviewContent picks one before handing off to setContent, so setLanguage must run first or
 * the English defaults are shown. Every local-server method reads
 * CommonHelper.getLocalServerEntity() on each call and loads its icon with Glide, so the icon
 * arrives asynchronously after the method returns. setLocalService and the second
 * setLocalIconService show the text at once; the first setLocalIconService waits for the image
 * before writing the title.
 */
package com.quasaro.cato.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper

import java.util.Locale

/**
 * As a singleton, the labels changed by setLanguage are shared by every caller and every view
 * rendered afterwards.
 */
object TimeTextUtils {

    /**
     * Button label shown while the original text is displayed.
     */
    private var translation = "Translation"
    /**
     * Label the button switches to as soon as it is tapped; it stays until the view is rendered
     * again.
     */
    private var translating = "Translating"
    /**
     * Button label shown while the translated text is displayed.
     */
    private var viewOriginalText = "View original text"

    /**
     * Builds one SpanUtils text into tvContent from these segments, in this order: an optional
     * clickable nickname, the content, an optional translate button and an optional error note.
     * Each append is styled by the setters chained after it. tvReply is shown with the nickname,
     * or hidden when there is none.
     */
    @SuppressLint("SetTextI18n")
    private fun setContent(
        context: Context,
        tvContent: TextView, tvReply: TextView, replayNickname: String, content: String,
        btnName: String, isShowTranslateBtn: Boolean, translateError: String,
        clickBlock: () -> Unit,
        contentBlock: () -> Unit
    ) {
        // This is a var because the leading nickname is stripped from it below.
        var showContent = content
        val utils = SpanUtils.with(tvContent)
        if (replayNickname.isNotEmpty()) {
            tvReply.visibility = View.VISIBLE
            tvReply.text = textForceLTR(replayNickname)
            // Only a leading nickname is removed; later occurrences stay in the text.
            // setReviewContent prepends the nickname to translated text, and this call strips it
            // again so it is not shown twice.
            showContent = showContent.removePrefix(replayNickname)
            // The nickname is also drawn inside tvContent as its own clickable segment, in
            // addition to the copy set on tvReply.
            utils.append("${textForceLTR(replayNickname)}")
                .setFontSize(SizeUtils.sp2px(14f))
                .setForegroundColor(ContextCompat.getColor(context, R.color._CCCCCCCC))
                .setClickSpan(object : ClickableSpan() {
                    // 点击事件
                    override fun onClick(widget: View) {
                        // Tapping the nickname runs the same callback as tapping the content.
                        contentBlock.invoke()
                    }

                    // 文字颜色
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // ClickableSpan's default drawing uses the link color and an underline.
                        // This override resets both after super, so the segment keeps its own
                        // color and has no underline.
                        ds.color = Color.parseColor("#CCCCCCCC")
                        ds.isUnderlineText = false
                        ds.bgColor = ContextCompat.getColor(context, R.color.transparent)
                    }
                })
        } else {
            tvReply.visibility = View.GONE
        }
        // textForceLTR adds a space inside the override, and that space separates the content from
        // the nickname before it.
        utils.append("${textForceLTR(showContent)}")
            .setFontSize(SizeUtils.sp2px(14f))
            .setForegroundColor(ContextCompat.getColor(context, R.color._7c7c7f))
            .setClickSpan(object : ClickableSpan() {
                // 点击事件
                override fun onClick(widget: View) {
                    contentBlock.invoke()
                }

                // 文字颜色
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#7c7c7f")
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(context, R.color.transparent)
                }
            })
        // btnName is one of the three label fields, and the leading space keeps it apart from the
        // content.
        if (isShowTranslateBtn) {
            utils.append(" $btnName").setClickSpan(object : ClickableSpan() {
                // 点击事件
                override fun onClick(widget: View) {
                    //点击了 translation ，需要从新调用本方法设置为翻译中
                    setContent(
                        context,
                        tvContent,
                        tvReply,
                        replayNickname,
                        showContent,
                        translating,
                        isShowTranslateBtn = isShowTranslateBtn,
                        translateError = "",
                        clickBlock = clickBlock,
                        contentBlock = contentBlock
                    )
                    // The view is redrawn first with the translating label and no error, so the
                    // label changes before clickBlock starts its work. The redraw passes
                    // showContent, which already has the nickname removed.
                    clickBlock.invoke()
                }

                // 文字颜色
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // This color matches the R.color._835af7 foreground set after the span, so the
                    // button keeps one color while drawn as a link.
                    ds.color = Color.parseColor("#835af7")
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(context, R.color.transparent)
                }
            }).setFontSize(SizeUtils.sp2px(14f))
                .setForegroundColor(ContextCompat.getColor(context, R.color._835af7))
        }
        // An empty translateError adds nothing. That is how the button's re-render clears an
        // earlier error.
        if (translateError.isNotEmpty()) {
            utils.append(" $translateError")
                .setFontSize(SizeUtils.sp2px(14f))
                .setForegroundColor(ContextCompat.getColor(context, R.color.c_ff1f23))
        }
        // create() writes the built spans into tvContent, the view bound by SpanUtils.with.
        utils.create()
    }

    /**
     * Hours are not wrapped at 24. For example, 3725 gives 01:02:05 and 90000 gives 25:00:00.
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    fun formatTime(totalSeconds: Long): String {
        val hour = totalSeconds / 3600
        val minute = (totalSeconds % 3600) / 60
        val second = totalSeconds % 60
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second)
    }

    /**
     * Replaces the three labels with values from CatoLanguageDataManager under fixed keys. It
     * affects only text built after the call; views already drawn keep their old label.
     */
    fun setLanguage() {
        CatoLanguageDataManager.apply {
            translation = getLanguageHashMap("translation")
            translating = getLanguageHashMap("translating")
            viewOriginalText = getLanguageHashMap("view_original_text")
        }
    }

    /**
     * 在标题前拼上本地服务器的图标（ImageSpan，高度为 desiredHeightPx）和文字，
     * 没有图标时只拼文字，出错时只显示标题
     */
    fun setLocalIconService(
        mContext: Context,
        ivLocalService: ImageView,
        tvTitle: TextView,
        title: String,
        defaultColor: String,
        desiredHeightPx: Int
    ) {
        // The entity is looked up on every call; when it is null the plain title is shown. Once
        // the image is ready, the callback fills the builder in this layout: zero-width space (the
        // icon), space, optional label and space, then the title.
        val localServerEntity = CommonHelper.getLocalServerEntity()
        val spannable = SpannableStringBuilder()
        if (localServerEntity != null) {
            val textStr = localServerEntity.text
            try {
                var onlineImg = localServerEntity.img
                // The title is filled only inside the Glide callback, so tvTitle keeps its earlier
                // text until the image is ready. If the load fails, only the title is written. The catch
                // below covers only this setup, because the callback runs later, outside the try.
                onlineImg?.takeIf { it.length > 0 }?.let { onlineImgUrl ->

                    Glide.with(mContext).asDrawable()
                        .load(onlineImgUrl)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                var desiredHeightPx: Int = desiredHeightPx
                                val w = resource.intrinsicWidth
                                val h = resource.intrinsicHeight
                                // Scales the width to keep the aspect ratio. A 64x32 image at a
                                // height of 16 becomes 32x16, with integer division truncating.
                                // When the intrinsic height is 0 or less, the icon is drawn
                                // square.
                                val targetW = if (h > 0) (w * desiredHeightPx) / h else desiredHeightPx
                                // mutate() gives this drawable its own state before it is sized
                                // and put into the span.
                                val safeDrawable = resource.mutate()
                                safeDrawable.setBounds(0, 0, targetW, desiredHeightPx)

                                // The zero-width space is the one character the ImageSpan covers,
                                // at index 0 to 1. That index holds only because the builder is
                                // still empty when the callback runs.
                                spannable.append("\u200B")
                                // ImageSpan.ALIGN_CENTER exists only from API 29; older devices
                                // fall back to baseline alignment.
                                val span = if (Build.VERSION.SDK_INT >= 29)
                                    ImageSpan(
                                        safeDrawable,
                                        ImageSpan.ALIGN_CENTER
                                    ) else ImageSpan(
                                    safeDrawable,
                                    ImageSpan.ALIGN_BASELINE
                                )
                                spannable.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                spannable.append(" ")  // 图片和文字之间加空格

                                if (!textStr.isNullOrEmpty()) {
                                    spannable.append(textStr + " ")
                                }
                                spannable.append(title)

                                // 颜色单独设置两个
                                if (!textStr.isNullOrEmpty()) {
                                    // A null or empty textColor uses the fallback color.
                                    val onlineColor = if (localServerEntity.textColor.isNullOrEmpty())
                                        Color.parseColor("#2EDE81") else Color.parseColor(localServerEntity.textColor)
                                    // The span runs from the space after the icon to the space
                                    // after the label. For example, with a label "Local" (5) and a
                                    // title "Game" (4), the length is 12, so start2 is 1 and end2
                                    // is 8.
                                    val start2 = spannable.length - title.length - textStr.length - 2
                                    val end2 = start2 + 2 + textStr.length
                                    val span2 = ForegroundColorSpan(onlineColor)
                                    spannable.setSpan(span2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                                // 其余默认标题色
                                val colorDefault = Color.parseColor(defaultColor)
                                // The title is always the tail of the builder, so its range is
                                // measured back from the end.
                                val defaultStart = spannable.length - title.length
                                val defaultEnd = spannable.length
                                spannable.setSpan(
                                    ForegroundColorSpan(colorDefault), defaultStart, defaultEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // This is the only place in the image path that writes tvTitle, so
                                // the title appears only once the icon is ready.
                                tvTitle.text = spannable
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // If the icon fails to load, the plain title is shown.
                                tvTitle.text = title
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })


                } ?: run {
                    // Without an image URL the text is built at once as: optional label and space,
                    // then the title.
                    if (!textStr.isNullOrEmpty()) {
                        spannable.append(textStr + " ")
                    }
                    spannable.append(title)
                    if (!textStr.isNullOrEmpty()) {
                        // Only a null textColor falls back here. An empty one makes parseColor
                        // throw, and the catch below then shows the plain title.
                        val onlineColor = Color.parseColor(localServerEntity.textColor ?: "#2EDE81")
                        // With a label of length 5 and a title of length 4, the length is 10, so
                        // start2 is 0 and end2 is 6. The span covers the label and its trailing
                        // space.
                        val start2 = spannable.length - title.length - textStr.length - 1
                        val end2 = start2 + textStr.length + 1
                        val span2 = ForegroundColorSpan(onlineColor)
                        spannable.setSpan(span2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    // 其余默认标题色
                    run {
                        val colorDefault = Color.parseColor(defaultColor)
                        val defaultStart = spannable.length - title.length
                        val defaultEnd = spannable.length
                        spannable.setSpan(
                            ForegroundColorSpan(colorDefault), defaultStart, defaultEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    tvTitle.text = spannable
                }
            } catch (e: Exception) {
                // Any exception here discards the partly built builder and shows only the title.
                tvTitle.text = title
            }
        } else {
            tvTitle.setText(title)
        }
    }

    fun setLocalService(
        mContext: Context,
        ivLocalService: ImageView,
        tvTitle: TextView,
        title: String,
        defaultColor: String,
        isLocalServer: Int
    ) {
        // Only the value 1 takes the local-server path; any other value shows the plain title with
        // no icon. The text is built at once, and the icon is attached later as the left compound
        // drawable.
        if (isLocalServer == 1) {
            val localServerEntity = CommonHelper.getLocalServerEntity()
            val utils = SpanUtils.with(tvTitle)
            if (localServerEntity != null) {
                try {
                    localServerEntity.img?.takeIf { it.isNotEmpty() }?.let {
                        Glide.with(mContext).asDrawable().load(it)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    val w = resource.intrinsicWidth
                                    val h = resource.intrinsicHeight
                                    // The icon height is fixed at 16dp, and the width is scaled
                                    // from the intrinsic size as in the other methods.
                                    val desiredHeightPx = SizeUtils.dp2px(16f)
                                    val targetW =
                                        if (h > 0) (w * desiredHeightPx) / h else desiredHeightPx
                                    // setCompoundDrawables draws using the drawable's own bounds,
                                    // so the bounds must be set before this call or the icon is
                                    // not sized.
                                    resource.setBounds(0, 0, targetW, desiredHeightPx)
                                    tvTitle.setCompoundDrawables(resource, null, null, null)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                        // The space reserves a gap between the icon and the label.
                        utils.append(" ")
                            ?: tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } ?: tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    // The label is appended with a trailing space and colored with textColor. A
                    // null textColor uses the fallback; an invalid one throws, and the empty catch
                    // skips the rest of the server segments.
                    localServerEntity.text?.takeIf { !it.isNullOrEmpty() }?.let { onlineText ->
                        utils.append("$onlineText ")
                            .setForegroundColor(Color.parseColor(localServerEntity.textColor ?: "#2EDE81"))
                    }
                } catch (e: Exception) {

                }
            }
            // 其余默认标题色
            utils.append(title)
                .setForegroundColor(Color.parseColor(defaultColor))
            // The title is appended after the catch, so it is shown even when there is no entity
            // or a server segment failed.
            utils.create()
        } else {
            // Clears all four compound drawables, including any icon left from an earlier
            // local-server call.
            tvTitle.setCompoundDrawables(null, null, null, null)
            tvTitle.text = title
        }
    }

    fun setLocalServiceDec(
        mContext: Context,
        tvTitle: TextView,
        title: String,
        defaultColor: String,
        isLocalServer: Int
    ) {
        // Works like setLocalService, except that the local-server branch never appends title. The
        // view then shows only the space and the server label, and the title is used only when
        // isLocalServer is not 1.
        if (isLocalServer == 1) {
            val localServerEntity = CommonHelper.getLocalServerEntity()
            val utils = SpanUtils.with(tvTitle)
            if (localServerEntity != null) {
                try {
                    localServerEntity.img?.takeIf { it.isNotEmpty() }?.let {
                        Glide.with(mContext).asDrawable().load(it)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    val w = resource.intrinsicWidth
                                    val h = resource.intrinsicHeight
                                    val desiredHeightPx = SizeUtils.dp2px(16f)
                                    val targetW =
                                        if (h > 0) (w * desiredHeightPx) / h else desiredHeightPx
                                    resource.setBounds(0, 0, targetW, desiredHeightPx)
                                    tvTitle.setCompoundDrawables(resource, null, null, null)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                        utils.append(" ")
                            ?: tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    } ?: tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    localServerEntity.text?.takeIf { it.isNotEmpty() }?.let { onlineText ->
                        utils.append("$onlineText ")
                            .setForegroundColor(Color.parseColor(localServerEntity.textColor ?: "#2EDE81"))
                    }
                } catch (e: Exception) {

                }
            }
            // Writes only the segments appended above; title is not among them.
            utils.create()
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null)
            tvTitle.text = title
        }
    }

    @SuppressLint("SetTextI18n")
    fun setReviewContent(
        context: Context,
        tvContent: TextView, tvReply: TextView, replayNickname: String, content: String,
        translateContent: String, isShowTranslate: Boolean, isShowTranslateBtn: Boolean,
        translateError: String, clickBlock: () -> Unit, contentBlock: () -> Unit
    ) {
        // In original mode the content is passed through unchanged with the translation label. In
        // translated mode the content becomes the nickname followed by translateContent, with the
        // view-original label.
        var mContent = content
        var mTranslating = translation
        if (isShowTranslate) {
            // The nickname is prepended so that setContent's removePrefix strips it again, leaving
            // the nickname shown only as its own segment.
            mContent = replayNickname + translateContent
            mTranslating = viewOriginalText
        }
        setContent(
            context, tvContent, tvReply,
            replayNickname, mContent, mTranslating,
            isShowTranslateBtn, translateError, clickBlock, contentBlock
        )
    }

    fun setTimeText(tvTime: TextView, time: String, numFontSize: Int, unitFontSize: Int, numFontColor: Int, unitFontColor: Int) {
        // time.toLong() throws for non-numeric input. A null list leaves tvTime unchanged.
        val sysTools = SysTools.transformEnList(time.toLong())
        val spanUtils = SpanUtils.with(tvTime)
        if (sysTools != null) {
            // The first list entry that is not "0", checked from index 0 to 2, picks the format:
            // index 0 gives hours plus minutes, index 1 gives minutes, and index 2 gives seconds.
            // Seconds are dropped whenever a larger unit is present.
            when {
                sysTools!![0] != "0" -> {
                    // In the hour case, minutes are always shown as well, even when entry 1 is
                    // "0".
                    spanUtils.append(sysTools!![0]).setFontSize(numFontSize).setBold().setForegroundColor(numFontColor).append("h")
                        .setFontSize(unitFontSize)
                        .setForegroundColor(unitFontColor).append(sysTools!![1]).setFontSize(numFontSize).setBold().setForegroundColor(numFontColor)
                        .append("min")
                        .setFontSize(unitFontSize).setForegroundColor(unitFontColor)
                }
                sysTools!![1] != "0" -> {
                    spanUtils.append(sysTools!![1]).setFontSize(numFontSize).setBold().setForegroundColor(numFontColor).append("min")
                        .setFontSize(unitFontSize)
                        .setForegroundColor(unitFontColor)
                }
                sysTools!![2] != "0" -> {
                    spanUtils.append(sysTools!![2]).setFontSize(numFontSize).setBold().setForegroundColor(numFontColor).append("s")
                        .setFontSize(unitFontSize)
                        .setForegroundColor(unitFontColor)
                }
                else -> {
                    // When all three entries are "0", entry 1 is shown, which renders as 0min.
                    spanUtils.append(sysTools!![1]).setFontSize(numFontSize).setBold().setForegroundColor(numFontColor).append("min")
                        .setFontSize(unitFontSize)
                        .setForegroundColor(unitFontColor)
                }
            }
            spanUtils.create()
        }
    }

    // 用 U+202D(LRO) 和 U+202C(PDF) 包住文本，强制从左到右显示（前面带一个空格）
    fun textForceLTR(text: String): String {
        // The space sits inside the override, so in setContent it becomes the gap before the
        // nickname and before the content.
        return "\u202D ${text}\u202C"
    }

    // 同上，但不加空格
    fun textNoEmptyForceLTR(text: String): String {
        return "\u202D${text}\u202C"
    }

    /**
     * 在标题前显示本地服务器的图标（设为左侧 compound drawable）和文字
     */
    fun setLocalIconService(
        mContext: Context,
        tvTitle: TextView,
        title: String,
        defaultColor: String,
        isLocalServer: Int
    ) {
        // An overload of setLocalIconService with no ImageView or height argument. It works like
        // setLocalService, but it pads the label with a space on both sides. It also has no
        // onLoadFailed override and does not clear the drawables when there is no image URL.
        if (isLocalServer == 1) {
            val localServerEntity = CommonHelper.getLocalServerEntity()
            val utils = SpanUtils.with(tvTitle)
            if (localServerEntity != null) {
                try {
                    localServerEntity.img?.takeIf { it.isNotEmpty() }?.let {
                        Glide.with(mContext).asDrawable().load(it)
                            .into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    val w = resource.intrinsicWidth
                                    val h = resource.intrinsicHeight
                                    val desiredHeightPx = SizeUtils.dp2px(16f)
                                    val targetW =
                                        if (h > 0) (w * desiredHeightPx) / h else desiredHeightPx
                                    resource.setBounds(0, 0, targetW, desiredHeightPx)
                                    tvTitle.setCompoundDrawables(resource, null, null, null)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                        // Only appended when an image URL exists. Together with the label's
                        // leading space, it gives two spaces before the label.
                        utils.append(" ")
                    }

                    // The label is colored with textColor, or with the fallback when textColor is
                    // null. A parse failure is swallowed, and the title is still appended.
                    localServerEntity.text?.takeIf { it.isNotEmpty() }?.let { onlineText ->
                        utils.append(" ${onlineText} ")
                            .setForegroundColor(Color.parseColor(localServerEntity.textColor ?: "#2EDE81"))
                    }
                } catch (e: Exception) {

                }
            }
            // 其余默认标题色
            utils.append(title)
                .setForegroundColor(Color.parseColor(defaultColor))
            // Writes the space, the label and the title. The icon, if any, is attached later by
            // the Glide callback.
            utils.create()
        } else {
            // Clears every compound drawable so that no earlier local-server icon remains.
            tvTitle.setCompoundDrawables(null, null, null, null)
            tvTitle.text = title
        }
    }
}
