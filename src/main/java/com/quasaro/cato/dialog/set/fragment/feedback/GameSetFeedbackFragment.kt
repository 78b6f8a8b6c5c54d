/*
 * Shows an in-game feedback form: the player picks a problem type from a two-column grid,
 * describes the problem and attaches up to three screenshots, then submits through
 * FeedbackViewModel. Problem types are first filled from a JSON copy kept by CommonHelper. They
 * are then replaced and re-cached when the feedbackProblem request delivers
 * nowFeedbackProblemBean. Screenshot URIs live in imgs next to a "-1" entry that the image adapter
 * shows as the add slot, while imgNum counts the real images, and addImg and delImg rebuild both
 * together. On submit, attached images are turned into files and compressed on a background thread
 * before the view model call, and a nowReport emission closes the loading dialog and resets the
 * form.
 */
package com.quasaro.cato.dialog.set.fragment.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.quasaro.cato.bean.FeedbackProblemBean
import com.quasaro.cato.bean.FeedbackProblemDataBean
import com.quasaro.cato.dialog.loading.GameLoadingDialog
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.feedback.FeedbackViewModel
import com.quasaro.cato.utils.PickUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.GameSetFeedbackFragmentBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.fragment.BaseMVVMFragment
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import com.blankj.utilcode.util.GsonUtils
import top.zibin.luban.Luban
import java.io.File

/**
 * 游戏内举报界面
 */
