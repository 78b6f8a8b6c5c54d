/*
 * Shows a modal name-entry dialog that is built on first show and reused afterwards, with
 * localized button labels and an immersive window. Input is limited in two ways: an InputFilter
 * caps the character count, and a TextWatcher trims any text whose weighted width from
 * calculatePlaces exceeds maxLength. The confirm button checks the trimmed text unless
 * params.enableSaveEmpty is set. It then passes the text to the callback from the latest
 * showDialog call, and that callback decides whether the dialog closes. release dismisses a
 * showing dialog and drops it, so the next show rebuilds it.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.content.Context
import android.text.InputFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import toast.ToastUtils2

/**
 * Dialog for entering and saving a program name
 */
class ProgramSaveDialog(
    private val activity: Context,
    private val params: ProgramSaveParams = ProgramSaveParams()
) {
    /**
     * Default label, overwritten by setLanguageData before the buttons are labelled.
     */
    private var buttonNameCancel : String = "Cancel"

    private var sure : String = "Sure"

    /**
     * Set once the content view is inflated, so that showDialog(text) can update the field of an
     * already built dialog; it stays null before the first show.
     */
    private var convertView: View? = null
    /**
     * Built lazily by getDialog and cached until release clears it.
     */
    private var dialog: QMUIDialog? = null
    /**
     * Read when the confirm button is clicked, so the callback from the most recent showDialog
     * call applies; returning true closes the dialog.
     */
    private var confirmAction: ((String) -> Boolean)? = null
    internal val maxLength = params.maxLength

    /** Function to calculate the number of places occupied by a string */
    internal fun String.calculatePlaces(): Int {
        var len = 0
        var c: Char
        for (i in toCharArray()) {
            c = i
            if (c >= '\u0391' && c < '\uFFE6') {
                len += 2
            } else if (c >= '\u0000' && c < '\u0391') {
                len++
            }
        }
        return len
    }

    private fun getDialog(): QMUIDialog {
        if (this.dialog == null) {
            // Setting the window's system UI flags requires the dialog window to exist, so this
            // happens in onCreateContent.
            this.dialog = object : QMUIDialog.CustomDialogBuilder(activity) {
                override fun configRootLayout(rootLayout: QMUIDialogRootLayout) {
                    rootLayout.setMinWidth(SizeUtils.dp2px(314f))
                }

                override fun onCreateContent(
                    dialog: QMUIDialog, parent: QMUIDialogView, context: Context
                ): View? {
                    // The super call inflates the layout given to setLayout below; all wiring
                    // happens only when that view is non-null.
                    return super.onCreateContent(dialog, parent, context)?.also { view ->

                        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Whenever the system bars reappear, the immersive flags are applied again
                        // so the navigation and status bars stay hidden.
                        dialog.window?.decorView?.setOnSystemUiVisibilityChangeListener {
                            dialog.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    )
                        }
                        // Must run before the button texts are set below, otherwise the English
                        // defaults would be shown.
                        setLanguageData()
                        convertView = view
                        view.findViewById<TextView>(android.R.id.title).text = params.title
                        view.findViewById<TextView>(android.R.id.text1).text = params.maxTip
                        val etProgramName = view.findViewById<EditText>(R.id.et_program_name)
                        etProgramName.hint = params.hintText
                        // Caps the raw character count, while the watcher below caps the weighted
                        // width, so text with two-place characters is limited by the watcher
                        // first.
                        etProgramName.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                        // Set before the watcher is attached, so a preset text is not trimmed by
                        // the watcher at this point.
                        etProgramName.setText(params.text)

                        val textWatcher = object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                val text = s.toString()
                                // Drops characters from the end one at a time until the prefix
                                // fits. With maxLength 4, "ab中文" weighs 6, and i=0 gives "ab中"
                                // weighing 4, which is kept. The empty prefix weighs 0, so the
                                // loop always ends.
                                if (text.calculatePlaces() > maxLength) {
                                    val length = text.length
                                    for (i in 0 until length) {
                                        val temp = text.subSequence(0, text.length - i - 1).toString()
                                        // Rejects any cut that leaves a lone high surrogate, so a
                                        // surrogate pair is never split in half.
                                        if (temp.calculatePlaces() <= maxLength && !(temp.isNotEmpty() && temp.last().isHighSurrogate())) {
                                            // This re-enters onTextChanged, but the new text fits,
                                            // so the nested call changes nothing.
                                            etProgramName.setText(temp)
                                            //设置光标的位置
                                            etProgramName.setSelection(temp.length)
                                            return
                                        }
                                    }
                                }
                            }

                            override fun afterTextChanged(s: Editable?) {}
                        }
                        etProgramName.addTextChangedListener(textWatcher)
                        etProgramName.addTextChangedListener(textWatcher)

                        // Closes the soft keyboard for the input field however the dialog is
                        // dismissed.
                        dialog.setOnDismissListener {
                            KeyboardUtils.hideSoftInput(etProgramName)
                        }

                        view.findViewById<TextView>(R.id.btn_cancel).text = buttonNameCancel
                        view.findViewById<TextView>(R.id.btn_sure).text = sure
                        // Only dismisses the dialog; the confirm callback is not called.
                        view.findViewById<View>(R.id.btn_cancel)
                            .onClick {
                                //强制改为触摸外部不消失和返回不消失，所以通过按钮去隐藏对话框
                                dialog.dismiss()
                            }
                        view.findViewById<View>(R.id.btn_sure).onClick {
                            val str = etProgramName.text.toString().trim()
                            // In this mode the text is not validated, the callback's result is
                            // ignored and the dialog always closes.
                            if (params.enableSaveEmpty) {
                                confirmAction?.invoke(str)
                                dialog.dismiss()
                            } else {
                                if(str.isEmpty()){
                                    // Falls back to the title when no empty hint is configured;
                                    // the dialog stays open.
                                    ToastUtils2.show(params.emptyHint?:params.title)
                                    return@onClick
                                }
                                // Compares the raw character count, not calculatePlaces, against
                                // maxLength.
                                if(str.length > maxLength){
                                    // The built-in text is kept if the language lookup throws; %s
                                    // is then replaced by maxLength.
                                    var tip = "最多可输入%s个字"
                                    try {
                                        tip = CatoLanguageDataManager.getLanguageHashMap("max_entered")
                                    } catch (e: Exception){}
                                    ToastUtils2.show(tip.replace("%s",maxLength.toString()))
                                    return@onClick
                                }
                                // With a callback, the dialog closes only when the callback
                                // returns true; without one, it closes at once.
                                if(confirmAction != null){
                                    if(confirmAction?.invoke(str) == true){
                                        dialog.dismiss()
                                    }
                                }else{
                                    dialog.dismiss()
                                }
                            }
                        }
                    }
                }
            }.setLayout(R.layout.dialog_program_save)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false).create()
        }

        return dialog!!
    }

    /**
     * Called on each content creation, so a rebuilt dialog picks up the current language strings.
     */
    private fun setLanguageData() {
        buttonNameCancel = CatoLanguageDataManager.getLanguageHashMap("ButtonName_Cancel")
        sure =  CatoLanguageDataManager.getLanguageHashMap("sure")
    }

    /**
     * Only a dialog that is currently showing is dismissed and dropped; a hidden cached dialog is
     * kept and reused.
     */
    fun release() {
        dialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
                this.dialog = null
            }
        }
    }

    /**
     * Replaces any earlier callback, then builds the dialog if needed and shows it unless it is
     * already visible.
     */
    fun showDialog(confirmAction: ((String) -> Boolean)? = null) {
        this.confirmAction = confirmAction
        getDialog().let { dialog ->
            if(!dialog.isShowing) dialog.show()
        }
    }

    fun showDialog(text: String?, confirmAction: ((String) -> Boolean)? = null) {
        this.confirmAction = confirmAction
        // Stored in params so that a first build uses it; if the view already exists, the field is
        // updated directly, and the watcher may trim the text.
        params.text = text
        convertView?.findViewById<EditText>(R.id.et_program_name)?.setText(text)
        getDialog().let { dialog ->
            if(!dialog.isShowing) dialog.show()
        }
    }
}
