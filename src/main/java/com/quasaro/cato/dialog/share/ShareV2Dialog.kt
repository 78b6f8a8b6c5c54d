/*
 * Shows a share sheet anchored to the bottom of the screen, with a grid of share targets, and
 * sends one link to the app the user picks. Callers create it with newInstance, pass either a game
 * id or a ready link through one of the setData overloads, and then call show. onViewCreated runs
 * initView, which builds the link, loads the localized texts and fills the grid. Each item click
 * logs an analytics event, hands the link to its target and calls getAward. On dismissal the sheet
 * runs closeBlock, and it notifies dismissListener only when the last action was a copy-link.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quasaro.cato.dialog.share.adapter.ShareAdapter
import com.quasaro.cato.language.LanguagePublicData
import com.quasaro.cato.manager.CatoGifManager
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.ShareUtils
import com.quasaro.cato.view.CommentDialogFragment
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.DlgShareBinding
import com.quasaro.cloudgame.tools.SysTools
import com.quasaro.cloudgame.utils.CommonHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import toast.ToastUtils2
import app.tiktok.sdk.TiktokConfig

/***
* 分享的弹框
* */
class ShareV2Dialog : CommentDialogFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var mBinding: DlgShareBinding? = null

    /**
     * Throws if it is read before the view is created or after it is destroyed, so only
     * view-lifetime callbacks should use it.
     */
    private val binding: DlgShareBinding
        get() = mBinding!!
    private var shareListener: ShareListener? = null
    private var dismissListener: DismissListener? = null
    private val tiktokManager by lazy {
        TiktokConfig
    }
    /**
     * This same list instance is handed to shareAdapter, so the entries that initAdapter adds
     * later are the ones the grid displays.
     */
    private val shareBeanList by lazy {
        mutableListOf<ShareEnum>()
    }

    private val shareAdapter: ShareAdapter by lazy {
        ShareAdapter(shareBeanList)
    }
    private var gid = ""
    /**
     * Set to true only by the Copylink item, and reset by every other item, so onDismiss can tell
     * whether the last action was a copy.
     */
    private var isCopy = false
    private var land = false
    /**
     * English fallback that is used until setLanguageData replaces it with the localized text.
     */
    private var copySuccess = "Copy successful"

    //true是游戏分享
    private var isGame = true

    private var shareLinkStr = ""
    private var shareLink = ""

    /**
     * Invoked on every dismissal, whatever item was chosen and whether or not one was chosen at
     * all.
     */
    var closeBlock: (() -> Unit)? = null


    /**
     * Runs after each share action; the listener is told about every share, but a reward is
     * requested only for game shares.
     */
    private fun getAward() {
        shareListener?.shareGame()
        if (isGame) {
            CatoGifManager.getAward()
        }
    }


    private fun initAdapter() {
         mBinding?.rvList?.apply {
             // Four columns, so the share targets wrap into rows of four.
             layoutManager = GridLayoutManager(this@ShareV2Dialog.context, 4, RecyclerView.VERTICAL, false)
             adapter = shareAdapter

         }


        // Each target logs its analytics label, passes shareLink to its share helper and closes
        // the sheet only when the helper reports success; getAward is called right away, without
        // waiting for that result.
        shareAdapter.setOnItemClickListener { adapter, view, position ->
            val shareData = shareBeanList.getOrNull(position)
            shareData?.let {
                when (it.shareId) {
                    "Facebook" -> {
                        isCopy = false
                        AnalysysUtils.gameDetailsShare(
                            requireContext(),
                            "Facebook"
                        )
                        ShareUtils.shareToFacebook(requireActivity(), shareLink) {
                            if (it) {
                                dismissAllowingStateLoss()
                            }
                        }
                        getAward()
                    }

                    "ins" -> {
                        isCopy = false
                        // The link is also put on the clipboard, so the user can paste it in the
                        // target app.
                        SysTools.copyContentToClipboard(shareLink, context)
                        AnalysysUtils.gameDetailsShare(requireContext(), "ins")
                        ShareUtils.shareUrlToInstagram(requireActivity(), shareLink) {
                            if (it) {
                                dismissAllowingStateLoss()
                            }
                        }
                        getAward()
                    }

                    "discord" -> {
                        isCopy = false
                        AnalysysUtils.gameDetailsShare(
                            requireContext(),
                            "discord"
                        )
                        ShareUtils.shareUrlToDiscord(requireActivity(), shareLink) {
                            if (it) {
                                dismissAllowingStateLoss()
                            }
                        }
                        getAward()
                    }

                    "telegram" -> {
                        isCopy = false
                        AnalysysUtils.gameDetailsShare(
                            requireContext(),
                            "telegram"
                        )
                        ShareUtils.shareUrlToTelegram(requireActivity(), shareLink) {
                            if (it) {
                                dismissAllowingStateLoss()
                            }
                        }
                        getAward()
                    }

                    "TikTok" -> {
                        isCopy = false
                        AnalysysUtils.gameDetailsShare(requireContext(), "Tiktok")
                        SysTools.copyContentToClipboard(shareLink, context)
                        activity?.let { it ->
                            tiktokManager.shareTextToApp(it, shareLink) {
                                // A null result does nothing; false shows a not-installed toast
                                // and keeps the sheet open, while true closes it.
                                it?.let { b ->
                                    if (!b) {
                                        ToastUtils2.toast("TikTok is not installed")
                                    } else {
                                        dismissAllowingStateLoss()
                                    }
                                }
                            }
                        }
                        getAward()
                    }

                    "whatsapp" -> {
                        isCopy = false
                        AnalysysUtils.gameDetailsShare(requireContext(), "ins")
                        ShareUtils.shareUrlToWhatsApp(requireActivity(), shareLink) {
                            if (it) {
                                dismissAllowingStateLoss()
                            }
                        }
                        getAward()
                    }

                    "More" -> {
                        isCopy = false
                        AnalysysUtils.gameDetailsShare(requireContext(), "\u5176\u4ed6")
                        // Here the sheet closes and the reward is requested straight away, with no
                        // result to check, but only when the fragment is still attached to an
                        // activity.
                        activity?.let { it1 ->
                            tiktokManager.shareText(it1, shareLink)
                            dismissAllowingStateLoss()
                            getAward()
                        }
                    }

                    "Copylink" -> {
                        // The sheet stays open after copying; the flag makes the later dismissal
                        // notify dismissListener.
                        isCopy = true
                        AnalysysUtils.gameDetailsShare(requireContext(), "Copy")
                        SysTools.copyContentToClipboard(shareLink, context)
                        ToastUtils2.showToast(context, copySuccess)
                        getAward()
                    }

                    else -> {

                    }
                }
            }
        }
        // Entries are filled in after the click listener is set, and the two generic entries get
        // localized labels in place of their defaults.
        shareBeanList.addAll(ShareEnum.entries.toMutableList())
        shareBeanList.forEach {
            when (it.shareId) {
                "Copylink" -> {
                    it.shareName = LanguagePublicData.copyLink
                }
                "More"->{
                    it.shareName = LanguagePublicData.more
                }

                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Game shares build the link from the base link, for example gid "42" gives
        // "<base>?gid=42&language=<current language>"; other shares use the link given to setData
        // unchanged.
        shareLink = if (isGame) {
            "${CommonHelper.getShareLink()}?gid=${gid}&language=${CommonHelper.getLanguages()}"
        } else {
            shareLinkStr
        }
        setLanguageData()


            CatoGifManager.refreshUserData()



        // The grid is set up last, after shareLink is ready, because the click handlers read it.
        initAdapter()
    }

    private fun setLanguageData() {
        // The title and the tip come from the same "share_to" key, taken from the title map and
        // the description map.
        copySuccess = CatoLanguageDataManager.getLanguageHashMap("copy_successful")

        val shareLinkTitle =
            CatoLanguageDataManager.getLanguageHashMap("share_to")

        val shareLinkDescribe =
            CatoLanguageDataManager.getLanguageDescribeHashMap("share_to")


        binding.tvShareTitle.text = shareLinkTitle
        binding.tvShareTip.text = shareLinkDescribe

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置dialog样式
        setStyle(STYLE_NORMAL, R.style.CatoFragmentOtherTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DlgShareBinding.inflate(inflater)
        shareViewModel = ShareViewModel()
        // The window is kept non-focusable while it is being created; onViewCreated clears the
        // flag once the dialog is shown, so it can then take input.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped so the fragment does not keep the destroyed views.
        mBinding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // dismissListener is only ever set by the link overload of setData, and it is called only
        // after a copy-link action.
        if (isCopy) {
            dismissListener?.dismiss()
        }
        closeBlock?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        //设置宽度为屏宽、靠近屏幕底部。
        val window = dialog?.window
        // The dialog window is made full width and wraps its content, sitting on a transparent
        // background at the bottom of the screen with the sheet animation.
        if (window != null) {
            val wlp = window.attributes
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.BOTTOM
            window.attributes = wlp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setWindowAnimations(R.style.BottomSelectSheet_Anim)
        }
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            dialog?.window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        }
        // In landscape mode the system bars stay hidden while the sheet is shown.
        if (land) {
            ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
        }
        // The tip line shows or hides according to a global switch.
        if (CommonHelper.isShowShare()) {
            binding.tvShareTip.visibility = View.VISIBLE
        } else {
            binding.tvShareTip.visibility = View.GONE
        }



        initView()
    }

    /**
     * Any earlier instance of this fragment is removed first, and the pending transactions are
     * then run so that the dialog is added at once; any exception is swallowed, and then the
     * dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
            manager.executePendingTransactions()
        } catch (_: Exception) {

        }
    }

    interface DismissListener {
        fun dismiss()
    }

    interface ShareListener {
        fun shareGame()
    }

    private var shareViewModel: ShareViewModel? = null

    /**
     * Sets up a game share, whose link is built from gid in initView. This overload leaves
     * dismissListener unset.
     */
    fun setData(gid: String, land: Boolean, shareListener: ShareListener) {
        this.isGame = true
        this.gid = gid
        this.land = land
        this.shareListener = shareListener
    }

    /**
     * Sets up the sharing of a ready link; isGame is false, so no reward is requested.
     */
    fun setData(
        shareLinkStr: String,
        shareListener: ShareListener,
        dismissListener: DismissListener
    ) {
        this.isGame = false
        this.shareLinkStr = shareLinkStr
        this.shareListener = shareListener
        this.dismissListener = dismissListener
    }

    companion object {
        fun newInstance() = ShareV2Dialog()


    }
}
