/*
 * Shows a dropdown menu of actions for a keyboard or gamepad layout scheme and reports the chosen
 * action to the caller as one of the integer constants above. The popup is built lazily, and which
 * items it shows depends on the edit flag and on whether the scheme is a system one. Each click
 * goes through onClick. Modify reports at once, while change mode, rollback and delete go through
 * a BaseTipDialog first and report only from its confirm callback.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.databinding.DialogGameKeyboardEditMenuBinding
import com.quasaro.cloudgame.weight.dialog.BaseTipDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups

/**修改名称*/
const val KEYBOARD_EDIT_MENU_MODIFY_NAME = 1
/**切换模式*/
const val KEYBOARD_EDIT_MENU_CHANGE_MODE = 2
/**还原默认*/
const val KEYBOARD_EDIT_MENU_ROLLBACK = 3
/**删除*/
const val KEYBOARD_EDIT_MENU_DELETE = 4

/**键盘方案弹窗样式*/
class GameKeyboardMenuPopup(
    private val context: Context,
    /**是否是手柄*/
    private val isGamePad: Boolean,
    /**是否编辑*/
    private val isEdit: Boolean,
    private val program: CustomLayoutBean.Program?,
    private val block: ((Int) -> Unit)?) : View.OnClickListener{

    /**
     * Built once, on first access from show or onClick. Change mode and rollback always get this
     * listener, while modify and delete get it only in edit mode.
     */
    private val menuPopup by lazy {
        val view = View.inflate(context, R.layout.dialog_game_keyboard_edit_menu, null)
        val binding = DialogGameKeyboardEditMenuBinding.bind(view)

        binding.gameKeyboardEditMenuChangeMode.setOnClickListener(this)
        binding.gameKeyboardEditMenuRollback.setOnClickListener(this)

        // The label names the target mode, so a gamepad scheme offers a switch to keyboard and
        // mouse.
        binding.gameKeyboardEditMenuChangeMode.setText(if (isGamePad) "转换键鼠模式" else "转换手柄模式")

        if (isEdit) {
            binding.gameKeyboardEditMenuModify.visibility = View.VISIBLE
            // 删除和还原只对非系统方案开放
            if (program == null || program.isSystem()) {
                // A null program is handled like a system scheme, so both items stay hidden.
                binding.gameKeyboardEditMenuDelete.visibility = View.GONE
                binding.gameKeyboardEditMenuRollback.visibility = View.GONE
            } else {
                binding.gameKeyboardEditMenuDelete.visibility = View.VISIBLE
                binding.gameKeyboardEditMenuRollback.visibility = View.VISIBLE
            }
            binding.gameKeyboardEditMenuModify.setOnClickListener(this)
            binding.gameKeyboardEditMenuDelete.setOnClickListener(this)
        } else {
            binding.gameKeyboardEditMenuModify.visibility = View.GONE
            binding.gameKeyboardEditMenuDelete.visibility = View.GONE
        }

        // The popup opens below the anchor, shifted 40dp left with a 3dp gap, and a touch outside
        // does not close it.
        val offsetX = SizeUtils.dp2px(40f)
        QMUIPopups.popup(context).apply {
            this.view(view)
                .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
                .radius(SizeUtils.dp2px(3f))
                .offsetX(-offsetX)
                .dimAmount(0.7f)
                .arrow(false)
                .offsetYIfBottom(SizeUtils.dp2px(3f))
                .shadow(true)
                .dismissIfOutsideTouch(false)
        }

    }

    /**
     * cancel and OnDismissListener are empty, so block runs only from sure, the "继续" button.
     */
    private fun showDialog(title:String, msg:String, block: (()->Unit)?){
        BaseTipDialog(context,title,msg,"取消","继续",false,false,object :BaseTipDialog.Call{
            override fun OnDismissListener() {

            }

            override fun cancel() {

            }

            override fun sure() {
                block?.invoke()
            }
        })
    }

    /**
     * dismiss runs after the when for every id, so the menu closes even while a confirmation
     * dialog is still pending.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.game_keyboard_edit_menu_modify ->{
                block?.invoke(KEYBOARD_EDIT_MENU_MODIFY_NAME)
            }  R.id.game_keyboard_edit_menu_changeMode ->{
                val title = if (isGamePad) "切换键鼠方案" else "切换手柄方案"
                val msg = "切换为" + (if (isGamePad) "键鼠方案" else "手柄方案") + "，当前方案将不会保存，是否继续？"
                showDialog(title,msg){
                    block?.invoke(KEYBOARD_EDIT_MENU_CHANGE_MODE)
                }

            }R.id.game_keyboard_edit_menu_rollback ->{
                showDialog("还原默认方案","还原默认方案，将清空当前方案所有配置，是否继续？"){
                    block?.invoke(KEYBOARD_EDIT_MENU_ROLLBACK)
                }
            }R.id.game_keyboard_edit_menu_delete ->{
                showDialog("删除方案","删除后将无法恢复，是否继续？"){
                    block?.invoke(KEYBOARD_EDIT_MENU_DELETE)
                }
            }
        }
        menuPopup.dismiss()
    }

    /**
     * Anchors the popup to v, and the first call triggers the lazy build.
     */
    fun show(v: View){
        menuPopup.show(v)
    }
}
