package com.quasaro.cato.dialog.gamenotice

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DialogGameDetailStartNoticeBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener

class GameNoticeDialog : CommentDialogFragment() {
    private var needSkip = false
    private var mBinding: DialogGameDetailStartNoticeBinding? = null
    /**
     * Non-null access to mBinding. It throws if used before onCreateView has inflated the layout.
     */
    private val binding: DialogGameDetailStartNoticeBinding get() = mBinding!!
    private var block: (() -> Unit)? = null
    private var remind = ""
    private var gameId = ""
    private var supportNeverInGameRemind = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CatoFragmentOtherTheme
        ) // dialog弹出时的样式
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogGameDetailStartNoticeBinding.inflate(inflater)
        // Added before the window is shown. The show listener set in onViewCreated clears this
        // flag again.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog!!.window?.let { window ->
                //动态设置宽高属性
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )


                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.CenterAnimDialog); // 添加动画
            };
        }
        dialog?.setCanceledOnTouchOutside(false) // 点击其他地方不取消弹出
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {dialogInterface: DialogInterface? ->
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // Missing keys fall back to empty strings. A fragment made without newInstance therefore
        // shows no text and never reveals the toggle group.
        arguments?.let {
            remind = it.getString("remind", "")
            supportNeverInGameRemind = it.getString("supportNeverInGameRemind", "")
            gameId = it.getString("gameId", "")
        }
        binding.tvRemindContent.text = remind
        // Only the exact string "1" shows the toggle group and switches the content image.
        if (supportNeverInGameRemind == "1") {
            binding.gSkip.visibility = View.VISIBLE
            binding.ivContent.setImageResource(R.mipmap.bg_start_notice_board)
        }
        // The icon and the label both call setSkip, so tapping either one flips the same flag, and
        // two taps return it to off.
        binding.ivSkip.setOnClickListener {
            setSkip()
        }
        binding.tvSkip.setOnClickListener {
            setSkip()
        }
        binding.tvKnow.setOnDebouncedClickListener {
            iKnow()
        }
        setLanguageData()
    }

    private fun iKnow() {
        // The id is saved only if the toggle is on at the moment of tapping. For example,
        // switching it on and then off saves nothing.
        if (needSkip) {
            CommonHelper.setGameNoticeTip(gameId)
        }
        block?.invoke()
        // Allows dismissal even after the fragment state has been saved, so a late tap does not
        // throw.
        dismissAllowingStateLoss()
    }

    private fun setLanguageData() {
        val notShowAgain = CatoLanguageDataManager.getLanguageHashMap("not_show_again")
        val iKnow = CatoLanguageDataManager.getLanguageHashMap("I_Know")
        val notice = CatoLanguageDataManager.getLanguageHashMap("notice_board")
        binding.tvTitle.text =notice
        binding.tvTitleShadow.text =notice
        binding.tvKnow.text = iKnow
        binding.tvSkip.text = notShowAgain
    }

    /**
     * 设置禁用当前公告提示
     */
    private fun setSkip() {
        // Each call inverts the flag and picks the matching icon: the agree icon when true, the
        // normal one when false.
        needSkip = !needSkip
        binding.ivSkip.setBackgroundResource(if (needSkip) R.mipmap.icon_login_agree else R.mipmap.ic_game_keyboard_edit_mode_normal)
    }

    /**
     * iKnow runs this callback before dismissing. It is a plain field, not part of the arguments
     * bundle, so it is lost if the fragment is recreated.
     */
    fun setDismissBlock(block: (() -> Unit)?) {
        this.block = block
    }
    companion object {
        /**
         * Use this instead of the constructor, so the three values are kept in the arguments
         * bundle when the fragment is recreated.
         */
        fun newInstance(
            remind: String,
            gameId: String,
            supportNeverInGameRemind: String
        ): GameNoticeDialog {
            val dialog = GameNoticeDialog()
            val bundle = Bundle()
            bundle.putString("remind", remind)
            bundle.putString("gameId", gameId)
            bundle.putString("supportNeverInGameRemind", supportNeverInGameRemind)
            dialog.arguments = bundle
            return dialog
        }
    }
}
