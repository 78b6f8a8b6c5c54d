/*
 * Runs the edit screen for a custom key layout, which the user can rename, switch to the other
 * input mode, reset, delete or save. Edit mode and the program being edited come from the
 * launching Intent in init. Delete and rename go to the server, and every other outcome goes to
 * the GameCustomLayoutProgramView. The popup and the save dialog are built lazily, so they capture
 * isEdit, editProgram and the language strings at first use, and those must be set first. The
 * settings icon slides and fades the top edit bar, and both animations read the shared pullToHide
 * flag.
 */
package com.quasaro.cloudgame.ui.presenter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.android.common.base.BaseApplication
import com.android.common.base.BaseRespose
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.api.ApiFactory
import com.quasaro.cloudgame.api.ContentType
import com.quasaro.cloudgame.api.RequestParams
import com.quasaro.cloudgame.bean.AddGamePadLayoutResponse
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.tools.gametool.dialog.GameKeyboardMenuPopup
import com.quasaro.cloudgame.tools.gametool.dialog.ProgramSaveDialog
import com.quasaro.cloudgame.tools.gametool.dialog.ProgramSaveParams
import com.quasaro.cloudgame.ui.activity.CustomGamePadLayoutActivity
import com.quasaro.cloudgame.ui.activity.CustomKeyMouseLayoutActivity
import com.quasaro.cloudgame.ui.model.CloudGameModel
import com.quasaro.cloudgame.weight.game.gamedialog.SelectKeyboardModeDialog
import com.qmuiteam.qmui.kotlin.onClick
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import subscriber.PaymentPresenter

/**
 * The host activity must contain the edit bar views that setupPullToHideOrShowEditPanel looks up,
 * and all results are reported through view.
 */
internal class GameCustomLayoutProgramDelegate(private val activity: Activity, private val view: GameCustomLayoutProgramView) {

    /**
     * Overwritten in init from the "isEdit" extra, which defaults to true when the extra is
     * absent.
     */
    private var isEdit = false

    //编辑的预设按键
    private var editProgram: CustomLayoutBean.Program? = null

    /**
     * Filled by setLanguageData and empty until then; programSaveDialog reads these once, when it
     * is created.
     */
    private var buttonNameEdit = ""
    private var title = ""
    private var tip = ""

    private fun setLanguageData() {
        buttonNameEdit =
            CatoLanguageDataManager.getLanguageHashMap("ButtonName_Editor")
        title =
            CatoLanguageDataManager.getLanguageHashMap("name_method")
        tip =
            CatoLanguageDataManager.getLanguageDescribeHashMap("name_method")
    }


    // 预设按键保存弹窗
    private val programSaveDialog by lazy {
        // Runs only on first access, so the title, tip, button text and initial program name are
        // fixed from then on; both callers run setLanguageData just before that access.
        val params = ProgramSaveParams(
            title,
            30,
            buttonNameEdit,
            editProgram?.programName,
            false,
            null,
            null,
            tip
        )
        ProgramSaveDialog(activity, params)
    }

    private val menuPopup by lazy {
        // The lazy body runs on the first showMenu, after init, so it captures the isEdit and
        // editProgram values read from the Intent; indices outside 1 to 4 do nothing.
        GameKeyboardMenuPopup(activity, view.isGamePad(), isEdit, editProgram) { index ->
            when (index) {
                //修改名称
                1 -> modifyName()
                //切换模式
                2 -> {
                    // Opens the opposite editor as a new, non-edit layout: a game pad screen goes
                    // to key-mouse, otherwise to game pad.
                    val intentClass =
                        if (view.isGamePad()) CustomKeyMouseLayoutActivity::class.java else CustomGamePadLayoutActivity::class.java
                    val intent = Intent(activity, intentClass).apply {
                        putExtra("isEdit", false)
                        putExtra("changeProgram", true)
                    }
                    activity.startActivityForResult(intent, SelectKeyboardModeDialog.REQUEST_CODE_KEYBOARD_MODE_EDIT)
                    // This screen finishes right after the launch, and the view is told about the
                    // mode change afterwards.
                    activity.finish()
                    // 触发模式切换回调
                    view.onProgramModeChanged()
                }
                //重置
                3 -> view.resetProgram()
                //删除
                4 -> deleteProgram()
            }
        }
    }


    // 删除预设
    private fun deleteProgram() {
        // There is nothing to delete when no program was passed in, for example when a new layout
        // is being created.
        val program = editProgram ?: return
        //删除预设按键
        val id = program.id.toString()
        // The id is sent both as a form field and as a separate argument to the model call.
        val params = RequestParams(ContentType.FORM_DATA)
        params.put("id", id)
        val observable: Observable<BaseRespose<Any?>?> =
            CloudGameModel().getDelGamePadLayout(params.requestBody, id)
        observable.subscribe(object : PaymentPresenter<BaseRespose<Any?>?>(activity, false) {
            // Failures show a toast, and onProgramDeleted() fires only when the response reports
            // success.
            override fun onError(message: String?) {
                ToastUtils.showShort(message ?: "Delete failed")
            }

            override fun onSuccess(response: BaseRespose<Any?>?) {
                // A null response counts as a failure and shows the fallback text.
                if (response?.success() == true) {
                    // 触发删除回调
                    view.onProgramDeleted()
                } else {
                    ToastUtils.showShort(response?.msg ?: "Delete failed")
                }
            }
        })
    }

    // 检查预设名称是否合法
    private fun checkProgramNameValid(name: String): Boolean {
        return true
    }


