/*
 * Base dialog fragment that inflates a subclass layout, keeps that root view across view
 * recreations and styles the dialog window from a DialogBuilder. onCreateView supplies the content
 * view, onViewCreated then calls setupViews once per content view guarded by isViewCreated, and
 * onStart applies the builder's size, gravity, background, dim and animation to the window. The
 * builder is created lazily, so createDialogBuilder first runs in onStart.
 */
package com.quasaro.cloudgame.module.cloud.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.common.uikit.dialog.TipDialog

/**
 * 基础DialogFragment
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var rootView: View? = null
    private val builder: DialogBuilder by lazy { createDialogBuilder() }
    var isViewCreated = false

    open fun applyImmersionBar(): Boolean {
        return true
    }

    open fun hideBar(): Boolean {

        return true
    }

    /**
     * 子类可以重写，自定义Dialog布局
     * 例如定义Dialog的大小、位置、背景透明度、宽高、进入退出动画等
     */
    open fun createDialogBuilder(): DialogBuilder {
        return DialogBuilder()
    }

    /**
     * 子类可以重写，自定义contentView
     * 当使用简单构造方式，直接传入布局资源ID
     */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(layoutResId(), container, false)
    }

    abstract fun layoutResId(): Int

    abstract fun setupViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A cached view that still has a ViewGroup parent is detached and reused with
        // isViewCreated left true, so setupViews is skipped; a cached view without such a parent
        // is replaced by a freshly inflated one and the flag is reset so setupViews runs for it.
        rootView?.let {
            (it.parent as? ViewGroup)?.run {
                removeView(it)
            } ?: let {
                rootView = createContentView(inflater, container)
                isViewCreated = false
            }
        } ?: let {
            rootView = createContentView(inflater, container)
        }
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Records whether setupViews already ran for the current content view.
        outState.putBoolean(KEY_ON_SAVE_INSTANCE_STATE_VIEW_CREATED, isViewCreated)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(builder.width, builder.height)
            window.setGravity(builder.gravity)
            window.setBackgroundDrawable(ColorDrawable(builder.bgColor))
            // -1 is the DialogBuilder default and leaves the window's own dim amount or animations
            // in place.
            if (builder.dimAmount != -1f)
                window.setDimAmount(builder.dimAmount)
            if (builder.animResId != -1)
                window.setWindowAnimations(builder.animResId)
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs at most once for each created content view.
        if (!isViewCreated) {
            isViewCreated = true
            setupViews()
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A fragment that is already added is dismissed before being shown again; any exception
        // from either call is swallowed, so a failed show gives the caller no signal.
        try {
            if (isAdded) {
                dismissAllowingStateLoss()
            }
            if (!isAdded) {
                super.show(manager, tag)
            }

        } catch (e: Exception) {
            //ignore
        }

    }

    open fun showTip(iconType: Int = 2, tipWord: String?, block: (() -> Unit)? = null) {
        // A tip appears only while the host activity exists and is not finishing, and only for a
        // non-null, non-empty tipWord; otherwise nothing is shown.
        if (activity != null &&
            activity?.isFinishing == false) {
            tipWord?.let {
                val word = if (it.isNotEmpty()) it else null
                word?.let {
                    TipDialog(context, 1000L, block).show(iconType, word)
                }
            }
        }
    }

}
