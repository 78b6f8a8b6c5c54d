/*
 * Bottom-anchored dialog that shares one link by TikTok, clipboard copy or a general text share.
 * Callers pick one of the two setData overloads before showing it: the game overload builds the
 * link from gid and the app language, and the other uses a link passed in. Each button logs an
 * analytics event, acts on the link and then calls getAward, which notifies the ShareListener and,
 * for game shares, CatoGifManager. The window starts not focusable and becomes focusable once
 * shown. On dismiss, closeBlock always runs, and the DismissListener runs only when Copy was the
 * last button tapped.
 */
package com.quasaro.cato.dialog.share

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.quasaro.cato.manager.CatoGifManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.ShareDialogBinding
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.tiktok.sdk.TiktokConfig
import toast.ToastUtils2

/**
 * description:分享弹框
 */
class ShareDialog : CommentDialogFragment() {
    private var mBinding: ShareDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = mBinding!!
    private lateinit var shareViewModel: ShareViewModel
    /**
     * Chooses how initView builds shareLink and whether getAward also calls CatoGifManager; each
     * setData overload sets it.
     */
    private var isGame = true
    private var gid = ""
    private var land: Boolean = false
    private var shareLinkStr = ""
    private var shareListener: ShareListener? = null
    private var dismissListener: DismissListener? = null
    private var shareLink = ""
    private val tiktokManager: TiktokConfig by lazy { TiktokConfig }
    /**
     * Set by every button and read in onDismiss, so the DismissListener fires only when the last
     * tap was Copy.
     */
    private var isCopy = false
    /**
     * Fallback toast text until setLanguageData replaces it with the localized string.
     */
    private var copySuccess = "Copy successful"
    /**
     * Runs on every dismiss, whatever button was used.
     */
    var closeBlock: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ShareDialogBinding.inflate(inflater)
        shareViewModel = ShareViewModel()
        // The show listener in onViewCreated clears this flag again once the dialog is visible.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (isCopy) {
            dismissListener?.dismiss()
        }
        // Listeners run before super.onDismiss tears the dialog down.
        closeBlock?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT

            params.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.BottomSelectSheet_Anim)
        }
        // Tapping outside or pressing back closes the sheet, which still goes through onDismiss.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
    }

    private fun getAward() {
        // Runs right after a share starts, without waiting for the share's result.
        shareListener?.shareGame()
        if (isGame) {
            CatoGifManager.getAward()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // For a game, gid "42" gives the base share link plus "?gid=42&language=" plus the current
        // language; otherwise the stored link is used unchanged.
        shareLink = if (isGame) {
            CommonHelper.getShareLink() + "?gid=$gid&language=" + CommonHelper.getLanguages()
        } else {
            shareLinkStr
        }
        binding.btnTiktok.setOnDebouncedClickListener {
            isCopy = false
            AnalysysUtils.gameDetailsShare(requireContext(), "Tiktok")
            SysTools.copyContentToClipboard(shareLink, this.context)
            // false shows a "not installed" tip, true dismisses the sheet and null does nothing;
            // the link was already copied either way.
            activity?.let { tiktokManager.shareTextToApp(it, shareLink) { isSuccess: Boolean? ->
                if (isSuccess == false) {
                    ToastUtils2.showTip("TikTok is not installed")
                } else if (isSuccess == true) {
                    dismissAllowingStateLoss()

                }
            }}
            getAward()
        }
        // Copy keeps the sheet open, so the user dismisses it later and onDismiss then calls the
        // DismissListener.
        binding.btnCopy.setOnDebouncedClickListener {
            isCopy = true
            AnalysysUtils.gameDetailsShare(requireContext(), "Copy")
            SysTools.copyContentToClipboard(shareLink, this.context)
            ToastUtils2.showToast(context, copySuccess)
            getAward()
        }
        binding.btnMore.setOnDebouncedClickListener {
            isCopy = false
            AnalysysUtils.gameDetailsShare(requireContext(), "其他")
            // With no activity attached, nothing runs here, not even getAward.
            activity?.let {
                tiktokManager.shareText(it, shareLink)
                dismissAllowingStateLoss()
                getAward()
            }
        }
        // Runs after the listeners are set, so the localized copySuccess is in place before any
        // tap can happen.
        setLanguageData()
        CatoGifManager.refreshUserData()
    }

    private fun setLanguageData() {
        // 设置 多语言
        copySuccess = CatoLanguageDataManager.getLanguageHashMap("copy_successful")
        val shareTitle = CatoLanguageDataManager.getLanguageHashMap("share_to")
        val shareTip = CatoLanguageDataManager.getLanguageDescribeHashMap("share_to")
        val copy = CatoLanguageDataManager.getLanguageHashMap("copylink")
        val more = CatoLanguageDataManager.getLanguageHashMap("more")
        binding.tvShareTitle.text = shareTitle
        binding.tvShareTip.text = shareTip
        binding.tvCopy.text = copy
        binding.tvMore.text = more
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
        // land is set only by the game overload of setData; the non-game overload leaves it as it
        // was.
        if (land) {
            ImmersionBar.with(this).fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_BAR) // 设置隐藏状态栏或者导航栏或者全部（默认不隐藏）
                .init()
        }
        if (CommonHelper.isShowShare()) {
            binding.tvShareTip.visibility = View.VISIBLE
        } else {
            binding.tvShareTip.visibility = View.GONE
        }
        // initView needs the data from setData, so setData must be called before the view is
        // created.
        initView()
    }

    companion object {
        fun newInstance() = ShareDialog()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment first so the same instance can be shown again, and
            // executePendingTransactions makes the show happen at once.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
            manager.executePendingTransactions()
        } catch (e: Exception) {
        }
    }

    interface ShareListener {
        fun shareGame()

    }

    interface DismissListener {
        fun dismiss()
    }

    /**
     * Non-game share: gid and land keep their earlier values but are not used to build the link.
     */
    fun setData(shareLinkStr: String, shareListener: ShareListener, dismissListener: DismissListener) {
        isGame = false
        this.shareLinkStr = shareLinkStr
        this.shareListener = shareListener
        this.dismissListener = dismissListener
    }

    /**
     * Game share: the link is built from gid, and dismissListener keeps its earlier value because
     * this overload does not set it.
     */
    fun setData(gid: String, land: Boolean, shareListener: ShareListener) {
        isGame = true
        this.gid = gid
        this.land = land
        this.shareListener = shareListener
    }
}