    /**
     * 编辑预设按键 - 修改名称
     */
    private fun modifyName() {
        setLanguageData()
        // The lambda returns true to the dialog whatever name was entered.
        programSaveDialog.showDialog { name ->
            if (checkProgramNameValid(name)) {
                // The name is written to the local program first, so a system preset is renamed
                // only in memory and later saves carry the new name.
                editProgram?.apply {
                    programName = name
                    // 系统预设不能触发修改名称接口
                    if (!isSystem) {
                        // Passes editProgram itself, which already holds the new name.
                        modifyProgramName(editProgram)
                    }
                }
            }
            true
        }
    }

    // 修改程序名字
    private fun modifyProgramName(program: CustomLayoutBean.Program?) {
        val params = RequestParams(ContentType.FORM_DATA)
        // A missing program or id sends empty strings rather than skipping the request.
        val id = program?.id?.toString() ?: ""
        params.put("id", id)
        val name: String = program?.programName ?: ""
        params.put("name", name)
        // The request runs on the IO scheduler, and its callbacks come back on the main thread to
        // show the toasts.
        val observable =
            ApiFactory.gitApiService().getAddHandleV2(params.requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : PaymentPresenter<AddGamePadLayoutResponse?>(
            BaseApplication.getAppContext(),
            false
        ) {
            override fun onError(message: String?) {
                ToastUtils.showShort(message ?: "Modification failed")
            }

            override fun onSuccess(data: AddGamePadLayoutResponse?) {
                // Only status 200 shows a toast; other statuses stay silent, and request errors go
                // to onError.
                if (data != null && data.status == 200) {
                    val msg = data.msg
                    ToastUtils.showShort(msg ?: "Modified successfully")
                }
            }
        })
    }


    // 下拉显示游戏内编辑按钮位置动画的高度
    private var transAnimHeight = SizeUtils.dp2px(45f)

    // 下拉显示游戏内编辑按钮位置动画的状态
    private var pullToHide = true

    // 当前执行的位置动画
    private var transAnimator: ObjectAnimator? = null

    // 执行下拉显示游戏内编辑按钮位置动画
    private fun transAnimation(anchor: View, onAnimationEnd: () -> Unit) {
        // Cancelling the previous ObjectAnimator fires its cancel and then its end callback; that
        // run's cancelled flag stops it from toggling pullToHide or calling back.
        transAnimator?.cancel()
        anchor.animation?.apply {
            // 如果动画在执行就取消
            if (hasStarted() && !hasEnded()) {
                cancel()
            }
        }
        // When pullToHide is true the bar slides up by its height (45dp at density 2 gives -90f);
        // otherwise it slides back to 0.
        val transTop = if (pullToHide) -transAnimHeight.toFloat() else 0f
        val animator = ObjectAnimator.ofFloat(anchor, "translationY", transTop)
        transAnimator = animator
        animator.addListener(object : Animator.AnimatorListener {
            private var cancelled = false
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) {
                    // The flag is flipped only after a completed run, and that is what makes the
                    // next click reverse direction.
                    pullToHide = !pullToHide
                    onAnimationEnd.invoke()
                }
                animator.removeListener(this)
            }
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    // 执行显示或隐藏动画
    private fun hindAnimation(anchor: View, onAnimationEnd: () -> Unit) {
        anchor.animation?.apply {
            // 如果动画在执行就取消
            if (hasStarted() && !hasEnded()) {
                cancel()
            }
        }
        // Reads pullToHide before transAnimation flips it, so both animations in one click go the
        // same way: fade out from 1 to 0 while hiding, fade in while showing.
        val values = if (pullToHide) floatArrayOf(1f, 0f) else floatArrayOf(0f, 1f)
        val animator = ObjectAnimator.ofFloat(anchor, "alpha", *values)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd.invoke()
                animator.removeListener(this)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    // 绑定隐藏或显示游戏内编辑按钮
    fun setupPullToHideOrShowEditPanel() {
        // Call this only after the activity's content view with these ids is in place.
        val bottomCl = activity.findViewById<View>(R.id.game_keyboard_custom_edit_top_cl)
        val title = activity.findViewById<View>(R.id.game_keyboard_mouse_edit_title)
        val editLayout = activity.findViewById<View>(R.id.game_keyboard_custom_edit_top_layout)
        // 获取游戏内操作栏高度
        editLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                editLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val measuredHeight = editLayout.height
                transAnimHeight = measuredHeight
            }
        })

        val settingIv = activity.findViewById<ImageView>(R.id.game_keyboard_custom_edit_setting_iv)
        settingIv.onClick {
            hindAnimation(title) {
            }
            // The icon is set to the same resource after every completed toggle, in either
            // direction.
            transAnimation(bottomCl) {
                settingIv.setImageResource(R.mipmap.ic_game_custom_layout_edit_pull_to_hide)
            }
        }
    }


    /**
     * The first call creates the popup with the edit state read in init.
     */
    fun showMenu(anchor: View) {
        menuPopup.show(anchor)
    }

    private fun onSaveProgram(name: String?) {
        view.onSaveProgramAction(editProgram, name)
    }

    fun save() {
        // An edited program with a non-empty name is saved straight away; new or unnamed layouts
        // ask for a name first.
        if (isEdit && !TextUtils.isEmpty(editProgram?.programName)) {
            onSaveProgram(editProgram?.programName)
        } else {
            setLanguageData()
            programSaveDialog.showDialog { name ->
                if (checkProgramNameValid(name)) {
                    onSaveProgram(name)
                }
                true
            }
        }
    }

    /**
     * Runs after the field initializers above, so these values replace the defaults, and the lazy
     * popup and dialog read them later.
     */
    init {
        activity.intent?.apply {
            isEdit = getBooleanExtra("isEdit", true)
            editProgram =
                getSerializableExtra("editProgram") as? CustomLayoutBean.Program
        }
    }
}
