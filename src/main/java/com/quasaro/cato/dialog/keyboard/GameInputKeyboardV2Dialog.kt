/*
 * Shows a full-screen dialog with an on-screen keyboard over the game and forwards key touches to
 * an OnVirtualKeyboardV2Listener. The keyboard has three pages (default, other and symbol) held in
 * stubs that inflate when first made visible. Each page, once inflated, makes the dialog the touch
 * listener of all its buttons, so onTouch handles every key and turns the touched view's resource
 * name into a KeyboardNum. Presses go to the listener at once; releases are copied into a queue
 * and delivered about 50 ms later on the main thread through dispatchDelayedEvents. An opacity
 * seek bar and a caps flag are both saved in GameSettingPrefUtils and applied to whichever pages
 * exist.
 */
package com.quasaro.cato.dialog.keyboard

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.quasaro.cato.bean.QueueKeyboardBean
import com.quasaro.cato.dialog.keyboard.utils.KeyboardNum
import com.quasaro.cato.dialog.keyboard.utils.KeyboardUtils
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentFullDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogGameInputKeyboardV2Binding
import com.quasaro.cloudgame.databinding.ItemKeyboardDefaultBinding
import com.quasaro.cloudgame.databinding.ItemKeyboardOtherBinding
import com.quasaro.cloudgame.databinding.ItemKeyboardSymbolBinding
import com.quasaro.cloudgame.module.cloud.setting.GameSettingPrefUtils
import com.quasaro.cloudgame.weight.game.HolderUtil
import com.quasaro.cloudgame.weight.game.virtualkeyboard.OnVirtualKeyboardV2Listener
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.gyf.immersionbar.ImmersionBar
import com.briteto.jyengine.WhaleCloud

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import task.DelayedTaskRunner

import java.util.LinkedList
import java.util.Queue

/**
 * The dialog is the touch listener for every key view, so all key handling passes through onTouch.
 */
class GameInputKeyboardV2Dialog : CommentFullDialogFragment(), OnTouchListener {
    private var binding: DialogGameInputKeyboardV2Binding? = null
    /**
     * Copies of release events waiting to be sent, in FIFO order. onTouch adds to it on the main
     * thread and dispatchDelayedEvents polls it on the main thread.
     */
    private val eventQueue: Queue<QueueKeyboardBean> = LinkedList<QueueKeyboardBean>()

    private var defaultBing: ItemKeyboardDefaultBinding? = null

    private var otherBing: ItemKeyboardOtherBinding? = null

    private var symbolBing: ItemKeyboardSymbolBinding? = null
    var closeBlock: (() -> Unit)? = null
    var showBlock: (() -> Unit)? = null

    var virtualKeyboardListener: OnVirtualKeyboardV2Listener? = null
    /**
     * Starts at 1 and is replaced by the status bar height. setBarHeight does nothing while this
     * is 0 or below.
     */
    private var barHeight = 1
    /**
     * Picks which side strip (vLeft or vRight) gets the status bar width. The other strip is
     * reduced to 1 px.
     */
    private var isLeftLandscape = true

    private var gameKeyboardV3Pop: GameKeyboardV3Pop? = null

    /**
     * Resource name of the key whose tip popup is showing, so that only the release of that same
     * key dismisses it.
     */
    private var showName = ""

    private var isAllCaps = false

    private var ctrlKeycode = 0

    private var spaceKeycode = 0

    private var capsKeycode = 0

    /**
     * Opacity as a percentage that the set*Alpha methods divide by 100, so 60 becomes 0.6. The
     * seek bar keeps it at 10 or above.
     */
    private var nowKeyboardAlpha = 0

