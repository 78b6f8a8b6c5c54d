/*
 * Runs a feedback form where the user picks a problem type from a grid, types a description and
 * attaches up to three screenshots, then sends them through FeedbackViewModel. initView wires the
 * listeners, loads localized labels, builds both adapters and registers observers, and
 * initRequestData asks the view model for the problem types that the first observer copies into
 * the grid. The shared images list backs the screenshot strip and uses the entry "-1" as the add
 * slot, while imgNum counts the real images so addImg and delImg know whether that slot should be
 * shown. On submit, picked image URIs are turned into files and compressed on a background thread
 * before the request, and the report observer then resets the whole form.
 */
package com.quasaro.cato.ui.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.quasaro.cato.bean.FeedbackProblemDataBean
import com.quasaro.cato.dialog.report.adapter.GameReviewReportImgAdapter
import com.quasaro.cato.manager.CatoLanguageDataManager
import com.quasaro.cato.ui.feedback.adapter.FeedbackAdapter
import com.quasaro.cato.utils.AnalysysUtils
import com.quasaro.cato.utils.PickUtils
import com.quasaro.cloudgame.R
import com.quasaro.cloudgame.databinding.FeedbackActivityBinding
import com.quasaro.cloudgame.utils.CommonHelper
import com.quasaro.mylibrary.base.activity.BaseMVVMActivity
import com.quasaro.mylibrary.utils.entension.setOnDebouncedClickListener
import java.io.File
import top.zibin.luban.Luban

