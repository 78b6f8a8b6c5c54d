/*
 * Lets the user build a combination of up to three gamepad keys and turns it into a button view.
 * Tapping a key view reads its string tag, maps it through KeyboardHandleType.fromType and appends
 * it to combineList. Each change calls resetCombine, which redraws all three slots from that list,
 * and a slot's removeBlock drops its position before redrawing. Saving maps the list to
 * MouseKeyboard entries and asks CustomLayoutViewCreateFactory for a button. It then hands the
 * button to combineCompletedBlock and dismisses the dialog.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.quasaro.cato.listener.DialogDismissListener
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.databinding.DialogGameKeyboardEditCombineBinding
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutViewCreateFactory
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Slot indexes that resetCombine matches to pick a slot view; each must stay below
 * GAME_KEYBOARD_MAX_COMBINE, or its slot is never repainted.
 */
private const val GAME_KEYBOARD_COMBINE_FIRST = 0
private const val GAME_KEYBOARD_COMBINE_SECOND = 1
private const val GAME_KEYBOARD_COMBINE_THIRD = 2
/**
 * Caps the size of combineList in clickBlock and sets how many slots resetCombine walks.
 */
const val GAME_KEYBOARD_MAX_COMBINE = 3

/**
 * @description 游戏键盘组合键编辑
 */
class GameKeyboardCombineDialog : CommentFullDialogFragment() {
    //---------------------- params------------------------
    private lateinit var binding: DialogGameKeyboardEditCombineBinding

    private var mDialogDismissListener: DialogDismissListener? = null
    var combineCompletedBlock: ((view: View) -> Unit)? = null
    /**
     * Called by a slot with its own position; later keys shift down, so removing position 0 from
     * [A, B] leaves the first slot showing B and the second slot empty.
     */
    private val removeBlock: (position: Int) -> Unit = { position ->
        combineList.removeAt(position)
        resetCombine()
    }
    /**
     * Ordered keys chosen so far, where entry n is shown in slot n.
     */
    private val combineList: MutableList<KeyboardHandleType> = arrayListOf()

    /**
     * Views with no tag, a non-string tag or an empty tag are ignored; with three keys already
     * held, a tap only shows maxTip.
     */
    private val clickBlock: (view: View) -> Unit = { view ->
        (view.tag as? String)?.takeIf { it.isNotEmpty() }?.let {
            val keyType = KeyboardHandleType.fromType(it)
            if (combineList.size >= GAME_KEYBOARD_MAX_COMBINE) {
                ToastUtils.showShort(maxTip)
            } else {
                combineList.add(keyType)
                resetCombine()
            }
        }
    }

    /**
     * Filled by setLanguageData in onViewCreated, before any click can read it.
     */
    private var maxTip = ""
    //-------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGameKeyboardEditCombineBinding.inflate(inflater)
        // The window starts non-focusable, and the show listener set in onViewCreated clears the
        // flag once the dialog is displayed.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDialogDismissListener?.dialogDismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置可以获焦
        dialog?.setOnShowListener { _ ->
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        setLanguageData()
        // A reused instance keeps combineList between shows, so old keys are dropped and the slots
        // are repainted before new input.
        if (combineList.isNotEmpty()) {
            combineList.clear()
            resetCombine()
        }
        registerListener()
    }

    private fun registerListener() {
        binding.gameKeyboardEditCombineClose.onClick {
            this.dismissAllowingStateLoss()
        }

        binding.gameKeyboardEditCombineSave.onClick {
            saveCombine()
        }
        // All key views share clickBlock, and the key added comes only from each view's tag.
        binding.gameKeyboardEditCombineLt.onClick(block = clickBlock)
        binding.gameKeyboardEditCombineLb.onClick(block = clickBlock)
        binding.gameKeyboardEditCombineRt.onClick(block = clickBlock)
        binding.gameKeyboardEditCombineRb.onClick(block = clickBlock)
        //左摇杆
        binding.gameKeyboardEditCombineLs.onClick(block = clickBlock)
        //右摇杆
        binding.gameKeyboardEditCombineRs.onClick(block = clickBlock)
        binding.gameKeyboardEditCombineA.onClick(block = clickBlock)
        binding.gameKeyboardEditCombineB.onClick(block = clickBlock)
        binding.gameKeyboardEditCombineX.onClick(block = clickBlock)
        binding.gameKeyboardEditCombineY.onClick(block = clickBlock)
        binding.gameKeyboardEditCombineLayout.apply {
            //第一个
            gameKeyboardEditCombineFirst.removeBlock = removeBlock
            //第二个
            gameKeyboardEditCombineSecond.removeBlock = removeBlock
            //第三个
            gameKeyboardEditCombineThird.removeBlock = removeBlock
        }
    }

    private fun resetCombine() {
        repeat(GAME_KEYBOARD_MAX_COMBINE) { index ->
            val type = if (index < combineList.size) combineList[index] else null
            // Indexes past the end of the list pass a null name; for example, with two keys held,
            // index 2 sends null to the third slot.
            val keycodeName = type?.type?.uppercase()
            when (index) {
                GAME_KEYBOARD_COMBINE_FIRST -> {
                    binding.gameKeyboardEditCombineLayout.gameKeyboardEditCombineFirst.onCombineChanged(
                        keycodeName,
                        index
                    )
                }

                GAME_KEYBOARD_COMBINE_SECOND -> {
                    binding.gameKeyboardEditCombineLayout.gameKeyboardEditCombineSecond.onCombineChanged(
                        keycodeName,
                        index
                    )
                }

                GAME_KEYBOARD_COMBINE_THIRD -> {
                    binding.gameKeyboardEditCombineLayout.gameKeyboardEditCombineThird.onCombineChanged(
                        keycodeName,
                        index
                    )
                }
            }
        }
    }

    private fun saveCombine() {
        val combinKeys = combineList.map {
            // Each key becomes a MouseKeyboard of its type string and its keycode as text.
            MouseKeyboard(it.type, it.keycode.toString())
        }
        val view = CustomLayoutViewCreateFactory.createCombineKeyBtn(requireContext(), combinKeys.toMutableList())
        // If the factory returns null, nothing is delivered and the dialog stays open.
        view?.apply {
            combineCompletedBlock?.invoke(this)
            dismissAllowingStateLoss()
        }
    }

    private fun setLanguageData() {
        val editTitle = CatoLanguageDataManager.getLanguageDescribeHashMap("Combination")
        val btnSurtText = CatoLanguageDataManager.getLanguageHashMap("SaveKeymode")
        // The %s placeholder is filled with 3, matching GAME_KEYBOARD_MAX_COMBINE.
        maxTip = CatoLanguageDataManager.getLanguageHashMap("add_combination_keys_tip").replace("%s", "3")
        binding.gameKeyboardEditCombineTitle.text = editTitle
        binding.gameKeyboardEditCombineSave.text = btnSurtText
    }

    /**
     * 设置弹窗关闭监听器
     */
    fun setDialogDismissListener(mDialogDismissListener: DialogDismissListener) {
        this.mDialogDismissListener = mDialogDismissListener
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing while this fragment is already added, so repeated show calls do not add it
        // twice.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }


}