    /**
     * Set in onViewCreated to every view under the root at that time. Pages inflated later
     * register their own buttons.
     */
    private lateinit var subViewList: ArrayList<View>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.EdgeToEdgeDialog4
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGameInputKeyboardV2Binding.inflate(inflater)
        // The window is not focusable while it is created. The show listener in onViewCreated
        // clears this flag again.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding?.root
    }

    override fun onDestroyView() {
        // The tip popup is released before the view hierarchy goes away. Pending releases are then
        // dropped from the queue.
        gameKeyboardV3Pop?.release()
        super.onDestroyView()
        eventQueue.clear()
    }

    /**
     * Polls one event per call. Each queued release schedules its own call, so three queued
     * releases need three calls. The view argument is null. The copied event is recycled right
     * after the listener returns, so the listener must not keep it.
     */
    internal fun dispatchDelayedEvents() {
        if (eventQueue.isNotEmpty()) {
            val bean = eventQueue.poll()
            bean?.let {
                virtualKeyboardListener?.onVirtualKeyboard(null, it.code, it.event, it.isCombination)
                it.event.recycle()
            }
        }
    }

    /**
     * Runs showBlock first and then closeBlock, whether the dialog was dismissed by a key, a tap
     * outside or cancellation.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showBlock?.invoke()
        closeBlock?.invoke()
    }

    /**
     * Makes the window cover the whole screen with a transparent background and bottom-dialog
     * animations.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.BottomDialogFragment)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Stops parents such as scroll views from intercepting the rest of this gesture while
            // a key is held.
            v.parent.requestDisallowInterceptTouchEvent(true)
            try {
                // Control views listed here do nothing in this method. Because onTouch always
                // returns false, their click listeners still run.
                when (v.id) {
                    R.id.csb_transparency, R.id.nsv_scroll,
                    R.id.tv_transparency, R.id.v_empty,
                    R.id.btn_keyboard -> {
                    }

                    R.id.btn_other,R.id.btn_other_up,R.id.btn_other_down,R.id.btn_other_back -> { }

                    R.id.btn_symbol,R.id.btn_symbol_up,R.id.btn_symbol_down,R.id.btn_symbol_back -> { }
                    R.id.btn_empty_1, R.id.btn_empty_2, R.id.btn_empty_3, R.id.btn_empty_4, R.id.btn_empty_5 -> {
                    }

                    else -> {
                        // Key ids are parsed from the resource name. For example,
                        // "com.quasaro.cloudgame:id/btn_a_default" loses "_default", then the part
                        // after "btn_" gives "key_a". A name without "btn_" makes split()[1]
                        // throw, which the catch below turns into a plain false.
                        val name = requireContext().resources.getResourceName(v.id)
                        var useCombination = false
                        val fullName: String
                        // "combination" is checked first, so a name like btn_x_combination is sent
                        // with useCombination true and its suffix removed.
                        if (name.contains("combination")) {
                            fullName = name.replace("_combination", "")
                            useCombination = true
                        } else if (name.contains("default")) {
                            fullName = name.replace("_default", "")
                        } else if (name.contains("empty")) {
                            // Names containing "empty" send nothing and show no tip.
                            return false
                        } else {
                            fullName = name
                        }
                        hindTransparency()
                        val lowcaseName = "key_${fullName.split("btn_")[1]}"
                        val keyboardNum = KeyboardNum.fromKeyboardNum(lowcaseName)

                        // Caps toggles on press and is saved. Labels are redrawn only if the
                        // default page is visible; otherwise setCap redraws them when that page
                        // returns. Turning caps on lets the press and later release reach the
                        // listener. Turning it off sets case status 0 and returns, and the release
                        // that follows also returns false, so the listener never sees that press.
                        if (lowcaseName == "key_caps" && event.action == MotionEvent.ACTION_DOWN) {
                            isAllCaps = !isAllCaps
                            GameSettingPrefUtils.updateAllCaps(isAllCaps)
                            defaultBing?.let {
                                if (it.llContent.visibility == View.VISIBLE) {
                                    KeyboardUtils.capsLock(it, isAllCaps)
                                }
                            }
                            if (isAllCaps) {
                            } else {
                                WhaleCloud.getInstance().setKeyboardCaseStatus(0)
                                return false
                            }
                        } else if (lowcaseName == "key_caps" && !isAllCaps) {
                            return false
                        }
                        // MotionEvent.obtain makes a copy because the framework reuses the
                        // original after dispatch. The coroutine runs in the view lifecycle scope,
                        // so it is cancelled when the view is destroyed.
                        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                            // Key releases are queued and sent a little later on the main thread
                            val newEvent = MotionEvent.obtain(event)
                            val queueBean = QueueKeyboardBean(useCombination, keyboardNum, newEvent)
                            eventQueue.add(queueBean)
                            // Waits 50 ms off the main thread, then switches to the main thread to
                            // read the queue and call the listener.
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                                delay(50)
                                withContext(Dispatchers.Main) {
                                    dispatchDelayedEvents()
                                }
                            }
                        } else {
                            // Presses, moves and any other actions are sent at once, with the
                            // touched view.
                            virtualKeyboardListener?.onVirtualKeyboard(
                                v,
                                keyboardNum,
                                event,
                                useCombination
                            )
                        }
                        // The tip is shown after the key event is sent, using the full resource
                        // name before any suffix is removed.
                        showKeyboardTip(v, event, name)
                    }
                }
            }catch (_:Exception){}
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the content at least as tall as the physical display, even if the parent lays it
        // out smaller.
        view.minimumHeight = Resources.getSystem().displayMetrics.heightPixels
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // The popup is built only after the root is attached. Until then gameKeyboardV3Pop is
        // null, and tip calls are skipped.
        binding?.gameInputKeyboardRoot?.post {
            binding?.gameInputKeyboardRoot?.let { root ->
                gameKeyboardV3Pop = GameKeyboardV3Pop(requireContext(), root)
            }
        }
        setLanguageData()
        val showAccountAssistant = arguments?.getBoolean(EXTRA_SHOW_ASSISTANT, false) ?: false
        binding?.gAccountAssistant?.visibility = if (showAccountAssistant) View.VISIBLE else View.GONE
        // 90 and 180 count as left landscape. 0 and 270 do not. Any other value keeps the current
        // setting.
        val rotation = ScreenUtils.getScreenRotation(requireActivity())
        when (rotation) {
            90, 180 -> isLeftLandscape = true
            270 -> isLeftLandscape = false
            0 -> isLeftLandscape = false
        }
        handleOnOrientation(isLeftLandscape)
        setTopBarsHeight()
        ctrlKeycode =
            requireContext().resources.getInteger(R.integer.key_ctrl)
        spaceKeycode =
            requireContext().resources.getInteger(R.integer.key_space)
        capsKeycode = requireContext().resources.getInteger(R.integer.key_caps)
        // Stub contents are not in the tree yet, so each inflate listener below registers its own
        // buttons.
        subViewList = HolderUtil.getSubView(binding?.gameInputKeyboardRoot, arrayListOf())
        subViewList.forEach {
            it.setOnTouchListener(this)
        }
        // Runs once, when the default stub is first made visible by the delayed task further down.
        binding?.inDefault?.setOnInflateListener { stub, inflated ->
            defaultBing = ItemKeyboardDefaultBinding.bind(inflated)
            val btnList = HolderUtil.getSubView(defaultBing?.llContent, arrayListOf())
            btnList.forEach {
                it.setOnTouchListener(this)
            }
            defaultBing?.btnKeyboard?.setOnDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            // Making the stub visible the first time inflates it, and its listener sets otherBing.
            // Opacity is applied after that, so the new page uses the current value.
            defaultBing?.btnOther?.setOnDebouncedClickListener {
                defaultBing?.llContent?.visibility = View.GONE
                binding?.inOther?.visibility = View.VISIBLE
                setOtherAlpha(nowKeyboardAlpha)
            }
            defaultBing?.btnSymbol?.setOnDebouncedClickListener {
                defaultBing?.llContent?.visibility = View.GONE
                binding?.inSymbol?.visibility = View.VISIBLE
                setSymbolAlpha(nowKeyboardAlpha)
            }
            // Caps state is restored from settings when the default page inflates, and the labels
            // are redrawn if it is on.
            isAllCaps = GameSettingPrefUtils.isAllCaps
            if (isAllCaps) {
                defaultBing?.let {
                    KeyboardUtils.capsLock(it, true)
                }

            }
        }
        binding?.inOther?.setOnInflateListener { stub, inflated ->
            otherBing = ItemKeyboardOtherBinding.bind(inflated)
            val btnList = HolderUtil.getSubView(otherBing?.llContent, arrayListOf())
            btnList.forEach {
                it.setOnTouchListener(this)
            }
            otherBing?.btnOtherBack?.setOnDebouncedClickListener {
                defaultBing?.llContent?.visibility = View.VISIBLE
                otherBing?.llContent?.visibility = View.GONE
                // Caps may have changed while the default page was hidden, and those label changes
                // were skipped, so they are applied again here.
                setCap()
            }
            // Scrolling by minus scrollY always reaches the top. Down moves by a fixed 250 dp.
            otherBing?.btnOtherUp?.setOnClickListener {
                otherBing?.nsvScroll?.let {
                    it.smoothScrollBy(0, -it.scrollY)
                }
            }
            otherBing?.btnOtherDown?.setOnClickListener {
                otherBing?.nsvScroll?.let {
                    it.smoothScrollBy(0, SizeUtils.dp2px(250f))
                }
            }
        }
        binding?.inSymbol?.setOnInflateListener { stub, inflated ->
            symbolBing = ItemKeyboardSymbolBinding.bind(inflated)
            val btnList = HolderUtil.getSubView(symbolBing?.llContent, arrayListOf())
            btnList.forEach {
                it.setOnTouchListener(this)
            }
            symbolBing?.btnSymbolBack?.setOnDebouncedClickListener {
                defaultBing?.llContent?.visibility = View.VISIBLE
                symbolBing?.llContent?.visibility = View.GONE
                setCap()
            }
            // Works the same way as the other page's up and down buttons, on the symbol scroll
            // view.
            symbolBing?.btnSymbolUp?.setOnClickListener {
                symbolBing?.nsvSymbolScroll?.let {
                    it.smoothScrollBy(0, -it.scrollY)
                }
            }
            symbolBing?.btnSymbolDown?.setOnClickListener {
                symbolBing?.nsvSymbolScroll?.let {
                    it.smoothScrollBy(0, SizeUtils.dp2px(250f))
                }

            }
        }
        // The first progress comes from settings. The listener ignores repeats of the current
        // value; a new value is saved and applied to the strips and to all three pages.
        binding?.csbTransparency?.let { seekBar ->
            seekBar.min =10
            seekBar.setProgress(GameSettingPrefUtils.dlgKeyboardAlpha)
            nowKeyboardAlpha = GameSettingPrefUtils.dlgKeyboardAlpha
            setAlpha(nowKeyboardAlpha)
            seekBar.setCustomSeekBarListener { it ->
                if (it != nowKeyboardAlpha) {
                    nowKeyboardAlpha = it
                    GameSettingPrefUtils.updateDlgKeyboardAlpha(it)
                    setAlpha(it)
                    setDefaultAlpha(nowKeyboardAlpha)
                    setOtherAlpha(nowKeyboardAlpha)
                    setSymbolAlpha(nowKeyboardAlpha)
                }
            }
        }
        // The callback runs before the dialog is dismissed.
        binding?.gameInputAccountAssistant?.setOnClickListener {
            accountAssistantBlock?.invoke()
            dismissAllowingStateLoss()
        }
        binding?.tvTransparency?.setOnDebouncedClickListener{ }
        // A tap on the empty area closes the dialog, just like a tap outside it.
        binding?.vEmpty?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Inflate the default keyboard shortly after the dialog has been laid out
        DelayedTaskRunner.INSTANCE.postDelayed({
            // Making the stub visible inflates the default page and runs its listener above.
            // Opacity is applied after that, so defaultBing already exists.
            binding?.inDefault?.visibility = View.VISIBLE
            binding?.vCenter?.visibility = View.GONE
            setDefaultAlpha(nowKeyboardAlpha)
        }, 50L)
        // Outside taps and the back key both cancel the dialog, which leads to onDismiss.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    var accountAssistantBlock: (() -> Unit)? = null

    private fun setLanguageData() {
        binding?.let{
            it.tvTransparency.text = CatoLanguageDataManager.getLanguageHashMap("keyboard_opacity")
            it.gameInputAccountAssistant.text = CatoLanguageDataManager.getLanguageHashMap("autofill")
        }
    }

    /**
     * Used for the side and center strips only. For example, progress 40 gives alpha 0.4.
     */
    private fun setAlpha(progress: Int) {
        val leftAlpha = progress.toFloat() / 100
        binding?.vLeft?.alpha = leftAlpha
        binding?.vRight?.alpha = leftAlpha
        binding?.vCenter?.alpha = leftAlpha
    }

    /**
     * The default page shares its opacity with the assistant button, its icon and the opacity
     * controls.
     */
    private fun setDefaultAlpha(progress: Int) {
        val allAlpha = progress.toFloat() / 100
        defaultBing?.llContent?.alpha = allAlpha
        binding?.gameInputAccountAssistant?.alpha = allAlpha
        binding?.ivAccountAssistant?.alpha = allAlpha
        binding?.tvTransparency?.alpha = allAlpha
        binding?.csbTransparency?.alpha = allAlpha
    }

    private fun setOtherAlpha(progress: Int) {
        val otherAlpha = progress.toFloat() / 100
        otherBing?.llContent?.alpha = otherAlpha
    }

    private fun setSymbolAlpha(progress: Int) {
        val symbolAlpha = progress.toFloat() / 100
        symbolBing?.llContent?.alpha = symbolAlpha
    }

    private fun setTopBarsHeight() {
        // The status bar height decides how wide the side strip is.
        barHeight = ImmersionBar.getStatusBarHeight(this)
        setBarHeight()
    }

    /**
     * For example, with barHeight 72 and isLeftLandscape true, vLeft becomes 72 px wide and vRight
     * 1 px. When false, the widths swap.
     */
    private fun setBarHeight() {
        var leftWidth = barHeight
        if (leftWidth <= 0) return

        var rightWidth = barHeight
        if (isLeftLandscape) {
            rightWidth = 1
        } else {
            leftWidth = 1
        }
        binding?.vLeft?.apply {
            layoutParams.width = leftWidth
            requestLayout()
        }
        binding?.vRight?.apply {
            layoutParams.width = rightWidth
            requestLayout()
        }
    }

    /**
     * Public, so the host can update the side after a rotation. The strip widths are recalculated
     * at once.
     */
    fun handleOnOrientation(isLeftLandscape: Boolean) {
        this.isLeftLandscape = isLeftLandscape
        setBarHeight()
    }

    /**
     * Does nothing until the default page has been inflated.
     */
    private fun setCap() {
        defaultBing?.let {
            KeyboardUtils.capsLock(it, isAllCaps)
        }

     }

    /**
     * On press, shows a popup with the key's text. It is skipped for non-Button views, empty text
     * and blacklisted names. On release or cancel, it dismisses only if the same key opened it.
     * Any exception dismisses the popup.
     */
    private fun showKeyboardTip(v: View, event: MotionEvent, resourceName: String) {
        try {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val txt: String = (v as? Button)?.text?.toString() ?: return
                    // Matching uses contains, so one entry can cover several keys. For example,
                    // "_f1" also matches btn_f10, btn_f11 and btn_f12.
                    if (txt.isEmpty() || Companion.KEY_BLACKLIST.any { resourceName.contains(it) })
                        return

                    showName = resourceName
                    gameKeyboardV3Pop?.show(v, txt, isAllCaps)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (showName == resourceName) {
                        gameKeyboardV3Pop?.dismiss()
                    }
                }
            }
        } catch (e: Exception) {
            gameKeyboardV3Pop?.dismiss()
        }
    }

    private fun hindTransparency(){
    }
    companion object {

        /**
         * Name fragments of modifier, navigation, editing and function keys that show no tip
         * popup.
         */
        private val KEY_BLACKLIST = setOf(
            "_enter",
            "_caps",
            "_space",
            "_tab",
            "_shift",
            "_left",
            "_up",
            "_down",
            "_right",
            "_esc",
            "_ctrl",
            "_alt",
            "_win",
            "_home",
            "_end",
            "_prt_sc",
            "_scr_lk",
            "_pause",
            "_ins",
            "_del",
            "_pg_up",
            "_pg_dn",
            "_f1",
            "_f2",
            "_f3",
            "_f4",
            "_f5",
            "_f6",
            "_f7",
            "_f8",
            "_f9",
            "_f10",
            "_f11",
            "_f12",
        )

        private const val EXTRA_SHOW_ASSISTANT = "extra_show_assistant"

        /**
         * The flag is stored in arguments and read in onViewCreated to show or hide the account
         * assistant.
         */
        fun newInstance(showAssistant: Boolean = false): GameInputKeyboardV2Dialog {
            return GameInputKeyboardV2Dialog().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_SHOW_ASSISTANT, showAssistant)
                }
            }
        }

    }
}