class FeedbackActivity : BaseMVVMActivity<FeedbackActivityBinding, FeedbackViewModel>() {
    private var feedbackAdapter: FeedbackAdapter? = null
    private var reportTypeList: MutableList<FeedbackProblemDataBean>? = null
    /**
     * Id of the chosen problem type; the empty string means none is chosen, which keeps the submit
     * button dimmed and makes submit return early.
     */
    private var typeId: String = ""
    private var gameReviewReportImgAdapter: GameReviewReportImgAdapter? = null
    /**
     * Backing list of the screenshot adapter: real image URI strings plus, while fewer than three
     * images are attached, a leading "-1" entry that the adapter shows as the add slot.
     */
    private var images: MutableList<String>? = null
    /**
     * Count of real images in images, from 0 to 3; addImg and delImg use it to decide whether to
     * drop or restore the "-1" slot.
     */
    private var imgNum: Int = 0
    /**
     * Files sent with the report; submit sets it to the compressed copies, and it is cleared after
     * each report result.
     */
    private var fileList: MutableList<File>? = null
    private var userName = ""
    /**
     * Receives the result of the ACTION_GET_CONTENT fallback picker; only an OK result that
     * carries a data URI adds an image.
     */
    private val getContentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result?.data?.data?.let { addImg(it.toString()) }
            }
        }

    /**
     * Used instead of the document picker when PickUtils reports that the system photo picker is
     * available, so no storage permission is asked for on that path.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the picker.
            if (uri != null) {
                addImg(uri.toString())
            }
        }

    /**
     * Default texts for dialogs and labels; setLanguageData overwrites each one with a localized
     * string while the view is set up.
     */
    private var getPermissionTip =
        "从手机相册选择图片上传需要获取您的存储读取/写入权限,是否确定授权?"
    private var openPermissionTip = "请先打开存储权限"
    private var typeTip = "Please select the type of report"
    private var reasonTip = "Please enter your question..."
    private var typeOfProblem = "Type of problem"
    private var describeYourProblem = "Descripe your problem"
    private var screenshot = "Screenshot (up to 3)"
    private var submit = "Submit"

    @SuppressLint("NotifyDataSetChanged")
    private fun addImg(img: String) {
        val list = ArrayList<String>()

        // With two images already attached, the new one takes the last place, so the "-1" add slot
        // is not put back. Example: ["-1","a","b"] plus "c" becomes ["c","a","b"] and imgNum goes
        // to 3.
        if (imgNum == 2) {
            list.add(img)
        } else {
            // Otherwise the add slot stays first and the newest image goes right after it, ahead
            // of the older ones; ["-1","a"] plus "b" gives ["-1","b","a"].
            list.add("-1")
            list.add(img)
        }
        // Older images are appended after the new one; the old "-1" is skipped because the new
        // list already has its own slot or needs none.
        images?.forEach {
            if (it != "-1") {
                list.add(it)
            }
        }

        // The list is refilled in place rather than replaced, because the adapter holds this same
        // list instance.
        images?.clear()
        images?.addAll(list)
        gameReviewReportImgAdapter?.notifyDataSetChanged()
        imgNum++
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun delImg(position: Int) {
        val list = ArrayList<String>()
        // At three images there is no add slot, so removing one must bring "-1" back at the front.
        // Example: ["c","a","b"] with position 1 removed gives ["-1","c","b"] and imgNum 2.
        if (imgNum == 3) {
            list.add("-1")
            images?.forEachIndexed { index, element ->
                if (position != index && element != "-1") {
                    list.add(element)
                }
            }
        } else {
            // Below three images the slot already sits at index 0 and only the entry at position
            // is dropped; the child-click listener never passes the "-1" slot here.
            images?.forEachIndexed { index, element ->
                if (position != index)

                    list.add(element)
            }
        }

        images?.clear()
        images?.addAll(list)
        gameReviewReportImgAdapter?.notifyDataSetChanged()
        imgNum--
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        imgNum = 0
        reportTypeList = mutableListOf()
        // The adapter gets the same list instance that the problem-type observer later fills, so
        // clearing and refilling reportTypeList is enough to update the grid.
        feedbackAdapter = FeedbackAdapter(reportTypeList!!)
        mBinding?.rvReportType?.let {
            it.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            it.adapter = feedbackAdapter
        }
        // Selecting a type marks it in the adapter, stores its id and rechecks whether submit can
        // be enabled.
        feedbackAdapter?.setOnItemClickListener { adapter, view, position ->
            feedbackAdapter?.setSelectPosition(position)
            reportTypeList?.let {
                typeId = it[position].id
            }
            feedbackAdapter?.notifyDataSetChanged()
            setSendBtn()
        }
        // The strip starts with only the add slot.
        images = arrayListOf("-1")
        gameReviewReportImgAdapter =
            images?.let { GameReviewReportImgAdapter(it) }
        mBinding?.rvReportImg?.let {
            it.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = gameReviewReportImgAdapter
        }
        gameReviewReportImgAdapter?.setOnItemClickListener { adapter, view, position ->
            val image = images?.getOrNull(position)
            // Only the add slot opens a picker; tapping an attached image does nothing, while
            // tapping its child view deletes it in the listener below.
            if (image != null && image == "-1") {
                if (PickUtils.isPhotoPickerAvailable()) {
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else {
                    selectPic()
                }
            }
        }
        gameReviewReportImgAdapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val image = images?.getOrNull(position)
            if (image != null && image != "-1") {
                delImg(position)
            }
        }
    }

    private fun selectPic() {
        // The storage permission is checked only for the fallback picker. If it is granted, the
        // picker opens at once; otherwise a tip dialog explains the request before PermissionUtils
        // asks for it.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startToPickPicture()
        } else {
            CommonHelper.showTipDialog(getPermissionTip) {
                PermissionUtils
                    .permission(PermissionConstants.STORAGE).callback(object : PermissionUtils.FullCallback {
                        override fun onGranted(permissionsGranted: List<String>) {
                            startToPickPicture()
                        }

                        override fun onDenied(
                            permissionsDeniedForever: List<String>,
                            permissionsDenied: List<String>
                        ) {
                            // Only a permanent denial leads to the app settings screen, because
                            // the system will not show the request again; a plain denial does
                            // nothing.
                            if (permissionsDeniedForever.isNotEmpty()) {
                                CommonHelper.showTipDialog(openPermissionTip) {
                                    start2PermissionSetting()
                                }
                            }
                        }
                    }).request()
            }
        }
    }

    private fun setLanguageData() {
        // Each key is looked up in the language data and replaces the default text; this first
        // value is used only as the page title.
        val reportStr = CatoLanguageDataManager.getLanguageHashMap("feedback")
        getPermissionTip =
            CatoLanguageDataManager.getLanguageHashMap("require_permission")
        openPermissionTip =
            CatoLanguageDataManager.getLanguageHashMap("open_permission")
        typeTip =
            CatoLanguageDataManager.getLanguageHashMap("select_report_type")
        reasonTip =
            CatoLanguageDataManager.getLanguageHashMap("enterQuestion")
        typeOfProblem = CatoLanguageDataManager.getLanguageHashMap("type_of_problem")
        describeYourProblem =
            CatoLanguageDataManager.getLanguageHashMap("descripe_problem")
        screenshot =
            CatoLanguageDataManager.getLanguageHashMap("screenshot_tip")
        submit =
            CatoLanguageDataManager.getLanguageHashMap("submit")
        mBinding?.let {
            it.icTop.tvSubscriptionTitle.text = reportStr
            it.tvReportTitle.text = typeOfProblem
            it.tvReportReason.text = describeYourProblem
            it.tvReportImg.text = screenshot
            it.etReportReason.hint = reasonTip
            it.tvReportSubmit.text = submit
        }
    }

    private fun setSendBtn() {
        // Both a chosen type and non-blank text are needed, otherwise the button is made
        // non-clickable and dimmed; this runs after every text change and every type selection.
        val content = mBinding?.etReportReason?.text.toString().trim()
        if (typeId != "" && content.isNotEmpty()) {
            mBinding?.tvReportSubmit?.isClickable = true
            mBinding?.tvReportSubmit?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mBinding?.tvReportSubmit?.isClickable = false
            mBinding?.tvReportSubmit?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color._4dffffff
                )
            )
        }
    }

    /**
     * 打开本应用的系统设置详情界面
     */
    private fun start2PermissionSetting() {
        // Any exception from starting the settings screen is caught and ignored.
        try {
            val packageURI = Uri.parse("package:$packageName")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 从相册选择图片
     */
    private fun startToPickPicture() {
        try {
            val intent =
                Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // The broad image type lets image providers respond, while EXTRA_MIME_TYPES narrows
            // the choice to JPEG and PNG.
            intent.type = "image/*"
            val mimeTypes =
                arrayOf("image/jpeg", "image/png")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            getContentLauncher.launch(intent)
        } catch (e: Exception) {
        }
    }

    private fun submit() {
        // The same conditions as setSendBtn are checked again here, so a missing type or blank
        // text never sends a report.
        if (typeId == "") {
            return
        }
        val content = mBinding?.etReportReason?.text.toString().trim()
        if (content.isEmpty()) {
            return
        }
        showLoadingTipDialog()
        // With images attached, the URI list and typeId are copied first, so the background work
        // uses the values from the moment of submit even if the form changes meanwhile.
        if (imgNum > 0) {
            val picked = images?.toList()
            val nowTypeId = typeId
            Thread {
                try {
                    val list = ArrayList<File>()
                    picked?.forEach {
                        // The "-1" add slot is skipped, and each real URI is turned into a file
                        // through UriUtils.
                        if (it != "-1") {
                            val file = UriUtils.uri2File(Uri.parse(it))
                            list.add(file)
                        }
                    }
                    // get() compresses on this background thread, so fileList holds the
                    // compressed copies before the request below is made.
                    val compressed = Luban.with(applicationContext)
                        .load(list)
                        .setTargetDir(cacheDir.toString())
                        .get()
                    // The request is made back on the main thread, and only if the activity has
                    // not been destroyed by then.
                    runOnUiThread {
                        if (!isDestroyed) {
                            fileList = compressed
                            mViewModel.feedbackSubmit(userName, content, nowTypeId, fileList)
                        }
                    }
                } catch (e: Exception) {
                    // On any failure during conversion or compression, the loading dialog is
                    // dismissed and nothing is sent.
                    runOnUiThread { dismissLoadingTipDialog() }
                }
            }.start()
            return
        }
        // Without images, the report is sent at once on the main thread with fileList as it
        // stands.
        mViewModel.feedbackSubmit(userName, content, typeId, fileList)

    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, FeedbackActivity::class.java)
            // Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records a page view for this screen through AnalysysUtils under the name "Feedback".
        AnalysysUtils.pageView(this@FeedbackActivity, FeedbackActivity::class.java, "Feedback")
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initLiveDataObserve() {
        // Copies the fetched problem types into the list shared with the grid adapter; a null bean
        // or null data leaves the grid unchanged.
        mViewModel.nowFeedbackProblemBean.observe(this) { feedbackProblemBean ->
            feedbackProblemBean?.data?.let {
                reportTypeList?.clear()
                reportTypeList?.addAll(it)
                feedbackAdapter?.notifyDataSetChanged()
            }
        }
        // Any report result closes the loading dialog and resets the form. The type selection, the
        // text and the files are cleared, and the screenshot strip goes back to the single add
        // slot with imgNum 0.
        mViewModel.nowReport.observe(this) {
            dismissLoadingTipDialog()
            typeId = ""
            mBinding?.etReportReason?.setText("")
            feedbackAdapter?.setSelectPosition(-1)
            feedbackAdapter?.notifyDataSetChanged()
            fileList?.clear()
            images?.clear()
            images?.add("-1")
            imgNum = 0
            gameReviewReportImgAdapter?.notifyDataSetChanged()

        }
    }

    override fun initRequestData() {
        // Requests the problem types that the nowFeedbackProblemBean observer puts into the grid.
        mViewModel.feedbackProblem()
    }

    override fun FeedbackActivityBinding.initView() {
        icTop.ivSubscriptionsBack.setOnDebouncedClickListener {
            finish()
        }
        mBinding?.tvReportSubmit?.setOnDebouncedClickListener {
            submit()
        }
        mBinding?.etReportReason?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                setSendBtn()
            }

        })
        // fileList starts as an empty list before any submit can use it.
        fileList = mutableListOf()
        CommonHelper.getUserData()?.let {
            userName = it.nickName.toString()
        }
        // setLanguageData runs before initAdapter, and initAdapter before initLiveDataObserve. The
        // observers fill reportTypeList and images, which initAdapter creates, so this order must
        // be kept.
        setLanguageData()
        initAdapter()
        initLiveDataObserve()
    }


    override fun buildViewModel(): FeedbackViewModel = FeedbackViewModel()


    override fun paddingTopEnable() = true
}
