/*
 * A full-screen, transparent dialog builds a key combination of up to three entries from taps on
 * mouse-direction image views and on a virtual keyboard. Each accepted tap appends an entry to
 * combineList, and resetCombine then redraws all three slot views from that list. Each slot's
 * remove callback deletes its entry by index and redraws. Saving passes the list to
 * CustomLayoutViewCreateFactory; if a view comes back, it goes to combineCompletedBlock and the
 * dialog closes. The window stays non-focusable until the dialog is shown, and a side spacer is
 * sized from the system-bar inset according to screen rotation.
 */
package com.quasaro.cloudgame.tools.gametool.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.quasaro.cato.listener.DialogDismissListener
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogGameMouseEditCombineBinding
import com.quasaro.cloudgame.tools.gametool.customLayout.CustomLayoutViewCreateFactory
import com.quasaro.cloudgame.weight.game.virtualkeyboard.OnVirtualKeyboardListener
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.kotlin.onClick

class GameMouseCombineDialog : CommentFullDialogFragment(), OnVirtualKeyboardListener,
    View.OnClickListener {
    private lateinit var binding: DialogGameMouseEditCombineBinding
    /**
     * Receives the view built by saveCombine, and only when the factory returns a non-null view.
     */
    var combineCompletedBlock: ((View) -> Unit)? = null
    /**
     * All three slot views share this callback and pass their slot index. Later entries shift
     * down, e.g. [A,B,C] with index 0 removed becomes [B,C], and the slots show B, C and empty.
     * The lambda reads combineList only when called, so declaring the list below it works.
     */
    private val removeBlock = { index: Int ->
        combineList.removeAt(index)
        resetCombine()
    }
    /**
     * Entries in slot order. checkValid is called before every add, which keeps the list at most
     * GAME_MOUSE_MAX_COMBINE long.
     */
    private val combineList = mutableListOf<MouseKeyboard>()
    var mDialogDismissListener: DialogDismissListener? = null
    /**
     * Stays empty until setLanguageData runs in onViewCreated.
     */
    private var maxTip = ""
    /**
     * With 3 entries already in the list, any further tap is refused and the tip is shown.
     */
    private fun checkValid(): Boolean {
        if (combineList.size >= GAME_MOUSE_MAX_COMBINE) {
            ToastUtils.showShort(maxTip)
            return false
        }
        return true
    }

    private fun registerListener() {
        binding.gameMouseEditCombineClose.onClick {
            this.dismissAllowingStateLoss()
        }
        binding.gameMouseEditCombineSave.onClick { saveCombine() }
        // Key touches from this keyboard arrive in onVirtualKeyboard.
        binding.gameMouseEditCombineKeyboard.apply {
            setCombineKey()
            setOnVirtualKeyboardListener(this@GameMouseCombineDialog)
        }
        binding.gameMouseEditCombineLayout.gameKeyboardEditCombineFirst.removeBlock = (
            removeBlock
        )
        binding.gameMouseEditCombineLayout.gameKeyboardEditCombineSecond.removeBlock = (
            removeBlock
        )
        binding.gameMouseEditCombineLayout.gameKeyboardEditCombineThird.removeBlock = (
            removeBlock
        )
        binding.gameMouseEditCombineLeft.setOnClickListener(this@GameMouseCombineDialog)
        binding.gameMouseEditCombineMiddle.setOnClickListener(this@GameMouseCombineDialog)
        binding.gameMouseEditCombineRight.setOnClickListener(this@GameMouseCombineDialog)
        binding.gameMouseEditCombineUp.setOnClickListener(this@GameMouseCombineDialog)
        binding.gameMouseEditCombineDown.setOnClickListener(this@GameMouseCombineDialog)
    }


    /**
     * Every slot is rewritten, not only the changed one, so shifted entries and emptied trailing
     * slots stay in sync. Slots past the end of the list get a null key and icon, e.g. with one
     * entry, slots 1 and 2 are cleared.
     */
    private fun resetCombine() {
        for (index in 0 until GAME_MOUSE_MAX_COMBINE) {
            val mouse = if (index < combineList.size) combineList[index] else null
            when (index) {
                GAME_MOUSE_COMBINE_FIRST -> binding.gameMouseEditCombineLayout.gameKeyboardEditCombineFirst.onCombineChanged(
                    mouse?.key,
                    index,
                    mouse?.icon
                )

                GAME_MOUSE_COMBINE_SECOND -> binding.gameMouseEditCombineLayout.gameKeyboardEditCombineSecond.onCombineChanged(
                    mouse?.key,
                    index,
                    mouse?.icon
                )

                GAME_MOUSE_COMBINE_THIRD -> binding.gameMouseEditCombineLayout.gameKeyboardEditCombineThird.onCombineChanged(
                    mouse?.key,
                    index,
                    mouse?.icon
                )
            }
        }
    }

    private fun saveCombine() {
        // If this returns null, nothing is passed on and the dialog stays open.
        val view = CustomLayoutViewCreateFactory.createCombineKeyBtn(requireContext(), combineList)
        view?.let {
            combineCompletedBlock?.invoke(view)
            dismissAllowingStateLoss()
        }
    }

    private fun setLanguageData() {
        binding.gameMouseEditCombineTitle.text =
            CatoLanguageDataManager.getLanguageDescribeHashMap("Combination")
        binding.gameMouseEditCombineSave.text =
            CatoLanguageDataManager.getLanguageHashMap("SaveKeymode")
        // Every "%s" in the tip becomes the limit, 3.
        maxTip = CatoLanguageDataManager.getLanguageHashMap("add_combination_keys_tip")
            .replace("%s", GAME_MOUSE_MAX_COMBINE.toString())
    }

    /**
     * Rotations 90, 180 and any unlisted value size vLeft, while 0 and 270 size vRight. The width
     * is the top system-bar or cutout inset, falling back to the status-bar height when that inset
     * is 0 or less. The insets are returned unconsumed.
     */
    private fun setTopBarsHeight(view: View?) {
        val direction = ScreenUtils.getScreenRotation(requireActivity())
        val isLeft = when (direction) {
            0 -> {
                false
            }

            90 -> {
                true
            }

            180 -> {
                true
            }

            270 -> {
                false
            }

            else -> {
                true
            }
        }
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                val systemBarInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                val realTopBarHeight =
                    if (systemBarInsets.top <= 0) ImmersionBar.getStatusBarHeight(this) else systemBarInsets.top
                if (isLeft) {
                    binding.vLeft.apply {
                        layoutParams.width = realTopBarHeight
                        requestLayout()
                    }
                } else {
                    binding.vRight.apply {
                        layoutParams.width = realTopBarHeight
                        requestLayout()
                    }
                }
                insets
            }
        }
    }

    /**
     * Shared by the five mouse image views. The tapped view's current drawable becomes the entry's
     * icon, and a view that is not an ImageView adds nothing.
     */
    override fun onClick(v: View) {
        // The limit is checked before the view type, so a full list shows the tip for any click.
        if (!checkValid())
            return
        val mouse = (v as? ImageView)?.drawable ?: return
        when (v.id) {
            R.id.game_mouse_edit_combine_up -> {
                combineList.add(
                    MouseKeyboard(
                        key = "mouse_up",
                        icon = mouse
                    )
                )
            }

            R.id.game_mouse_edit_combine_down -> {
                combineList.add(
                    MouseKeyboard(
                        key = "mouse_down",
                        icon = mouse
                    )
                )
            }

            R.id.game_mouse_edit_combine_left -> {
                combineList.add(
                    MouseKeyboard(
                        key = "mouse_left",
                        icon = mouse
                    )
                )
            }

            R.id.game_mouse_edit_combine_middle -> {
                combineList.add(
                    MouseKeyboard(
                        key = "mouse_middle",
                        icon = mouse
                    )
                )
            }

            R.id.game_mouse_edit_combine_right -> {
                combineList.add(
                    MouseKeyboard(
                        key = "mouse_right",
                        icon = mouse
                    )
                )
            }

            else -> return
        }
        // Only reached after an add, because unknown ids return above.
        resetCombine()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGameMouseEditCombineBinding.inflate(inflater)
        // Not focusable until shown
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    /**
     * The external listener is notified after the base dismissal has run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDialogDismissListener?.dialogDismiss()
    }

    override fun onStart() {
        super.onStart()
        // No dimming, full-screen size and a transparent background, so only the layout's own
        // content is visible.
        dialog?.window?.run {
            setDimAmount(0f)
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes the flag set in onCreateView once the dialog is on screen, so the window can
        // take focus again.
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        setLanguageData()
        // When the same instance is shown again, entries from the earlier showing are dropped and
        // the slots are blanked.
        if (combineList.isNotEmpty()) {
            combineList.clear()
            resetCombine()
        }
        registerListener()
        setTopBarsHeight(binding.clMain)
    }

    /**
     * Only ACTION_DOWN adds an entry, so one press gives one entry, and true is returned for every
     * event. A Button entry is built from its text and the key code as a string, and an ImageView
     * entry uses the key code as key with its drawable. Other view types add nothing but still
     * trigger a redraw.
     */
    override fun onVirtualKeyboard(v: View, keyboardCode: Int, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && checkValid()) {
            if (v is Button) {
                val data = MouseKeyboard(v.text.toString(), keyboardCode.toString())
                combineList.add(data)
            } else if (v is ImageView) {
                val data = MouseKeyboard(key = keyboardCode.toString(), icon = v.drawable)
                combineList.add(data)
            }
            resetCombine()
        }
        return true
    }

    fun setDialogDismissListener(mDialogDismissListener: DialogDismissListener) {
        this.mDialogDismissListener = mDialogDismissListener
    }

    /**
     * Skips showing while the fragment is already added, so repeated calls do not add it a second
     * time.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded)
            super.show(manager, tag)
    }
}