class GameSetFeedbackFragment :
    BaseMVVMFragment<GameSetFeedbackFragmentBinding, FeedbackViewModel>(R.layout.game_set_feedback_fragment),
    TextView.OnEditorActionListener {

    /**
     * Problem types shown in the grid. The same list object is handed to SetFeedbackAdapter, so it
     * is changed in place with clear and addAll rather than replaced.
     */
    private var reportTypeList: MutableList<FeedbackProblemDataBean>? = null
    private var feedbackAdapter: SetFeedbackAdapter? = null

    /**
     * Image URIs for the screenshot row, plus the "-1" placeholder that marks the add slot. It is
     * shared by reference with SetFeedbackImgAdapter, so edits are made in place and followed by a
     * notify.
     */
    private var imgs: MutableList<String>? = null
    /**
     * Number of real images in imgs, from 0 to 3. addImg and delImg read it to tell whether the
     * placeholder is currently present.
     */
    private var imgNum: Int = 0
    private var gameReviewReportImgAdapter: SetFeedbackImgAdapter? = null
    /**
     * Files passed to feedbackSubmit. It is set to the compressed list after an image upload and
     * cleared after a report result.
     */
    private var fileList: MutableList<File>? = null
    /**
     * Reused while it is shown, and set back to null on dismissal so the next showLoadingDialog
     * builds a fresh one.
     */
    private var loadingTipDialog:GameLoadingDialog? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. A null uri means nothing was picked, and nothing is added.
     */
    private val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                addImg(uri.toString())
            }
        }

    /**
     * Id of the selected problem type; an empty string means none is chosen and blocks submission.
     */
    private var typeId = ""

    /**
     * Nickname read from CommonHelper user data in initView and sent with each report.
     */
    private var userName = ""

    /**
     * These defaults are overwritten by setLanguageData with values from CatoLanguageDataManager.
     */
    private var getPermissionTip =
        "从手机相册选择图片上传需要获取您的存储读取/写入权限,是否确定授权?"
    private var openPermissionTip = "请先打开存储权限"

    private var typeTip = "Please select the type of report"
    private var reasonTip = "Please enter your question..."
    private var typeOfProblem = "Type of problem"
    private var descripeYourProblem = "Descripe your problem"
    private var screenshot = "Screenshot (up to 3)"
    private var submit = "Submit"

    companion object {
        fun newInstance(
        ): GameSetFeedbackFragment {
            return GameSetFeedbackFragment()
        }
    }

    /**
     * 添加图片
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun addImg(img: String) {
        val list = arrayListOf<String>()

        // The third image fills the last slot, so the placeholder is dropped. For example, ["-1",
        // B, A] with imgNum 2, plus C, becomes [C, B, A].
        if (imgNum == 2) {
            list.add(img)

            imgs?.forEach {
                if (it != "-1") {
                    list.add(it)
                }
            }
        } else {
            // Below that, the placeholder stays first and the new image goes right after it, ahead
            // of older ones: ["-1"] plus A gives ["-1", A], then B gives ["-1", B, A].
            list.add("-1")
            list.add(img)
            imgs?.forEach {
                if (it != "-1") {
                    list.add(it)
                }
            }
        }

        // Cleared and refilled in place because the adapter holds this same list object.
        imgs?.clear()

        imgs?.addAll(list)


        gameReviewReportImgAdapter?.notifyDataSetChanged()

        imgNum++
    }

    /**
     * 删除指定图片
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun delImg(position: Int) {
        val list = arrayListOf<String>()

        // With three images there is no placeholder, so removing one restores it at the front. For
        // example, [C, B, A] deleting position 1 gives ["-1", C, A] and imgNum drops to 2.
        if (imgNum == 3) {
            list.add("-1")
            imgs?.forEachIndexed { i, it ->
                if (position != i) {
                    if (it != "-1") {
                        list.add(it)
                    }
                }
            }
        } else {
            // Below three images the placeholder is already present, so everything except the
            // tapped position is copied, placeholder included.
            imgs?.forEachIndexed { i, it ->
                if (position != i) {
                    list.add(it)
                }
            }
        }

        imgs?.clear()

        imgs?.addAll(list)


        gameReviewReportImgAdapter?.notifyDataSetChanged()

        imgNum--
    }

    /***
     * 关闭加载条
     */
    private fun dismissTipDialog(){
        // Dismisses with state loss allowed and swallows any exception, so it can be called from
        // observers and background callbacks without crashing the fragment.
        try{
            loadingTipDialog?.dismissAllowingStateLoss()
            loadingTipDialog = null
        }catch (e:Exception){

        }

    }



    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initLiveDataObserve() {
        // Replaces the types with the server list and stores its JSON, which initAdapter reads to
        // fill the grid at once next time. A null bean or null data leaves the current list
        // untouched.
        mViewModel.nowFeedbackProblemBean.observe(this) {
            if (it != null) {
                if (it.data != null) {
                    reportTypeList?.clear()

                    reportTypeList?.addAll(it.data!!)

                    feedbackAdapter?.notifyDataSetChanged()

                    val nowData = GsonUtils.toJson(it)
                    CommonHelper.updateReportData(nowData)
                }
            }

        }


        // Any report result resets the form to its starting state. Clearing the text fires the
        // TextWatcher, which greys out the submit button again.
        mViewModel.nowReport.observe(this) {
            dismissTipDialog()
            typeId = ""
            mBinding?.etReportReason?.setText("")
            feedbackAdapter?.selectPosition = -1
            feedbackAdapter?.notifyDataSetChanged()

            fileList?.clear()
            imgs?.clear()
            imgs?.add("-1")
            // The image state goes back to the lone placeholder with a count of zero, matching
            // what initAdapter builds.
            imgNum = 0
            gameReviewReportImgAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Starts the problem-type fetch; its result arrives through nowFeedbackProblemBean.
     */
    override fun initRequestData() {
        mViewModel.feedbackProblem()
    }

    /**
     * Looks up localized strings by key and applies them to the labels, the hint and the submit
     * button.
     */
    private fun setLanguageData() {
        getPermissionTip = CatoLanguageDataManager.getLanguageHashMap("require_permission")
        openPermissionTip = CatoLanguageDataManager.getLanguageHashMap("open_permission")

        typeOfProblem = CatoLanguageDataManager.getLanguageHashMap("type_of_problem")
        descripeYourProblem = CatoLanguageDataManager.getLanguageHashMap("descripe_problem")
        screenshot = CatoLanguageDataManager.getLanguageHashMap("screenshot_tip")
        submit = CatoLanguageDataManager.getLanguageHashMap("submit")

        typeTip = CatoLanguageDataManager.getLanguageHashMap("select_report_type")
        reasonTip = CatoLanguageDataManager.getLanguageHashMap("enterQuestion")

        mBinding?.apply {
            tvReportTitle.text = typeOfProblem
            tvReportReason.text = descripeYourProblem
            tvReportImg.text = screenshot

            etReportReason.hint = reasonTip
            tvReportSubmit.text = submit
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        imgNum = 0

        reportTypeList = mutableListOf()

        // Seeds the grid from the JSON cached by the nowFeedbackProblemBean observer, so types
        // appear before the request returns. An empty cache leaves the list empty.
        val nowData = CommonHelper.getReportData()
        if (nowData.isNotEmpty()) {
            val nowBean: FeedbackProblemBean? =
                GsonUtils.fromJson(nowData, FeedbackProblemBean::class.java)
            if (nowBean != null) {
                if (nowBean.data != null) {
                    reportTypeList?.addAll(nowBean.data!!)
                }
            }
        }

        feedbackAdapter = SetFeedbackAdapter(reportTypeList!!)
        mBinding?.rvSetReportType?.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        mBinding?.rvSetReportType?.adapter = feedbackAdapter

        // Selecting a type records its id, highlights it through selectPosition and rechecks
        // whether submit may be enabled.
        feedbackAdapter?.setOnItemClickListener { _, _, position ->
            feedbackAdapter?.selectPosition = position
            reportTypeList?.let {
                typeId = it[position].id
            }

            feedbackAdapter?.notifyDataSetChanged()

            setSendBtn()
        }

        imgs = arrayListOf("-1")
        gameReviewReportImgAdapter = SetFeedbackImgAdapter(imgs!!)

        mBinding?.rvSetReportImg?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding?.rvSetReportImg?.adapter = gameReviewReportImgAdapter

        // Only the placeholder opens a picker, so taps on real images do nothing here. The system
        // photo picker is used when PickUtils reports it available.
        gameReviewReportImgAdapter?.setOnItemClickListener { _, _, position ->
            if (imgs!![position] == "-1") {
                if (PickUtils.isPhotoPickerAvailable()) {
                    //使用新版api
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else {
                    //使用老的图库api
                    selectPic()
                }
            }
        }

        // A child-view tap on a real image removes it; the placeholder cannot be deleted.
        gameReviewReportImgAdapter?.setOnItemChildClickListener { _, _, position ->
            if (imgs!![position] != "-1") {
                delImg(position)
            }
        }
    }

    /**
     * 选择图片
     */
    private fun selectPic() {
        // Fallback picker path. If READ_EXTERNAL_STORAGE is already granted, it skips any prompt;
        // otherwise it explains the request in a dialog before asking for the STORAGE group.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startToPickPicture()
        } else {
            CommonHelper.showTipDialog(getPermissionTip) {
                PermissionUtils.permission(PermissionConstants.STORAGE)
                    .callback(object : PermissionUtils.FullCallback {
                        override fun onDenied(
                            permissionsDeniedForever: MutableList<String>,
                            permissionsDenied: MutableList<String>
                        ) {
                            // Only a permanent denial leads to the settings prompt. An ordinary
                            // denial just ends the flow.
                            if (permissionsDeniedForever.isNotEmpty()) {
                                CommonHelper.showTipDialog(openPermissionTip) {
                                    start2PermissionSetting()
                                }
                            }
                        }

                        override fun onGranted(permissionsGranted: MutableList<String>) {
                            startToPickPicture()
                        }


                    }).request()
            }
        }
    }

    internal fun start2PermissionSetting() {
        // 跳转到应用设置界面
        try {
            // The package: URI opens this app's own details page in system settings. Failures to
            // start it are ignored.
            val uri = Uri.parse("package:${requireActivity().packageName}")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            startActivity(intent)
        } catch (e: Exception) {

        }
    }

    internal fun startToPickPicture() {
        try {
            // Requests openable JPEG or PNG content. The result returns to onActivityResult under
            // REQUEST_CODE_SELECT_IMAGE, and a failure to launch is ignored.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGE)

        } catch (e: Exception) {

        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An image is added only for a successful result with this request code and a non-null
        // data URI, which mirrors the photo picker callback.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_IMAGE) {
            if (data != null) {
                val uriPic = data.data
                if (uriPic != null) {
                    addImg(uriPic.toString())
                }
            }
        }
    }

    /**
     * 发送按钮是否可用
     */
    private fun setSendBtn() {
        // The button is enabled only when a type is selected and the text is not blank; otherwise
        // it is made unclickable and given the translucent colour.
        val reason = mBinding?.etReportReason?.text.toString().trim()
        if (typeId == "" || reason.isEmpty()) {
            mBinding?.tvReportSubmit?.isClickable = false
            mBinding?.tvReportSubmit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._4dffffff
                )
            )
        } else {
            mBinding?.tvReportSubmit?.isClickable = true
            mBinding?.tvReportSubmit?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // Returning true marks Done as handled after the keyboard is hidden; other actions fall
        // back to default handling.
        return when (actionId) {

            //当点击键盘的 完成键 时，隐藏键盘
            EditorInfo.IME_ACTION_DONE -> {
                if (v != null) {
                    KeyboardUtils.hideSoftInput(v)
                }
                true
            }

            else -> {
                false
            }
        }
    }

    private fun submit(){
        // Repeats the button checks, so a submit never sends an empty type or blank text.
        if (typeId=="") return
        val reason = mBinding?.etReportReason?.text.toString().trim()
        if (reason.isEmpty()) return
        //上传图片
        if (imgNum > 0) {
            // Snapshots imgs, the application context and typeId on the main thread, so the worker
            // does not read fragment state that may change while it runs.
            val picked = imgs?.toList()
            val context = requireContext().applicationContext
            val nowTypeId = typeId
            showLoadingDialog()
            // URI-to-file conversion and Luban compression do disk work, so they run off the main
            // thread, and the compressed copies go to the cache directory.
            Thread {
                try {
                    val upLoadList = mutableListOf<File>()
                    picked?.forEach {
                        if (it != "-1") {
                            val uri = Uri.parse(it)
                            val file = UriUtils.uri2File(uri)
                            upLoadList.add(file)
                        }
                    }
                    val compressed = Luban.with(context).load(upLoadList).setTargetDir(context.cacheDir.toString())
                        .get()
                    // Back on the main thread, the result is used only if the fragment is still
                    // attached. The loading dialog stays up until nowReport fires.
                    activity?.runOnUiThread {
                        if (isAdded) {
                            fileList = compressed
                            mViewModel.feedbackSubmit(userName,
                                reason,
                                nowTypeId,
                                fileList)
                        }
                    }
                } catch (e: Exception) {
                    // On any conversion or compression error, the dialog is closed and nothing is
                    // sent.
                    activity?.runOnUiThread {
                        if (isAdded) {
                            dismissTipDialog()
                        }
                    }
                }
            }.start()
            return
        }

        // With no images attached, the current fileList is sent as is, straight from the main
        // thread.
        showLoadingDialog()

        mViewModel.feedbackSubmit(userName,
            reason,
            typeId,
            fileList)


    }

    private fun showLoadingDialog() {
        // Builds the dialog with the localized loading text only when none is held. The
        // isDialogShowing check avoids adding the same dialog to childFragmentManager twice.
        if(loadingTipDialog == null){
            loadingTipDialog = GameLoadingDialog.newInstance()
            loadingTipDialog?.setLoadingData(CatoLanguageDataManager.getLanguageHashMap("loading"))
        }
        if (loadingTipDialog?.isDialogShowing() == false) {
            loadingTipDialog?.show(childFragmentManager, "CatoLoadingManager")
        }
    }


    override fun GameSetFeedbackFragmentBinding.initView() {
        mBinding?.tvReportSubmit?.setOnDebouncedClickListener {
            submit()
        }

        mBinding?.etReportReason?.setOnClickListener {
            KeyboardUtils.showSoftInput(mBinding?.etReportReason!!)
        }

        mBinding?.etReportReason?.setOnEditorActionListener(this@GameSetFeedbackFragment)
        // 监听文本框输入
        mBinding?.etReportReason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every text change re-evaluates the submit button, including the reset done in the
            // nowReport observer.
            override fun afterTextChanged(s: Editable?) {
                setSendBtn()
            }
        })

        fileList = mutableListOf()
        // The !! requires stored user data; a null result throws here before any other setup runs.
        val data = CommonHelper.getUserData()!!
        userName = data.nickName.toString()

        // Strings are applied before the adapters are built, and the observers are attached last.
        setLanguageData()
        //初始化适配器
        initAdapter()
        //初始化数据监听
        initLiveDataObserve()
    }

    override fun buildViewModel(): FeedbackViewModel {
        return FeedbackViewModel()
    }
}
